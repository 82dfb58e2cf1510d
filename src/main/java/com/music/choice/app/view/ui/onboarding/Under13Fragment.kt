/*
 * Full-screen, frameless dialog with a single acknowledgement button that closes it through
 * callDismiss. The style is set in onCreate before any view is built. onCreateView detaches a root
 * kept in dialogView from its old parent before a fresh binding replaces it.
 */
package com.music.choice.app.view.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentUnder13Binding
import com.music.choice.app.view.ui.MCDialogFragment

class Under13Fragment : MCDialogFragment() {

    private lateinit var binding: FragmentUnder13Binding
    private var dialogView : View? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        if(dialogView != null) {
            (dialogView!!.parent as? ViewGroup)?.removeView(dialogView)
        }

        binding = FragmentUnder13Binding.inflate(layoutInflater, container, false)
        dialogView = binding.root
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gotIt.setOnClickListener {
            callDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
    }


    /**
     * No toast container is supplied for this dialog.
     */
    override fun getToastLL(): LinearLayout? {
        return null
    }
}
