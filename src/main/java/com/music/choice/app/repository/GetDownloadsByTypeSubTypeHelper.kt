package com.music.choice.app.repository

/**
 * Helper class for [getDownloadsByTypeSubType].
 */
internal class GetDownloadsByTypeSubTypeHelper
