/*
 * Holds a display title and subtitle, either of which may be null.
 */
package com.music.choice.app.model

data class TtlaDisplayData(
    val title: String?,
    val subtitle: String?
)
