/*
 * Holds application-wide state as static fields that any class can read or overwrite, so a value
 * set by one screen stays visible to every later reader in the same process until it is
 * reassigned. The string fields start empty, and the list, JSON array and JSON object start empty
 * rather than null, and apiSession is created at class load. The remaining model-typed fields stay
 * null until some code assigns them. A small callback interface for position-based clicks is
 * declared here too.
 */
package com.brivitra.docubay.utils;

import android.view.View;

import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Country;
import com.brivitra.docubay.models.Docuquotes;
import com.brivitra.docubay.models.Menu;
import com.brivitra.docubay.models.PageData;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Global_variables {
    public static String uniqueId = "";
    public static ApiSession apiSession=new ApiSession();
    public static String sessionId ="";
    public static String userId = "";
    public static String counryCode ="";
    public static String docubayLaunch ="";
    public static Country[] countryJsonArray;
    public static Country currentregion;
    public static boolean hasfreetrial;
    public static boolean hasMembership;
    public static String XCC;
    public static String current_slug="";
    public static UserData userData ;
    public static Content FScontentData;
    public static String membership="";
    public static Content[] docubytesList;
    public static Content[] baydocubytesList;
    public static String offer_date = "";
    public static String imageOffer = "";
    public static PageData homePageData;
    public static String currentversion ="";
    /**
     * Starts as an empty mutable list, so callers can add to it without a null check.
     */
    public static List<String> watchedPreviews = new ArrayList<>();
    public static Menu[] menuarray;
    public static boolean hasBoxOffer;
    public static RootClass playUrlObj;
    public static Docuquotes docuquotes;
    public static boolean isLogin = false;

    public static String child_age="";

    /**
     * Created empty at class load so it can be appended to directly; like every field here it
     * lives only in memory for the life of the process.
     */
    public static JSONArray downloadedContent = new JSONArray();

    public static String rateUs="";
    public static String rateUsCount="RateUsCount";
    public static Content LiveTvcontentData;
    public static Content todaysRelease;

    public static boolean isPlayingFirst = false;

    public static JSONObject phonePeResponse = new JSONObject();
    public static String googlePlayKey ="YOUR_GOOGLE_PLAY_LICENSE_KEY";

    /**
     * Callback for list-style views that reports both the view that received the event and its
     * position, for a tap or a long press.
     */
    public interface ClickListener {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }

}
