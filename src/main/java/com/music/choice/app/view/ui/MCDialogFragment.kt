/*
 * A base for dialog fragments hosted by an activity that implements MainActivityInterface. It
 * supplies ViewModels through an injected factory and shows stacked, auto-removing toasts in a
 * container each subclass provides. On tablets it resizes the dialog window on resume and on every
 * configuration change.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

abstract class MCDialogFragment: DaggerDialogFragment() {

    /**
     * Filled in by Dagger; resolveViewModel needs it before it is first called.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    var mainActivityInterface: MainActivityInterface? = null

    /**
     * A null return makes every toast step a silent no-op.
     */
    abstract fun getToastLL(): LinearLayout?

    fun callDismiss() {
        dismiss()
        // The host is notified only after dismiss has been requested.
        mainActivityInterface?.onDialogFragmentDismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainActivityInterface) {
            mainActivityInterface = context
        } else {
            // Attaching to any other host fails at once.
            throw RuntimeException("$context must implement MainActivityInterface")
        }
    }

    private fun getPercentHeightValue(): Int {
        // System metrics describe the whole display, not the app window.
        val displayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        // For example, a display 2000 px tall gives a dialog height of 1700.
        return (rect.height() * 0.85f).toInt()
    }

    private fun getPercentWidthValue(orient: Int): Int {
        // For example, a landscape width of 2560 gives 1280, while portrait uses 85% of the width.
        val percentageValue = if (orient == Configuration.ORIENTATION_LANDSCAPE) 0.5f else 0.85f
        val displayMetrics = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        return (rect.width() * percentageValue).toInt()
    }

    override fun onResume() {
        handleOrientationChanges(resources.configuration.orientation)
        super.onResume()
    }

    protected fun <T : ViewModel> resolveViewModel(modelClass: Class<T>): T = ViewModelProvider(this, viewModelFactory)[modelClass]

    fun onShowToast(data: MCToastData?, autoDismiss:Boolean = false) {
        if(data != null) {
            val toast = MCToast(activity as Context)
            // The calling thread must have a Looper; the UI thread does.
            val handler = Handler(Looper.myLooper()!!)
            toast.setData(data) {
                getToastLL()?.removeView(toast)
            }

            // Once the container holds the maximum number of toasts, the oldest one is removed
            // first.
            if (getToastLL()?.childCount == MainActivity.TOAST_MAX_COUNT){
                getToastLL()?.removeViewAt(0)
            }
            getToastLL()?.addView(toast)
            // After 2000 ms, the dialog is optionally dismissed if it is still added, the toast
            // removed and the completion run.
            handler.postDelayed( { if(autoDismiss && isAdded) {
                callDismiss()
            }
                getToastLL()?.removeView(toast)
                data.completion?.let { it() }
            }, MainActivity.TOAST_DISMISS_TIMER)
            // Converts 10 dp to pixels for the gap above each toast.
            val dim = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10f,resources.displayMetrics)
            toast.layoutParams?.let {
                // Assumes the container is a LinearLayout, so the toast carries LinearLayout
                // params.
                val lp = it as LinearLayout.LayoutParams
                lp.topMargin = dim.toInt()
                toast.layoutParams = lp
            }
        }
    }

    private fun isTablet(): Boolean {
        // A device counts as a tablet when its smallest width is 600 dp or more.
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        handleOrientationChanges(newConfig.orientation)
        super.onConfigurationChanged(newConfig)
    }

    private fun handleOrientationChanges(orientation: Int) {
        if (isTablet()) {
            // Only tablets reach this point; the window must exist, which holds once the dialog is
            // showing.
            val params = dialog?.window?.attributes!!
            params.height = getPercentHeightValue()
            params.width = getPercentWidthValue(orientation)
            dialog?.window?.attributes = params
        }
    }
}
