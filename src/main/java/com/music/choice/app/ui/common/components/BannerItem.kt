/*
 * Shows a clickable Glide banner image and, in the tracked variant, reports when the banner
 * becomes fully visible on a resumed screen and when it stops being so. The layout callback checks
 * whether the item's window bounds lie wholly inside the host view's visible rect and stores the
 * result in state. Lifecycle, attach and global-layout listeners, and each change of that state,
 * post one shared Runnable that adds attachment, shown and RESUMED checks. The Runnable compares
 * its result with the last reported value, so each callback fires once per transition. Disposing
 * the effect unregisters everything and reports not-visible if the banner was last reported
 * visible.
 */
package com.music.choice.app.ui.common.components

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.music.choice.app.R

/**
 * Because wasVisibleState gates both calls, onVisible and onNotVisible alternate strictly,
 * starting with onVisible.
 */
@Composable
fun TrackedBannerItem(
    testTag: String,
    imageUrl: String?,
    onClick: () -> Unit,
    onVisible: () -> Unit,
    onNotVisible: (() -> Unit)? = null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val hostView = LocalView.current
    // Set only from the layout callback below, where the fully-visible test is made.
    val isFullyVisibleState = remember { mutableStateOf(false) }
    // Last value reported to the callbacks; remembered so it survives recomposition.
    val wasVisibleState = remember { mutableStateOf(false) }

    // Re-evaluates visibility and reports each transition once to the callbacks.
    val updateVisibility = remember(onVisible, onNotVisible) {
        // The same remembered instance is posted, and later passed to removeCallbacks; a new
        // onVisible or onNotVisible lambda creates a new Runnable and restarts the effect, which
        // is keyed on it.
        Runnable {
            val nextVisible =
                hostView.isAttachedToWindow &&
                        hostView.isShown &&
                        isFullyVisibleState.value &&
                        lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

            when {
                // Example: the item fits, the view is shown and the screen is resumed while the
                // flag is false, so onVisible runs once and a second run with the same inputs does
                // nothing.
                nextVisible && !wasVisibleState.value -> {
                    onVisible()
                    wasVisibleState.value = true
                }
                !nextVisible && wasVisibleState.value -> {
                    onNotVisible?.invoke()
                    wasVisibleState.value = false
                }
            }
        }
    }

    DisposableEffect(lifecycleOwner, hostView, updateVisibility) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // Only resume and pause can flip the RESUMED check, so other events are ignored.
                Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE -> {
                    hostView.post(updateVisibility)
                }
                else -> Unit
            }
        }
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                hostView.post(updateVisibility)
            }

            override fun onViewDetachedFromWindow(v: View) {
                hostView.post(updateVisibility)
            }
        }
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            hostView.post(updateVisibility)
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        hostView.addOnAttachStateChangeListener(attachListener)
        hostView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Initial check, since none of the listeners needs to fire after registration.
        hostView.post(updateVisibility)

        // Listeners go first and pending posts are dropped, then a final not-visible report closes
        // any open visible period.
        object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
                hostView.removeOnAttachStateChangeListener(attachListener)
                hostView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                hostView.removeCallbacks(updateVisibility)
                if (wasVisibleState.value) {
                    onNotVisible?.invoke()
                    wasVisibleState.value = false
                }
            }
        }
    }

    // This modifier is outermost in BannerItem's chain, so the measured bounds include the 16dp
    // vertical padding.
    BannerItem(
        modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
            if (!layoutCoordinates.isAttached) {
                // A detached item counts as not fully visible; posting only on change avoids
                // repeated checks.
                if (isFullyVisibleState.value) {
                    isFullyVisibleState.value = false
                    hostView.post(updateVisibility)
                }
                return@onGloballyPositioned
            }

            val itemBounds = layoutCoordinates.boundsInWindow()
            val itemRect = RectF(
                itemBounds.left,
                itemBounds.top,
                itemBounds.right,
                itemBounds.bottom,
            )
            val hostRect = Rect()
            // Only an item lying wholly inside the host view's visible area counts here; an empty
            // item rect never does, and neither does a host with no visible area.
            val fullyVisible =
                hostView.getGlobalVisibleRect(hostRect) &&
                        !itemRect.isEmpty &&
                        RectF(hostRect).contains(itemRect)

            // Example: host visible rect (0,0,1080,1920) and item rect (0,1800,1080,2000) give
            // false because the bottom overflows. Layout passes are frequent, so a check is posted
            // only when the result flips.
            if (fullyVisible != isFullyVisibleState.value) {
                isFullyVisibleState.value = fullyVisible
                hostView.post(updateVisibility)
            }
        },
        imageUrl = imageUrl,
        testTag = testTag,
        onClick = onClick,
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun BannerItem(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    testTag: String,
    onClick: (() -> Unit)? = null,
) {
    // Padding sits before clickable in the chain, so the 16dp top and bottom margins fall outside
    // the click area.
    Box(
        modifier = modifier
            .padding(top = 16.dp, bottom = 16.dp)
            .testTag(testTag)
            .clickable {
                onClick?.invoke()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Height is fixed at 92dp and FillHeight scales the image to that height. Only the start
        // corners are rounded. Loading and failure both show the same logo placeholder.
        GlideImage(
            model = imageUrl,
            contentDescription = "Banner Image",
            modifier = Modifier
                .height(92.dp)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 0.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 12.dp
                    )
                ),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.FillHeight,
            loading = placeholder(R.drawable.ic_mc_logo_text),
            failure = placeholder(R.drawable.ic_mc_logo_text),
            transition = CrossFade,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BannerItemPreview() {
    // Preview without onClick, so clicks do nothing.
    BannerItem(
        imageUrl = "https://example.com/image.jpg",
        testTag = "banner_item_preview",
    )
}
