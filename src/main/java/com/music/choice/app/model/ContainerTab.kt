/*
 * Describes a recursive tab tree; Gson maps PascalCase JSON keys onto camelCase properties, and
 * SubContainerTabs holds child tabs of the same type.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

data class ContainerTab (
    @SerializedName("ContainerTabId") val containerTabId: Int,
    @SerializedName("ContainerTabName") val containerTabName: String,
    @SerializedName("ContainerTabType") val containerTabType: String,
    @SerializedName("ContainerTabImageUrl") val containerTabImageUrl: String,
    @SerializedName("SubContainerTabs") val subContainerTabs: List<ContainerTab>
)
