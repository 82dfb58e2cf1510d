package com.music.choice.app.repository

/**
 * Helper class for [removeStalePlaylistAlbum].
 */
internal class RemoveStalePlaylistAlbumHelper
