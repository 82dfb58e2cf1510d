/*
 * Holds fact text and header; EMPTY_FACT gives blanks with the default TimeToLive of 30.
 */
package com.music.choice.app.model

data class Fact(
    val Fact: String,
    val Header: String,
    val HeaderColor: String?,
    val TimeToLive: Long = 30L
) {
    companion object {
        val EMPTY_FACT = Fact("", "", "")
    }
}
