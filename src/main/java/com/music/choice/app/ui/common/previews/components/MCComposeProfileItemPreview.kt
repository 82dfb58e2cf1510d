/*
 * Previews MCComposeProfileItem three ways: with a late-arriving URL, with a drawable resource,
 * and with a fixed URL. The first item reads remembered state that a delayed Handler post fills,
 * so the preview recomposes when that value changes.
 */
package com.music.choice.app.ui.common.previews.components

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.music.choice.app.R
import com.music.choice.app.ui.common.components.MCComposeProfileItem
import timber.log.Timber

@Preview(name = "MCComposeProfileItem",
    showBackground = true)
@Composable
fun MCComposeProfileItemPreview() {

    val avatar = remember { mutableStateOf("") }

    // Sets the first avatar URL after a delay to show the late-loading state
    DisposableEffect(Unit) {
        // The !! throws if the composing thread has no Looper. The callback runs on that thread
        // after 2000 ms.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed({
            avatar.value = "https://www.w3schools.com/w3images/avatar4.png"
            Timber.e("handler finished")
        }, 2000)
        // Clearing all pending callbacks on dispose stops the delayed state write once the preview
        // leaves composition.
        onDispose { handler.removeCallbacksAndMessages(null) }
    }


    Column(
        modifier = Modifier
    ) {

        MCComposeProfileItem(
            avatarUrl = avatar.value,
            name = "Jane Doe",
            showName = true
        )

        MCComposeProfileItem(
            avatarUrl = R.drawable.avatar_01,
            name = "Son Doe",
            showEditBadge = true,
            showName = true
        )


        MCComposeProfileItem(
            avatarUrl = "https://www.w3schools.com/w3images/avatar2.png",
            name = "John Doe",
            showEditBadge = true
        )

    }
}
