package com.brivitra.docubay.activities;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brivitra.docubay.adapters.Docubytes_ContentAdapter;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.PreviewUrl;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.UserUpdater;
import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentDetailPage extends AppCompatActivity implements  VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnCompleteListener,
        VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnCaptionsChangedListener,
        InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnErrorListener{
    
    TextView docubytes ;
    Content contentData;
    LinearLayout docubytesLayout ;
    Docubytes_ContentAdapter docubytesRecyclerAdapter;
    RecyclerView docubytes_tray;
    Content showDetailsData;
    RootClass  playUrlObj;
    
    /**
     * Builds the docubytes tray for a single title; everything runs inside runOnUiThread so the
     * caller may be on a worker thread.
     */
    private void getDocubytes(ArrayList<Content> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                docubytes.setVisibility(View.VISIBLE);
                docubytes_tray.setVisibility(View.VISIBLE);
                docubytesLayout.setVisibility(View.VISIBLE);
                docubytesRecyclerAdapter = new Docubytes_ContentAdapter(list, contentData.getID() + "", ContentDetailPage.this, new Docubytes_ContentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        // The main player is paused only while it is in the PLAYING state, so its
                        // preview does not keep playing under the new screen.
                        if(mPlayerView!= null && mPlayerView.getState() == PlayerState.PLAYING){
                            mPlayerView.pause();}
                        loadingView(true);
                        // The request is always for the parent content (contentData) with type
                        // "PREVIEW", whichever tray item is tapped; the tapped index is used only
                        // when the intent is built.
                        UserUpdater.getPlayUrl(contentData, "PREVIEW", new UserUpdater.ContentUrlInterface() {
                            @Override
                            public void onSuccess(boolean isUserCanPlay, RootClass rootClass) {
                                // Unlike onFailure, this callback does not hop to the UI thread
                                // before touching views or starting the activity, so it relies on
                                // being called on that thread.
                                loadingView(false);
                                playUrlObj = rootClass;

                                // The list is copied into an array, and each Content in it gets
                                // its preview URL set in place, so the same objects held by the
                                // adapter's list are changed too.
                                Content[] contents = list.toArray(new Content[list.size()]);

                                // Every item gets its URL from the single play-URL response
                                // fetched for the parent content, not from a request per item.
                                for (int i =0 ; i <contents.length;i++){
                                    JSONObject preview_urls = new JSONObject();
                                    try {
                                        // Use the vertical preview URLs when the first one is present
                                        if(playUrlObj.getVideoUrl().getPreviewUrlVertical()!=null){
                                            // The vertical set is chosen only by checking its
                                            // first URL; if that one is non-empty, the second and
                                            // third vertical URLs are used as they are, even if
                                            // they are null or empty.
                                            if(playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical() != null && !playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical().equals("")){
                                                // Whatever the content type, the URL is always
                                                // stored under the key "preview_url1", so each
                                                // item's PreviewUrl holds exactly one entry; an item
                                                // whose type is not preview_1, preview_2 or
                                                // preview_3 gets an empty object.
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl2Vertical());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl3Vertical());
                                            }else{
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                            }
                                        }else{
                                            if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                            if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                            if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                        }

                                    } catch (JSONException e) {
                                        loadingView(false);
                                        e.printStackTrace();
                                    }

                                    contents[i].setPreviewUrl(new PreviewUrl(preview_urls));
                                }
                                // Both this static field and Global_variables.baydocubytesList are
                                // set to the same array before the intent starts, so the next
                                // screen reads previews from them, not from intent extras; keep
                                // the assignments before startActivity.
                                PreviewActivity.contents = contents;
                                Global_variables.baydocubytesList = contents;
                                // The current player position is recorded before leaving the page,
                                // but only when it is non-zero, so an unstarted player reports
                                // nothing.
                                if(mPlayerView.getPosition() != 0)setplaytracking(mPlayerView.getPosition(),false);
                                Intent intent = new Intent(ContentDetailPage.this, DocubytesPreviewActivity.class);
                                intent.putExtra("watch", true);
                                intent.putExtra("fragment", "bay");
                                // "position" is the index of the tapped tray item, which the
                                // preview screen uses to pick its starting entry in the shared
                                // contents array.
                                intent.putExtra("position", item);
                                intent.putExtra("contentID", contentData.getID() + "");
                                intent.putExtra("title_img", contentData.getTitle_image().getOriginal() + "");
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                // The failure callback posts to the UI thread because it hides the
                                // loader and shows a dialog.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        loadingView(false);
                                        InternetHandler.openInternetDialog(ContentDetailPage.this);
                                    }
                                });

                            }
                        }, ContentDetailPage.this.getApplicationContext());
                    }
                });
                // The literal 0 is LinearLayoutManager.HORIZONTAL, which makes the tray scroll
                // sideways without reversing.
                docubytes_tray.setLayoutManager(new LinearLayoutManager(ContentDetailPage.this, 0, false));
                docubytes_tray.setAdapter(docubytesRecyclerAdapter);



            }
        });
    }
    /**
     * Same as getDocubytes, but every ID, the play-URL request and the title image come from
     * showDetailsData rather than contentData.
     */
    private void getDocubytesSeries(ArrayList<Content> list){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                docubytes.setVisibility(View.VISIBLE);
                docubytes_tray.setVisibility(View.VISIBLE);
                docubytesLayout.setVisibility(View.VISIBLE);
                docubytesRecyclerAdapter = new Docubytes_ContentAdapter(list, showDetailsData.getID() + "", ContentDetailPage.this, new Docubytes_ContentAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int item) {
                        if(mPlayerView!= null && mPlayerView.getState() == PlayerState.PLAYING){
                            mPlayerView.pause();}
                        loadingView(true);
                        UserUpdater.getPlayUrl(showDetailsData, "PREVIEW", new UserUpdater.ContentUrlInterface() {
                            @Override
                            public void onSuccess(boolean isUserCanPlay, RootClass rootClass) {
                                loadingView(false);
                                playUrlObj = rootClass;
                                Content[] contents = list.toArray(new Content[list.size()]);
                                for (int i =0 ; i <contents.length;i++){
                                    JSONObject preview_urls = new JSONObject();
                                    try {
                                        // Use the vertical preview URLs when the first one is present
                                        if(playUrlObj.getVideoUrl().getPreviewUrlVertical()!=null){
                                            if(playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical() != null && !playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical().equals("")){
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl1Vertical());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl2Vertical());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrlVertical().getPreviewUrl3Vertical());
                                            }else{
                                                if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                                if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                                if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                            }
                                        }else{
                                            if(contents[i].getContentType().equals("preview_1"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl1());
                                            if(contents[i].getContentType().equals("preview_2"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl2());
                                            if(contents[i].getContentType().equals("preview_3"))preview_urls.put("preview_url1",playUrlObj.getVideoUrl().getPreviewUrl().getPreviewUrl3());

                                        }

                                    } catch (JSONException e) {
                                        loadingView(false);
                                        e.printStackTrace();
                                    }

                                    contents[i].setPreviewUrl(new PreviewUrl(preview_urls));
                                }
                                // The order of the two shared assignments is swapped compared with
                                // getDocubytes; both run before the intent starts, so either order
                                // works.
                                Global_variables.baydocubytesList = contents;
                                PreviewActivity.contents = contents;
                                if(mPlayerView.getPosition() != 0)setplaytracking(mPlayerView.getPosition(),false);
                                Intent intent = new Intent(ContentDetailPage.this, DocubytesPreviewActivity.class);
                                intent.putExtra("watch", true);
                                intent.putExtra("fragment", "bay");
                                intent.putExtra("position", item);
                                intent.putExtra("contentID", showDetailsData.getID() + "");
                                intent.putExtra("title_img", showDetailsData.getTitle_image().getOriginal() + "");
                                startActivity(intent);
                            }

                            @Override
                            public void onFailure(int statusCode, String message) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadingView(false);
                                        InternetHandler.openInternetDialog(ContentDetailPage.this);
                                    }
                                });

                            }
                        }, ContentDetailPage.this.getApplicationContext());
                    }
                });
                docubytes_tray.setLayoutManager(new LinearLayoutManager(ContentDetailPage.this, 0, false));
                docubytes_tray.setAdapter(docubytesRecyclerAdapter);
            }
        });
    }
    /**
     * addView is posted to the UI thread, while related content is requested right away on the
     * calling thread, so the two may run in either order.
     */
    private void checkData(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addView();
            }
        });
        // Related content is loaded only for titles without episodes.
        if (!hasEpisode) {
            getRelatedContent();
        }
    }
    private boolean hasEpisode;
    private JWPlayerView mPlayerView;
}
