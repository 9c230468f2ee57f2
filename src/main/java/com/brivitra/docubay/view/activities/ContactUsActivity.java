/*
 * Runs a contact form that collects a name, email, mobile number, a query type from a spinner and
 * a message, and posts them through a ProfileViewModel. onCreate inflates the view binding, chains
 * ApiInterface to ProfileRepo to ProfileViewModel, wires the listeners and subscribes to two
 * LiveData streams from the view model. Text watchers give live feedback on each edit by toggling
 * error rows, the message field's enabled state and the submit button's styling. The submit click
 * repeats the checks in a fixed order before calling the API. A success response shows a toast and
 * clears the form, and the session-invalid error message sends the user to sign-in.
 */
package com.brivitra.docubay.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.databinding.ActivityContactUsBinding;
import com.brivitra.docubay.factories.home.ProfileFactory;
import com.brivitra.docubay.model.contactus.ContactUSModel;
import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Acts as its own spinner listener so that onItemSelected can record the chosen query type in
 * selectQuery.
 */
public final class ContactUsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Assigned once in onCreate and read through getAcivityContactUsBinding, which throws while
     * this is still null, so no view access may happen before onCreate assigns it.
     */
    public ActivityContactUsBinding acivityContactUsBinding;
    /**
     * Obtained in onCreate from a ViewModelProvider with a ProfileFactory; the getter throws if it
     * is read earlier.
     */
    public ProfileViewModel profileViewModel;
    private ProfileRepo profileRepo;
    private ApiInterface apiInterface;
    /**
     * Header text taken from the launching intent's "TITLE" extra; it stays empty only until
     * onCreate runs.
     */
    private String title = "";
    private Common common = new Common();
    /**
     * Spinner labels in display order; onItemSelected indexes this array by position, and the same
     * array backs the adapter built in onCreate.
     */
    private String[] query_Contactus = {"Report Issue", "Query", "Others", "Feedback"};
    /**
     * Becomes the subject sent to the API; it is empty until the spinner reports a selection.
     */
    private String selectQuery = "";
    /**
     * Character class of the listed punctuation, with the backslash escaped and the hyphen taken
     * literally because it comes last. The watchers use it with find, so one such character
     * anywhere in the text counts as a match.
     */
    private final Pattern regex = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");

    /**
     * Asks the PackageManager for the package's info. A NameNotFoundException means the package is
     * absent and yields false; a normal return yields true.
     */
    private final boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean appInstalled;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Opens the URL from Constant through an ACTION_VIEW intent only when appInstalledOrNot finds
     * the named package; otherwise a short toast reports it missing.
     */
    private static final void onChatWithUsClick(ContactUsActivity activity, View view) {
        if (activity.appInstalledOrNot("com.whatsapp")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Constant.Companion.getWHATSUP_URL()));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
        }
    }

    // Checks the fields in order and submits only when all of them pass.
    private static final void onSubmitClick(ContactUsActivity activity, View view) {
        // The name must be non-blank after trimming, so a name made only of spaces fails here.
        if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(activity.getAcivityContactUsBinding().edtContactusName.getText())).toString())) {
            if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(activity.getAcivityContactUsBinding().edtContactusEmail.getText())).toString())) {
                // The format check is delegated to Common.isValidMail on the trimmed text and runs
                // after the emptiness check, so an empty email and a rejected one get different
                // error texts.
                if (activity.common.isValidMail(StringsKt.trim(String.valueOf(activity.getAcivityContactUsBinding().edtContactusEmail.getText())).toString())) {
                    if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(activity.getAcivityContactUsBinding().edtContactusMobile.getText())).toString())) {
                        // Length is taken from the untrimmed text, so surrounding spaces count
                        // toward the minimum of five; for example " 1234" passes this test
                        // although its trimmed form has four characters.
                        if (String.valueOf(activity.getAcivityContactUsBinding().edtContactusMobile.getText()).length() >= 5) {
                            // Compared with the literal "No Select"; any other value, including
                            // the initial empty string, passes.
                            if (!activity.selectQuery.equals("No Select")) {
                                if (!TextUtils.isEmpty(StringsKt.trim(String.valueOf(activity.getAcivityContactUsBinding().edtContactusMessage.getText())).toString())) {
                                    // Reached only when every check above has passed.
                                    activity.call_contactUsAPI();
                                } else {
                                    // Each failure branch shows the row for the first failing
                                    // field and sets its text. None of them hides other rows, so
                                    // rows shown earlier stay visible until their watchers hide
                                    // them.
                                    View llContactErrorMessage = activity.getAcivityContactUsBinding().llContactErrorMessage;
                                    Objects.requireNonNull(llContactErrorMessage);
                                    llContactErrorMessage.setVisibility(View.VISIBLE);
                                    TextView txtContactusErrorMessage = activity.getAcivityContactUsBinding().txtContactusErrorMessage;
                                    Objects.requireNonNull(txtContactusErrorMessage);
                                    txtContactusErrorMessage.setText(activity.getString(R.string.please_enter_the_message));
                                }
                            } else {
                                // Unlike the field failures, the query failure leaves the message
                                // field enabled and also makes the text view itself visible.
                                View llContactErrorQuery = activity.getAcivityContactUsBinding().llContactErrorQuery;
                                Objects.requireNonNull(llContactErrorQuery);
                                llContactErrorQuery.setVisibility(View.VISIBLE);
                                TextView txtContactusErrorQuery = activity.getAcivityContactUsBinding().txtContactusErrorQuery;
                                Objects.requireNonNull(txtContactusErrorQuery);
                                txtContactusErrorQuery.setVisibility(View.VISIBLE);
                                txtContactusErrorQuery.setText(activity.getString(R.string.please_enter_the_subject));
                            }
                        } else {
                            // The field failures before the message check all disable the message
                            // field. It comes back only when that field's text watcher accepts new
                            // input.
                            activity.getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                            View llContactErrorMobile = activity.getAcivityContactUsBinding().llContactErrorMobile;
                            Objects.requireNonNull(llContactErrorMobile);
                            llContactErrorMobile.setVisibility(View.VISIBLE);
                            TextView txtContactusErrorMobile = activity.getAcivityContactUsBinding().txtContactusErrorMobile;
                            Objects.requireNonNull(txtContactusErrorMobile);
                            txtContactusErrorMobile.setText(activity.getString(R.string.please_valid_the_mobile_no));
                        }
                    } else {
                        activity.getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                        View llContactErrorMobile = activity.getAcivityContactUsBinding().llContactErrorMobile;
                        Objects.requireNonNull(llContactErrorMobile);
                        llContactErrorMobile.setVisibility(View.VISIBLE);
                        TextView txtContactusErrorMobile = activity.getAcivityContactUsBinding().txtContactusErrorMobile;
                        Objects.requireNonNull(txtContactusErrorMobile);
                        txtContactusErrorMobile.setText(activity.getString(R.string.please_enter_the_mobile_no));
                    }
                } else {
                    activity.getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                    View llContactErrorEmail = activity.getAcivityContactUsBinding().llContactErrorEmail;
                    Objects.requireNonNull(llContactErrorEmail);
                    llContactErrorEmail.setVisibility(View.VISIBLE);
                    TextView txtContactusErrorEmail = activity.getAcivityContactUsBinding().txtContactusErrorEmail;
                    Objects.requireNonNull(txtContactusErrorEmail);
                    txtContactusErrorEmail.setText(activity.getString(R.string.please_valid_the_email_address));
                }
            } else {
                activity.getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                View llContactErrorEmail = activity.getAcivityContactUsBinding().llContactErrorEmail;
                Objects.requireNonNull(llContactErrorEmail);
                llContactErrorEmail.setVisibility(View.VISIBLE);
                TextView txtContactusErrorEmail = activity.getAcivityContactUsBinding().txtContactusErrorEmail;
                Objects.requireNonNull(txtContactusErrorEmail);
                txtContactusErrorEmail.setText(activity.getString(R.string.please_enter_the_email_address));
            }
        } else {
            // Name failure shows the name row with the same correct-the-name text that the name
            // watcher uses.
            activity.getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
            View llContactErrorName = activity.getAcivityContactUsBinding().llContactErrorName;
            Objects.requireNonNull(llContactErrorName);
            llContactErrorName.setVisibility(View.VISIBLE);
            TextView txtContactusErrorName = activity.getAcivityContactUsBinding().txtContactusErrorName;
            Objects.requireNonNull(txtContactusErrorName);
            txtContactusErrorName.setText(activity.getString(R.string.please_enter_correct_the_name));
        }
    }

    /**
     * Builds the request body from the trimmed name, mobile and email, the selected query as
     * subject and the trimmed message, then passes it with the stored auth token to the view
     * model. The outcome comes back through the getContactusData and getErrorMessage observers
     * registered in onCreate, not from this call.
     */
    public final void call_contactUsAPI() {

        JsonObject paramMap = new JsonObject();
        paramMap.addProperty("name", StringsKt.trim(String.valueOf(getAcivityContactUsBinding().edtContactusName.getText())).toString());
        paramMap.addProperty("mobile", StringsKt.trim(String.valueOf(getAcivityContactUsBinding().edtContactusMobile.getText())).toString());
        paramMap.addProperty("email", StringsKt.trim(String.valueOf(getAcivityContactUsBinding().edtContactusEmail.getText())).toString());
        paramMap.addProperty("subject", selectQuery);
        paramMap.addProperty("description", StringsKt.trim(String.valueOf(getAcivityContactUsBinding().edtContactusMessage.getText())).toString());
        getProfileViewModel().contactUsAPI(Constant.Companion.getAUTH_TOKEN(), paramMap);
    }

    /**
     * Resets the spinner to its first entry; if it was elsewhere, its listener sets selectQuery
     * back to the first label. Setting text fires the text watchers, so the error rows are hidden
     * only after the fields are emptied, which also hides any rows those watchers have just shown.
     */
    public final void clearText() {
        getAcivityContactUsBinding().spinnerContactusQuery.setSelection(0);
        getAcivityContactUsBinding().edtContactusName.setText("");
        getAcivityContactUsBinding().edtContactusMobile.setText("");
        getAcivityContactUsBinding().edtContactusEmail.setText("");
        getAcivityContactUsBinding().edtContactusMessage.setText("");
        getAcivityContactUsBinding().llContactErrorName.setVisibility(View.GONE);
        getAcivityContactUsBinding().llContactErrorEmail.setVisibility(View.GONE);
        getAcivityContactUsBinding().llContactErrorMobile.setVisibility(View.GONE);
        getAcivityContactUsBinding().llContactErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and stored before anything calls
        // getAcivityContactUsBinding, because that getter throws while the field is null.
        setAcivityContactUsBinding(ActivityContactUsBinding.inflate(getLayoutInflater()));
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left_plan);
        setContentView(getAcivityContactUsBinding().getRoot());
        common.firebaseLogsEvent(AnalyticsEventName.ContactUsScreen.toString());

        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; without them this throws NullPointerException
        // and the screen fails to open.
        Objects.requireNonNull(extras);
        // String.valueOf turns a missing "TITLE" key into the text "null" instead of leaving the
        // field null.
        title = String.valueOf(extras.getString("TITLE"));

        setApiInterface(ApiInterface.Companion.getInstance());
        Objects.requireNonNull(getApiInterface());
        setProfileRepo(new ProfileRepo(getApiInterface()));
        // A ViewModelProvider keyed by this activity's ViewModelStore returns the same
        // ProfileViewModel across configuration changes; the factory and repo are used only when a
        // new instance is needed.
        setProfileViewModel((new ViewModelProvider(getViewModelStore(), new ProfileFactory(getProfileRepo()))).get(ProfileViewModel.class));

        getAcivityContactUsBinding().toolbar.tvHeader.setText(title);

        getAcivityContactUsBinding().toolbar.ivBack.setOnClickListener(view -> onBackClick(this, view));

        getAcivityContactUsBinding().imgChatWithUs.setOnClickListener(view -> onChatWithUsClick(this, view));

        // The listener is attached before the adapter is set, so the spinner's report of its first
        // selection reaches onItemSelected.
        getAcivityContactUsBinding().spinnerContactusQuery.setOnItemSelectedListener(this);
        // The closed spinner uses the app's own item layout, and the dropdown rows use the
        // platform layout.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, query_Contactus);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getAcivityContactUsBinding().spinnerContactusQuery.setAdapter(adapter);

        ContactUsDataCallback contactUsDataCallback = new ContactUsDataCallback();
        // Each emitted ContactUSModel is passed through forwardContactUsData to the callback. The
        // observer is tied to this activity's lifecycle, so it stops delivering when the activity
        // is destroyed.
        getProfileViewModel().getContactusData().observe(this, value -> forwardContactUsData(contactUsDataCallback, value));

        getAcivityContactUsBinding().edtContactusEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Objects.requireNonNull(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Objects.requireNonNull(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Objects.requireNonNull(s);

                // Runs after every edit. Text that Common.isValidMail accepts styles the button as
                // active, enables the message field and hides the email row. Anything else does
                // the opposite and shows the correct-format text.
                boolean isValidMail = getCommon().isValidMail(s.toString());
                if (isValidMail) {
                    // Styling changes only the button's look and leaves its click listener
                    // attached, so onSubmitClick still runs its own checks however the button is
                    // styled.
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_active));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                    getAcivityContactUsBinding().edtContactusMessage.setEnabled(true);
                    getAcivityContactUsBinding().llContactErrorEmail.setVisibility(View.GONE);
                } else if (s.length() < 0) {
                    getAcivityContactUsBinding().edtContactusMessage.setEnabled(true);
                    getAcivityContactUsBinding().llContactErrorEmail.setVisibility(View.GONE);
                } else {
                    getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                    getAcivityContactUsBinding().llContactErrorEmail.setVisibility(View.VISIBLE);
                    getAcivityContactUsBinding().txtContactusErrorEmail.setText(getString(R.string.please_enter_correct_the_email_address));
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                }
            }
        });

        getAcivityContactUsBinding().edtContactusMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Objects.requireNonNull(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Objects.requireNonNull(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Objects.requireNonNull(s);

                // find succeeds on any single listed character anywhere in the message, so
                // "Thanks." is flagged because of the period and "Thanks" is not.
                Matcher matcher = getRegex().matcher(s.toString());
                boolean foundSpecial = matcher.find();

                // Unlike the other watchers, this one never enables or disables a field; it only
                // shows or hides the message row and restyles the button.
                if (foundSpecial) {
                    getAcivityContactUsBinding().llContactErrorMessage.setVisibility(View.VISIBLE);
                    getAcivityContactUsBinding().txtContactusErrorMessage.setText(getString(R.string.please_enter_correct_the_message));
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                } else {
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_active));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                    getAcivityContactUsBinding().llContactErrorMessage.setVisibility(View.GONE);
                }
            }
        });

        getAcivityContactUsBinding().edtContactusMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Objects.requireNonNull(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Objects.requireNonNull(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Objects.requireNonNull(s);

                // Two conditions must hold: Common.isValidMobile must accept the text and it must
                // be at least five characters long. For example, if "1234" passes isValidMobile,
                // it still lands in the error branch because 4 is less than 5.
                boolean isValidMob = getCommon().isValidMobile(s.toString());
                if (isValidMob) {
                    if (s.length() >= 5) {
                        getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_active));
                        getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                        getAcivityContactUsBinding().edtContactusMessage.setEnabled(true);
                        getAcivityContactUsBinding().llContactErrorMobile.setVisibility(View.GONE);
                    } else if (s.length() < 0) {
                        getAcivityContactUsBinding().edtContactusMessage.setEnabled(true);
                        getAcivityContactUsBinding().llContactErrorMobile.setVisibility(View.GONE);
                    } else {
                        getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                        getAcivityContactUsBinding().llContactErrorMobile.setVisibility(View.VISIBLE);
                        getAcivityContactUsBinding().txtContactusErrorMobile.setText(getString(R.string.please_enter_correct_the_mobile_address));
                        getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                        getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                    }
                } else {
                    // Text rejected by isValidMobile gets the same handling as a number that is
                    // too short.
                    getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                    getAcivityContactUsBinding().llContactErrorMobile.setVisibility(View.VISIBLE);
                    getAcivityContactUsBinding().txtContactusErrorMobile.setText(getString(R.string.please_enter_correct_the_mobile_address));
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                }
            }
        });

        getAcivityContactUsBinding().edtContactusName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Objects.requireNonNull(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Objects.requireNonNull(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Objects.requireNonNull(s);

                // For example, "Ann-Marie" is flagged because of the hyphen and "O'Neil" because
                // of the apostrophe.
                Matcher matcher = getRegex().matcher(s.toString());
                boolean foundSpecial = matcher.find();
                // A name with any listed special character disables the message field and turns
                // the button inactive. A clean name restyles the button and re-enables the
                // message field.
                if (foundSpecial) {
                    getAcivityContactUsBinding().edtContactusMessage.setEnabled(false);
                    getAcivityContactUsBinding().llContactErrorName.setVisibility(View.VISIBLE);
                    getAcivityContactUsBinding().txtContactusErrorName.setText(getString(R.string.please_enter_correct_the_name));
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_inactive));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.grey10));
                } else {
                    getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_active));
                    getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
                    getAcivityContactUsBinding().edtContactusMessage.setEnabled(true);
                    getAcivityContactUsBinding().llContactErrorName.setVisibility(View.GONE);
                }
            }
        });

        // The click always reaches onSubmitClick, whatever styling the watchers last applied.
        getAcivityContactUsBinding().btnSubmit.setOnClickListener(view -> onSubmitClick(this, view));

        ErrorMessageCallback errorMessageCallback = new ErrorMessageCallback();
        // Each error string from the view model goes through forwardErrorMessage to the callback,
        // which acts only on the session-invalid text.
        getProfileViewModel().getErrorMessage().observe(this, value -> forwardErrorMessage(errorMessageCallback, value));

        // Runs last, once the binding exists, to set up the clickable part of the email prompt.
        spannableUIs();

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The position maps to the label shown because the adapter was built from this same array.
        selectQuery = query_Contactus[position];
        // Choosing any entry hides the query row and styles the button as active.
        getAcivityContactUsBinding().llContactErrorQuery.setVisibility(View.GONE);
        getAcivityContactUsBinding().btnSubmit.setBackground(getDrawable(R.drawable.bg_btn_active));
        getAcivityContactUsBinding().btnSubmit.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white10));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Loads the email prompt text and passes it, the fixed contact address, the text view, a
     * colour, this activity and a new Activity_Signup_Signin instance to
     * Common.setClickableString, which applies the span.
     */
    public final void spannableUIs() {
        String string = getResources().getString(R.string.if_you_further_assisance_or_have_any_queries_please_emailus_at);
        Objects.requireNonNull(string);
        AppCompatTextView txtEmailUs = getAcivityContactUsBinding().txtEmailUs;
        Objects.requireNonNull(txtEmailUs);
        common.setClickableString("contact@mail.example", string, txtEmailUs, ContextCompat.getColor(this, R.color.white10), this, new Activity_Signup_Signin());
    }

    /**
     * Bound to the toolbar's back arrow and only closes this screen.
     */
    private static final void onBackClick(ContactUsActivity activity, View view) {
        activity.finish();
    }

    /**
     * Adapts the LiveData observer lambda to a Function1 callback and passes each value through
     * unchanged.
     */
    private static final void forwardContactUsData(Function1 observer, Object value) {
        observer.invoke(value);
    }

    private static final void forwardErrorMessage(Function1 observer, Object value) {
        observer.invoke(value);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while the field is null; the return
     * after the throw is never reached.
     */
    public final ActivityContactUsBinding getAcivityContactUsBinding() {
        ActivityContactUsBinding activityContactUsBinding = this.acivityContactUsBinding;
        if (activityContactUsBinding != null) {
            return activityContactUsBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("acivityContactUsBinding");
            return null;
        }
    }

    public final ApiInterface getApiInterface() {
        return apiInterface;
    }

    public final Common getCommon() {
        return common;
    }

    public final ProfileRepo getProfileRepo() {
        return profileRepo;
    }

    /**
     * Uses the same guard as the binding getter, so reading it before onCreate throws.
     */
    public final ProfileViewModel getProfileViewModel() {
        ProfileViewModel profileViewModel = this.profileViewModel;
        if (profileViewModel != null) {
            return profileViewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("profileViewModel");
            return null;
        }
    }

    public final String[] getQuery_Contactus() {
        return query_Contactus;
    }

    public final Pattern getRegex() {
        return regex;
    }

    public final String getSelectQuery() {
        return selectQuery;
    }

    /**
     * Returns the header text field, which is separate from Activity.getTitle.
     */
    public final String getTitleText() {
        return title;
    }

    public final void setAcivityContactUsBinding(ActivityContactUsBinding acivityContactUsBinding) {
        this.acivityContactUsBinding = acivityContactUsBinding;
    }

    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final void setProfileRepo(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }

    public final void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
    }

    public final void setQuery_Contactus(String[] query_Contactus) {
        this.query_Contactus = query_Contactus;
    }

    public final void setSelectQuery(String selectQuery) {
        this.selectQuery = selectQuery;
    }

    /**
     * Overloads Activity.setTitle by parameter type. A String argument binds here and only
     * replaces the field, leaving the header and the window title unchanged, while a CharSequence
     * or resource id still reaches the platform method.
     */
    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Function1 of arity one for the contact-us response; as an inner class it can reach the
     * activity's Common and clearText.
     */
    private final class ContactUsDataCallback extends Lambda<Unit> implements Function1<ContactUSModel, Unit> {

        ContactUsDataCallback() {
            super(1);
        }

        @Override
        public Unit invoke(ContactUSModel resource) {

            // The resource is dereferenced directly, so a null emission throws
            // NullPointerException. Only a success value of true leads to the toast and reset; any
            // other response does nothing here.
            Common mainCommon;
            Context mainContext;

            // Objects.equals tolerates a null success value, treating it as failure.
            if (Objects.equals(resource.getSuccess(), true)) {
                mainCommon = getCommon();
                mainContext = ContactUsActivity.this;
                String string2 = mainContext.getString(R.string.information_has_been_successfully_submited);
                Objects.requireNonNull(string2);
                mainCommon.showToast(mainContext, string2);
                // Runs after the toast, and also resets the spinner to its first entry, ready for
                // a new request.
                clearText();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Function1 of arity one that receives the view model's error strings.
     */
    public final class ErrorMessageCallback extends Lambda<Unit> implements Function1<String, Unit> {

        public ErrorMessageCallback() {
            super(1);
        }

        @Override
        public Unit invoke(String resource) {
            // Exact, case-sensitive comparison: any other message, including other wording of a
            // session error, is ignored, and a null message throws NullPointerException.
            if (resource.equals("Session Invalid. Please log in again")) {
                // Common.callSignInActivity receives this activity and a new sign-in activity
                // instance.
                getCommon().callSignInActivity(ContactUsActivity.this, new Activity_Signup_Signin());
            }
            return Unit.INSTANCE;
        }
    }

}
