package com.music.choice.app.repository

/**
 * Helper class for [trackDownloadProgress].
 */
internal class TrackDownloadProgressHelper
