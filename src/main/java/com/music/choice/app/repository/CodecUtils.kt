package com.music.choice.app.repository

/**
 * The codec name must match the platform's decoder name exactly for comparisons to succeed.
 */
object CodecUtils
{
    /// Namespace
    const val EXYNOS_H264_DECODER = "c2.exynos.h264.decoder"
}
