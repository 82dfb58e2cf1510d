/*
 * Moves focus across an ordered row of PIN fields. Each instance watches one field, view, and uses
 * its position in editTextList to decide its moves. Entering one character moves focus to the next
 * field, or submits when view is the last. Deleting in an empty field steps back to the previous
 * field.
 */
package com.music.choice.app.repository

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

class PinFieldTextWatcher(
    private val editTextList: List<EditText>,
    private val view: View,
    private val submitFunction: () -> Unit
) : TextWatcher, View.OnKeyListener {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Acts only when the field holds exactly one character, so clearing it or pasting two or
        // more characters moves nothing.
        if (s?.length == 1) {
            // With four fields and view at index 1, focus goes to index 2; the let branch runs
            // only when findNext returns null.
            findNext(view)?.requestFocus() ?: let {
                // Compares ids, so the fields need distinct ids; an empty list makes last() throw.
                if (view.id == editTextList.last().id) {
                    submitFunction.invoke()
                }
            }
        }
    }

    private fun findPrevious(current: View): EditText? {
        val currentIndex = editTextList.indexOf(current)
        // An index of 0, or -1 when view is not in the list, yields null, so the first field has
        // no previous field.
        return if (currentIndex > 0) editTextList[currentIndex - 1] else null
    }

    private fun findNext(current: View): EditText? {
        val currentIndex = editTextList.indexOf(current)
        // For four fields, index 3 gives 3 < 3, which is false, so the result is null. A view
        // missing from the list gives -1, which returns editTextList[0].
        return if (currentIndex < editTextList.size - 1) editTextList[currentIndex + 1] else null
    }

    // Deleting in an empty field moves back to the previous field and clears it; the event is never consumed.
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // The cast requires v to be an EditText; emptiness is read from v, but the step back is
        // taken from view.
        if (keyCode == KeyEvent.KEYCODE_DEL && (v as EditText).text.isEmpty()) {
            findPrevious(view)?.let { pinView ->
                pinView.requestFocus()
                // Clears the previous field after focusing it, so the next key typed replaces that
                // digit.
                pinView.setText("")
            }
        }
        return false
    }
}
