/*
 * Pairs a nullable product id and name, each given a non-null default when omitted.
 */
package com.music.choice.app.room.entities

data class HouseholdProducts(
    val ProductId: Int? = 0,
    val ProductName: String? = ""
)
