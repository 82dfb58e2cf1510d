package com.music.choice.app.repository

/**
 * Helper class for [getDownloadsTracksCount].
 */
internal class GetDownloadsTracksCountHelper
