/*
 * Shows a black full-screen, two-column grid of avatars and reports which one the user taps. The
 * avatars come from the caller, or from sample data when Compose runs in inspection mode. Each
 * cell's image address and the value sent on click are both built by joining an avatar's storage
 * location and avatar string. A null list gives an empty grid.
 */
package com.music.choice.app.ui.feature

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import com.music.choice.app.ui.common.components.MCComposeProfileItem
import com.music.choice.app.ui.common.previews.screens.AvatarPickerScreenPreview
import com.music.choice.app.ui.common.previews.screens.getAvatars
import com.garmetia.core.room.entities.Avatar

@Composable
fun AvatarPickerScreen(
    avatars: List<Avatar>? = null,
    onAvatarClicked: (avatar: String) -> Unit = {},
) {
    // Previews render with sample avatars instead of the passed list
    val isPreviewMode = LocalInspectionMode.current
    val avatarList = if (isPreviewMode) {
        getAvatars()
    } else {
        avatars
    }
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize()
            .padding(48.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The grid is a fixed 250dp wide and centred at the top, so two columns share that width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .width(250.dp)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // The count falls back to zero for a null list, so every position passed to get lies
            // inside the list.
            items(avatarList?.size ?: 0) { position ->
                val avatar = avatarList?.get(position)
                val avatarName = if (avatar != null) {
                    avatar.storageLocation + avatar.avatar
                } else {
                    null
                }
                MCComposeProfileItem(
                    avatarUrl = avatarName,
                ) {
                    // Reports the same joined string the cell shows; for example, location "a/"
                    // and avatar "b.png" give "a/b.png".
                    onAvatarClicked(avatar?.storageLocation + avatar?.avatar)
                }
            }
        }
    }
}

@Composable
fun APSPreview() {
    // Delegates to the shared preview screen, which supplies its own sample state.
    AvatarPickerScreenPreview()
}
