package com.music.choice.app.repository

/**
 * Helper class for [downloadContentAsync].
 */
internal class DownloadContentAsyncHelper
