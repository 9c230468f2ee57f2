// Stand-in for the "stories" progress-bar library (no registry serves it). It has the same job
// and calls as the StoriesProgressView stand-in, so it reuses that one and adds only its own
// listener type.
package com.teresaholfeld.stories;

import android.content.Context;
import android.util.AttributeSet;

public class StoriesProgressView extends jp.shts.android.storiesprogressview.StoriesProgressView {
    public interface StoriesListener extends jp.shts.android.storiesprogressview.StoriesProgressView.StoriesListener { }

    public StoriesProgressView(Context context) { super(context); }

    public StoriesProgressView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setStoriesListener(StoriesListener listener) { super.setStoriesListener(listener); }
}
