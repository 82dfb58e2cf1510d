/*
 * A RecyclerView that draws an index strip along its right edge and scrolls to a section when that
 * strip is touched or dragged. Its adapter must implement FastScrollRecyclerViewInterface. On the
 * first draw after setNeedsFastScrollRedrawn, the view reads the adapter's mapIndex, turns it into
 * sections ordered by position, and computes the strip geometry. Touches map the finger's y to a
 * section and scroll the LinearLayoutManager to that section's position. The public fields are
 * shared state that FastScrollRecyclerViewItemDecoration reads to paint the strip and the selected
 * letter.
 */
package com.music.choice.app.view.ui.authentication

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class FastScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RecyclerView(context, attrs) {

    /**
     * Section keys in ascending adapter-position order; only setupThings assigns it, so it is
     * uninitialised before the first onDraw.
     */
    lateinit var sections: Array<String>
    var section: String? = null
    var showLetter: Boolean = false
    /**
     * indWidth and indHeight are one index cell's size in dp; setupThings converts them to pixels.
     */
    var indWidth = 25
    var indHeight = 18
    var scaledWidth: Float = 0f
    var scaledHeight: Float = 0f
    /**
     * sx is the strip's left edge in pixels; sy is the top of the first cell, chosen so the column
     * is vertically centred.
     */
    var sx: Float = 0f
    var sy: Float = 0f

    /**
     * False means sections and geometry must be rebuilt on the next draw.
     */
    private var setupThings: Boolean = false

    override fun onDraw(c: Canvas) {
        if (!setupThings) {
            setupThings()
        }
        // Setup runs before super.onDraw, so the decoration drawn in this pass sees current
        // values.
        super.onDraw(c)
    }

    /**
     * Only marks the index stale; nothing is recomputed until the view draws again.
     */
    fun setNeedsFastScrollRedrawn() {
        setupThings = false
    }

    private fun setupThings() {
        val rvA: FastScrollRecyclerViewInterface? = adapter as FastScrollRecyclerViewInterface?
        val keyList =
            rvA?.mapIndex?.entries ?: LinkedHashSet<MutableMap.MutableEntry<String, Int>>()
        // Without an adapter index the set is empty, giving zero sections.
        val indexList: ArrayList<Map.Entry<String, Int>> = ArrayList(keyList)
        if (indexList.size > 1) {
            // Sorting by value orders keys by adapter position, e.g. {B=5, A=0, C=9} becomes A, B,
            // C.
            indexList.sortBy {
                it.value
            }
        }
        sections = Array(indexList.size) { "" }
        var iIndex = 0
        for (s in indexList) {
            sections[iIndex] = s.key
            iIndex++
        }
        // Converts dp to pixels, e.g. 25 dp at density 2 is 50 px.
        scaledWidth = (indWidth * resources.displayMetrics.density)
        scaledHeight = (indHeight * resources.displayMetrics.density)
        // The strip starts 1.2 cell widths in from the right padding, e.g. width 1080 and
        // scaledWidth 50 give sx 1020.
        sx = width.toFloat() - paddingRight - (scaledWidth * 1.2).toFloat()
        // E.g. height 1920 with 26 cells of 36 px (936 px) gives sy = 492.
        sy = ((height - scaledHeight * sections.size) / 2.0).toFloat()

        setupThings = true
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val x = e.x
        val y = e.y
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // A down that lands left of the strip, above it or below its last cell goes to
                // normal RecyclerView handling.
                if (x < sx - scaledWidth) return super.onTouchEvent(e)
                if (y < sy) return super.onTouchEvent(e)
                if (y > sy + scaledHeight * sections.size) return super.onTouchEvent(e)
                // E.g. y 530, sy 492, cell 36 gives floor(1.06) = 1, the second section.
                var sectionIndex =
                    Math.floor(((y - sy) / scaledHeight)
                        .toDouble()).toInt()
                if (sectionIndex < 0) sectionIndex = 0
                if (sectionIndex >= sections.size) sectionIndex = sections.size - 1
                section = sections[sectionIndex]
                showLetter = true
                var pos = 0
                val rvA: FastScrollRecyclerViewInterface? = adapter as FastScrollRecyclerViewInterface?
                rvA?.mapIndex?.let { mapIndex ->
                    val key: String = section!!.uppercase(Locale.getDefault())
                    if (mapIndex.containsKey(key)) {
                        pos = mapIndex[key] ?: 0
                    }
                }
                // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
                val layoutmanager = layoutManager as LinearLayoutManager
                layoutmanager.scrollToPositionWithOffset(pos, 0)
                invalidate()
                return true
            }
            // Lifting the finger always hides the letter, but the event is consumed only inside
            // the strip.
            MotionEvent.ACTION_UP -> {
                showLetter = false
                invalidate()
                if (x < sx - scaledWidth) return super.onTouchEvent(e)
                if (y < sy) return super.onTouchEvent(e)
                return if (y > sy + scaledHeight * sections.size)
                    super.onTouchEvent(e) else true
            }
            // A move outside the strip reaches normal scrolling only while no letter is shown, so
            // a drag that began on the strip keeps scrubbing after it leaves.
            MotionEvent.ACTION_MOVE ->
                if (!showLetter) {
                    if (x < sx - scaledWidth)
                        return super.onTouchEvent(e)
                    if (y < sy)
                        return super.onTouchEvent(e)
                    if (y > sy + scaledHeight * sections.size)
                        return super.onTouchEvent(e)
                }
            else -> return true
        }
        // Dragging over the index: jump to the section under the finger.
        var sectionIndex =
            Math.floor(((y - sy) / scaledHeight).toDouble()).toInt()
        // Clamping makes a drag above or below the strip select the first or last section.
        if (sectionIndex < 0) sectionIndex = 0
        if (sectionIndex >= sections.size) sectionIndex = sections.size - 1
        section = sections[sectionIndex]
        showLetter = true
        var pos = 0
        val rvA: FastScrollRecyclerViewInterface? = adapter as FastScrollRecyclerViewInterface?
        rvA?.mapIndex?.let { mapIndex ->
            val key: String = section!!.uppercase(Locale.getDefault())
            if (mapIndex.containsKey(key)) {
                pos = mapIndex[key] ?: 0
            }
        }
        val layoutmanager = layoutManager as LinearLayoutManager
        layoutmanager.scrollToPositionWithOffset(pos, 0)
        invalidate()
        return true
    }
}
