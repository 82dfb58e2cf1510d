/*
 * A LinearLayout that inflates favorite_row and pairs a toggle button with a label. The label
 * shows one of two caller-supplied strings, and the button's background switches heart icons with
 * the checked state. The toggle's own checked state is the only state kept: isChecked and
 * setChecked read and write it, and the listener set in init updates the text and icon on each
 * change. Call setText after construction to supply the strings.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import com.music.choice.app.R

class FavoriteRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are the label strings used by the listener and by setText. Both stay empty until
     * setText runs, so the label is blank before that.
     */
    private var textOn: String = ""
    private var textOff: String = ""

    fun isChecked(): Boolean {
        val favoriteButton: AppCompatToggleButton =
            findViewById(R.id.favorite_button)
        return favoriteButton.isChecked
    }

    fun setChecked(value: Boolean) {
        val favoriteButton: AppCompatToggleButton =
            findViewById(R.id.favorite_button)
        favoriteButton.isChecked = value
    }

    fun setText(off: String, on: String) {
        this.textOn = on
        this.textOff = off
        val favoriteButton: AppCompatToggleButton =
            findViewById(R.id.favorite_button)
        favoriteButton.isChecked = isChecked()
        val favoriteText: TextView = findViewById(R.id.favorite_text)
        // The label is set here directly because changing only the strings does not fire the
        // checked-change listener.
        favoriteText.text = if (isChecked()) textOn else textOff
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.favorite_row, this, true)
        val favoriteButton: AppCompatToggleButton = findViewById(R.id.favorite_button)
        // The starting icon comes from the button's state at construction. Later changes reach the
        // icon only through the listener below.
        favoriteButton.setBackgroundResource(if (isChecked()) R.drawable.ic_heart_broken else R.drawable.ic_heart)

        favoriteButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                val favoriteText: TextView = findViewById(R.id.favorite_text)
                favoriteText.text = if (isChecked) textOn else textOff
                val favoriteButton: AppCompatToggleButton = findViewById(R.id.favorite_button)
                favoriteButton.setBackgroundResource(if (isChecked) R.drawable.ic_heart_broken else R.drawable.ic_heart)
            }
        })
    }
}
