/*
 * Plays a sequence of short vertical video previews full screen, one at a time, with a
 * single-segment stories progress bar that tracks each clip's length and a horizontal strip of the
 * other items. The intent's "fragment" extra picks the list to play: "main" walks
 * Global_variables.docubytesList with counter, and "bay" walks Global_variables.baydocubytesList
 * with baydocubytespos. onNext, onPrev, onCompletion and strip taps move that index and call
 * preparePlayer, which sets currentPlayingContent and starts the video. Once the clip is ready,
 * onPrepared sets up the progress bar. Closing or finishing a clip posts the watched time to the
 * users/setplaytracking API.
 */
package com.brivitra.docubay.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.NextDocubytesAdapter;
import com.brivitra.docubay.interfaces.DocubytesClicked;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.OnSwipeTouchListenerForDocubytes;
import com.brivitra.docubay.utils.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Arrays;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for the media player, the stories bar, the internet retry
 * dialog and strip taps. Its index fields, counter and baydocubytespos, hold the only playback
 * position in the list.
 */
public class DocubytesPreviewActivity extends AppCompatActivity implements InternetHandler.TryAgainI, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, StoriesProgressView.StoriesListener, DocubytesClicked {
    private VideoView video;
    private CircularImageView imageView;
    private ImageView title_img;
    private TextView title, btnPlayMovie;
    private int currentApiVersion;
    /**
     * Set by preparePlayer before any playback starts. The back arrow, the three detail-page
     * clicks and tracking read the slug, ID and title from it.
     */
    private Content currentPlayingContent;
    private ImageView backArrow;
    private RecyclerView nextDocubytesRecycler;
    private LinearLayoutManager stdRecyclerViewManager1;
    /**
     * Index into docubytesList when fragment is "main". It starts at 0, so that mode always opens
     * on the first item.
     */
    private int counter = 0;
    private String contentjson, contentID;
    /**
     * Only "main" and "bay" are acted on. Any other value, or a missing extra, leaves the screen
     * with nothing prepared and no strip.
     */
    private String fragment, from = "else";
    /**
     * titleImages comes from the "title_img" extra. When it is non-empty, preparePlayer uses it as
     * the title artwork for every item instead of each item's own image.
     */
    private String contentIDTracking = "0", titleImages = "";
    private TextView tvNext;
    private StoriesProgressView storiesProgressView;
    private long pressTime = 0L;
    private long limit = 500L;
    /**
     * A single timestamp shared by the three detail-page click listeners, so a second tap on any
     * of them within 1000 ms of a launch is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * isPause is set by onPause only when playback had moved past 0. It tells onPrepared to resume
     * the progress bar rather than restart it. onNext, onPrev and onCompletion clear it.
     */
    private boolean isTouchActive = false, isPause = false, watch = false;
    private NextDocubytesAdapter nextDocubytesAdapter;
    private ArrayList<Content> nextDocubytesList;
    /**
     * currentPausePos is saved in onPause and sought back to in onResume.
     */
    private int currentPausePos = 0, stopPosition = 0, currentPlayingPos = 0;
    /**
     * Index into baydocubytesList when fragment is "bay". It is seeded from the "position" extra,
     * which defaults to 0.
     */
    private int baydocubytespos = 0;
    /**
     * Holds this activity as the callback handed to NextDocubytesAdapter, so taps in the strip
     * reach docubytesClicked.
     */
    private DocubytesClicked docubytesClicked;

    /**
     * storiesProgressView is only found in onPrepared, so before the first clip is ready this does
     * nothing.
     */
    private void updateStorySlider(boolean isStop) {
        if (storiesProgressView != null) {
            if (isStop) {
                storiesProgressView.pause();
            }
            else storiesProgressView.resume();
        }
    }

    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouchActive = true;
                    pressTime = System.currentTimeMillis();
                    updateStorySlider(true);
                    stopPosition = video.getCurrentPosition();
                    video.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    updateStorySlider(false);
                    video.start();
                    // a press longer than the limit counts as consumed
                    return limit < now - pressTime;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docubytes_preview);
        new InternetHandler(this);
        docubytesClicked = this;
        video = findViewById(R.id.video_view);
        // The three media listeners are attached before preparePlayer runs further down. That way
        // the first clip's prepared, completion and error events reach this activity.
        video.setOnCompletionListener(DocubytesPreviewActivity.this);
        video.setOnPreparedListener(DocubytesPreviewActivity.this);
        video.setOnErrorListener(DocubytesPreviewActivity.this);
        // A right swipe steps back one item and a left swipe steps forward, using the same index
        // rules as the buttons and completion.
        video.setOnTouchListener(new OnSwipeTouchListenerForDocubytes(DocubytesPreviewActivity.this) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                onPrev();
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                onNext();
            }
        });

        // Immersive sticky mode hides the navigation bar and lets the layout draw behind the
        // system bars. A swipe from the edge shows the bars only for a moment.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(flags);

        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        imageView = findViewById(R.id.imageView1);

        title_img = findViewById(R.id.title_img);
        title = findViewById(R.id.title);
        btnPlayMovie = findViewById(R.id.btnPlayMovie);
        backArrow = findViewById(R.id.backarrow);
        tvNext = findViewById(R.id.tvNext);
        nextDocubytesRecycler = findViewById(R.id.nextDocubytesRecycler);
        stdRecyclerViewManager1 = new LinearLayoutManager(getApplicationContext());
        stdRecyclerViewManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        nextDocubytesRecycler.setLayoutManager(stdRecyclerViewManager1);

        // All four extras are read before either branch below uses fragment, titleImages,
        // baydocubytespos or watch.
        this.fragment = getIntent().getStringExtra("fragment");
        titleImages = getIntent().getStringExtra("title_img");
        baydocubytespos = getIntent().getIntExtra("position", 0);
        watch = getIntent().getBooleanExtra("watch", false);

        // The "watch" extra hides the play-movie button, which is the only one of the three detail
        // links that is hidden here.
        if (watch) {
            btnPlayMovie.setVisibility(View.GONE);
        } else btnPlayMovie.setVisibility(View.VISIBLE);

        // The first block prepares the starting item. The scroll call moves the strip so the item
        // after it, at index + 1, comes first, offset by index + 3 pixels. For example, "bay" with
        // position 4 scrolls to item 5 with an offset of 7.
        if (this.fragment != null) {
            if (this.fragment.equals("main")) {
                if (Global_variables.docubytesList != null && Global_variables.docubytesList.length > 0) {
                    imageView.setImageDrawable(null);
                    title_img.setImageDrawable(null);
                    preparePlayer(Global_variables.docubytesList[counter], 0);
                    stdRecyclerViewManager1.scrollToPositionWithOffset(counter + 1, (counter + 3));
                }

            } else if (this.fragment.equals("bay")) {
                if (Global_variables.baydocubytesList != null && Global_variables.baydocubytesList.length > 0) {
                    imageView.setImageDrawable(null);
                    title_img.setImageDrawable(null);
                    preparePlayer(Global_variables.baydocubytesList[baydocubytespos], 0);
                    stdRecyclerViewManager1.scrollToPositionWithOffset(baydocubytespos + 1, (baydocubytespos + 3));
                }
            }
        }
        // The second block gives the strip a copy of the whole chosen array, including the item
        // now playing. Strip positions therefore match array indexes, which docubytesClicked
        // relies on.
        if (this.fragment != null) {
            if (this.fragment.equals("main")) {
                if (Global_variables.docubytesList != null && Global_variables.docubytesList.length > 0) {
                    nextDocubytesList = new ArrayList<>(Arrays.asList(Global_variables.docubytesList));
                    nextDocubytesAdapter = new NextDocubytesAdapter(nextDocubytesList, getApplicationContext(), docubytesClicked);
                    nextDocubytesRecycler.setAdapter(nextDocubytesAdapter);
                    nextDocubytesAdapter.notifyDataSetChanged();
                    nextDocubytesRecycler.requestLayout();
                }
            } else if (this.fragment.equals("bay")) {
                if (Global_variables.baydocubytesList != null && Global_variables.baydocubytesList.length > 0) {
                    nextDocubytesList = new ArrayList<>(Arrays.asList(Global_variables.baydocubytesList));
                    nextDocubytesAdapter = new NextDocubytesAdapter(nextDocubytesList, getApplicationContext(), docubytesClicked);
                    nextDocubytesRecycler.setAdapter(nextDocubytesAdapter);
                    nextDocubytesAdapter.notifyDataSetChanged();
                    nextDocubytesRecycler.requestLayout();
                }
            }
        }

        // Setting the tracking position requires currentPlayingContent, which is why the null
        // check guards setplaytracking as well as the rest.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watched position is reported before closing, when an item was prepared.
                if (currentPlayingContent != null) setplaytracking(video.getCurrentPosition());
                finish();
            }
        });
        // The preview image, the title and the play button each open ContentDetailPage for the
        // current item. They need a non-empty slug and pass the user's watched duration. finish()
        // removes this player from the back stack.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                if (currentPlayingContent != null && currentPlayingContent.getSlug() != null && !currentPlayingContent.getSlug().equals("")) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(DocubytesPreviewActivity.this, ContentDetailPage.class);
                    intent.putExtra("slug", currentPlayingContent.getSlug());
                    intent.putExtra("user_duration", currentPlayingContent.getUserDuration());
                    startActivity(intent);
                    finish();
                }

            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                if (currentPlayingContent != null && currentPlayingContent.getSlug() != null && !currentPlayingContent.getSlug().equals("")) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(DocubytesPreviewActivity.this, ContentDetailPage.class);
                    intent.putExtra("slug", currentPlayingContent.getSlug());
                    intent.putExtra("user_duration", currentPlayingContent.getUserDuration());
                    startActivity(intent);
                    finish();
                }
            }
        });
        btnPlayMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                if (currentPlayingContent != null && currentPlayingContent.getSlug() != null && !currentPlayingContent.getSlug().equals("")) {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent(DocubytesPreviewActivity.this, ContentDetailPage.class);
                    intent.putExtra("slug", currentPlayingContent.getSlug());
                    intent.putExtra("user_duration", currentPlayingContent.getUserDuration());
                    startActivity(intent);
                    finish();
                    // The slide-up transition is used only for the play button; the other two
                    // links use the default animation.
                    overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Builds the tracking body from the current item. user_id, session_id and content_id are added
     * only when both the session and user IDs are non-empty. duration, title and type are always
     * added.
     */
    private void setplaytracking(int currentPosition) {
        JSONObject jsonObject = new JSONObject();
        // Integer division runs before the cast, so the value is whole seconds. For example, 12750
        // ms becomes 12, then 12.0.
        double seconds = (double) (currentPosition / 1000);
        try {
            if (Global_variables.sessionId != null && !Global_variables.sessionId.equals("") && Global_variables.userId != null && !Global_variables.userId.equals("")) {
                jsonObject.put("user_id", Global_variables.userId);
                jsonObject.put("session_id", Global_variables.sessionId);
                contentIDTracking = currentPlayingContent.getID() + "";
                jsonObject.put("content_id", contentIDTracking);
            }
            jsonObject.put("duration", seconds);
            jsonObject.put("title", currentPlayingContent.getTitle());
            jsonObject.put("type", "DOCUBYTE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is tagged "1013". The response is only logged and errors are ignored, so
        // tracking never affects playback.
        Global_variables.apiSession.postRequest("users/setplaytracking", jsonObject.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String successResponse) {
                Log.e("TAG", "onResponse:" + successResponse);

            }

            @Override
            public void onError(String errorResponse, int type) {
            }
        }, getApplicationContext());
    }

    /**
     * Called by a left swipe. On the last item the player closes. Otherwise the current clip is
     * torn down and the next one prepared.
     */
    @Override
    public void onNext() {
        isPause = false;
        if (fragment != null) {
            if (this.fragment.equals("main")) {
                if (Global_variables.docubytesList != null) {
                    // The end check runs before the increment, so the modulo below never wraps.
                    // For example, with 5 items and counter 2, ++counter gives 3 and 3 % 5 stays
                    // 3.
                    if (counter + 1 == Global_variables.docubytesList.length) {
                        finish();
                    } else {
                        // Teardown runs in this order: freeze the progress bar, stop the old clip,
                        // reset the video surface, then blank both images. Old artwork is then not
                        // shown while Glide loads the next item.
                        updateStorySlider(true);
                        video.pause();
                        video.stopPlayback();
                        clearCurrentFrame();
                        imageView.setImageDrawable(null);
                        title_img.setImageDrawable(null);

                        preparePlayer(Global_variables.docubytesList[++counter % Global_variables.docubytesList.length], counter + 1);
                        stdRecyclerViewManager1.scrollToPositionWithOffset(counter + 1, (counter + 3));
                    }
                }
            } else if (this.fragment.equals("bay")) {
                if (Global_variables.baydocubytesList != null) {
                    if (baydocubytespos + 1 == Global_variables.baydocubytesList.length) {
                        finish();
                    } else {
                        updateStorySlider(true);
                        video.pause();
                        video.stopPlayback();
                        clearCurrentFrame();
                        imageView.setImageDrawable(null);
                        title_img.setImageDrawable(null);

                        preparePlayer(Global_variables.baydocubytesList[++baydocubytespos % Global_variables.baydocubytesList.length], baydocubytespos + 1);
                        stdRecyclerViewManager1.scrollToPositionWithOffset(baydocubytespos + 1, (baydocubytespos + 3));
                    }
                }
            }
        }
    }

    /**
     * Called by a right swipe. At the first item it returns and leaves the current clip playing.
     */
    @Override
    public void onPrev() {
        isPause = false;
        if (fragment != null) {

            if (this.fragment.equals("main")) {
                if (Global_variables.docubytesList != null) {
                    // Since counter is at least 1 here, --counter is never negative and the modulo
                    // keeps it unchanged.
                    if (counter - 1 < 0) return;
                    updateStorySlider(true);
                    video.stopPlayback();
                    clearCurrentFrame();
                    imageView.setImageDrawable(null);
                    title_img.setImageDrawable(null);
                    preparePlayer(Global_variables.docubytesList[--counter % Global_variables.docubytesList.length], counter - 1);
                    stdRecyclerViewManager1.scrollToPositionWithOffset(counter + 1, (counter - 3));
                }
            } else if (this.fragment.equals("bay")) {
                if (Global_variables.baydocubytesList != null) {
                    if (baydocubytespos - 1 < 0) return;
                    updateStorySlider(true);
                    video.stopPlayback();
                    clearCurrentFrame();
                    imageView.setImageDrawable(null);
                    title_img.setImageDrawable(null);
                    preparePlayer(Global_variables.baydocubytesList[--baydocubytespos % Global_variables.baydocubytesList.length], baydocubytespos - 1);
                    stdRecyclerViewManager1.scrollToPositionWithOffset(baydocubytespos + 1, (baydocubytespos - 3));
                }
            }
        }
    }

    /**
     * Hides and re-shows the video view in one call. Every path that stops one clip and prepares
     * another uses this between the two steps.
     */
    private void clearCurrentFrame() {
        video.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the screen to content: the title, preview image, title artwork and video source.
     * trackPos is accepted but not read here. The video is expected to carry a vertical preview
     * URL object, and the plain preview URL object is read only when the vertical URL is null.
     */
    private void preparePlayer(Content content, int trackPos) {
        currentPlayingContent = content;
        title.setText(content.getTitle());

        // The PREVIEW1 image loads with a placeholder_cube placeholder and error image. If the
        // item has no such URL, the placeholder is set directly.
        if (Utils.getImage(content, Utils.ImageModelEnum.PREVIEW1) != null && !Utils.getImage(content, Utils.ImageModelEnum.PREVIEW1).isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(getResources().getDrawable(R.drawable.placeholder_cube));
            requestOptions.error(getResources().getDrawable(R.drawable.placeholder_cube));

            Glide.with(this).load(Utils.getImage(content, Utils.ImageModelEnum.PREVIEW1)).apply(requestOptions).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.placeholder_cube);
        }

        // The intent's title image wins over the item's own original title image. When neither
        // exists, title_img keeps whatever the caller left, which is blank on every path that
        // clears it first.
        if (titleImages != null && !titleImages.equals("")) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(getResources().getDrawable(R.drawable.placeholder_cube));
            requestOptions.error(getResources().getDrawable(R.drawable.thumbnail_default));

            Glide.with(this).load(titleImages).into(title_img);
        } else if (content.getTitle_image() != null && content.getTitle_image().getOriginal() != null && !content.getTitle_image().getOriginal().isEmpty()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(getResources().getDrawable(R.drawable.placeholder_cube));
            requestOptions.error(getResources().getDrawable(R.drawable.thumbnail_default));

            Glide.with(this).load(content.getTitle_image().getOriginal()).into(title_img);
        }

        // The vertical preview URL is tried first, then the plain preview URL. With neither,
        // playback stops, the progress bar is destroyed and a toast is shown.
        if (content.getPreviewUrlVertical().getPreviewUrl1Vertical() != null) {
            video.setVideoPath(content.getPreviewUrlVertical().getPreviewUrl1Vertical());
            video.start();
        } else if (content.getPreviewUrl().getPreviewUrl1() != null) {
            video.setVideoPath(content.getPreviewUrl().getPreviewUrl1());
            video.start();
        } else {
            video.stopPlayback();
            if (storiesProgressView != null) storiesProgressView.destroy();
            Toast.makeText(DocubytesPreviewActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
        // The watched event is recorded for each call, including when no video URL was found.
        CleverTapManager.getInstance().recordEvent(EventName.DocubytesWatched, currentPlayingContent, null, this);
    }

    /**
     * The retry callback from the internet dialog, which onError opens when the network is down.
     * It prepares the current item again and scrolls the strip to item 1 with offset 2.
     */
    @Override
    public void tryAgain() {
        if (currentPlayingContent != null) {
            imageView.setImageDrawable(null);
        }
        title_img.setImageDrawable(null);
        preparePlayer(currentPlayingContent, 0);
        stdRecyclerViewManager1.scrollToPositionWithOffset(1, 2);
    }

    /**
     * Runs at the end of a clip and also from onError when the network is up, so a failing clip is
     * skipped in the same way. It first stores the watched key and reports the position, then
     * saves the watched list and advances just as onNext does.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        isPause = false;
        if (!Global_variables.watchedPreviews.contains("" + currentPlayingContent.getID() + counter)) {
            Global_variables.watchedPreviews.add(currentPlayingContent.getID() + "0");
        }
        // At completion the current position is about the clip's length, so the reported duration
        // covers the whole clip.
        setplaytracking(video.getCurrentPosition());
        ((MyApplication) this.getApplication()).saveContent(DocubytesPreviewActivity.this, Global_variables.userId, Global_variables.watchedPreviews);

        if (fragment != null) {
            if (this.fragment.equals("main")) {
                if (Global_variables.docubytesList != null) {
                    if (counter + 1 == Global_variables.docubytesList.length) {
                        finish();
                    } else {
                        updateStorySlider(true);
                        video.pause();
                        video.stopPlayback();
                        clearCurrentFrame();
                        imageView.setImageDrawable(null);
                        title_img.setImageDrawable(null);
                        preparePlayer(Global_variables.docubytesList[++counter % Global_variables.docubytesList.length], counter + 1);
                        stdRecyclerViewManager1.scrollToPositionWithOffset(counter + 1, (counter + 3));
                    }
                }
            } else if (this.fragment.equals("bay")) {
                if (Global_variables.baydocubytesList != null) {
                    if (baydocubytespos + 1 == Global_variables.baydocubytesList.length) {
                        finish();
                    } else {
                        updateStorySlider(true);
                        video.pause();
                        video.stopPlayback();
                        clearCurrentFrame();
                        imageView.setImageDrawable(null);
                        title_img.setImageDrawable(null);

                        preparePlayer(Global_variables.baydocubytesList[++baydocubytespos % Global_variables.baydocubytesList.length], baydocubytespos + 1);
                        stdRecyclerViewManager1.scrollToPositionWithOffset(baydocubytespos + 1, (baydocubytespos + 3));
                    }
                }
            }
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        // Acts only on a prepare that starts at position 0. The progress bar is one segment
        // lasting the media duration in milliseconds. For example, a 15000 ms clip gives a
        // 15-second bar.
        if (mp.getCurrentPosition() == 0) {
            storiesProgressView = findViewById(R.id.stories);
            // After a pause with progress, the existing bar is resumed instead of being restarted
            // from empty.
            if (!isPause) {
                storiesProgressView.setStoriesCount(1);
                storiesProgressView.setStoryDuration(mp.getDuration());
                storiesProgressView.setStoriesListener(this);
                storiesProgressView.startStories();
            } else {
                storiesProgressView.resume();
            }
            Log.e("GETDURATION", "" + mp.getDuration());
            mp.setOnErrorListener(this);
            mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });

            // Buffering start and end pause and resume the bar, so it does not run ahead of a
            // stalled video. Returning false leaves info events to any other handling.
            mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            storiesProgressView.pause();
                            break;

                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            storiesProgressView.resume();
                            break;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Only MEDIA_ERROR_UNKNOWN is acted on. With no network the retry dialog opens. Otherwise the
     * clip is treated as finished and the next one starts. Returning true marks every error as
     * handled, so VideoView shows no error dialog of its own.
     */
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            if (!Utils.isNetworkAvailable(DocubytesPreviewActivity.this)) {
                InternetHandler.openInternetDialog(DocubytesPreviewActivity.this);
            } else {
                onCompletion(player);
            }
        }
        return true;
    }

    /**
     * The position is saved before pausing. isPause is set only when playback had moved past 0, so
     * a clip paused before it started will restart its bar later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (video != null) {
            currentPausePos = video.getCurrentPosition();
            video.pause();
            updateStorySlider(true);
            if (currentPausePos != 0) isPause = true;
        }
    }

    /**
     * Also runs on first launch, where currentPausePos is 0, so the first clip starts from its
     * beginning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().trackScreenView("Docubytes");

        if (video != null) {
            video.seekTo(currentPausePos);
            video.start();
        }
    }

    /**
     * Only the progress bar is released here. The video view is left to the activity's own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (storiesProgressView != null) storiesProgressView.destroy();
    }

    /**
     * The bar filling up does nothing. Moving to the next item is driven only by the media
     * player's onCompletion.
     */
    @Override
    public void onComplete() {

    }

    /**
     * A tap in the strip. The position is an index into the same array the strip was built from.
     * It becomes the new counter or baydocubytespos, so later swipes and completions continue from
     * the tapped item. currentPlayingState is passed through as preparePlayer's trackPos.
     */
    @Override
    public void docubytesClicked(int position, int currentPlayingState) {
        if (this.fragment != null) {
            if (this.fragment.equals("main")) {
                if (Global_variables.docubytesList != null && Global_variables.docubytesList.length > 0) {
                    counter = position;
                    imageView.setImageDrawable(null);
                    title_img.setImageDrawable(null);
                    preparePlayer(Global_variables.docubytesList[position], currentPlayingState);
                    stdRecyclerViewManager1.scrollToPositionWithOffset(position + 1, (position + 3));
                }
            } else if (this.fragment.equals("bay")) {
                if (Global_variables.baydocubytesList != null && Global_variables.baydocubytesList.length > 0) {
                    baydocubytespos = position;
                    imageView.setImageDrawable(null);
                    title_img.setImageDrawable(null);
                    preparePlayer(Global_variables.baydocubytesList[position], currentPlayingState);
                    stdRecyclerViewManager1.scrollToPositionWithOffset(position + 1, (position + 3));
                }
            }
        }
    }
}
