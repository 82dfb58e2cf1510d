/*
 * Gson maps the ContainerTabs key onto the containerTabs list of tabs.
 */
package com.music.choice.app.model

import com.google.gson.annotations.SerializedName

data class ContainerTabResponse(
    @SerializedName("ContainerTabs") val containerTabs: List<ContainerTab>
)
