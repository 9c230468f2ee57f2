/*
 * Detects taps and long presses on a RecyclerView's rows with a GestureDetector.
 * onInterceptTouchEvent feeds each event over a row to the detector. The detector's onSingleTapUp
 * returns true when the finger lifts after a tap, and that true sends onClick for the row under
 * the event. Long presses arrive through the detector's onLongPress instead. The method returns
 * false every time, so scrolling and the rows' own touch handling go on as usual.
 */
package com.brivitra.docubay.activities;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.utils.Global_variables;

/**
 * Turns taps and long presses on a list's rows into clickListener calls with the row's view and
 * position.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final Global_variables.ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView,
                                 final Global_variables.ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because && stops early, events over empty space, or any event when there is no listener,
        // never reach the detector.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // NO_POSITION means the row has no adapter position right now, as while the data
            // changes, so no click is sent.
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
