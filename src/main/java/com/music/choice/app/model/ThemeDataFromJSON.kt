/*
 * Gson fills these fields from a JSON object's "ThemeName", "MobileThemeData" and "ThemeData"
 * keys; either theme object may be null.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName
import com.garmetia.core.models.content.MobileThemeData
import com.garmetia.core.models.content.ThemeData

data class ThemeDataFromJSON(
    @SerializedName("ThemeName") val themeName: String,
    @SerializedName("MobileThemeData") val mobileThemeData: MobileThemeData?,
    @SerializedName("ThemeData") val themeData: ThemeData?
)
