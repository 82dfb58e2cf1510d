package com.music.choice.app.repository

/**
 * Helper class for [getDownloadState].
 */
internal class GetDownloadStateHelper
