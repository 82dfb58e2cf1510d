package com.music.choice.app.model

/**
 * Recursive: each tab nests sub-tabs of the same type, forming a tree.
 */
data class ContainerTab (
    val ContainerTabId: Int,
    val ContainerTabName: String,
    val ContainerTabType: String,
    val ContainerTabImageUrl: String,
    val SubContainerTabs: List<ContainerTab>
)
