/*
 * Fetches a list of content items from the "contents/docubytes" endpoint and shows them as a
 * three-column grid; tapping an item opens PreviewActivity at that position. onActivityCreated
 * binds the views, then calls getDocubytes. The request callback stores the parsed items in
 * docubytesList and hands them to loadDocubytesPage on the UI thread. That field doubles as a
 * cache, so the request is sent only until one succeeds. mLastClickTime debounces taps across
 * every grid the fragment builds, and the tapped list reaches PreviewActivity through its static
 * contents field.
 */
package com.brivitra.docubay.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyGridView;
import com.brivitra.docubay.activities.PreviewActivity;
import com.brivitra.docubay.adapters.DocubytesAdapter;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;

public class FragDocubytes extends Fragment {

    /**
     * Sent as genre_id. Nothing in this class changes it from -1, and -1 is the only id for which
     * a response is drawn.
     */
    private int selectedCatlogIdMain = -1;
    /**
     * Raw display size in pixels, rewritten on every loadDocubytesPage call.
     */
    private int width=0,height=0;
    private MyGridView docubyte_grid_view;
    private DocubytesAdapter docubytesAdapter;
    private LinearLayout linearLayout;
    private DisplayMetrics metrics;
    /**
     * Items from the first successful response. It is null until then, and once set it stops any
     * further request.
     */
    private Content[] docubytesList;
    private TextView nointernet;
    private NestedScrollView nsMain;
    /**
     * Placeholder shown while a request is in flight and hidden once a response or error is
     * handled.
     */
    ShimmerFrameLayout shimmerDocybytes;
    /**
     * elapsedRealtime of the last accepted grid tap. It starts at 0, so the first tap passes once
     * more than a second has passed since boot.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.frag_docubytes, container, false  );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindViews must run first: getDocubytes touches linearLayout and shimmerDocybytes without
        // null checks.
        bindViews();
        getDocubytes(selectedCatlogIdMain);
    }

    private void bindViews(){
        // Views are looked up in the activity's window, so these ids must exist there once the
        // fragment view is attached, or the fields stay null.
        nointernet=(TextView)getActivity().findViewById(R.id.nointernet);
        nsMain=(NestedScrollView)getActivity().findViewById(R.id.nsMain);
        linearLayout=(LinearLayout)getActivity().findViewById(R.id.linear_container);

        shimmerDocybytes=(ShimmerFrameLayout)getActivity().findViewById(R.id.shimmerDocybytes);
    }

    /**
     * Requests the docubytes for a genre and shows the shimmer while waiting. Does nothing if the
     * fragment is detached; with a list already loaded it only draws that list again (for -1).
     */
    private void getDocubytes(int selectedCatlogId) {

        if(getActivity()==null){
            return;
        }

        // docubytesList acts as a load-once latch: once a response has been stored, later calls
        // (for example when the view is recreated) render the stored list into the current
        // container and return here without refetching or showing the shimmer.
        if(docubytesList != null){
            // Only -1 redraws the cached list; any other id returns and leaves the container as it
            // is.
            if (selectedCatlogId == -1) {
                // Clearing first makes the redraw replace the grid instead of appending a second
                // one.
                linearLayout.removeAllViews();
                loadDocubytesPage(docubytesList);
            }
            return;
        }

        // Empties the container before the shimmer shows, so stale items are not visible during
        // the fetch.
        linearLayout.removeAllViews();

        shimmerDocybytes.setVisibility(View.VISIBLE);
        shimmerDocybytes.startShimmer();

        JSONObject jsonObject = new JSONObject();

        try {
            // put can throw JSONException, which is caught and printed at the bottom of this
            // method.
            jsonObject.put("genre_id",selectedCatlogId);

            if(shimmerDocybytes != null){
                shimmerDocybytes.startShimmer();
            }

            // The body sent is {"genre_id":-1} for the default id. UI work in every callback goes
            // through runOnUiThread, so it runs on the main thread whichever thread delivers the
            // response.
            Global_variables.apiSession.postRequestWithCache("contents/docubytes", jsonObject.toString(), "4895", new ApiSession.ApiCallbacks() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        RootClass rootClass = new RootClass(jsonObject);

                        if (rootClass.isSuccess()) {
                            if(getActivity() == null){
                                return;
                            }

                            // If overlapping requests both succeed, the first stored response wins
                            // and later ones are dropped.
                            if(docubytesList != null){
                                return;
                            }

                            final Content[] contents = rootClass.getContents();
                            // Stored before the UI post, so a getDocubytes call made before the
                            // runnable runs already takes the cached path.
                            docubytesList = contents;

                            getActivity().runOnUiThread(() ->{

                                // The shimmer is stopped only inside this check; for any other id
                                // it keeps running after success.
                                if (selectedCatlogId == -1) {
                                    loadDocubytesPage(contents);
                                    shimmerDocybytes.setVisibility(View.GONE);
                                    shimmerDocybytes.stopShimmer();
                                }
                            });

                        } else {
                            // On a server-reported failure, the server's message replaces the
                            // scroll content.
                            if(getActivity() == null){
                                return;
                            }

                            getActivity().runOnUiThread(() ->{
                                shimmerDocybytes.setVisibility(View.GONE);
                                shimmerDocybytes.stopShimmer();

                                nointernet.setVisibility(View.VISIBLE);
                                nointernet.setText(rootClass.getMessage());
                                nsMain.setVisibility(View.GONE);
                            });
                        }

                    } catch (Exception e) {
                        // A parse or model error only hides the shimmer; no message is shown to
                        // the user.
                        if(getActivity() == null){
                            return;
                        }

                        getActivity().runOnUiThread(() ->{
                            shimmerDocybytes.setVisibility(View.GONE);
                            shimmerDocybytes.stopShimmer();
                        });

                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    if(getActivity() == null){
                        return;
                    }

                    getActivity().runOnUiThread(() -> {
                        shimmerDocybytes.setVisibility(View.GONE);
                        shimmerDocybytes.stopShimmer();

                        // Code 0 is handled as a connectivity problem and opens the internet
                        // dialog; any other code shows msg in place of the content.
                        if (code == 0) {
                            InternetHandler.openInternetDialog(getActivity());
                        }
                        else {
                            nointernet.setVisibility(View.VISIBLE);
                            nointernet.setText(msg);
                            nsMain.setVisibility(View.GONE);
                        }
                    });
                }
            },FacebookSdk.getApplicationContext());

        }
        catch (Exception e){
            // Only errors from building the body land here; the shimmer started above stays
            // visible.
            e.printStackTrace();
        }
    }

    /**
     * Appends one grid for lists to linearLayout without clearing it, so callers remove old views
     * first or grids accumulate.
     */
    private void loadDocubytesPage(final Content[] lists){

        if(getActivity()==null){
            return;
        }

        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        height = metrics.heightPixels;
        width = metrics.widthPixels;

        // Converts pixels to dp. Example: 1080x1920 px at density 2.625 gives about 411x731 dp, so
        // the smallest edge is 411 and the last branch is taken. 1600x2560 px at density 2.0 gives
        // 800x1280 dp, so the first branch is taken.
        float dpHeight = metrics.heightPixels / metrics.density;
        float dpWidth = metrics.widthPixels / metrics.density;

        float smallestDisplayEdge = Math.min(dpHeight,dpWidth);

        // All three branches build the same three-column grid and differ only in top margin: 70 px
        // above 600 dp, 50 px otherwise.
        if(smallestDisplayEdge >  720){
            // The adapter gets this copy, while the click handler passes the original array;
            // positions match because both share the same order.
            ArrayList<Content> docubyteslist = new ArrayList<Content>(Arrays.asList(lists));
            // When already on the main thread, runOnUiThread runs the block immediately.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    docubytesAdapter = new DocubytesAdapter(docubyteslist, getActivity());
                    docubyte_grid_view = new MyGridView(getActivity());
                    docubyte_grid_view.setVerticalScrollBarEnabled(false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels, not dp, so the visual gap differs with screen
                    // density.
                    params.setMargins(0,70,0,0);
                    docubyte_grid_view.setLayoutParams(params);
                    docubyte_grid_view.setNumColumns(3);
                    docubyte_grid_view.setAdapter(docubytesAdapter);
                    docubytesAdapter.notifyDataSetChanged();
                    docubyte_grid_view.requestLayout();
                    docubyte_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                            // Preventing Multiple Click, Using SystemClock
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                                return;
                            }
                            // Only accepted taps move the timestamp. Taps at 5000, 5400 and 6100
                            // ms: the second is 400 ms after the first and is dropped, while the
                            // third is 1100 ms after and opens.
                            mLastClickTime = SystemClock.elapsedRealtime();
                            // PreviewActivity reads the list from this static field, and the
                            // "position" extra indexes into it.
                            PreviewActivity.contents = lists;
                            Intent intent = new Intent(getActivity(), PreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "docubytes");
                            // Started for a result with request code 1000; "from" tells the
                            // preview which screen launched it.
                            startActivityForResult(intent, 1000);

                        }
                    });

                    // Each call adds one more child to the shared container.
                    linearLayout.addView(docubyte_grid_view);
                    docubyte_grid_view.requestLayout();
                    linearLayout.requestLayout();
                }
            });
        }
        else if(smallestDisplayEdge >  600){
            // Same grid as the first branch, with the same 70 px top margin.
            ArrayList<Content> docubyteslist = new ArrayList<Content>(Arrays.asList(lists));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    docubytesAdapter = new DocubytesAdapter(docubyteslist, getActivity());
                    docubyte_grid_view = new MyGridView(getActivity());
                    docubyte_grid_view.setVerticalScrollBarEnabled(false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,70,0,0);
                    docubyte_grid_view.setLayoutParams(params);
                    docubyte_grid_view.setNumColumns(3);
                    docubyte_grid_view.setAdapter(docubytesAdapter);
                    docubytesAdapter.notifyDataSetChanged();
                    docubyte_grid_view.requestLayout();
                    docubyte_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                            // Preventing Multiple Click, Using SystemClock
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            PreviewActivity.contents = lists;
                            Intent intent = new Intent(getActivity(), PreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "docubytes");
                            startActivityForResult(intent, 1000);

                        }
                    });

                    linearLayout.addView(docubyte_grid_view);
                    docubyte_grid_view.requestLayout();
                    linearLayout.requestLayout();
                }
            });
        }
        else{

            ArrayList<Content> docubyteslist = new ArrayList<Content>(Arrays.asList(lists));
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    docubytesAdapter = new DocubytesAdapter(docubyteslist, getActivity());
                    docubyte_grid_view = new MyGridView(getActivity());
                    docubyte_grid_view.setVerticalScrollBarEnabled(false);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Smaller screens get a 50 px top margin; columns and click handling match the
                    // other branches.
                    params.setMargins(0,50,0,0);
                    docubyte_grid_view.setLayoutParams(params);
                    docubyte_grid_view.setNumColumns(3);
                    docubyte_grid_view.setAdapter(docubytesAdapter);
                    docubytesAdapter.notifyDataSetChanged();
                    docubyte_grid_view.requestLayout();
                    docubyte_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                            // Preventing Multiple Click, Using SystemClock
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                                return;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            PreviewActivity.contents = lists;
                            Intent intent = new Intent(getActivity(), PreviewActivity.class);
                            intent.putExtra("position", position);
                            intent.putExtra("from", "docubytes");
                            startActivityForResult(intent, 1000);

                        }
                    });

                    linearLayout.addView(docubyte_grid_view);
                    docubyte_grid_view.requestLayout();
                    linearLayout.requestLayout();
                }
            });
        }
    }
}
