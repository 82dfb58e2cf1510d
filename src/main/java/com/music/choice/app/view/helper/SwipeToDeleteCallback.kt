/*
 * Base ItemTouchHelper callback that allows a leftward swipe and no drag, and paints a delete cue
 * behind a row while it slides. The icon and the colour background are loaded once from the
 * context and reused on every frame. Subclasses handle onSwiped.
 */
package com.music.choice.app.view.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R

/**
 * Swipe a row to the left to delete it. While the row slides, the uncovered strip shows the error
 * colour with the delete icon. Subclasses decide what a swipe deletes in onSwiped.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.error_color))

    /**
     * Refusing moves matches the drag flags of 0. The playlist subclass overrides this to allow
     * reordering.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only a leftward swipe gets the cue. Other states and rightward offsets fall straight
        // through to the base call.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val itemView = viewHolder.itemView
            // dX is negative while the row slides left, so the strip runs from the shifted right
            // edge to the original one. A right edge of 1080 with dX of -300 gives 780 to 1080.
            background.setBounds(
                itemView.right + dX.toInt(),
                itemView.top,
                itemView.right,
                itemView.bottom
            )
            background.draw(c)
            deleteIcon?.let { icon ->
                val margin = (itemView.height - icon.intrinsicHeight) / 2
                val top = itemView.top + margin
                val right = itemView.right - margin
                icon.setBounds(right - icon.intrinsicWidth, top, right, top + icon.intrinsicHeight)
                icon.draw(c)
            }
        }
        // The base call moves the row by dX. Without it, the row would not follow the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
