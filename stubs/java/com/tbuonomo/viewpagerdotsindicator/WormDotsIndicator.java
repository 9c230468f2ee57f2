// Stand-in for the dotsindicator library's worm indicator (no registry serves its AAR): one dot
// per page of the attached ViewPager, the current page's dot drawn stretched and filled; it
// follows page changes and adapter changes.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WormDotsIndicator extends View {
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG), worm = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private float offset;
    private int page;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int pixels) {
            page = position;
            offset = positionOffset;
            invalidate();
        }
        @Override public void onPageSelected(int position) {
            page = position;
            offset = 0;
            invalidate();
        }
    };

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override public void onChanged() { invalidate(); }
    };

    public WormDotsIndicator(Context context) { this(context, null); }

    /**
     * Unlike the library, this stub reads no XML attributes such as dot colour, size or spacing:
     * dots are always white, at most 24 pixels across and one dot's width apart.
     */
    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dot.setStyle(Paint.Style.STROKE);
        dot.setStrokeWidth(3f);
        dot.setColor(Color.WHITE);
        worm.setColor(Color.WHITE);
        setMinimumHeight(32);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(pageListener);
        pager = viewPager;
        page = viewPager.getCurrentItem();
        offset = 0;
        viewPager.addOnPageChangeListener(pageListener);
        if (viewPager.getAdapter() != null) viewPager.getAdapter().registerDataSetObserver(adapterObserver);
        invalidate();
    }

    private int count() { return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(); }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float size = Math.min(getHeight(), 24), gap = size, cy = getHeight() / 2f;
        float x0 = (getWidth() - (n * size + (n - 1) * gap)) / 2f;
        for (int i = 0; i < n; i++) {
            float left = x0 + i * (size + gap);
            canvas.drawOval(new RectF(left + 2, cy - size / 2 + 2, left + size - 2, cy + size / 2 - 2), dot);
        }
        float left = x0 + page * (size + gap), right = left + size + offset * (size + gap);
        canvas.drawRoundRect(new RectF(left, cy - size / 2, right, cy + size / 2), size / 2, size / 2, worm);
    }
}
