/*
 * Shows the user's watch-later list in a grid and lets them remove entries from it.
 * addToFavouriteGrid posts a view action to contents/watchlater. On the UI thread it then rebuilds
 * the adapter and installs the tap and long-press handlers. deleteFav posts the IDs collected in
 * deleteArray with a delete action and reloads the list when that succeeds. Both requests share
 * loadingView's single progress dialog, and on error code 0 they set isViewWatch or isDeleteWatch
 * so tryAgain can repeat the failed request.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.adapters.FavouriteWatchlater;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * tryAgain is the TryAgainI callback, and the activity passes itself to InternetHandler both when
 * it is created and when it opens the internet dialog.
 */
public class WatchLater extends Activity implements InternetHandler.TryAgainI {
    ImageView menudrawer, iv_noData;
    GridView gridView;
    FavouriteWatchlater grideadapter;
    /**
     * Holds the items from the last successful view response. Tap and long-press positions index
     * into this list, so it is replaced together with the adapter built from it.
     */
    ArrayList<Content> listGrideHeader;
    TextView toolbartxt, nointernet, tv_errorMessage,
            tv_noDataBottom, tv_middleText;
    ImageView delete;
    /**
     * The one progress dialog shared by both requests. It is null whenever no dialog is showing,
     * and loadingView relies on that.
     */
    ProgressDialog dialog1 = null;
    boolean isDeleteActive = false;
    /**
     * Content IDs chosen for deletion. Whether it is empty decides what a tap does: open the
     * detail page when empty, toggle selection otherwise. A successful delete clears it.
     */
    ArrayList<Integer> deleteArray = new ArrayList<>();
    LinearLayout error_layout;
    /**
     * Record which request last failed with error code 0 so tryAgain repeats that one. Each
     * failure sets one flag and clears the other. Both start false, so tryAgain does nothing
     * before any such failure.
     */
    private boolean isViewWatch = false, isDeleteWatch = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite);
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Watchlist.toString(),"");
        new InternetHandler(this);
        menudrawer = findViewById(R.id.menudrawer);
        delete = findViewById(R.id.delete);
        iv_noData = findViewById(R.id.iv_noData);

        gridView = findViewById(R.id.grid_view);
        toolbartxt = findViewById(R.id.favourite_watchlisttext);
        nointernet = findViewById(R.id.nointernet);
        error_layout = findViewById(R.id.error_layout);
        tv_errorMessage = findViewById(R.id.tv_errorMessage);
        tv_middleText = findViewById(R.id.tv_middleText);
        tv_noDataBottom = findViewById(R.id.tv_noDataBottom);

        nointernet.setVisibility(View.GONE);
        error_layout.setVisibility(View.GONE);
        tv_noDataBottom.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);

        Typeface fontRegular = Typeface.createFromAsset(getAssets(),
                "fonts/quicksand_regular.ttf");
        Typeface fontBold = Typeface.createFromAsset(getAssets(),
                "fonts/quicksand_bold.ttf");

        tv_errorMessage.setTypeface(fontBold);
        tv_middleText.setTypeface(fontRegular);

        tv_noDataBottom.setTypeface(fontRegular);
        toolbartxt.setTypeface(fontBold, Typeface.BOLD);

        tv_errorMessage.setText(R.string.watchlist_error);
        tv_middleText.setText(R.string.watchhlist_explore);
        iv_noData.setImageResource(R.mipmap.watchlist);

        // Goes back to MainActivityNew and finishes this activity, so it does not stay on the back
        // stack behind the main screen.
        menudrawer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(WatchLater.this,
                        MainActivityNew.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder;
                // An empty selection only shows a toast telling the user to long-press. A
                // non-empty one asks for confirmation, and deleteFav is only called on YES, so NO
                // sends nothing and keeps the selection.
                if (deleteArray != null && deleteArray.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(
                                WatchLater.this, R.style.ReadMore);
                    } else {
                        builder = new AlertDialog.Builder(WatchLater.this, R.style.ReadMore);
                    }
                    builder.setMessage(R.string.suretoremove)
                            .setPositiveButton("YES",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            deleteFav();
                                        }
                                    })
                            .setNegativeButton("NO",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog,
                                                int which) {
                                            // do nothing
                                        }
                                    }).setView(0).show();
                } else {
                    Utils.showToast(WatchLater.this, getResources().
                            getString(R.string.longpresstodelete));
                }
            }
        });

        toolbartxt.setText("Watchlist");

        // Fetches the list here, and onResume fetches it again right after. Because loadingView
        // checks for an existing dialog, the two overlapping requests show only one dialog.
        addToFavouriteGrid();

        // setNavigationBarColor exists only from API level 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Repeats whichever request set its flag in onError. Exceptions thrown while starting the
     * retry are logged and swallowed.
     */
    @Override
    public void tryAgain() {
        try {
            if (isViewWatch) {
                addToFavouriteGrid();
            } else if (isDeleteWatch) {
                deleteFav();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every ID in deleteArray in one delete request. The delete button only reaches this
     * with a non-empty selection, while tryAgain resends the selection as it stands at retry time.
     */
    private void deleteFav() {
        JSONObject json = new JSONObject();
        try {
            // The selected IDs become a JSON array, for example [12, 40], sent as content_id next
            // to the user and session values from Global_variables.
            final JSONArray array = new JSONArray(deleteArray);
            json.put("content_id", array);
            json.put("user_id", Global_variables.userId);
            json.put("session_id", Global_variables.sessionId);
            json.put("action", "delete");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        loadingView(true);
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/watchlater", json.toString(), "097654", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonRes = new JSONObject(response);
                        final RootClass rootClass = new RootClass(jsonRes);
                        final String responsefromserver = rootClass.getMessage();
                        // On success the selection is cleared before reloading, so later taps open
                        // details again instead of toggling. The dialog is left showing here:
                        // addToFavouriteGrid's loadingView(true) finds it already open, and the
                        // reload's outcome dismisses it.
                        if (rootClass.isSuccess()) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    showToast(rootClass.isSuccess(), responsefromserver);
                                    deleteArray.clear();
                                    addToFavouriteGrid();
                                }
                            });
                        } else {
                            // getInt throws if the failure body has no errorcode field. The catch
                            // below then only logs the exception.
                            final int errorCode = jsonRes.getInt("errorcode");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Error code 1008 toasts the server message and starts
                                    // LoginNew without finishing this activity. Any other code
                                    // only toasts the message.
                                    if (errorCode == 1008) {
                                        showToast(rootClass.isSuccess(), responsefromserver);
                                        Intent intent = new Intent(WatchLater.this, LoginNew.class);
                                        startActivity(intent);
                                        loadingView(false);
                                    } else {
                                        showToast(rootClass.isSuccess(), responsefromserver);
                                        loadingView(false);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(final String error, final int error_code) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        loadingView(false);
                        // Error code 0 marks the delete as the request to retry and opens the
                        // internet dialog. Any other code hides the grid and the delete button and
                        // shows the error layout.
                        if (error_code == 0) {
                            isViewWatch = false;
                            isDeleteWatch = true;
                            InternetHandler.openInternetDialog(WatchLater.this);
                        } else {
                            gridView.setVisibility(View.GONE);
                            nointernet.setText(error);
                            nointernet.setVisibility(View.GONE);
                            delete.setVisibility(View.GONE);
                            error_layout.setVisibility(View.VISIBLE);
                            tv_noDataBottom.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Fetches the whole list with a view action. On success it replaces listGrideHeader and the
     * adapter instead of updating the existing ones.
     */
    public void addToFavouriteGrid() {
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", Global_variables.userId);
            json.put("session_id", Global_variables.sessionId);
            json.put("action", "view");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        loadingView(true);
        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/watchlater", json.toString(), "097654", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonRes = new JSONObject(response);
                        final RootClass rootClass = new RootClass(jsonRes);

                        if (rootClass.isSuccess()) {
                            final Content[] contentArray = rootClass.getContents();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Copies the array into a new ArrayList, so the list later
                                    // indexed by click positions holds exactly the items the new
                                    // adapter is built from.
                                    listGrideHeader = new ArrayList<>(Arrays.asList(contentArray));

                                    error_layout.setVisibility(View.GONE);
                                    // An empty list hides the grid and shows the nointernet view
                                    // with the nonetwork string in its place. A non-empty list
                                    // shows the grid and makes the delete button visible.
                                    if (contentArray.length == 0) {
                                        gridView.setVisibility(View.GONE);
                                        nointernet.setText(getResources().getString(R.string.nonetwork));
                                        nointernet.setVisibility(View.VISIBLE);
                                    } else {
                                        gridView.setVisibility(View.VISIBLE);
                                        nointernet.setVisibility(View.GONE);
                                        delete.setVisibility(View.VISIBLE);
                                    }

                                    grideadapter = new FavouriteWatchlater(listGrideHeader, WatchLater.this, WatchLater.this);
                                    gridView.setAdapter(grideadapter);
                                    grideadapter.notifyDataSetChanged();
                                    gridView.invalidateViews();

                                    loadingView(false);
                                    // The handlers are installed after every load because each
                                    // load creates a new adapter, and the new one has none until
                                    // this call.
                                    grideadapter.setOnClick(new FavouriteWatchlater.OnItemClicked() {

                                        @Override
                                        public void onItemClick(ImageView i, int position) {
                                            Log.e("onItemClick", "" + position);
                                            final Content item = listGrideHeader.get(position);
                                            // With nothing selected, a tap opens the detail page
                                            // with the item's slug and user duration. Once a
                                            // long-press has selected something, taps instead
                                            // toggle items in and out of the selection and swap
                                            // the border.
                                            if (deleteArray == null || deleteArray.size() == 0) {
                                                Intent intent = new Intent(WatchLater.this, ContentDetailPage.class);
                                                intent.putExtra("slug", item.getSlug());
                                                intent.putExtra("user_duration", item.getUserDuration());
                                                startActivity(intent);
                                            } else {
                                                if (deleteArray.contains(item.getID())) {
                                                    i.setBackgroundResource(R.color.transparent);
                                                    // The cast selects remove(Object), so the ID value
                                                    // itself is removed. Without it, remove(int) would
                                                    // treat the ID as an index: ID 7 would remove the
                                                    // eighth entry, or throw if the list is shorter.
                                                    deleteArray.remove((Integer) item.getID());
                                                } else {
                                                    deleteArray.add(item.getID());
                                                    i.setBackgroundResource(R.drawable.imageview_border);
                                                }
                                                Log.e("DELETE", "" + deleteArray.toString());
                                            }
                                        }

                                        @Override
                                        public void onItemDelete(ImageView i, int position) {
                                            Log.e("LONGCLICK", "" + position);
                                            final Content item = listGrideHeader.get(position);
                                            if (deleteArray == null)
                                                deleteArray = new ArrayList<>();
                                            // An ID is added only when absent, so each ID appears
                                            // once. A second long-press on a selected item leaves
                                            // it selected, and only a tap deselects it.
                                            if (!deleteArray.contains(item.getID()))
                                                deleteArray.add(item.getID());
                                            i.setBackgroundResource(R.drawable.imageview_border);
                                        }
                                    });
                                }
                            });
                        } else {
                            final String responsefromserver = rootClass.getMessage();
                            // Read only on failure. Code 1008 leads to LoginNew, and any other
                            // code swaps the grid and delete button for the error layout.
                            final int errorCode = jsonRes.getInt("errorcode");
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (errorCode == 1008) {
                                        showToast(rootClass.isSuccess(), responsefromserver);
                                        Intent intent = new Intent(WatchLater.this, LoginNew.class);
                                        startActivity(intent);
                                        loadingView(false);
                                    } else {
                                        gridView.setVisibility(View.GONE);
                                        nointernet.setText(responsefromserver);
                                        nointernet.setVisibility(View.GONE);
                                        delete.setVisibility(View.GONE);
                                        error_layout.setVisibility(View.VISIBLE);
                                        tv_noDataBottom.setVisibility(View.GONE);
                                        loadingView(false);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(final String error, final int error_code) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        loadingView(false);
                        // Error code 0 marks the list fetch as the request to retry and opens the
                        // internet dialog. Any other code shows the error layout in place of the
                        // grid.
                        if (error_code == 0) {
                            isViewWatch = true;
                            isDeleteWatch = false;
                            InternetHandler.openInternetDialog(WatchLater.this);
                        } else {
                            gridView.setVisibility(View.GONE);
                            nointernet.setText(error);
                            nointernet.setVisibility(View.GONE);
                            delete.setVisibility(View.GONE);
                            error_layout.setVisibility(View.VISIBLE);
                            tv_noDataBottom.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Both branches show the same toast. Concatenating with "" turns a null message into the text
     * "null" instead of passing null on.
     */
    private void showToast(Boolean status, String msg) {
        if (status) {
            Utils.showToast(WatchLater.this, "" + msg);
        } else {
            Utils.showToast(WatchLater.this, "" + msg);
        }
    }

    /**
     * Shows at most one dialog. true creates and shows one only when dialog1 is null. false
     * dismisses it and resets dialog1 to null so the next true can show a fresh one. Overlapping
     * requests share the dialog, and the first to finish dismisses it.
     */
    private void loadingView(Boolean status) {
        Log.e("LOADINGVIEW", "" + status);
        if (status) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(WatchLater.this, R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Refetches the list each time the activity comes to the foreground, including on return from
     * ContentDetailPage. Exceptions thrown while starting the request are logged and swallowed.
     */
    @Override
    protected void onResume() {
        MyApplication.getInstance().trackScreenView("WatchList");
        super.onResume();
        try {
            addToFavouriteGrid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Calls super first, then opens MainActivityNew with the same slide animation as the menu
     * button and finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivityNew.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
