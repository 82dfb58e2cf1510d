/*
 * Holds optional color and font settings, kept as plain strings, for the doorway tiles and rows,
 * fact text, the mini-player and the full player. Nothing here reads or checks the strings; other
 * code decides how they are used.
 */
package com.garmetia.core.models.content

/**
 * Every property is nullable and defaults to null, so callers can name only the values they have.
 * As a data class, copy() can change single entries, and equality compares all of them.
 */
data class MobileThemeData(
    // Doorway / Tile styles
    val doorwayBackgroundColor: String? = null,
    val doorwayHeroTileBodyColor: String? = null,
    val doorwayHeroTileBodyFont: String? = null,
    val doorwayHeroTileTitleColor: String? = null,
    val doorwayHeroTileTitleFont: String? = null,
    val doorwayRowTitleColor: String? = null,
    val doorwayRowTitleFont: String? = null,
    val doorwayTabBarColor: String? = null,
    val doorwayTileLine1Color: String? = null,
    val doorwayTileLine1Font: String? = null,
    val doorwayTileLine2Color: String? = null,
    val doorwayTileLine2Font: String? = null,

    // Fact styles
    val factBodyColor: String? = null,
    val factBodyFont: String? = null,
    val factHeaderColor: String? = null,
    val factHeaderFont: String? = null,

    // Mini-Player styles
    val miniPlayerBackgroundColor: String? = null,
    val miniPlayerTtlaLine1Color: String? = null,
    val miniPlayerTtlaLine1Font: String? = null,
    val miniPlayerTtlaLine2Color: String? = null,
    val miniPlayerTtlaLine2Font: String? = null,

    // Player styles
    val playerBackgroundColor: String? = null,
    val playerFactBackgroundColor: String? = null,
    val playerTtlaLine1Color: String? = null,
    val playerTtlaLine1Font: String? = null,
    val playerTtlaLine2Color: String? = null,
    val playerTtlaLine2Font: String? = null,
)
