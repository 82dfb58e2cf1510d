/*
 * A settings row that inflates its binding into itself, applies XML attributes once at
 * construction, and lets callers change the title, subtitle, status icon and an optional switch
 * afterwards. The attribute pass and setValid choose the same check or warning drawable for the
 * same flag. This class only ever shows the subtitle, icon and switch, and never hides them.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.music.choice.app.R
import com.music.choice.app.databinding.ProfileRowBinding

class MCRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val profileRowBinding: ProfileRowBinding

    init {
        val layoutInflator = LayoutInflater.from(context)
        profileRowBinding = ProfileRowBinding.inflate(layoutInflator, this, true)

        // Skipped in the layout editor, so previews show the layout without attribute values
        // applied.
        if (!isInEditMode) {
            attrs?.let {
                val arr = context.obtainStyledAttributes(it, R.styleable.MCRow, 0, 0)
                // indexCount covers only attributes actually set, so unset ones are skipped; an
                // index that no branch matches is ignored.
                for (i in 0 until arr.indexCount) {
                    // Indices into the R.styleable.MCRow attribute array
                    when (arr.getIndex(i)) {
                        4 -> {
                            // Title given as a string resource id
                            profileRowBinding.rowTitle.text = resources.getText(arr.getResourceId(arr.getIndex(i), -1))
                        }
                        5 -> {
                            // Title given as literal text
                            profileRowBinding.rowTitle.text = arr.getText(arr.getIndex(i))
                        }
                        3 -> {
                            profileRowBinding.rowSubtitle.visibility = View.VISIBLE
                            profileRowBinding.rowSubtitle.text = arr.getText(arr.getIndex(i))
                        }
                        2 -> {
                            val valid = arr.getBoolean(arr.getIndex(i), false)
                            profileRowBinding.alertIcon.visibility = View.VISIBLE
                            profileRowBinding.alertIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    if (valid) {
                                        R.drawable.ic_check_circle
                                    } else {
                                        R.drawable.exclamation_trianglex
                                    }, null
                                )
                            )
                        }
                        // The arrow shows only when the flag is false; true, which is also the
                        // default, makes it INVISIBLE so it still holds its space.
                        1 -> {
                            val holder = arr.getBoolean(arr.getIndex(i), true)
                            profileRowBinding.arrow.visibility = if (holder) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                        }
                    }
                }
                // A TypedArray must be recycled once read and not used afterwards.
                arr.recycle()
            }
        }
    }

    /**
     * The arrow becomes INVISIBLE in the switch's favour; each call replaces the previous
     * listener.
     */
    fun setHasSwitch(changeListener: CompoundButton.OnCheckedChangeListener) {
        profileRowBinding.settingsSwitch.visibility = View.VISIBLE
        profileRowBinding.arrow.visibility = View.INVISIBLE
        profileRowBinding.settingsSwitch.setOnCheckedChangeListener(changeListener)
    }

    /**
     * Callers get the switch itself and can change it without going through these setters.
     */
    fun getSwitch(): Switch {
        return profileRowBinding.settingsSwitch
    }

    /**
     * CompoundButton calls its checked-change listener when the state actually changes, so after
     * setHasSwitch this fires that listener unless the value is unchanged.
     */
    fun setSwitchChecked(isChecked: Boolean) {
        profileRowBinding.settingsSwitch.isChecked = isChecked
    }

    fun setTitle(title: String) {
        profileRowBinding.rowTitle.text = title
    }

    /**
     * The subtitle becomes visible even when given an empty string.
     */
    fun setSubtitle(subtitle: String) {
        profileRowBinding.rowSubtitle.text = subtitle
        profileRowBinding.rowSubtitle.visibility = View.VISIBLE
    }

    fun setValid(valid: Boolean) {
        profileRowBinding.alertIcon.visibility = View.VISIBLE
        profileRowBinding.alertIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                if (valid) {
                    R.drawable.ic_check_circle
                } else {
                    R.drawable.exclamation_trianglex
                }, null
            )
        )
    }
}
