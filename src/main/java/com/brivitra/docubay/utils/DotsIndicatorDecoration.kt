/*
 * Reserves a band of indicatorHeight pixels under every item and, after the items are drawn,
 * paints one dot per adapter item centred in that band, highlighting the dot of the current page.
 */
package com.brivitra.docubay.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a row of dots under a horizontal list, one dot an item, the first fully visible item's
 * dot in colorActive. The list gets indicatorHeight pixels of room below its items for them.
 */
class DotsIndicatorDecoration(
    private val radius: Int,
    private val padding: Int,
    private val indicatorHeight: Int,
    colorInactive: Int,
    colorActive: Int
) : RecyclerView.ItemDecoration() {

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorInactive }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colorActive }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = parent.adapter?.itemCount ?: return
        if (itemCount == 0) return
        // Row width is itemCount diameters plus itemCount - 1 gaps: radius 4, padding 8 and 5
        // items give 40 + 32 = 72 pixels.
        val totalWidth = 2 * radius * itemCount + padding * (itemCount - 1)
        // Centre of the first dot: the centred row's left edge plus one radius.
        var x = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - indicatorHeight / 2f
        val layoutManager = parent.layoutManager as? LinearLayoutManager
        var active = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
        // Mid-scroll no item may be fully visible, so the first partly visible one is used;
        // without a LinearLayoutManager, dot 0 is active.
        if (active == RecyclerView.NO_POSITION) active = layoutManager?.findFirstVisibleItemPosition() ?: 0
        for (i in 0 until itemCount) {
            c.drawCircle(x, y, radius.toFloat(), if (i == active) activePaint else inactivePaint)
            x += 2 * radius + padding
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorHeight
    }
}
