/*
 * Shows the signed-in user's profile and lets them edit it or change their password. On creation
 * it hides the form and, when a session id exists, requests the profile with the shared user and
 * session ids. Once the profile arrives it fills the fields and the country and state spinners
 * from Global_variables. The country list comes from that shared cache, or is fetched first when
 * no current region is set. The update and submit buttons each validate their own fields and post
 * JSON through ApiSession. Replies move their UI work onto the UI thread, and a failure reply with
 * error code 1008 also opens LoginNew.
 */
package com.brivitra.docubay.fragments;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.LoginNew;
import com.brivitra.docubay.activities.MyApplication;
import com.brivitra.docubay.adapters.CountryAdapter;
import com.brivitra.docubay.models.Country;
import com.brivitra.docubay.models.RootClass;
import com.brivitra.docubay.models.UserData;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.ApiSession.ApiCallbacks;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.Utils;
import com.xwray.passwordview.PasswordView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfile extends Fragment implements View.OnClickListener {
    EditText fullname,  email;
    EditText birthday_edittext;
    Button update;
    Spinner gender;
    LinearLayout linear1;
    EditText currentpwd, newpwd, confirmpwd;
    Button submitnewpwd;
    private DatePickerDialog datePickerDialog;
    /**
     * The single progress dialog managed by loadingView; it is null whenever none is showing,
     * which is how loadingView avoids stacking a second one.
     */
    ProgressDialog dialog1 = null;
    /**
     * Normalized gender text set by populateView: "Male", "Female" or empty.
     */
    String genderupdate;
    String emailPattern = "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z"
            + "]{2,})$";
    PasswordView passwordView;
    Spinner countryspinner, statespinner,dob;
    /**
     * Text of the selected gender item; the gender listener refreshes it, and updateprofile reads
     * it again before validating.
     */
    String gender_check;
    TextView welcome;
    /**
     * country_value holds the short code from getShortCountryFromName and keeps its earlier value
     * when updateprofile finds no selected country.
     */
    String country_value, birthday;

    private WebView webView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.update_profile, container, false);

        email = view.findViewById(R.id.email);
        fullname = view.findViewById(R.id.firstname);
        birthday_edittext = view.findViewById(R.id.birthday_edittext);
        passwordView = view.findViewById(R.id.passwordview);
        update = view.findViewById(R.id.updateprofile);
        gender = view.findViewById(R.id.gender);
        countryspinner = view.findViewById(R.id.countryspinner);
        statespinner = view.findViewById(R.id.statespinner);
        linear1 = view.findViewById(R.id.linear1);
        welcome = view.findViewById(R.id.welcome);
        currentpwd = view.findViewById(R.id.editCurrentPasswd);
        newpwd = view.findViewById(R.id.editNewPasswd);
        confirmpwd = view.findViewById(R.id.editConfirmPasswd);
        submitnewpwd = view.findViewById(R.id.submitpwd);

        // Fonts are loaded from assets only while attached to an activity; the medium face is
        // applied to the welcome text.
        if (getActivity() != null) {
            Typeface registerfont = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/quicksand_regular.ttf");
            Typeface quicksand_medium = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/quicksand_medium.ttf");
            welcome.setTypeface(quicksand_medium);
        }

        // The form stays hidden until the success path of viewProfile fills it and makes it
        // visible; with an empty session id no profile request is sent.
        linear1.setVisibility(View.GONE);
        if (!Global_variables.sessionId.equals("")) {
            viewProfile();
        }
        // Built here because onClick uses datePickerDialog directly; it stays null if there was no
        // activity at this point.
        prepareDatePickerDialog();
        birthday_edittext.setOnClickListener(this);
        update.setOnClickListener(this);
        submitnewpwd.setOnClickListener(this);
        gender.setPrompt("Gender");
        countryspinner.setPrompt("Country");
        statespinner.setPrompt("State");

        // With no current region, the country list is fetched first and loadStateCityDetails then
        // builds the spinner; otherwise the cached list is used at once. If populateView later
        // calls loadCountryresponse, that call replaces the adapter and listener set by this step.
        if (Global_variables.currentregion == null) {
            loadStateCityDetails();
        } else {
            loadCountrySpinner();
        }
        // Records the chosen gender text; populateView selects position 0 for an unknown gender, 1
        // for Male and 2 for Female.
        gender.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                gender_check = gender.getItemAtPosition(gender.getSelectedItemPosition())
                        .toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return view;
    }

    /**
     * This function is used to send request for the user profile
     */
    private void viewProfile() {

        // The body carries only the shared user and session ids; a JSONException from put is only
        // logged, so the request still goes out.
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", Global_variables.userId);
            json.put("session_id", Global_variables.sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is hidden again by the success, failure, error and parse-failure branches
        // below.
        loadingView(true);
        // Posts to accounts/viewprofile; view changes in the reply branches are wrapped in
        // runOnUiThread.
        new ApiSession().postRequest("accounts/viewprofile", json.toString(),
                "1212", new ApiCallbacks() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(response);
                                final RootClass rootClass = new RootClass(jsonObject);
                                if (rootClass.isSuccess()) {
                                    // The parsed user is cached globally before the UI runnable,
                                    // because populateView reads only Global_variables.userData.
                                    Global_variables.userData = rootClass.getUserData();
                                    CleverTapManager.getInstance()
                                            .updateUserData(getActivity());
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingView(false);
                                                // populateView runs before the form is revealed, so
                                                // the fields are already filled when it appears.
                                                populateView();
                                                linear1.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingView(false);
                                                Utils.showToast(getActivity(), rootClass
                                                        .getMessage());
                                                // Besides the toast, error code 1008 opens LoginNew;
                                                // this fragment itself is left in place.
                                                if (rootClass.getErrorcode() == 1008) {
                                                    Intent intent = new Intent(getActivity(),
                                                            LoginNew.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                loadingView(false);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(final String errorMessage, int errorcode) {
                        // Transport errors only hide the dialog and show the message; the form
                        // stays hidden.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingView(false);
                                    Utils.showToast(getActivity(), errorMessage);
                                }
                            });
                        }
                    }

                }, getActivity());
    }

    /**
     * This function is used to populate the user data to view from the user object.
     */
    private void populateView() {
        // Reads only the user cached by viewProfile. The name and date of birth fall back to empty
        // text when the server value is blank or the literal "null".
        UserData userData = Global_variables.userData;

        // The server can send the literal string "null" for email. The field is blanked whenever
        // that happens; otherwise the value is shown as received.
        if (userData.getEmail().equals("null")) {
            email.setText("");
        } else {
            email.setText(userData.getEmail());
        }

        // Gender matching ignores case, so "m", "M", "male" and "MALE" all become "Male" with
        // spinner position 1, and likewise Female at position 2. Any other value clears
        // genderupdate and selects position 0.
        genderupdate = userData.getGender();
        if (genderupdate.toUpperCase().equals("MALE") || genderupdate.toUpperCase()
                .equals("M")) {
            genderupdate = "Male";
            gender.setSelection(1);
        } else if (genderupdate.toUpperCase().equals("FEMALE") || genderupdate.toUpperCase()
                .equals("F")) {
            genderupdate = "Female";
            gender.setSelection(2);
        } else {
            genderupdate = "";
            gender.setSelection(0);
        }
        Log.d("printed", userData.getMobile() + " " + userData.getEmail());

        // sets the country and state values to the form

        if (userData.getCountry() != null && !userData.getCountry().equals("")) {
            if (Global_variables.countryJsonArray != null) {
                // Each cached country calls loadCountryresponse if its display code contains the
                // saved value or its name equals it ignoring case. Every call rebuilds the adapter
                // and listener, so the last match in the list wins. With no match, the spinners
                // keep whatever loadCountrySpinner set.
                for (Country country : Global_variables.countryJsonArray) {
                    if (country.getDisplayisdcode().contains(userData.getCountry()) ||
                            country.getCountry().toUpperCase().equals(userData.getCountry()
                                    .toUpperCase())) {
                        loadCountryresponse(country.getCountry(), userData.getState());
                    }
                }
            } else {
                // When no country list is cached, the stored country is passed on as given, and
                // loadCountryresponse leaves the spinners as they are.
                loadCountryresponse(userData.getCountry(), userData.getState());
            }
        }

        if (userData.getUserSubscriptionType().equals("EMAIL")) {
            email.setFocusable(true);
        } else {
            email.setFocusable(true);
        }

        // A blank name or the literal "null" is shown as empty.
        if (!userData.getName().equals("") && !userData.getName().equals("null")) {
            fullname.setText(userData.getName());
        } else {
            fullname.setText("");
        }

        if (!userData.getDateOfBirth().equals("") && !userData.getDateOfBirth().equals("null")) {
            // A date longer than eleven characters is cut at its last "T", so
            // "1990-03-05T00:00:00.000Z" becomes "1990-03-05"; shorter values are shown unchanged.
            if (userData.getDateOfBirth().length() > 11) {
                String birthday = userData.getDateOfBirth().substring(0,
                        userData.getDateOfBirth().lastIndexOf("T"));
                birthday_edittext.setText(birthday);
            } else {
                birthday_edittext.setText(userData.getDateOfBirth());
            }
        } else {
            birthday_edittext.setText("");
        }

    }


    /**
     * This function is used to show the progress dialog
     * @param show a boolean value - TRUE to show progressDialog & FALSE to hide progressDialog
     */
    private void loadingView(Boolean show) {
        if (show) {
            // A show request while dialog1 is already set does nothing, and a show request with no
            // activity builds nothing; the dialog cannot be dismissed by touch or back.
            if (dialog1 == null && getActivity() != null) {
                dialog1 = new ProgressDialog(getActivity(), R.style.MyProgressDialogTheme);
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.setCancelable(false);
                dialog1.show();
            }
        } else {
            if (dialog1 != null) {
                dialog1.dismiss();
                // Clearing the reference lets the next show request build a fresh dialog; a hide
                // request with no dialog does nothing.
                dialog1 = null;
            }
        }
    }

    /**
     * This function is used for getting calendar for show the data picker dialog when
     * user clicks on date and month field button.
     */
    private void prepareDatePickerDialog() {
        if (getActivity() != null) {
            // The picker opens on today's date; onClick also caps the maximum date at the current
            // time before each show, so future dates cannot be picked.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(System.currentTimeMillis());

            datePickerDialog = new DatePickerDialog(getActivity(),
                    R.style.MyDatePickerTheme,
                    new OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month,
                                              int day) {
                            // DatePicker reports months zero-based, hence the +1.
                            int months = month + 1;
                            Log.d("Date", day + "/" + month + "/" + year);
                            if (months < 10) {
                                int months1 = Integer.parseInt("0" + months);
                                months = months1;
                            }
                            if (day < 10) {
                                int day1 = Integer.parseInt("0" + day);
                                day = day1;
                            }

                            // The %02d formats pad to two digits, so year 1990, month index 2 and
                            // day 5 give "1990-03-05", the same shape populateView shows from the
                            // server.
                            birthday_edittext.setText(year + "-" + (String.format("%02d", months))
                                    + "-" + (String.format("%02d", day)));

                            datePickerDialog.dismiss();
                        }
                    }
                    , cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DATE));
        }
    }


    //////////////////////// States and City details //////////////////////////////

    /**
     * This function is used to send request for getting the State & City details.
     */
    private void loadStateCityDetails() {

        // Fetches countries with their states and caches them in
        // Global_variables.countryJsonArray, where populateView and later screens read them, then
        // builds the spinner on the UI thread. A reply that parses but is not successful is
        // dropped without a message.
        new ApiSession().getRequest("accounts/getcountrystate", "879", new ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject;

                try {
                    jsonObject = new JSONObject(response);
                    final RootClass rootClass = new RootClass(jsonObject);
                    if (rootClass.isSuccess()) {
                        Global_variables.countryJsonArray = rootClass.getCountries();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadCountrySpinner();
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; no toast is shown and the spinner stays
                    // unset.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(final String errorMessage, int errorcode) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.showToast(getActivity(), errorMessage);
                        }
                    });
                }

            }
        }, getActivity());
    }

    /**
     * Rebuilds the country spinner from the cached list and selects the named country when a
     * current region exists. It then installs a listener that loads the chosen country's states
     * and preselects the given state.
     */
    private void loadCountryresponse(String country, final String state) {
        // Without a cached country list nothing is built here; loadStateCityDetails fills the
        // spinner once the list arrives.
        if (getActivity() != null && Global_variables.countryJsonArray != null) {
            ArrayList<Country> allCountries = new ArrayList<>(Arrays.asList(Global_variables
                    .countryJsonArray));
            // The ArrayList constructor copies the cached array's element references, so the
            // adapter gets its own list.
            final CountryAdapter countryAdapter = new CountryAdapter(getActivity(), R.layout
                    .state_list, R.id.spinnerText, allCountries);
            countryspinner.setAdapter(countryAdapter);

            // Without a current region no country is selected here, so the spinner shows its first
            // entry and the saved country is not applied.
            if (Global_variables.currentregion == null) {
                countryspinner.getItemAtPosition(countryspinner.getSelectedItemPosition())
                        .toString();
            } else {
                countryspinner.setSelection(getCountryIndex(countryspinner, country));
            }
            countryspinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    // Spinner also reports the initial selection after its adapter is set, so the
                    // state list fills and the saved state is selected without user action.
                    // Picking another country later applies the same saved state name again,
                    // falling to position 0 when that country lacks it.
                    final String[] allStates = Objects.requireNonNull(countryAdapter.getItem
                            (position)).getStates();
                    ArrayAdapter<String> statesAdapter = new ArrayAdapter<>(getActivity(),
                            R.layout.city_list, R.id.citySpinnerText, allStates);
                    statespinner.setAdapter(statesAdapter);
                    String statespinnerselect = state;
                    statespinner.setSelection(getStateIndex(statespinner, statespinnerselect));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Returns the first position whose country name contains myString as a substring, or 0 when
     * nothing matches or no current region is set. Because this is substring matching, searching
     * "Guinea" also matches "Equatorial Guinea" if that entry comes first.
     */
    private int getCountryIndex(Spinner spinner, String myString) {
        if(Global_variables.currentregion != null) {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner != null && ((Country) spinner.getItemAtPosition(i)).getCountry()
                        .contains(myString)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * load country spinner. Get info from Global_variables.
     */
    private void  loadCountrySpinner(){
        // Needs Global_variables.countryJsonArray to be filled already, either from an earlier
        // screen or from loadStateCityDetails.
        if (getActivity() != null) {
            ArrayList<Country> allCountries = new ArrayList<>(Arrays.asList(Global_variables
                    .countryJsonArray));
            final CountryAdapter countryAdapter = new CountryAdapter(getActivity(), R.layout
                    .state_list, R.id.spinnerText, allCountries);
            countryspinner.setAdapter(countryAdapter);

            if (Global_variables.currentregion == null) {
                countryspinner.getItemAtPosition(countryspinner.getSelectedItemPosition())
                        .toString();
            } else {
                // The current region's country is matched by substring through getCountryIndex;
                // with no match the spinner stays on position 0.
                String countryFromRegion = Global_variables.currentregion.getCountry();
                countryspinner.setSelection(getCountryIndex(countryspinner, countryFromRegion));
            }

            countryspinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position,
                                           long id) {
                    // Unlike the listener in loadCountryresponse, this one selects no particular
                    // state, so the state spinner starts at its first entry.
                    final String[] allStates = Objects.requireNonNull(countryAdapter.getItem
                            (position)).getStates();
                    ArrayAdapter<String> statesAdapter = new ArrayAdapter<>(getActivity(),
                            R.layout.city_list, R.id.citySpinnerText, allStates);
                    statespinner.setAdapter(statesAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }


    /**
     * This function is used to return the index of the last spinner item containing the value.
     * @param spinner Its the spinner values
     * @param myString This is the value to look for
     * @return the index of the last matching item, or 0 if none matches
     */
    private int getIndex(Spinner spinner, String myString) {
        // Later matches overwrite earlier ones: for items "Delhi" and "New Delhi", searching
        // "Delhi" gives 1.
        int index = 0;

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().contains(myString)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * This function is used to return the index value of the state spinner value be set.
     * This used to populate the user data to view from the user object.
     * @param spinner Its the spinner values
     * @param myString This is the value to displayed in state spinner
     * @return it should return the index value of the state spinner value
     */
    private int getStateIndex(Spinner spinner, String myString) {
        // Unlike getIndex, the first substring match wins: searching "Bengal" in "Kerala", "West
        // Bengal" returns 1. With no match it returns 0, which selects the first state.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().contains(myString)) {
                Log.d("iamhere2", i + myString);
                return i;
            }
        }
        return 0;
    }

    private String getShortCountryFromName(Spinner spinner){
        // Keeps what follows the first "(" of the selected country's display code, with every ")"
        // removed, so "Abc (XY)" gives "XY". The value must contain "(", otherwise index 1 of the
        // split is out of range.
        String displayIsdCode = ((Country) spinner.getItemAtPosition(
                spinner.getSelectedItemPosition())).getDisplayisdcode();
        int splitLimit = 2;
        String shortCountry = displayIsdCode.split("\\(", splitLimit)[1].replace(")", "");
        return shortCountry;
    }

    //////////////////////////End///////////////////////////////////////////////////////////////////////

    ///////////////////////// Call to App Server /////////////////////////////////////////////////

    /**
     * This function is used to update the updated data
     */
    private void updateprofile() {
        // The birthday text is read into lastname and sent as date_of_birth; the name field is
        // sent as name.
        String firsname = fullname.getText().toString();
        String lastname = birthday_edittext.getText().toString();
        String regemail = email.getText().toString();
        gender_check = gender.getItemAtPosition(gender.getSelectedItemPosition()).toString();
        // country_value is overwritten only when a country is selected; otherwise the value from
        // an earlier call, or null, is sent.
        if(countryspinner.getSelectedItem() != null){
            country_value = getShortCountryFromName(countryspinner);
        }
        String statespinnervalue = "";
        // State text of "null" or a single space counts as no state and is sent as an empty
        // string.
        if (statespinner.getSelectedItem() != null && !statespinner.getItemAtPosition(statespinner
                .getSelectedItemPosition()).toString().equals("null") && !statespinner
                .getItemAtPosition(statespinner.getSelectedItemPosition()).toString().equals(" ")) {
            statespinnervalue = statespinner.getItemAtPosition(statespinner
                    .getSelectedItemPosition()).toString();
        }


        UserData userData = Global_variables.userData;

        // Checks stop at the first failure. An empty email is accepted and a non-empty one must
        // match emailPattern; after that the name must be non-empty.
        if (!regemail.equals("") && !regemail.matches(emailPattern)) {
            Utils.showToast(getActivity(), getResources().getString(R.string.enter_valid_email));
        } else if (firsname.equals("")) {
            Utils.showToast(getActivity(), getResources().getString(R.string.blankname));
        } else if (gender_check == null) {
            Utils.showToast(getActivity(), getResources().getString(R.string.selectgender));
        } else if (firsname.equals("")) {

            Utils.showToast(getActivity(), getResources().getString(R.string.enterdetails));

        } else {
            // A JSONException from put is only logged, so the request still goes out with whatever
            // fields were added.
            JSONObject json = new JSONObject();
            try {
                json.put("state", statespinnervalue);
                json.put("country", country_value);
                json.put("date_of_birth", lastname);
                json.put("user_id", Global_variables.userId);
                json.put("session_id", Global_variables.sessionId);
                json.put("name", fullname.getText().toString());
                json.put("gender", gender_check);
                json.put("email", regemail);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            new ApiSession().postRequest("accounts/updateprofile", json.toString(), "83297352869",
                    new ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(response);
                                    final RootClass rootClass = new RootClass(jsonObject);
                                    if (rootClass.isSuccess()) {
                                        if (getActivity() != null) {
                                            // On success the updated user replaces the global
                                            // cache, and the host activity is finished after the
                                            // toast, closing this screen with it.
                                            Global_variables.userData = rootClass.getUpdateData();
                                            CleverTapManager.getInstance()
                                                    .updateUserData(getActivity());
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Utils.showToast(getActivity(), rootClass
                                                            .getMessage());
                                                    getActivity().finish();
                                                }
                                            });
                                        }
                                    } else {
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Utils.showToast(getActivity(), rootClass
                                                            .getMessage());
                                                    // Error code 1008 sends the user to LoginNew after
                                                    // the toast, as in viewProfile.
                                                    if (rootClass.getErrorcode() == 1008) {
                                                        Intent intent = new Intent(getActivity(),
                                                                LoginNew.class);
                                                        startActivity(intent);

                                                    }
                                                }
                                            });
                                        }
                                    }

                                } catch (Exception e) {

                                    // Parse failures are only logged; the user sees nothing, and
                                    // no loading dialog was shown for this request.
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onError(final String errorMessage, int errorcode) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.showToast(getActivity(), errorMessage);
                                    }
                                });
                            }
                        }

                    }, getActivity());
        }
    }

    /**
     * This function is used to update the user password
     */
    private void changePassword() {
        String currentpassword = currentpwd.getText().toString();
        String newpassword = newpwd.getText().toString();
        String confirmpassword = confirmpwd.getText().toString();
        // Checks stop at the first failure. The current, new and confirm fields must be non-empty,
        // and the new password must be at least six characters, so "abc12" is rejected. The new
        // password must then equal the confirmation before anything is sent.
        if (currentpassword.equals("")) {
            Utils.showToast(getActivity(), getResources().getString(R.string.blankpassword));

        } else if (newpassword.equals("")) {
            Utils.showToast(getActivity(), getResources().getString(R.string.blanknewpassword));

        } else if (confirmpassword.equals("")) {
            Utils.showToast(getActivity(), getResources().getString(R.string.blankconfirmpassword));
        } else if (newpassword.length() < 6) {

            Utils.showToast(getActivity(), getResources().getString(R.string.pwdlength));

        } else if (newpassword.equals(confirmpassword)) {
            JSONObject json = new JSONObject();
            try {
                json.put("user_id", Global_variables.userId);
                json.put("session_id", Global_variables.sessionId);
                json.put("old_password", currentpassword);
                // The two entries are equal by this point, so sending confirmpassword as
                // new_password sends the new password.
                json.put("new_password", confirmpassword);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ApiSession().postRequest("users/resetpass", json.toString(), "09876", new
                    ApiCallbacks() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null) {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(response);
                                    final RootClass rootClass = new RootClass(jsonObject);
                                    if (rootClass.isSuccess()) {
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Utils.showToast(getActivity(), rootClass
                                                            .getMessage());
                                                    // The three fields are cleared only on success; a
                                                    // failed reply keeps them so the user can correct
                                                    // them.
                                                    currentpwd.setText("");
                                                    newpwd.setText("");
                                                    confirmpwd.setText("");
                                                }
                                            });
                                        }
                                    } else {
                                        if (getActivity() != null) {
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Utils.showToast(getActivity(), rootClass
                                                            .getMessage());
                                                    if (rootClass.getErrorcode() == 1008) {
                                                        Intent intent = new Intent(getActivity(),
                                                                LoginNew.class);
                                                        startActivity(intent);
                                                    }
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onError(final String errorMessage, int errorcode) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.showToast(getActivity(), errorMessage);
                                    }
                                });
                            }
                        }
                    }, getActivity());
        } else if (!newpassword.equals(confirmpassword)) {
            // Reached only when every earlier check passed but the two new entries differ.
            Utils.showToast(getActivity(), getResources().getString(R.string.nomatchpassword));
        }
    }

    ///////////////////////////End///////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view named "UpdateProfile" through MyApplication each time the fragment
        // resumes, not only on first creation.
        MyApplication.getInstance().trackScreenView("UpdateProfile");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.birthday_edittext:
                // The maximum date is reset to now on each open so the cap follows the current
                // time; this relies on prepareDatePickerDialog having built the dialog in
                // onCreateView.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.updateprofile:
                updateprofile();
                break;
            case R.id.submitpwd:
                changePassword();
                break;
        }

    }

}
