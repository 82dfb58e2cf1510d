/*
 * Three values carried to observers by the playlist repository's action-click event.
 */
package com.music.choice.app.view.ui.playlist

enum class ActionButtonOptions {
    CREATE_PLAYLIST_SAVE,
    PLAYLIST_ARTIST_DONE,
    CLOSE_FRAGMENT
}
