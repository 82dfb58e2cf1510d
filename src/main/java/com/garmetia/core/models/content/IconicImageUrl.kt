package com.garmetia.core.models.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconicImageUrl(
        val Height: Float,
        val LikenessUrl: String,
        val Width: Float
) : Parcelable
