package com.garmetia.core.models.content

import java.io.Serializable

/**
 * Data class representing groups of filters. Such as for instance a Content Group's filters.
 */
data class FilterGroup(
    val DisplayName: String,
    val Name: String,
    val ContextType: String? = null
) : Serializable {
    companion object {
        /**
         * Match ContextType against this to tell a Content Group's filters from others.
         */
        const val CONTENT_GROUP_CONTEXT_TYPE = "contentgroups"
    }
}
