/*
 * Describes a bundled package offer: its description, the names of the items it contains and its
 * price as a string. Gson reads it from JSON, and it is Parcelable for passing between components.
 */
package com.garmetia.core.models.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketingPackageBundleDetails(
        @SerializedName("Description") val description: String,
        @SerializedName("Items") val items: List<String>,
        @SerializedName("Price") val price: String
) : Parcelable {

    /**
     * Returns 0; only strings and a string list, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}
