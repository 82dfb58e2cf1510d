package com.music.choice.app.model

import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.ThemeData

/**
 * Only ThemeName is required; either theme part may be null.
 */
data class ThemeDataFromJSON(
    val ThemeName: String,
    val MobileThemeData: MobileThemeData?,
    val ThemeData: ThemeData?
)
