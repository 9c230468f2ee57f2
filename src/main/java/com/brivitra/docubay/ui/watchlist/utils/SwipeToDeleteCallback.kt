/*
 * Lets a row be swiped left. While the row moves, the space it uncovers shows a red strip and a
 * bin icon. ItemTouchHelper calls onChildDraw on each frame with the current offset dX. The method
 * paints the strip, then the icon, and then hands over to the default drawing, which moves the row
 * by dX.
 */
package com.brivitra.docubay.ui.watchlist.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brivitra.docubay.R

/**
 * Swiping a row to the left deletes it: while it moves, a red strip with the bin icon shows
 * behind it. Rows are not dragged; what the delete does is the subclass's onSwiped.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red))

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
        val itemView = viewHolder.itemView
        // Only a leftward offset draws anything. When dX is zero or positive, the row is simply
        // drawn in place.
        if (dX < 0) {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(c)
            deleteIcon?.let { icon ->
                val size = minOf(icon.intrinsicHeight.takeIf { it > 0 } ?: itemView.height / 3, itemView.height / 2)
                // The margin centres the icon vertically and also keeps it that far from the right
                // edge. Example: (120 - 60) / 2 = 30.
                val margin = (itemView.height - size) / 2
                val right = itemView.right - margin
                icon.setBounds(right - size, itemView.top + margin, right, itemView.top + margin + size)
                // The icon is drawn only once its left edge is inside the strip. With the numbers
                // above, that happens after the row is swiped more than 90 px.
                if (right - size > itemView.right + dX) icon.draw(c)
            }
        }
        // The default drawing moves the row by dX. Without it, the row would not follow the
        // finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
