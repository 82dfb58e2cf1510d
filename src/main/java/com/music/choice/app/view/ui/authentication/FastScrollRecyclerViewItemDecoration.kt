/*
 * Paints a FastScrollRecyclerView's index over its items, using the geometry and selection
 * computed by the view. While a section is touched, it dims the whole list and draws that
 * section's letter large in the centre. It then draws each section label down the strip; the
 * touched label is opaque, bold and marked with a bullet. The parent must be a
 * FastScrollRecyclerView whose sections are set, or the cast or the lateinit read throws.
 */
package com.music.choice.app.view.ui.authentication

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import java.util.Locale

class FastScrollRecyclerViewItemDecoration(
    private val middleTextSize: Float
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val fastScrollRecyclerView = parent as FastScrollRecyclerView
        val scaledWidth = fastScrollRecyclerView.scaledWidth
        val sx = fastScrollRecyclerView.sx
        val scaledHeight = fastScrollRecyclerView.scaledHeight
        val sy = fastScrollRecyclerView.sy
        val sections = fastScrollRecyclerView.sections
        val section = fastScrollRecyclerView.section
        val showLetter = fastScrollRecyclerView.showLetter
        //Oh, and not over the top, but the middle of the screen
        if (showLetter && !section.isNullOrEmpty()) {

            val paintRectangle = Paint()
            paintRectangle.color = Color.BLACK
            // An alpha of 100 out of 255 gives a veil about 39% opaque.
            paintRectangle.alpha = 100
            canvas.drawRect(0f,
                0f,
                parent.width.toFloat(),
                parent.height.toFloat(),
                paintRectangle)

            val paintBubbleText = Paint()
            paintBubbleText.color = fastScrollRecyclerView.context.getColor(R.color.maya_blue)
            paintBubbleText.textSize = middleTextSize
            paintBubbleText.isAntiAlias = true
            paintBubbleText.isFakeBoldText = true
            paintBubbleText.style = Paint.Style.FILL
            val x = (canvas.width - middleTextSize.toInt()) / 2
            // Ascent is negative, so with ascent -40 and descent 10 the baseline sits 15 px below
            // centre, which centres the glyph vertically.
            val y = (canvas.height / 2 - (paintBubbleText.descent() + paintBubbleText.ascent()) / 2)
            canvas.drawText(section.uppercase(Locale.getDefault()), x.toFloat(), y, paintBubbleText)
        }
        //Going to draw the letter markers on the right side.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        for (i in sections.indices) {
            // A case-insensitive match marks the touched label.
            if (showLetter && !section.isNullOrEmpty() && sections[i].equals(
                    section,
                    ignoreCase = true
                )) {
                paint.color = fastScrollRecyclerView.context.getColor(R.color.maya_blue)
                paint.alpha = 255
                paint.isFakeBoldText = true
                paint.textSize = scaledWidth / 2
                // The baseline is the bottom of cell i, e.g. i 0, sy 492 and a 36 px cell give 528
                // plus the top padding.
                canvas.drawText(sections[i].uppercase(Locale.ROOT),
                    sx + paint.textSize / 2,
                    parent.paddingTop + sy + (i + 1) * scaledHeight,
                    paint)
                // The bullet uses the full cell width as its size and sits left of the label, a
                // third of a cell lower.
                paint.textSize = scaledWidth
                canvas.drawText("•",
                    sx - paint.textSize / 3,
                    parent.paddingTop + sy + (i + 1) * scaledHeight + scaledHeight / 3,
                    paint)
            } else {
                // Every property is reset because the one Paint is shared across iterations and
                // the highlighted branch changes its size and boldness.
                paint.color = fastScrollRecyclerView.context.getColor(R.color.maya_blue)
                paint.alpha = 200
                paint.isFakeBoldText = false
                paint.textSize = scaledWidth / 2
                canvas.drawText(sections[i].uppercase(Locale.ROOT),
                    sx + paint.textSize / 2,
                    parent.paddingTop + sy + (i + 1) * scaledHeight,
                    paint)
            }
        }
    }
}
