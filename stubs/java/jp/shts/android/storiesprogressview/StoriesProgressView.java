// Stand-in for the StoriesProgressView library (no registry serves it): a row of segments, one
// per story, each filling over the story duration; it tells its listener when a story ends
// (next), when the user steps back (previous) and when the last one ends (complete).
package jp.shts.android.storiesprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {
    public interface StoriesListener {
        void onNext();
        void onPrev();
        void onComplete();
    }

    private final Paint track = new Paint(), fill = new Paint();
    private float[] progress = new float[0];
    private long storyDuration = 2000;
    private int current = -1;
    private ValueAnimator animator;
    private StoriesListener listener;

    public StoriesProgressView(Context context) { this(context, null); }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        track.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
        fill.setColor(Color.WHITE);
        setMinimumHeight(8);
    }

    public void setStoriesCount(int count) {
        cancel();
        progress = new float[Math.max(0, count)];
        current = -1;
        invalidate();
    }

    public void setStoryDuration(long millis) { storyDuration = Math.max(1, millis); }

    public void setStoriesListener(StoriesListener listener) { this.listener = listener; }

    public void startStories() { startStories(0); }

    /** Starts at story {@code from}; the stories before it show as seen. */
    public void startStories(int from) {
        if (from < 0 || from >= progress.length) return;
        for (int i = 0; i < progress.length; i++) progress[i] = i < from ? 1f : 0f;
        play(from);
    }

    /** Ends the current story now and goes on to the next one. */
    public void skip() {
        if (current < 0) return;
        finish(current);
    }

    /** Steps back: the current story is cleared and the one before it starts again. */
    public void reverse() {
        if (current < 0) return;
        progress[current] = 0f;
        if (current == 0) { play(0); return; }
        progress[current - 1] = 0f;
        play(current - 1);
        if (listener != null) listener.onPrev();
    }

    public void pause() { if (animator != null) animator.pause(); }

    public void resume() { if (animator != null) animator.resume(); }

    public void destroy() { cancel(); }

    private void play(int index) {
        cancel();
        current = index;
        final int story = index;
        animator = ValueAnimator.ofFloat(progress[index], 1f);
        animator.setDuration((long) (storyDuration * (1f - progress[index])));
        animator.addUpdateListener(a -> { progress[story] = (float) a.getAnimatedValue(); invalidate(); });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;
            @Override public void onAnimationCancel(android.animation.Animator a) { cancelled = true; }
            @Override public void onAnimationEnd(android.animation.Animator a) { if (!cancelled) finish(story); }
        });
        animator.start();
    }

    private void finish(int index) {
        cancel();
        progress[index] = 1f;
        invalidate();
        if (index + 1 < progress.length) {
            play(index + 1);
            if (listener != null) listener.onNext();
        } else {
            current = -1;
            if (listener != null) listener.onComplete();
        }
    }

    private void cancel() {
        if (animator != null) { ValueAnimator a = animator; animator = null; a.cancel(); }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = progress.length;
        if (n == 0) return;
        float gap = 6f, w = (getWidth() - gap * (n - 1)) / n, h = getHeight();
        for (int i = 0; i < n; i++) {
            float left = i * (w + gap);
            canvas.drawRect(left, 0, left + w, h, track);
            canvas.drawRect(left, 0, left + w * progress[i], h, fill);
        }
    }
}
