package com.music.choice.app.model

/**
 * Top-level wrapper: the tab list sits under a ContainerTabs key.
 */
data class ContainerTabResponse(
    val ContainerTabs: List<ContainerTab>
)
