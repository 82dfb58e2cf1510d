/*
 * Holds one content item's descriptive fields, all strings including Duration, and implements
 * Serializable.
 */
package com.music.choice.app.model

import java.io.Serializable

data class ContentInfo(
    val Title: String,
    val Album: String,
    val Artist: String,
    val Label: String,
    val Duration: String,
    val Type: String,
    val SubType: String
) : Serializable
