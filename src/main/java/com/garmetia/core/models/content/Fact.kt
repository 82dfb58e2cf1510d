package com.garmetia.core.models.content

/**
 * Every text field may be null; TimeToLive is 30 unless given.
 */
data class Fact(
    val Fact: String?,
    val Header: String?,
    val HeaderColor: String?,
    val TimeToLive: Long = 30L
)
