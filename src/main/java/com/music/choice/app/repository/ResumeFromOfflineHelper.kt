package com.music.choice.app.repository

/**
 * Helper class for [resumeFromOffline].
 */
internal class ResumeFromOfflineHelper
