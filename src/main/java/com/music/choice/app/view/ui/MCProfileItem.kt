/*
 * Shows one profile entry: an avatar image with an optional circular background, a display name,
 * and an actions area that can be hidden. Attributes read from XML in init set the same state as
 * the public setters. The add-profile flag goes through setupAddProfileLayout to those setters.
 * setAvatar waits until the avatar view is about to draw before it loads the image, so Picasso can
 * size the image to the measured view.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.music.choice.app.R
import com.music.choice.app.databinding.ProfileItemBinding
import com.music.choice.app.view.helper.CircleCropPicassoTransform
import com.squareup.picasso.Picasso

class MCProfileItem
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    internal val binding = ProfileItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (!isInEditMode && attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MCProfileItem, 0, 0)
            // Only the attributes actually set in XML are visited, and each is matched by its
            // styleable index.
            val n = a.indexCount
            for (i in 0 until n) {
                // Indices into the MCProfileItem styleable
                when(a.getIndex(i)) {
                    // When the add-profile flag is true, it replaces the avatar, background,
                    // ellipsis and name with the add-profile look.
                    0 -> {
                        val addProfile = a.getBoolean(a.getIndex(i), false)
                        setupAddProfileLayout(addProfile)
                    }
                    1 -> binding.displayNameTv.setText(
                        resources.getText(
                            a.getResourceId(a.getIndex(i), -1)
                        )
                    )
                    2 -> {
                        val showBg = a.getBoolean(a.getIndex(i), false)
                        binding.profileAvatarBg.visibility = if (showBg) View.VISIBLE else View.GONE
                    }
                    3 -> {
                        val showEllipses = a.getBoolean(a.getIndex(i), false)
                        binding.actionsLayout.visibility = if (showEllipses) View.VISIBLE else View.GONE
                    }
                }
            }
            // The typed array has to be recycled once all of its values are read.
            a.recycle()
        }
        }

    fun setDisplayName(displayName: String) {
        binding.displayNameTv.setText(displayName)
    }

    fun setDisplayName(displayName: SpannableStringBuilder) {
        binding.displayNameTv.setText(displayName)
    }

    fun showEllipsis(show: Boolean) {
        binding.actionsLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Marks the item as a kids profile: the kids art stands in for the avatar.
     */
    fun showKids(show: Boolean) {
        // Passing false does nothing, so a kids avatar that is already set stays until another
        // setAvatar call.
        if (show) setAvatar(drawable = R.drawable.kids_profile_art)
    }

    fun showBackground(show: Boolean = true, black: Boolean = false) {
        binding.profileAvatarBg.visibility = if (show) View.VISIBLE else View.GONE
        // When black is false, the current background drawable is kept and only its visibility
        // changes.
        if (black) binding.profileAvatarBg.background = ContextCompat.getDrawable(context, R.drawable.black_circle_bg)
    }

    fun setAvatar(avatar: String? = null, drawable: Int? = null) {
        // When there is neither a URL nor a drawable, no image is loaded and the black circle
        // background is shown instead.
        if (avatar.isNullOrEmpty() && drawable == null) {
            showBackground(true, true)
            return
        }

        // This runs once, just before the next draw, when the image view has been measured, so the
        // resize below uses real pixel sizes.
        OneShotPreDrawListener.add(binding.profileAvatarImage) {
            val width = binding.profileAvatarImage.measuredWidth
            val height = binding.profileAvatarImage.measuredHeight

            // When both are given, a non-empty URL takes precedence over the drawable.
            val creator = if (!avatar.isNullOrEmpty()) Picasso.get().load(avatar)
            else if (drawable != null) Picasso.get().load(drawable)
            else null

            val request = creator
                ?.transform(CircleCropPicassoTransform())

            request?.let {
                // If the view measured zero in either dimension, resize is skipped and the image
                // loads at its own size. centerInside is applied only together with a resize, and
                // it keeps drawable art whole within the view's bounds.
                if (width > 0 && height > 0) {
                    request.resize(width, height)
                    if (drawable != null) {
                        request.centerInside()
                    }
                }
                request.into(binding.profileAvatarImage)
            }
        }
    }

    private fun setupAddProfileLayout(isAddProfileLayout: Boolean) {
        // When the flag is false nothing changes, so the defaults and any other attributes stay in
        // effect.
        if (isAddProfileLayout) {
            showBackground(black = true)
            setAvatar(null, R.drawable.add)
            showEllipsis(false)
            setDisplayName(ContextCompat.getString(context, R.string.add_profile))
        }
    }
}
