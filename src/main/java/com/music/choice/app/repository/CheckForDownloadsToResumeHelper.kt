package com.music.choice.app.repository

/**
 * Helper class for [checkForDownloadsToResume].
 */
internal class CheckForDownloadsToResumeHelper
