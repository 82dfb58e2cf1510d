package com.garmetia.core.models.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data class representing groups of filters. Such as for instance a Content Group's filters.
 */
data class FilterGroup(
    @SerializedName("DisplayName") val displayName: String,
    @SerializedName("Name") val name: String,
    @SerializedName("ContextType") val contextType: String? = null
) : Serializable {
    companion object {
        /**
         * Match contextType against this to tell a Content Group's filters from others.
         */
        const val CONTENT_GROUP_CONTEXT_TYPE = "contentgroups"
    }
}
