/*
 * Shows the user's favourites in a grid and lets them mark items and remove them.
 * addToFavouriteGrid posts action "view" to "contents/favourites" with the global user and session
 * ids, rebuilds the FavouriteWatchlater adapter from the returned contents and attaches the click
 * handlers. deleteFav posts action "delete" with the ids held in deleteArray and reloads the grid
 * on success. deleteArray is shared state: while it is empty a tap opens ContentDetailPage,
 * otherwise taps toggle marks, and a long press always marks. A failure with error code 0 sets
 * isViewFav or isDelete so that tryAgain repeats the request that failed; the grid is requested in
 * onCreate and again in every onResume.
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

public class Favourite extends Activity implements InternetHandler.TryAgainI {
    /**
     * Replaced on every successful load; the click handlers look items up in it by adapter
     * position, so it has to be the same list the current adapter was built from.
     */
    ArrayList<Content> listGrideHeader;
    GridView gridView;
    ImageView menudrawer, delete, iv_noData;
    FavouriteWatchlater grideadapter;
    TextView toolbartxt, nointernet, tv_errorMessage, tv_middleText, tv_noDataBottom;
    LinearLayout error_layout;
    /**
     * Non-null only while a progress dialog is showing; loadingView uses null to mean none, which
     * lets the delete-then-reload chain share a single dialog.
     */
    ProgressDialog dialog1 = null;
    boolean isDeleteActive = false;
    /**
     * Content ids marked for removal; both add paths check contains first, so no id appears twice.
     * deleteFav sends it as a JSON array.
     */
    ArrayList<Integer> deleteArray = new ArrayList<Integer>();
    /**
     * Set only in onError when error_code is 0, and each such path makes exactly one of the two
     * true; tryAgain reads them to pick the request to repeat.
     */
    private boolean isViewFav = false;
    private boolean isDelete = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite);
        //clevertap
        CleverTapManager.getInstance().pushScreenViews(ScreenNames.Favorites.toString(), "");
        new InternetHandler(this);
        menudrawer = (ImageView) findViewById(R.id.menudrawer);
        delete = (ImageView) findViewById(R.id.delete);
        gridView = (GridView) findViewById(R.id.grid_view);
        iv_noData = (ImageView) findViewById(R.id.iv_noData);
        toolbartxt = (TextView) findViewById(R.id.favourite_watchlisttext);
        nointernet = (TextView) findViewById(R.id.nointernet);
        error_layout = (LinearLayout) findViewById(R.id.error_layout);

        tv_errorMessage = (TextView) findViewById(R.id.tv_errorMessage);
        tv_middleText = (TextView) findViewById(R.id.tv_middleText);
        tv_noDataBottom = (TextView) findViewById(R.id.tv_noDataBottom);

        // Starts with the grid visible and the error views hidden until a load response decides
        // what to show.
        nointernet.setVisibility(View.GONE);
        error_layout.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        Typeface quickregular = Typeface.createFromAsset(getAssets(), "fonts/quicksand_regular.ttf");
        Typeface quicksandbold = Typeface.createFromAsset(getAssets(), "fonts/quicksand_bold.ttf");
        tv_errorMessage.setTypeface(quicksandbold);
        tv_middleText.setTypeface(quickregular);
        tv_noDataBottom.setTypeface(quickregular);
        toolbartxt.setTypeface(quicksandbold, Typeface.BOLD);
        tv_errorMessage.setText(R.string.fav_error_msg);
        tv_middleText.setText(R.string.fav_explore);
        tv_noDataBottom.setText(R.string.fav_hint);

        iv_noData.setImageResource(R.mipmap.favorites);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(this.getResources().getColor(R.color.black));
        }
        // Opens MainActivityNew, finishes this screen and slides it out to the right, the same as
        // the back key.
        menudrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Favourite.this, MainActivityNew.class);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
        // When ids are marked, a YES/NO confirmation comes before deleteFav; with nothing marked,
        // a toast asks the user to long-press instead. Both builder branches use the same theme.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteArray != null && deleteArray.size() > 0) {
                    AlertDialog.Builder builder;
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        builder = new AlertDialog.Builder(Favourite.this, R.style.ReadMore);
                    } else {
                        builder = new AlertDialog.Builder(Favourite.this, R.style.ReadMore);
                    }
                    builder.setMessage(R.string.suretoremove)
                            .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteFav();
                                }
                            })
                            .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // do nothing
                                }
                            })
                            .setView(0)
                            .show();
                } else {
                    Utils.showToast(Favourite.this, getResources().getString(R.string.longpresstodelete));
                }
            }
        });
        toolbartxt.setText(getResources().getString(R.string.menu_favourites));
        addToFavouriteGrid();
    }

    /**
     * Repeats whichever request last failed with error code 0; if neither flag is set, nothing
     * happens, and any exception is only logged.
     */
    @Override
    public void tryAgain() {
        try {
            if (isViewFav) {
                addToFavouriteGrid();
            } else if (isDelete) {
                deleteFav();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with ids 12 and 7 marked, the body is
     * {"content_id":[12,7],"user_id":…,"session_id":…,"action":"delete"}. The dialog is shown
     * before posting, and every result path later hides it.
     */
    private void deleteFav() {

        JSONObject jb = new JSONObject();
        try {
            jb.put("content_id", new JSONArray(deleteArray));
            jb.put("user_id", Global_variables.userId);
            jb.put("session_id", Global_variables.sessionId);
            jb.put("action", "delete");

        } catch (JSONException e1) {

            e1.printStackTrace();
        }
        loadingView(true);

        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/favourites", jb.toString(), "097654", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        final JSONObject jsonObject = new JSONObject(response);
                        final RootClass rootResponse = new RootClass(jsonObject);
                        final String responsefromserver = rootResponse.getMessage();

                        // The success path doesn't hide the dialog itself: addToFavouriteGrid
                        // calls loadingView(true), which does nothing while dialog1 is set, and
                        // the reload's own completion dismisses it.
                        if (rootResponse.isSuccess()) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast(rootResponse.isSuccess(), responsefromserver);
                                    // Clearing before the reload sends later taps back to opening
                                    // detail pages, because the click handler checks for an empty
                                    // list.
                                    deleteArray.clear();
                                    addToFavouriteGrid();

                                }
                            });
                        } else {
                            // getInt throws if "errorcode" is absent, and the catch then only
                            // hides the dialog. Code 1008 toasts the message and opens LoginNew
                            // while this activity stays in the back stack.
                            final int errorCode = jsonObject.getInt("errorcode");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (errorCode == 1008) {
                                        showToast(rootResponse.isSuccess(), responsefromserver);
                                        Intent i = new Intent(Favourite.this, LoginNew.class);
                                        startActivity(i);
                                        loadingView(false);
                                    } else {

                                        showToast(rootResponse.isSuccess(), responsefromserver);
                                        loadingView(false);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // This catch runs on the callback's thread rather than inside
                        // runOnUiThread, so the dialog is hidden through hideLoadingOnUi.
                        hideLoadingOnUi();
                    }
                } else {
                    hideLoadingOnUi();
                }
            }

            @Override
            public void onError(final String error, final int error_code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        // Code 0 marks the delete for retry and opens the internet dialog; any
                        // other code swaps the grid for the error layout and hides the delete
                        // button. deleteArray keeps its marks either way.
                        if (error_code == 0) {
                            isViewFav = false;
                            isDelete = true;
                            InternetHandler.openInternetDialog(Favourite.this);
                        } else {
                            gridView.setVisibility(View.GONE);
                            nointernet.setText(error);
                            nointernet.setVisibility(View.GONE);
                            delete.setVisibility(View.GONE);
                            error_layout.setVisibility(View.VISIBLE);
                            tv_noDataBottom.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Public and called from onCreate, onResume, tryAgain and after a successful delete; each call
     * shows the dialog, and the response path is responsible for dismissing it.
     */
    public void addToFavouriteGrid() {

        JSONObject jb = new JSONObject();
        try {
            jb.put("user_id", Global_variables.userId);
            jb.put("session_id", Global_variables.sessionId);
            jb.put("action", "view");

        } catch (JSONException e1) {

            e1.printStackTrace();
        }
        loadingView(true);

        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("contents/favourites", jb.toString(), "097654", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        final RootClass rootResponse = new RootClass(jsonObject);


                        if (rootResponse.isSuccess()) {
                            final Content[] contentArray = rootResponse.getContents();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    // Copying the array into a fresh ArrayList gives each load its
                                    // own list, which the adapter and the position lookups below
                                    // share.
                                    listGrideHeader = new ArrayList<Content>(Arrays.asList(contentArray));
                                    error_layout.setVisibility(View.GONE);
                                    delete.setVisibility(View.VISIBLE);
                                    // An empty result hides the grid and shows the nonetwork
                                    // string in nointernet, while the delete button stays visible.
                                    if (contentArray.length == 0) {
                                        gridView.setVisibility(View.GONE);
                                        nointernet.setText(getResources().getString(R.string.nonetwork));
                                        nointernet.setVisibility(View.VISIBLE);

                                    } else {
                                        gridView.setVisibility(View.VISIBLE);
                                        nointernet.setVisibility(View.GONE);

                                    }
                                    // Every load makes a new adapter, so the click listener has to
                                    // be attached again each time; it is set after setAdapter,
                                    // within this same UI-thread run.
                                    grideadapter = new FavouriteWatchlater(listGrideHeader, Favourite.this, Favourite.this);

                                    gridView.setAdapter(grideadapter);
                                    grideadapter.notifyDataSetChanged();
                                    gridView.invalidateViews();
                                    loadingView(false);
                                    // The marked ids in deleteArray are kept across reloads; only
                                    // a successful delete clears them.
                                    grideadapter.setOnClick(new FavouriteWatchlater.OnItemClicked() {
                                        @Override
                                        //onclick
                                        public void onItemClick(ImageView view, int position) {
                                            Log.e("onItemClick", position + "");
                                            Content currentContent = listGrideHeader.get(position);

                                            // With nothing marked, a tap opens ContentDetailPage
                                            // with the item's slug and user duration. Otherwise it
                                            // toggles the mark: with [5] marked, tapping id 5
                                            // gives [] and removes the border, and tapping id 9
                                            // gives [5,9].
                                            if (deleteArray == null || deleteArray.size() == 0) {
                                                Intent i = new Intent(Favourite.this, ContentDetailPage.class);
                                                i.putExtra("slug", currentContent.getSlug());
                                                i.putExtra("user_duration", currentContent.getUserDuration());
                                                startActivity(i);
                                                overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                                            } else {
                                                if (deleteArray.contains(currentContent.getID())) {
                                                    view.setBackgroundResource(R.color.transparent);
                                                    // Integer.valueOf selects remove(Object), which
                                                    // removes the id as a value; remove(int) would treat
                                                    // it as an index, so with [5,9] a plain 9 would be
                                                    // out of range.
                                                    deleteArray.remove((Integer.valueOf(currentContent.getID())));
                                                } else {
                                                    deleteArray.add(currentContent.getID());
                                                    view.setBackgroundResource(R.drawable.imageview_border);
                                                }
                                                Log.e("DELETE", deleteArray.toString() + "");

                                            }

                                        }

                                        // A long press only ever adds a mark and never removes
                                        // one, so long-pressing an item that is already marked
                                        // leaves it marked; the border is set in both cases.
                                        @Override
                                        public void onItemDelete(ImageView view, int position) {
                                            Log.e("LONGCLICK", position + "");
                                            Content currentContent = listGrideHeader.get(position);
                                            if (deleteArray == null) {
                                                deleteArray = new ArrayList<Integer>();
                                            }
                                            if (!deleteArray.contains(currentContent.getID())) {
                                                deleteArray.add(currentContent.getID());
                                            }

                                            view.setBackgroundResource(R.drawable.imageview_border);

                                        }
                                    });

                                }
                            });
                        } else {
                            // A failed view response: code 1008 routes to LoginNew, and any other
                            // code shows the error layout with the server's message placed in the
                            // hidden nointernet view.
                            final String responsefromserver = rootResponse.getMessage();
                            final int errorCode = jsonObject.getInt("errorcode");

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (errorCode == 1008) {
                                        showToast(rootResponse.isSuccess(), responsefromserver);
                                        Intent i = new Intent(Favourite.this, LoginNew.class);
                                        startActivity(i);
                                        loadingView(false);
                                    } else {

                                        gridView.setVisibility(View.GONE);
                                        nointernet.setText(responsefromserver);
                                        nointernet.setVisibility(View.GONE);
                                        delete.setVisibility(View.GONE);
                                        error_layout.setVisibility(View.VISIBLE);
                                        tv_noDataBottom.setVisibility(View.VISIBLE);
                                        loadingView(false);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoadingOnUi();
                    }
                } else {
                    hideLoadingOnUi();
                }
            }

            @Override
            public void onError(final String error, final int error_code) {
                // Same handling as the delete error path, except that code 0 flags the view
                // request for tryAgain instead of the delete.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView(false);
                        if (error_code == 0) {
                            isViewFav = true;
                            isDelete = false;
                            InternetHandler.openInternetDialog(Favourite.this);
                        } else {
                            gridView.setVisibility(View.GONE);
                            nointernet.setText(error);
                            nointernet.setVisibility(View.GONE);
                            delete.setVisibility(View.GONE);
                            error_layout.setVisibility(View.VISIBLE);
                            tv_noDataBottom.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, getApplicationContext());
    }

    /**
     * Both branches toast the same text; the "" prefix turns a null message into the literal
     * "null" and keeps it from being passed as null.
     */
    private void showToast(Boolean val, String responsefromserver) {
        if (val) {
            Utils.showToast(this, "" + responsefromserver);
        } else {
            Utils.showToast(this, "" + responsefromserver);
        }
    }

    /**
     * Used from callback paths (catch blocks and null responses) that aren't already running on
     * the UI thread.
     */
    private void hideLoadingOnUi() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView(false);
            }
        });
    }

    //LOADING VIEW
    private void loadingView(Boolean val) {
        // Unlike touch-outside cancelling alone, setCancelable(false) also blocks the back key, so
        // the dialog stays until loadingView(false) is called.
        Log.e("LOADINGVIEW", val + "");
        if (val) {
            if (dialog1 == null) {
                dialog1 = new ProgressDialog(Favourite.this, R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                dialog1 = null;
            }
        }
    }


    protected void onStart() {
        super.onStart();

    }

    /**
     * Reloads the grid every time the screen comes to the foreground, the first resume after
     * onCreate included; exceptions from starting the request are only logged.
     */
    protected void onResume() {
        super.onResume();

        MyApplication.getInstance().trackScreenView("Favorites");
        try {

            addToFavouriteGrid();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onPause() {
        super.onPause();

    }

    protected void onStop() {
        super.onStop();

    }

    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * After the default back handling, it also starts MainActivityNew with the slide-right
     * transition, matching the menu drawer button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Favourite.this, MainActivityNew.class);
        startActivity(i);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
