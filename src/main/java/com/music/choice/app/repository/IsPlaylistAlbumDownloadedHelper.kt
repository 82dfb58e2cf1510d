package com.music.choice.app.repository

/**
 * Helper class for [isPlaylistAlbumDownloaded].
 */
internal class IsPlaylistAlbumDownloadedHelper
