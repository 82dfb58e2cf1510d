/*
 * Lists the playlist kinds, each paired with its lowercase string form.
 */
package com.garmetia.core.models

enum class PlaylistType(val string: String) {
    Album("album"),
    Curated("curated"),
    Custom("custom"),
    Mixtape("mixtape"),
}
