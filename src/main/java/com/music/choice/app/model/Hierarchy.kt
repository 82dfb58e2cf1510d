/*
 * Wraps the ChannelCluster list that Gson reads from the Results key. It parcels the list as a
 * count followed by each cluster written by its own writeToParcel. createFromParcel reads it back
 * through ChannelCluster.CREATOR.
 */
package com.music.choice.app.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Hierarchy(
    @SerializedName("Results")
    var clusters: List<ChannelCluster>,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val n = clusters.size
            writeInt(n)
            for (cluster in clusters) {
                cluster.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Hierarchy> {
        override fun createFromParcel(parcel: Parcel): Hierarchy {
            return with(parcel) {
                // A count of zero yields an empty list, and nothing further is read.
                val n = readInt()
                val clusters = ArrayList<ChannelCluster>(n)
                for (i in 0 until n) {
                    clusters.add(ChannelCluster.CREATOR.createFromParcel(parcel))
                }
                Hierarchy(
                    clusters = clusters
                )
            }
        }

        override fun newArray(size: Int): Array<Hierarchy?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Hierarchy> = Creator()
    }

}
