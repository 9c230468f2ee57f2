/*
 * Runs a contact form screen: it prefills mobile and email for a logged-in user, fills a country
 * spinner and posts the form as JSON to the contact endpoint. The country list comes from the
 * shared Global_variables.countryJsonArray. A guest (empty sessionId) fetches that list from
 * "accounts/getcountrystate" first. The selected country follows Global_variables.currentregion,
 * which is found by matching Global_variables.XCC against each country's display ISD code. Network
 * callbacks go back through runOnUiThread before any view or dialog is touched, and only when
 * getActivity() is non-null.
 */
package com.brivitra.docubay.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.adapters.CountryAdapter;
import com.brivitra.docubay.models.Country;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUS extends Fragment implements View.OnClickListener
{

    /**
     * subject_spinner's listener keeps subject_selected current; countrySpinner gets its adapter
     * only once the country array is known.
     */
    Spinner subject_spinner, countrySpinner;

    EditText mobile, email, description;
    TextView contact_us, noarttext, nointernet;
    /**
     * Snapshots of the form, taken on each submit tap in onClick.
     */
    String get_country, get_mobile, get_email, get_subj, get_desc;
    Button submit;

    String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$";
    /**
     * Joined with next at the first setText into a single HTML string whose email part is a
     * colored mailto link.
     */
    String first = "If you need further  assistance or have any queries, please email us at ";
    String next = "<font color='#ffbb64'>help@videohub.example</font>";

    ScrollView main_view;
    /**
     * genredata holds the spinner's text when no current region is known, and serves as the
     * submitted country only when the spinner has no selection.
     */
    String subject_selected, genredata;

    EditText subject;
    /**
     * handler, runnable and started are used only by start() and stop().
     */
    Handler handler = new Handler();
    ArrayList<String>country_isd;

    TextView toolbartxt;
    Runnable runnable;

    boolean started = false;
    /**
     * Created at the first submit and reused, so repeated submits show the same dialog again.
     */
    ProgressDialog dialog1 = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        final View rootView = inflater.inflate(R.layout.contactus, container, false);

        countrySpinner = rootView.findViewById(R.id.spinner_country);
        subject_spinner = rootView.findViewById(R.id.subject);
        mobile = rootView.findViewById(R.id.mobile);
        email = rootView.findViewById(R.id.email);
        description = rootView.findViewById(R.id.description);
        submit = rootView.findViewById(R.id.submit);
        contact_us = rootView.findViewById(R.id.contactus);
        nointernet = rootView.findViewById(R.id.nointernet);
        main_view = rootView.findViewById(R.id.main_view);

        // Html.fromHtml turns the markup into styled text; the LinkMovementMethod on the next line
        // makes the mailto link respond to taps.
        contact_us.setText(Html.fromHtml(first + "<a href=\"mailto:help@videohub.example\">" + next + "</a>"));
        contact_us.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty session id marks a guest: fields are cleared and the country list is fetched,
        // since a cached array may not exist yet.
        if (Global_variables.sessionId.equals("")) {
            mobile.setText("");
            email.setText("");
            loadStateCityDetails();
        } else {
            UserData userData = Global_variables.userData;
            mobile.setText(userData.getMobile());
            email.setText(userData.getEmail());
            // A missing or empty country loads the spinner from the cached array; otherwise the
            // else branch also needs the country array already loaded.
            if ((userData.getCountry() == null || userData.getCountry().equals("")) && Global_variables.countryJsonArray != null) {
                Log.d("printed", "loadcountrydata");
                loadCountrySpinner();
            } else {
                Log.d("printed", "loadcountrydata1");
                if (Global_variables.countryJsonArray != null) {

                    // The passed country and state do not steer the selection; it follows
                    // Global_variables.currentregion.
                    loadCountryresponse(userData.getCountry(), userData.getState());

                } else {
                    // Without a cached country array the spinner gets no adapter, so the submit
                    // falls back to genredata.
                    Utils.showToast(getActivity(), getResources().getString(R.string.nonetwork));
                }
            }

        }
        subject_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the label through the spinner's current position, so the placeholder entry
                // is stored too and is rejected later in onClick.
                subject_selected = subject_spinner.getItemAtPosition(subject_spinner.getSelectedItemPosition()).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        submit.setOnClickListener(this);
        return rootView ;

}
    /**
     * Clears the flag and removes any pending post of runnable from handler.
     */
    public void stop() {
        started = false;
        handler.removeCallbacks(runnable);
    }


    /**
     * Schedules runnable once, 2000 ms from now; it repeats only if runnable posts itself again.
     */
    public void start() {
        started = true;
        handler.postDelayed(runnable, 2000);
    }


    /**
     * Refills the contact fields from Global_variables.userData and rebuilds the country adapter
     * only when the spinner already has a selection; otherwise it shows the no-network toast.
     */
    private void populateView() {
        UserData userData = Global_variables.userData;
        mobile.setText(userData.getMobile());
        email.setText(userData.getEmail());


        if (userData.getCountry().equals("") && userData.getCountry().equals(null)) {
            Log.d("printed", "loadcountrydata");
            loadCountrySpinner();
        } else {
            if (countrySpinner.getSelectedItem() != null) {
                loadCountryresponse(userData.getCountry(), userData.getState());
            } else {
                Utils.showToast(getActivity(), getResources().getString(R.string.nonetwork));
            }
        }
    }

    /**
     * Builds the request body, shows the progress dialog, then posts to "static-pages/contactus".
     * A JSONException is only printed, so the request still goes out with whichever fields were
     * added before it.
     */
    private void submitQuery(String user_id, String session_id, String country, String mobile, String email,
                             String subject, String desc) {

        JSONObject jsonObject = new JSONObject();
        try {

            // The blank pair is written only when both ids are empty; if just one is empty, both
            // are sent as they are.
            if (user_id.equals("") && session_id.equals("")) {
                jsonObject.put("user_id", "");
                jsonObject.put("session_id", "");

            } else {
                jsonObject.put("user_id", user_id);
                jsonObject.put("session_id", session_id);
            }

            jsonObject.put("country", country);
            jsonObject.put("mobile", mobile);
            jsonObject.put("email", email);
            jsonObject.put("subject", subject);
            jsonObject.put("description", desc);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One dialog instance is reused across submits; it is dismissed once the request
        // succeeds, is rejected or fails.
        if (dialog1 == null) {
            dialog1 = new ProgressDialog(getContext(), R.style.MyProgressDialogTheme);
            dialog1.show();
        } else {
            dialog1.show();
        }

        ApiSession apiSession = new ApiSession();
        apiSession.postRequest("static-pages/contactus",jsonObject.toString() ,"87324987", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                // Reads "success" and "message". Success clears the form and a failure shows the
                // server's message; each path dismisses the dialog on the UI thread.
                if(response != null) {
                    try {
                    Log.d("otpresponse", "i am printed" + response);
                    JSONObject rootObject = new JSONObject(response);
                     // getBoolean and getString throw when a key is missing; the catch below then
                     // only dismisses the dialog.
                     Boolean success = rootObject.getBoolean("success");
                     final String responsefromserver = rootObject.getString("message");

                     if (success) {
                        Log.d("generateotpresponse", responsefromserver);
                        if (getActivity() != null) { getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                clearfields(responsefromserver);
                                dialog1.dismiss();

                            }
                        }); }
                    } else {
                        if (getActivity() != null) { getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showToast(getActivity(), responsefromserver);
                                dialog1.dismiss();
                            }
                        }); }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (getActivity() != null) { getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog1.dismiss();
                        }
                    }); }
                }
            }
            }

            @Override
            public void onError(String error, int errorCode) {
                // Transport errors show the error text as a toast and close the dialog; errorCode
                // is not consulted.
                if (getActivity() != null) { getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(getActivity(), error);
                        dialog1.dismiss();
                    }
                });
            }}
        },getActivity());
    }

    /**
     * Shows the fixed feedback string rather than the server message. Email is kept while mobile
     * and description are cleared.
     */
    private void clearfields(String message) {

        Utils.showToast(getActivity(), getResources().getString(R.string.feedback));
        mobile.setText("");
        // Selecting index 0 fires the subject listener, so subject_selected goes back to the first
        // entry.
        subject_spinner.setSelection(0, true);
        description.setText("");

    }

    /**
     * Wraps the cached array in a list for CountryAdapter. With no known region it records the
     * spinner's current label in genredata; otherwise it selects the region's country.
     */
    private void loadCountrySpinner() {

        ArrayList<Country> theCountries = new ArrayList<>();
        theCountries = new ArrayList<>(Arrays.asList(Global_variables.countryJsonArray));

        CountryAdapter countryAdapter = new CountryAdapter(getActivity(), R.layout.state_list, R.id.spinnerText, theCountries);
        countrySpinner.setAdapter(countryAdapter);

        if (Global_variables.currentregion == null) {
            genredata = countrySpinner.getItemAtPosition(countrySpinner.getSelectedItemPosition()).toString();
        } else {
            String contryName = Global_variables.currentregion.getCountry();
            countrySpinner.setSelection(getCountryIndex(countrySpinner, contryName));

        }

    }

    /**
     * Linear scan that returns the first position whose country name contains countryName, as a
     * substring. With no region, or no match, it returns 0. For example, if positions 2 and 5 both
     * contain the name, 2 is returned.
     */
    private int getCountryIndex(Spinner spnr, String countryName) {

        int index = 0;
        if(Global_variables.currentregion != null) {
            for (int i = 0; i < spnr.getCount(); i++) {
                if (((Country) spnr.getItemAtPosition(i)).getCountry().contains(countryName)) {
                    index = i;
                    break;
                }
            }
        }else{
            index = 0;
        }

        return index;

    }

    /**
     * Does the same adapter setup and selection as loadCountrySpinner.
     */
    private void loadCountryresponse(String countryName, String state) {

        ArrayList<Country>theCountries = new ArrayList<>();
        theCountries = new ArrayList<>(Arrays.asList(Global_variables.countryJsonArray));

        CountryAdapter countryAdapter = new CountryAdapter(getActivity(), R.layout.state_list, R.id.spinnerText, theCountries);
        countrySpinner.setAdapter(countryAdapter);

        if (Global_variables.currentregion == null) {
            genredata = countrySpinner.getItemAtPosition(countrySpinner.getSelectedItemPosition()).toString();
        } else {
            String contryName = Global_variables.currentregion.getCountry();
            countrySpinner.setSelection(getCountryIndex(countrySpinner, contryName));
        }
    }
    private String cities_url = "accounts/getcountrystate";
    /**
     * Fetches countries. On success it caches them globally and, on the UI thread, finds the
     * region before building the spinner, so the new adapter can select the detected country.
     */
    private void loadStateCityDetails() {
        ApiSession apiSession = new ApiSession();
        apiSession.getRequest(cities_url, "879", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    RootClass rc = new RootClass(root);
                    // An unsuccessful result changes nothing; a parse error is only printed, so
                    // the spinner stays without an adapter.
                    if (rc.isSuccess()) {
                        Global_variables.countryJsonArray = rc.getCountries();
                        if (getActivity() != null) { getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (Global_variables.currentregion == null) {
                                    getCurrentRegion();
                                }
                                loadCountrySpinner();
                            }
                        }); }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error, int errorCode) {
                if (getActivity() != null) { getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showToast(getActivity(), error);
                    }
                }); }
            }
        }, getActivity());

    }

    // Picks the country whose displayed ISD code matches the detected country code.
    private void getCurrentRegion() {
        // Returns early when either the country array or the country code is missing, so
        // currentregion stays as it was.
        if (Global_variables.countryJsonArray == null || Global_variables.XCC == null) {
            return;
        }
        for (Country country : Global_variables.countryJsonArray) {
            // The parentheses keep the match exact: for example, with code 1, "(1)" does not occur
            // in "(91)", so only an entry showing "(1)" is chosen.
            if (country.getDisplayisdcode().contains("(" + Global_variables.XCC + ")")) {
                Global_variables.currentregion = country;
                break;
            }
        }
        if(Global_variables.currentregion != null) {
            String contryName = Global_variables.currentregion.getCountry();
            // This selection uses whatever adapter the spinner has at the moment; after a fetch,
            // loadCountrySpinner selects again on the new adapter.
            countrySpinner.setSelection(getCountryIndex(countrySpinner, contryName));
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: empty email, email pattern, placeholder subject, empty description.
        // The first failure shows its toast and stops the submit.
        if (v.getId() == R.id.submit) {

            // Country comes from the spinner's current selection; genredata is used only when
            // the spinner has no selection.
            get_country = countrySpinner.getSelectedItem() != null ? ((Country) countrySpinner.getSelectedItem()).getCountry() : genredata;
            get_mobile = mobile.getText().toString();
            get_email = email.getText().toString();
            get_subj = subject_selected;
            get_desc = description.getText().toString();

            if (email.getText().toString().equals("")) {
                Utils.showToast(getActivity(), getResources().getString(R.string.enter_email_contact));
            } else if (!email.getText().toString().matches(emailPattern)) {
                Utils.showToast(getActivity(), getResources().getString(R.string.enter_valid_email));
            } else if (subject_spinner.getItemAtPosition(subject_spinner.getSelectedItemPosition()).toString().equals("Select Subject")) {
                Utils.showToast(getActivity(), getResources().getString(R.string.blanksubject));
            } else if (description.getText().toString().equals("")) {
                Utils.showToast(getActivity(), getResources().getString(R.string.enterdescription));
            } else if (!email.getText().toString().equals("") && !subject_selected.equals("") && !description.getText().toString().equals("")) {
                submitQuery(Global_variables.userId, Global_variables.sessionId, get_country, mobile.getText().toString(), email.getText().toString(), subject_selected, description.getText().toString());
            }

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name to the app's tracker each time the fragment resumes.
        MyApplication.getInstance().trackScreenView("Contact Us");
    }
}
