/*
 * Bundle keys that newInstance writes and onCreate reads.
 */
@file:JvmName("ChannelClusterFragmentKt")

package com.music.choice.app.view.ui.channels

internal const val ARG_HIERARCHY = "ARG_HIERARCHY"
internal const val ARG_TYPE = "ARG_TYPE"
