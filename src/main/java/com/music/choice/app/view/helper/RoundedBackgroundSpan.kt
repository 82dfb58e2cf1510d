/*
 * Paints the span's text in white on a black rectangle that reaches past the text on every side.
 * The reported width is only the measured text, so the padding is drawn outside the space the
 * layout reserves for the span.
 */
package com.music.choice.app.view.helper

import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

import com.music.choice.app.R

import kotlin.math.roundToInt

class RoundedBackgroundSpan(
    private val application: Application
) : ReplacementSpan() {

    private fun MeasureText(paint: Paint, text: CharSequence?, start: Int, end: Int): Float {
        return paint.measureText(text, start, end)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return MeasureText(paint, text, start, end).roundToInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?,
                      start: Int, end: Int, x: Float, top: Int, y: Int,
                      bottom: Int, paint: Paint) {

        // The padding is 25 px left, right and below, and 50 px above the line top; for example,
        // text measuring 100 at x=10 spans from -15 to 135.
        val rect = RectF(x -25, top.toFloat() -50, x + MeasureText(paint, text, start, end) + 25 , bottom.toFloat() +25)
        paint.color = application.resources.getColor(R.color.black, null)
        canvas.drawRect(rect, paint)
        // The same Paint draws both the box and the text, so its color is switched after the
        // rectangle and left white afterwards.
        paint.color = application.resources.getColor(R.color.white, null)

        // The text must not be null here, or the !! throws.
        canvas.drawText(text!!, start, end, x, y.toFloat(), paint)
    }

}
