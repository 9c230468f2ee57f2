/*
 * Wraps one CleverTap SDK client and turns app state into analytics profile updates and events.
 * Most public methods follow the same path: read network type and carrier from a TelephonyManager,
 * start a HashMap from a model's JSON (converted into nested maps and lists by toMap and toList),
 * add device type, network, carrier and the shared Global_variables.counryCode, then call
 * pushEvent, pushProfile or onUserLogin. Profile data comes from the shared
 * Global_variables.userData rather than from parameters. The client is created when the class is
 * first initialized, so MyApplication.getContext() must already return a context by then.
 * getSubscriptionData only builds a purchase map and hands it back to its caller.
 */
package com.brivitra.docubay;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.OrderData;
import com.brivitra.docubay.models.Plan;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.utils.Connectivity;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.facebook.FacebookSdk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CleverTapManager {

    /**
     * Created eagerly in the static initializer, so the constructor below runs the first time any
     * static member of this class is touched.
     */
    private static CleverTapManager ourInstance = new CleverTapManager();
    /**
     * Static and set only by the private constructor; because that constructor runs during class
     * initialization, clevertap is already assigned by the time any static or instance method of
     * this class can run.
     */
    private static CleverTapAPI clevertap;


    /**
     * Private, so ourInstance is the only instance. Opting in and enabling device network info
     * reporting here means every later push goes out with those settings.
     */
    private CleverTapManager() {
        clevertap = CleverTapAPI.getDefaultInstance(MyApplication.getContext());
        clevertap.setOptOut(false);
        clevertap.enableDeviceNetworkInfoReporting(true);
    }

    public static CleverTapManager getInstance() {
        return ourInstance;
    }

    /**
     * Returns the shared static client, so callers can use SDK calls this wrapper does not cover.
     * Calling this also triggers class initialization, so the value is never the unassigned
     * default.
     */
    public static CleverTapAPI getClavorTabInstance() {

        return clevertap;
    }

    /**
     * Recursively copies a JSONObject into a HashMap so the SDK receives plain Java maps and
     * lists. Nested objects become maps and nested arrays become lists via toList. For example,
     * {"a":[1,{"b":2}]} becomes a map whose key a holds a list of 1 and a map {b=2}. Other values,
     * including JSONObject.NULL, are stored as they are. An empty object yields an empty map.
     */
    private static HashMap<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap();

        // The raw Iterator is cast to String per key. A key that appears once in the JSON object
        // appears once in the map.
        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Mirror of toMap for arrays. Elements keep their index order, and nested arrays or objects
     * are converted recursively, so the two methods together walk a JSON tree of any depth.
     */
    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }


    /**
     * Sends a ScreenView event with screen name, title, current country and device type. Unlike
     * the other event methods, it adds no network or carrier fields. Country is added even when
     * null or empty, because there is no guard here.
     */
    public void pushScreenViews(String screenName, String title) {

        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();

        prodViewedAction.put(PropertyNames.ScreenName.toString(), screenName);
        prodViewedAction.put(PropertyNames.Title.toString(), title);
        prodViewedAction.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);
        // Tablet detection uses the Facebook SDK's application context rather than a parameter.
        // The same "tab" or "mobile" split is repeated in every method below.
        if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
            prodViewedAction.put(PropertyNames.DeviceType.toString(), "tab");
        } else {
            prodViewedAction.put(PropertyNames.DeviceType.toString(), "mobile");
        }
        clevertap.pushEvent(EventName.ScreenView.toString(), prodViewedAction);

    }


    /**
     * Logs the current user into CleverTap through onUserLogin, building the profile from
     * Global_variables.userData. The context parameter is not read. Network and carrier are looked
     * up before the null check, so they are queried even when no user is set. Location is
     * refreshed afterwards in every case.
     */
    public void loginUser(Context context) {
        TelephonyManager teleManager = Connectivity.getNetworkClass(FacebookSdk.getApplicationContext());
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();

        if (Global_variables.userData != null) {

            try {
                // Starts from every field of the user's JSON. Each later put with the same key
                // overwrites that value, so the explicit Name, Identity and the other keys below
                // take precedence over raw JSON fields.
                HashMap<String, Object> profileUpdate = new HashMap<String, Object>(toMap(Global_variables.userData.toJsonObject()));
                if (Global_variables.userData.getName() != null && !Global_variables.userData.getName().equals("")) {
                    profileUpdate.put(PropertyNames.Name.toString(), Global_variables.userData.getName());
                }

                // The user id is sent under Identity only here. updateUserData omits it and uses
                // pushProfile on the current profile instead.
                if (Global_variables.userData.getUserId() != null && !Global_variables.userData.getUserId().equals("")) {
                    profileUpdate.put(PropertyNames.Identity.toString(), Global_variables.userData.getUserId());
                }

                if (Global_variables.userData.getUniqueId() != null && !Global_variables.userData.getUniqueId().equals("")) {
                    profileUpdate.put(PropertyNames.UniqueId.toString(), Global_variables.userData.getUniqueId());
                }

                if (Global_variables.userData.getEmail() != null && !Global_variables.userData.getEmail().equals("")) {
                    profileUpdate.put(PropertyNames.Email.toString(), Global_variables.userData.getEmail());
                }

                if (Global_variables.userData.getMobile() != null && !Global_variables.userData.getMobile().equals("")) {
                    profileUpdate.put(PropertyNames.Phone.toString(), Global_variables.userData.getMobile());
                }

                if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                    profileUpdate.put(PropertyNames.DeviceType.toString(), "tab");
                } else {
                    profileUpdate.put(PropertyNames.DeviceType.toString(), "mobile");
                }

                // Normalises gender. "male" in any case becomes "M", and "f" in any case becomes
                // "F". Any other non-empty value, such as "Female", is sent exactly as stored.
                if (Global_variables.userData.getGender() != null && !Global_variables.userData.getGender().equals("")) {

                    if (Global_variables.userData.getGender().toUpperCase().equals("MALE")) {

                        profileUpdate.put(PropertyNames.Gender.toString(), "M");
                    } else if (Global_variables.userData.getGender().toUpperCase().equals("F")) {
                        profileUpdate.put(PropertyNames.Gender.toString(), "F");

                    } else {
                        profileUpdate.put(PropertyNames.Gender.toString(), Global_variables.userData.getGender());
                    }

                }

                // Dates such as "1990-05-12T00:00:00Z" are split on "T" and the first part,
                // "1990-05-12", is parsed as yyyy-MM-dd in the default time zone. A value with no
                // "T" is parsed whole. If parsing fails, for example on the literal "null", the
                // exception is printed and DOB is simply left out.
                if (Global_variables.userData.getDateOfBirth() != null && !Global_variables.userData.getDateOfBirth().equals("")) {

                    String date[] = Global_variables.userData.getDateOfBirth().split("T");

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date dob = formatter.parse(date[0]);
                        profileUpdate.put(PropertyNames.DOB.toString(), dob);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

                if (networkType != null && !networkType.equals("")) {
                    profileUpdate.put(PropertyNames.NetworkType.toString(), networkType);

                }


                if (carrierName != null && !carrierName.equals("")) {
                    profileUpdate.put(PropertyNames.NetworkProvider.toString(), carrierName);

                }
                if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                    profileUpdate.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                }


                // All three messaging flags are set to true on every login, regardless of any
                // value in the user's JSON under the same keys.
                profileUpdate.put("MSG-email", true);
                profileUpdate.put("MSG-push", true);
                profileUpdate.put("MSG-sms", true);


                // Reached only if toJsonObject and toMap did not throw. On a JSONException nothing
                // is sent, but the location update below still runs.
                clevertap.onUserLogin(profileUpdate);


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        updateUserLocation();

    }

    /**
     * Same profile assembly as loginUser, but sent with pushProfile and without the Identity key.
     * The context parameter is not read. Location is refreshed even when no user data is present.
     */
    public void updateUserData(Context context) {
        TelephonyManager teleManager = Connectivity.getNetworkClass(FacebookSdk.getApplicationContext());
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();

        if (Global_variables.userData != null) {

            try {
                HashMap<String, Object> profileUpdate = new HashMap<String, Object>(toMap(Global_variables.userData.toJsonObject()));
                if (Global_variables.userData.getName() != null && !Global_variables.userData.getName().equals("")) {
                    profileUpdate.put(PropertyNames.Name.toString(), Global_variables.userData.getName());
                }


                if (Global_variables.userData.getEmail() != null && !Global_variables.userData.getEmail().equals("")) {
                    profileUpdate.put(PropertyNames.Email.toString(), Global_variables.userData.getEmail());
                }

                if (Global_variables.userData.getUniqueId() != null && !Global_variables.userData.getUniqueId().equals("")) {
                    profileUpdate.put(PropertyNames.UniqueId.toString(), Global_variables.userData.getUniqueId());
                }

                if (Global_variables.userData.getMobile() != null && !Global_variables.userData.getMobile().equals("")) {
                    profileUpdate.put(PropertyNames.Phone.toString(), Global_variables.userData.getMobile());
                }

                if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                    profileUpdate.put(PropertyNames.DeviceType.toString(), "tab");
                } else {
                    profileUpdate.put(PropertyNames.DeviceType.toString(), "mobile");
                }

                if (Global_variables.userData.getGender() != null && !Global_variables.userData.getGender().equals("")) {

                    if (Global_variables.userData.getGender().toUpperCase().equals("MALE")) {

                        profileUpdate.put(PropertyNames.Gender.toString(), "M");
                    } else if (Global_variables.userData.getGender().toUpperCase().equals("F")) {
                        profileUpdate.put(PropertyNames.Gender.toString(), "F");

                    } else {
                        profileUpdate.put(PropertyNames.Gender.toString(), Global_variables.userData.getGender());
                    }

                }

                // Besides null and empty, the literal string "null" is also skipped before
                // parsing. The split and parse steps that follow behave as in loginUser.
                if (Global_variables.userData.getDateOfBirth() != null && !Global_variables.userData.getDateOfBirth().equals("null") && !Global_variables.userData.getDateOfBirth().equals("")) {

                    String date[] = Global_variables.userData.getDateOfBirth().split("T");

                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date dob = formatter.parse(date[0]);
                        profileUpdate.put(PropertyNames.DOB.toString(), dob);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

                if (networkType != null && !networkType.equals("")) {
                    profileUpdate.put(PropertyNames.NetworkType.toString(), networkType);

                }


                if (carrierName != null && !carrierName.equals("")) {
                    profileUpdate.put(PropertyNames.NetworkProvider.toString(), carrierName);

                }

                if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                    profileUpdate.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                }


                // Pushed only when the JSON conversion succeeded. On failure, the profile is not
                // updated at all.
                clevertap.pushProfile(profileUpdate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        updateUserLocation();
    }

    /**
     * Adds subscription details to the current user's profile. It starts from
     * Global_variables.userData's JSON even though the plan is passed in. A null plan sends
     * nothing, and no location update happens here.
     */
    public void pushSubscriptionProfile(Plan plan) {

        TelephonyManager teleManager = Connectivity.getNetworkClass(FacebookSdk.getApplicationContext());
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();

        if (plan != null) {

            try {

                HashMap<String, Object> profileUpdate = new HashMap<String, Object>(toMap(Global_variables.userData.toJsonObject()));


                if (networkType != null && !networkType.equals("")) {
                    profileUpdate.put(PropertyNames.NetworkType.toString(), networkType);

                }


                if (carrierName != null && !carrierName.equals("")) {
                    profileUpdate.put(PropertyNames.NetworkProvider.toString(), carrierName);

                }
                if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                    profileUpdate.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                }

                // Revenue is always written, taking the plan's USD-equivalent price as returned,
                // with no empty check.
                profileUpdate.put(PropertyNames.Revenue.toString(), plan.getEq_usd_price());

                if (plan.getName() != null && !plan.getName().equals("")) {
                    profileUpdate.put(PropertyNames.SubscriptionType.toString(), plan.getName());
                }

                // Only two plan ids get a PlanName. "doc_in_pl_1" gives PREMIUM and "doc_in_pl_2"
                // gives ONETRIBE, while any other id leaves the key unset. plan.getId() is
                // dereferenced directly.
                if (plan.getId().equals("doc_in_pl_1")) {
                    profileUpdate.put(PropertyNames.PlanName.toString(), "PREMIUM");

                } else if (plan.getId().equals("doc_in_pl_2")) {
                    profileUpdate.put(PropertyNames.PlanName.toString(), "ONETRIBE");

                }

                clevertap.pushProfile(profileUpdate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Sends the last known location to CleverTap. It returns silently when neither fine nor coarse
     * location permission is granted, and sends nothing when no enabled provider exists.
     */
    public void updateUserLocation() {


        LocationManager mLocationManager = (LocationManager) MyApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        // The best provider is chosen before the permission check. Passing true restricts the
        // choice to enabled providers, and an empty Criteria imposes no accuracy or power
        // requirements.
        String provider = mLocationManager.getBestProvider(new Criteria(), true);
        if (ActivityCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (provider != null) {
            // Uses the cached fix only and requests no new one, so the value passed to setLocation
            // is whatever the provider last stored.
            Location location = mLocationManager.getLastKnownLocation(provider);
            clevertap.setLocation(location);
        }

    }


    /**
     * Pushes the given map unchanged, with no device or network fields added. A null map is
     * replaced by an empty one, so the event is still recorded with just its name.
     */
    public void recordEvent(EventName eventName, HashMap<String, Object> data) {

        if (data != null) {
            clevertap.pushEvent(eventName.toString(), data);
        } else {
            HashMap<String, Object> event = new HashMap<>();
            clevertap.pushEvent(eventName.toString(), event);
        }

    }


    /**
     * Three branches, all adding network, carrier, country and device type. With user data, the
     * user's JSON is merged with extra. With only extra, extra itself is used. With neither, a
     * fresh map is used. The context parameter is not read.
     */
    public void recordUserEvent(EventName eventName, UserData data, HashMap<String, Object> extra, Context context) {

        TelephonyManager teleManager = Connectivity.getNetworkClass(FacebookSdk.getApplicationContext());
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();

        if (data != null) {


            try {
                // User JSON goes in first and extra second, so a key present in both takes the
                // value from extra. The device and network fields added afterwards override both.
                HashMap<String, Object> event = new HashMap<String, Object>(toMap(data.toJsonObject()));

                if (extra != null) {
                    event.putAll(extra);
                }


                if (networkType != null && !networkType.equals("")) {
                    event.put(PropertyNames.NetworkType.toString(), networkType);

                }


                if (carrierName != null && !carrierName.equals("")) {
                    event.put(PropertyNames.NetworkProvider.toString(), carrierName);

                }
                if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                    event.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

                }
                if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                    event.put(PropertyNames.DeviceType.toString(), "tab");
                } else {
                    event.put(PropertyNames.DeviceType.toString(), "mobile");
                }

                // On a JSONException from the user conversion, the stack trace is printed and no
                // event is sent.
                clevertap.pushEvent(eventName.toString(), event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (extra != null) {
            if (networkType != null && !networkType.equals("")) {
                extra.put(PropertyNames.NetworkType.toString(), networkType);

            }


            if (carrierName != null && !carrierName.equals("")) {
                extra.put(PropertyNames.NetworkProvider.toString(), carrierName);

            }

            if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                extra.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

            }
            if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                extra.put(PropertyNames.DeviceType.toString(), "tab");
            } else {
                extra.put(PropertyNames.DeviceType.toString(), "mobile");
            }

            clevertap.pushEvent(eventName.toString(), extra);
        } else {
            HashMap<String, Object> event = new HashMap<>();
            if (networkType != null && !networkType.equals("")) {
                event.put(PropertyNames.NetworkType.toString(), networkType);

            }


            if (carrierName != null && !carrierName.equals("")) {
                event.put(PropertyNames.NetworkProvider.toString(), carrierName);

            }
            if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                event.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

            }
            if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                event.put(PropertyNames.DeviceType.toString(), "tab");
            } else {
                event.put(PropertyNames.DeviceType.toString(), "mobile");
            }
            clevertap.pushEvent(eventName.toString(), event);
        }

    }


    /**
     * Content-based counterpart of recordUserEvent. Content fields come from getDataForCall, with
     * a null user passed, then extra and the shared device and network fields are layered on top.
     * The same three branches apply, and when data is null the caller's extra map is modified in
     * place.
     */
    public void recordEvent(EventName eventName, Content data, java.util.Map<String, Object> extra, Context context) {

        TelephonyManager teleManager = Connectivity.getNetworkClass(FacebookSdk.getApplicationContext());
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();

        if (data != null) {

            // getDataForCall returns null only when the content's JSON conversion throws.
            // Otherwise it returns a fresh HashMap this method can add to.
            HashMap<String, Object> event = getDataForCall(data, eventName, null);
            if (extra != null) {
                // Added after the content fields, so keys in extra replace same-named content
                // keys. NetworkType, NetworkProvider, CurrentCountry and DeviceType are then
                // overwritten again below.
                event.putAll(extra);
            }

            if (networkType != null && !networkType.equals("")) {
                event.put(PropertyNames.NetworkType.toString(), networkType);

            }


            if (carrierName != null && !carrierName.equals("")) {
                event.put(PropertyNames.NetworkProvider.toString(), carrierName);

            }
            if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                event.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

            }
            if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                event.put(PropertyNames.DeviceType.toString(), "tab");
            } else {
                event.put(PropertyNames.DeviceType.toString(), "mobile");
            }

            clevertap.pushEvent(eventName.toString(), event);
        } else if (extra != null) {
            if (networkType != null && !networkType.equals("")) {
                extra.put(PropertyNames.NetworkType.toString(), networkType);

            }


            if (carrierName != null && !carrierName.equals("")) {
                extra.put(PropertyNames.NetworkProvider.toString(), carrierName);

            }

            if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                extra.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

            }
            if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                extra.put(PropertyNames.DeviceType.toString(), "tab");
            } else {
                extra.put(PropertyNames.DeviceType.toString(), "mobile");
            }

            clevertap.pushEvent(eventName.toString(), extra);
        } else {
            HashMap<String, Object> event = new HashMap<>();
            if (networkType != null && !networkType.equals("")) {
                event.put(PropertyNames.NetworkType.toString(), networkType);

            }


            if (carrierName != null && !carrierName.equals("")) {
                event.put(PropertyNames.NetworkProvider.toString(), carrierName);

            }
            if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
                event.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

            }
            if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
                event.put(PropertyNames.DeviceType.toString(), "tab");
            } else {
                event.put(PropertyNames.DeviceType.toString(), "mobile");
            }
            clevertap.pushEvent(eventName.toString(), event);
        }

    }


    /**
     * Records a SearchText event. Text and genres are each included only when non-empty, so an
     * empty search still sends an event carrying only the device and network fields.
     */
    public void recordSearchText(String searchText, String genres, Context context) {

        // Uses the caller's context for the TelephonyManager. Tablet detection further down still
        // uses the Facebook SDK's application context.
        TelephonyManager teleManager = Connectivity.getNetworkClass(context);
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();
        HashMap<String, Object> event = new HashMap<>();

        if (searchText != null && !searchText.equals("")) {
            event.put(PropertyNames.SearchText.toString(), searchText);
        }
        if (genres != null && !genres.equals("")) {
            event.put(PropertyNames.SearchGenres.toString(), genres);
        }


        if (networkType != null && !networkType.equals("")) {
            event.put(PropertyNames.NetworkType.toString(), networkType);

        }


        if (carrierName != null && !carrierName.equals("")) {
            event.put(PropertyNames.NetworkProvider.toString(), carrierName);

        }
        if (Global_variables.counryCode != null && !Global_variables.counryCode.equals("")) {
            event.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

        }
        if (Utils.isTabletDevice(FacebookSdk.getApplicationContext())) {
            event.put(PropertyNames.DeviceType.toString(), "tab");
        } else {
            event.put(PropertyNames.DeviceType.toString(), "mobile");
        }
        clevertap.pushEvent(EventName.SearchText.toString(), event);

    }

    /**
     * Maps an event name to its base property map. Every case except Signup converts the content.
     * Signup converts the user, so it needs a non-null user. The separate cases currently produce
     * identical results, apart from Signup.
     */
    private HashMap<String, Object> getDataForCall(Content content, EventName name, UserData user) {

        try {

            switch (name) {

                case ContentClicked:
                    return toMap(content.toJsonObject());

                case Favourites:
                    return toMap(content.toJsonObject());

                case Watchlater:
                    return toMap(content.toJsonObject());

                case ContentViewed:
                    return toMap(content.toJsonObject());

                case VideoWatched:
                    return toMap(content.toJsonObject());

                case PromoWatched:
                    return toMap(content.toJsonObject());

                case DocubytesWatched:
                    return toMap(content.toJsonObject());

                case Signup:
                    return toMap(user.toJsonObject());

                case CTPlay:
                    return toMap(content.toJsonObject());

                case CTPause:
                    return toMap(content.toJsonObject());

                case CTResume:
                    return toMap(content.toJsonObject());

                case CTStop:
                    return toMap(content.toJsonObject());

                case CTCompleted:
                    return toMap(content.toJsonObject());

                case CTPlayTracking:
                    return toMap(content.toJsonObject());

                // Event names without their own case fall back to the content's JSON, the same
                // result as the content cases above.
                default:
                    return toMap(content.toJsonObject());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after a JSONException. Callers receive null instead of an empty map.
        return null;

    }


    /**
     * Builds the purchase property map for a subscription order and returns it without pushing
     * anything, so the caller decides which event carries it. orderData must be non-null. String
     * fields are added only when non-empty, while Id, Amount and BoxingOffer are always present.
     */
    public HashMap<String, Object> getSubscriptionData(OrderData orderData, String transaction_id, String status, String planType, Context context, String payment_gateway, float final_price) {

        HashMap<String, Object> purchase = new HashMap<String, Object>();

        TelephonyManager teleManager = Connectivity.getNetworkClass(context);
        String networkType = Connectivity.getNetworkType(teleManager.getNetworkType());
        String carrierName = teleManager.getNetworkOperatorName();

        // The braceless if controls only the single put on the next line. The same applies to each
        // braceless if below.
        if (transaction_id != null && !transaction_id.equals(""))
            purchase.put(PropertyNames.TransactionId.toString(), transaction_id);

        // Unlike the other order fields, Id is always written, with a null id becoming an empty
        // string. For example, an order with no id still yields Id="".
        purchase.put(PropertyNames.Id.toString(), orderData.getId() != null ? orderData.getId() : "");

        if (orderData.getUserId() != null && !orderData.getUserId().equals(""))
            purchase.put(PropertyNames.UserId.toString(), orderData.getUserId());

        if (orderData.getOrderId() != null && !orderData.getOrderId().equals(""))
            purchase.put(PropertyNames.OrderId.toString(), orderData.getOrderId());

        if (orderData.getPlanId() != null && !orderData.getPlanId().equals(""))
            purchase.put(PropertyNames.PlanId.toString(), orderData.getPlanId());

        // Calling equals on the literal handles a null plan id without throwing. The names here
        // are "Premium" and "OneTribe", written in mixed case, and other ids get no PlanName.
        if ("doc_in_pl_1".equals(orderData.getPlanId())) {
            purchase.put(PropertyNames.PlanName.toString(), "Premium");
        } else if ("doc_in_pl_2".equals(orderData.getPlanId())) {
            purchase.put(PropertyNames.PlanName.toString(), "OneTribe");
        }

        if (planType != null && !planType.equals(""))
            purchase.put(PropertyNames.PlanType.toString(), planType);

        if (orderData.getCreatedDate() != null && !orderData.getCreatedDate().equals(""))
            purchase.put(PropertyNames.SubsStartDate.toString(), orderData.getCreatedDate());

        if (orderData.getDevice() != null && !orderData.getDevice().equals(""))
            purchase.put(PropertyNames.Device.toString(), orderData.getDevice());

        if (status != null && !status.equals(""))
            purchase.put(PropertyNames.OrderStatus.toString(), status);

        if (networkType != null && !networkType.equals(""))
            purchase.put(PropertyNames.NetworkType.toString(), networkType);

        if (carrierName != null && !carrierName.equals(""))
            purchase.put(PropertyNames.NetworkProvider.toString(), carrierName);

        if (Global_variables.counryCode != null && !Global_variables.counryCode.equals(""))
            purchase.put(PropertyNames.CurrentCountry.toString(), Global_variables.counryCode);

        if (payment_gateway != null && !payment_gateway.equals(""))
            purchase.put(PropertyNames.PaymentGateway.toString(), payment_gateway);

        // The final price is stored as a float exactly as passed, even when zero. BoxingOffer
        // copies the shared Global_variables.hasBoxOffer as it is at call time.
        purchase.put(PropertyNames.Amount.toString(), final_price);
        purchase.put(PropertyNames.BoxingOffer.toString(), Global_variables.hasBoxOffer);

        if (Utils.isTabletDevice(FacebookSdk.getApplicationContext()))
            purchase.put(PropertyNames.DeviceType.toString(), "tab");
        else purchase.put(PropertyNames.DeviceType.toString(), "mobile");

        return purchase;

    }


}
