package com.garmetia.core.models

import android.os.Parcelable
import com.garmetia.core.models.products.MSO
import kotlinx.parcelize.Parcelize

/**
 * Count is stored as given, not derived from MSOs.size.
 */
@Parcelize
data class MvpdResponse(
		val Count : Int,
		val MSOs : List<MSO>
): Parcelable
