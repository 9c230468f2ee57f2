/*
 * Shows the episodes of one season as a vertical list and opens the tapped episode. When the view
 * is created, it reads the "seasonId" argument and posts it with the global user id to
 * "contents/season". Each entry of the response is parsed into an Episodes model, and the list is
 * passed to updateFrag on the UI thread; updateFrag builds the adapter and wires its callbacks.
 * Two receivers are registered in onResume and removed in onPause: one redraws rows on
 * "completed", the other marks the episode that is now playing on "NOW_PLAYING".
 */
package com.brivitra.docubay.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.PropertyNames;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.adapters.EpisodesAdapter;
import com.brivitra.docubay.models.Episodes;
import com.brivitra.docubay.models.ImageModel;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment For Episodes Adapter.
 * Episodes are Listed in Recycler View.
 */
public class EpisodeFragment extends Fragment {

    private RecyclerView recyclerView;
    private EpisodesAdapter mAdapter;
    /**
     * Last position reported by the adapter's download callback; it is only written here.
     */
    private int downloadPosition = 0;
    /**
     * Replaced on each response and again in updateFrag, so the now-playing receiver searches the
     * same list the adapter shows and its indexes match the rows.
     */
    private ArrayList<Episodes> episodeArray = new ArrayList<>();
    private ArrayList<Episodes> episodeArrayUpdate;

    /* Fragment  method Overriding */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment manager attaches the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_episode, container, false);
    }

    /* Get Recycler View by Id */
    /* Call post request method for episode  */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recycler_view);
        Bundle seasonId = getArguments();
        // Without this argument no request is made and the list stays empty; a present key with a
        // non-int value reads as 0.
        if (seasonId != null && seasonId.containsKey("seasonId")) {
            /* season id to get episode */
            getEpisodes(seasonId.getInt("seasonId", 0));
        }
    }

    /* Post Request parameter user id and season Id */
    private void getEpisodes(int seasonId) {
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("user_id", Global_variables.userId);
            jsonObject.put("season_id", seasonId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Parsing happens inside the callback, and only the adapter work is posted to the UI
        // thread through runOnUiThread.
        ApiSession apiSession = new ApiSession();
        /* Api Session to get the episodes of the season */
        apiSession.postRequest("contents/season", jsonObject.toString(), "1212", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String jsonResponseString) {
                try {

                    // A fresh list per response, so a repeated response does not append to earlier
                    // results.
                    episodeArray = new ArrayList<>();
                    /* Get the response update the Object and passing through
                     * Episode Fragment*/
                    JSONObject jsnobject = new JSONObject(jsonResponseString);
                    // Without "season_data" the list stays empty and the UI step below skips
                    // updateFrag.
                    if (jsnobject.has("season_data")) {
                        JSONObject seasonDataJSON = jsnobject.getJSONObject("season_data");
                        // getJSONArray throws when "episodes" is missing; the outer catch then
                        // ends the parse and nothing is shown.
                        JSONArray jsonArray = seasonDataJSON.getJSONArray("episodes");
                        if (jsonArray != null && jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // A non-object entry yields null here, and the first getter below
                                // then throws, so one bad entry drops the whole season.
                                JSONObject episodesJSON = jsonArray.optJSONObject(i);
                                Episodes episodes = new Episodes();

                                // The get* reads throw on a missing key and abort the whole
                                // response, while content_order and the images use opt* reads,
                                // falling back to 0 or a null object passed to ImageModel.
                                episodes.setID(episodesJSON.getInt(Episodes.strID));
                                episodes.setParent(episodesJSON.getInt(Episodes.strParent));
                                episodes.setShortDescription(episodesJSON.getString(Episodes.strShortDesc));
                                episodes.setContentType(episodesJSON.getString(Episodes.strContentType));
                                episodes.setContent_order(episodesJSON.optInt(Episodes.strcontent_order));
                                episodes.setSlug(episodesJSON.getString(Episodes.strSlug));
                                episodes.setTitle(episodesJSON.getString(Episodes.strtitle));
                                episodes.setDesc(episodesJSON.getString(Episodes.strdec));
                                episodes.setTime(episodesJSON.getInt(Episodes.strduration));
                                episodes.setUser_duration(episodesJSON.getDouble(Episodes.struser_duration));
                                episodes.setBannerImage(new ImageModel(episodesJSON.optJSONObject(Episodes.strbanner_image)));
                                episodes.setThumbnail_image2(new ImageModel(episodesJSON.optJSONObject(Episodes.strthumbnail_image2)));
                                episodes.setThumbnail_image1(new ImageModel(episodesJSON.optJSONObject(Episodes.strthumbnail_image1)));
                                episodes.setSpotLightImage(new ImageModel(episodesJSON.optJSONObject(Episodes.strspotlight_image)));
                                episodes.setVertical(new ImageModel(episodesJSON.optJSONObject(Episodes.strvertical_banner)));
                                episodes.setPreviewImage1(new ImageModel(episodesJSON.optJSONObject(Episodes.strpreview_image_1)));
                                episodes.setPreviewImage2(new ImageModel(episodesJSON.optJSONObject(Episodes.strpreview_image_2)));
                                episodes.setPreviewImage3(new ImageModel(episodesJSON.optJSONObject(Episodes.strpreview_image_3)));
                                episodeArray.add(episodes);
                            }
                        }
                    }
                    /* Show the parsed episodes on the UI thread */
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On an empty list no adapter is created, so mAdapter stays null; this
                            // is why the callbacks and receivers check it.
                            if (episodeArray != null && episodeArray.size() != 0) {
                                /* method call to show all the episode through Episode Adapter
                                 * */
                                updateFrag(episodeArray);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorResponse, int errorCode) {
            }
        }, getActivity());

    }

    /* Episode models get and set method to update the collection the all episodes*/
    public void updateFrag(final ArrayList<Episodes> episodeModels) {
        /* Linear Layout Manager contains the all episodes in vertical recycler view
         * Get and set through adapter
         * */
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        /* set the model adapter to get the episodes*/
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new EpisodesAdapter(episodeModels, getActivity());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The host activity must be a ContentDetailPage, because the next block casts it to
        // register the download-status callback that maps an episode id to a row.
        episodeArray = episodeModels;
        /* Get the activity to get page for setup Episode Update*/
        if (getActivity() != null) {
            ((ContentDetailPage) getActivity()).setUpdateEpisode((isDownloaded, episodeId) -> {
                /* Episode for loop to get all the episode through adapter*/
                for (Episodes episodes : episodeModels) {
                    // The loop does not stop at the first match; for a list with ids [5, 9] and
                    // episodeId 9, updateStatus is called with position 1.
                    if (episodes.getID() == episodeId) {
                        if (mAdapter != null) {
                            mAdapter.updateStatus(isDownloaded, episodeModels.indexOf(episodes));
                        }
                    }
                }
            });
        }
        // Get the download item
        mAdapter.setOnDClick(new EpisodesAdapter.OnDownloadClicked() {
            // Only stores the position; nothing else in this class reads it.
            @Override
            public void onDownloadClick(int pos) {
                // current download position
                downloadPosition = pos;
            }
        });
        /* On Item Click to get specific episodes*/
        mAdapter.setOnClick(new EpisodesAdapter.OnItemClicked() {
            @Override
            public void onItemClick(int pos) {
                try {
                    // An out-of-range position throws here and is swallowed by the catch at the
                    // end, so the tap does nothing.
                    Episodes episodes = episodeModels.get(pos);
                    if (episodes.getSlug() != null) {
                        Log.e("SLUG", episodes.getSlug());
                    }

                    if (mAdapter != null) {
                        // Redraws every row before navigating.
                        mAdapter.notifyDataSetChanged();
                    }

                    // A detached fragment records no event and does not navigate.
                    if (getActivity() == null) {
                        return;
                    }
                    /* CleverTap event for the series */
                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put(PropertyNames.Title.toString(), episodes.getTitle());
                    prop.put(PropertyNames.ContentType.toString(), episodes.getContentType());
                    prop.put(PropertyNames.ContentID.toString(), episodes.getID());
                    prop.put(PropertyNames.UserDuration.toString(), episodes.getUser_duration());
                    // Records the series event with the episode's title, content type, id and
                    // watched duration.
                    CleverTapManager.getInstance().recordEvent(EventName.Series, null, prop, getActivity());

                    Intent intent = new Intent(getActivity(), ContentDetailPage.class);
                    intent.putExtra("slug", episodes.getSlug());
                    intent.putExtra("user_duration", episodes.getUser_duration());
                    // The slug and user_duration extras identify the episode, and "continue" is
                    // passed as true.
                    intent.putExtra("continue", true);
                    // finish() does not destroy the activity at once, so the fragment is still
                    // attached when startActivity runs next.
                    getActivity().finish(); // Close the current page before opening the selected episode.
                    startActivity(intent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    /**
     * Redraws all rows on a "completed" broadcast, so each row re-reads its state from the
     * adapter.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check repeats the filter given at registration.
            if (intent != null && intent.getAction().equals("completed")) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Moves the now-playing marker to the episode named in a "NOW_PLAYING" broadcast.
     */
    BroadcastReceiver nowPlayingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("NOW_PLAYING")) {
                boolean flagPlaying = intent.getBooleanExtra("now_playing", false);
                // Despite its name, the "position" extra carries an episode id, and it is matched
                // against getID below.
                int episode_id = intent.getIntExtra("position", 0);
                Log.e("TAG", "onReceive: Brodcast receiver : " + flagPlaying + "........." + episode_id);
                // false with id 0 clears the marker, so 0 is passed to the adapter directly. Any
                // other case maps the id to a row: for now_playing true, id 42 and ids [40, 42],
                // the adapter gets (true, 1).
                if (!flagPlaying && episode_id == 0) {
                    if (mAdapter != null) {
                        mAdapter.updateNowPlayingStatus(flagPlaying, episode_id);
                    }
                } else {
                    // Before a response has been parsed this list is empty and no row is updated.
                    for (Episodes episodes : episodeArray) {
                        if (episodes.getID() == episode_id) {
                            if (mAdapter != null) {
                                mAdapter.updateNowPlayingStatus(flagPlaying, episodeArray.indexOf(episodes));
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps each registration paired, so the
        // receivers only run while the fragment is resumed.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("completed"));
        getActivity().registerReceiver(nowPlayingBroadcastReceiver, new IntentFilter("NOW_PLAYING"));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Must match the two registrations in onResume, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
        getActivity().unregisterReceiver(nowPlayingBroadcastReceiver);
    }
}
