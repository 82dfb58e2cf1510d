/*
 * Copies each non-null profile list into deviceProfiles and skips nulls.
 */
package com.music.choice.app.view.ui.playlist

suspend fun ContentActionsFragment.collectProfileList() {
  viewModel.profileList.collect { deviceProfiles = it ?: return@collect }
}
