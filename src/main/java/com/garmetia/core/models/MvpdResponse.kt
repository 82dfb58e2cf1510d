package com.garmetia.core.models

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import com.garmetia.core.models.products.MSO
import kotlinx.parcelize.Parcelize

/**
 * count is stored as given, not derived from MSOs.size.
 */
@Parcelize
data class MvpdResponse(
		@SerializedName("Count") val count: Int,
		val MSOs : List<MSO>
): Parcelable
