/*
 * Holds a token plus header, scheme, process info and failure code.
 */
package com.music.choice.app.model

data class ChildTokenResponse (
    val Token: String,
    val Header: String,
    val Scheme: String,
    val ProcessInfo: String,
    val FailureCode: Int
)
