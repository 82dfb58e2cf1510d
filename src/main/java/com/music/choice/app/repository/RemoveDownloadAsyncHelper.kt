package com.music.choice.app.repository

/**
 * Helper class for [removeDownloadAsync].
 */
internal class RemoveDownloadAsyncHelper
