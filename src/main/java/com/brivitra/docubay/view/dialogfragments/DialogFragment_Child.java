/*
 * Shows a confirmation dialog that turns the child lock on or off. The wording depends on the
 * stored child flag. "Yes" sends the inverted flag through ProfileViewModel's profile update, and
 * only a successful reply flips the stored flag, clears the cached home, films and series content,
 * logs the matching analytics events and dismisses. Each time the fragment stops, onStop passes
 * isRefresh to the listener given to setOnDismissListener. Both view models, the preference
 * manager and the views are created in onCreateView, so getters return null before it has run.
 */
package com.brivitra.docubay.view.dialogfragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.brivitra.docubay.R;
import com.brivitra.docubay.factories.home.HomeFactory;
import com.brivitra.docubay.factories.home.ProfileFactory;
import com.brivitra.docubay.repositories.home.HomeRepo;
import com.brivitra.docubay.repositories.home.ProfileRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.enums.AppsFlyer_Events;
import com.brivitra.docubay.utils.enums.Branch_Events;
import com.brivitra.docubay.viewmodel.home.HomeViewModel;
import com.brivitra.docubay.viewmodel.home.ProfileViewModel;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Objects;

import com.google.gson.JsonObject;

public final class DialogFragment_Child extends DialogFragment {

    private ApiInterface apiInterface;
    private PrefManager prefManager;
    public HomeViewModel homeViewModel;
    public ProfileViewModel profileViewModel;
    public  TextView txt_dialog_child_no;
    public  AppCompatTextView txt_dialog_child_title;
    public  AppCompatTextView txt_dialog_child_title1;
    public  AppCompatButton btn_dialog_child_yes;
    /**
     * Despite its name this is a click listener; its second argument carries isRefresh rather than
     * a button index.
     */
    private DialogInterface.OnClickListener mOnDismissListener;
    /**
     * Holds 0 or 1. Only the successful profile update observer sets 1, and the "no" text resets
     * it to 0.
     */
    private int isRefresh = 0;
    private Common common = new Common();
    private ProfileRepo profileRepo;

    /**
     * May be left null, in which case onStop reports nothing. Set it before the dialog can stop,
     * or that stop goes unreported.
     */
    public final void setOnDismissListener(DialogInterface.OnClickListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }


    @Override
    public void onStop() {
        super.onStop();
        // onStop also runs when the host goes to the background without a dismissal, so the
        // listener can be called more than once with the same value.
        if (null != mOnDismissListener)
            mOnDismissListener.onClick(getDialog(), isRefresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View dialog_child = inflater.inflate(R.layout.dialog_fragment_child, container, false);
        // PrefManager is built from the activity, so the fragment must be attached here;
        // requireActivity throws otherwise.
        prefManager = new PrefManager(requireActivity());
        apiInterface = ApiInterface.Companion.getInstance();
        apiInterface = ApiInterface.Companion.getInstance();
        profileRepo = new ProfileRepo(apiInterface);
        ProfileFactory factory = new ProfileFactory(profileRepo);
        // The view model is scoped to this fragment's own store, so it lives and dies with this
        // dialog rather than being shared with the host.
        setProfileViewModel(new ViewModelProvider(getViewModelStore(), factory).get(ProfileViewModel.class));

        // HomeViewModel gets the caching ApiInterface instance, not the one used for the profile
        // update.
        ApiInterface cacheInstance = ApiInterface.Companion.getInstanceCaches();
        HomeRepo homeRepo = new HomeRepo(cacheInstance);
        HomeFactory homeFactory = new HomeFactory(homeRepo);
        setHomeViewModel(new ViewModelProvider(getViewModelStore(), homeFactory).get(HomeViewModel.class));

        // Dim what lies behind the dialog and keep its own background transparent
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        // Find ids
        setTxt_dialog_child_no(dialog_child.findViewById(R.id.txt_dialog_child_no));
        setTxt_dialog_child_title(dialog_child.findViewById(R.id.txt_dialog_child_title));
        setBtn_dialog_child_yes(dialog_child.findViewById(R.id.btn_dialog_child_yes));
        setTxt_dialog_child_title1(dialog_child.findViewById(R.id.txt_dialog_child_title1));

        String.valueOf(prefManager.isChild());
        // A true flag means the lock is on now, so the dialog offers to disable it, and the
        // reverse in the else branch. Each branch logs a different screen event.
        if(prefManager.isChild()){
            common.firebaseLogsEvent(AnalyticsEventName.ChildLockOffScreen.toString());
            getTxt_dialog_child_title().setText(requireContext().getText(R.string.you_will_be_able_to_see_our_entire_vast_catelog_again_including_ones_which_are_age_restricted_with_child_lock));
            getTxt_dialog_child_title1().setText(requireContext().getText(R.string.are_you_sure_you_want_to_disable_child_lock));
            common.getSpannableString1(getString(R.string.are_you_sure_you_want_to_disable_child_lock),getTxt_dialog_child_title1().getText().toString(), getTxt_dialog_child_title1(), ContextCompat.getColor(requireActivity(),R.color.red10));
        }else{
            getTxt_dialog_child_title().setText(requireContext().getText(R.string.based_on_our_age_ratings_some_title_may_no_longerbe_visiblefor_your_account_You_may_not_be_able_toexperience_our_entire_vast_catelog));
            getTxt_dialog_child_title1().setText(requireContext().getText(R.string.are_you_sure_you_want_to_enable_child_lock));
            common.firebaseLogsEvent(AnalyticsEventName.ChildLockOnScreen.toString());
            common.getSpannableString1(getString(R.string.are_you_sure_you_want_to_enable_child_lock),getTxt_dialog_child_title1().getText().toString(), getTxt_dialog_child_title1(), ContextCompat.getColor(requireActivity(),R.color.red10));
        }

        // Set click listeners
        getTxt_dialog_child_no().setOnClickListener(view -> {
            // Dismissing leads to onStop, which then reports 0 to the listener.
            isRefresh = 0;
            getDialog().dismiss();
        });

        getBtn_dialog_child_yes().setOnClickListener(view -> {
            // Without a connection only a toast is shown; no request is made and the stored flag
            // stays as it was.
            if (common.checkForInternet(requireContext())) {
                JsonObject params = new JsonObject();
                params.addProperty("user_id", prefManager.getUserId());
                params.addProperty("session_id", prefManager.getSessionId());
                // The flag sent is the inverse of the current stored status; saveChildStatus
                // flips the preference only when the server has stored it (observer below).
                params.addProperty("is_child", !prefManager.isChild());

                // The reply is not returned here; it arrives through the getProfileUpdateData
                // observer registered below.
                profileViewModel.profileUpdateAPI(Constant.Companion.getAUTH_TOKEN(), params);
            }
            else {
                common.showToast(requireContext(), getString(R.string.no_internet_connection));
            }
        });

        // Observe profile update: the lock is changed on the phone only once the server has
        // stored it; a refused update leaves the dialog open with nothing changed.
        profileViewModel.getProfileUpdateData().observe(getViewLifecycleOwner(), commonErrorModel -> {
            // Objects.equals treats a null success value like false, so such a reply changes
            // nothing and leaves the dialog open.
            if (Objects.equals(commonErrorModel.getSuccess(), Boolean.TRUE)) {
                isRefresh = 1;

                // Save the toggled child lock status
                prefManager.saveChildStatus(!prefManager.isChild());

                //Delete cache
                prefManager.saveContentHomeData(null);
                prefManager.saveContentFilmsData(null);
                prefManager.saveContentSeriesData(null);

                // This reads the flag after it was flipped, so true means the lock has just been
                // turned on. Example: stored false, update succeeds, saved true, ChildLockON
                // events are logged with an empty map.
                if (prefManager.isChild()) {
                    HashMap<String, Object> map = new HashMap<>();
                    common.appsflyerEvents(requireContext(), AppsFlyer_Events.ChildLockON.toString(), map);
                    common.branchLogsEvents(requireContext(), Branch_Events.ChildLockON.getEvents().toString(), map);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    common.appsflyerEvents(requireContext(), AppsFlyer_Events.ChildLockOFF.toString(), map);
                    common.branchLogsEvents(requireContext(), Branch_Events.ChildLockOFF.getEvents().toString(), map);
                }
                // Dismissal comes last, after isRefresh is set to 1, so onStop reports the change.
                getDialog().dismiss();
            }
        });

        // Any error message from the home view model ends the dialog and enables the yes button,
        // whatever state the profile update is in.
        getHomeViewModel().getErrorMessage().observe(getViewLifecycleOwner(), s -> {
            getBtn_dialog_child_yes().setEnabled(true);
            getDialog().dismiss();

        });

        // Once the default page data has arrived, reload the movies page in the background
        homeViewModel.getDataReceivedSuccessful().observe(getViewLifecycleOwner(), pageType -> {
            // Any exception in the block, for example a null pageType, is caught, and the button
            // is still enabled.
            try {
                // Only "default" triggers the reload. The "movies" load started here reports
                // another page type and is ignored, so the observer does not call itself in a
                // loop.
                if (pageType.equals("default")){
                        call_homeAPIBackground("movies");
                        getDialog().dismiss();
                        getBtn_dialog_child_yes().setEnabled(true);
                }
            } catch (Exception e) {
                getBtn_dialog_child_yes().setEnabled(true);
            }
        });


        return dialog_child;
    }


    /**
     * Sends the stored child flag as it is at call time, so after a successful toggle the request
     * already carries the new value. It needs onCreateView to have run, since it uses prefManager
     * and homeViewModel, and it needs an attached context for requireContext.
     */
    public final void call_homeAPIBackground(String type) {
        JsonObject params = new JsonObject();
        params.addProperty("page_type", type);
        params.addProperty("user_id", prefManager.getUserId());
        params.addProperty("session_id", prefManager.getSessionId());
        params.addProperty("is_child", prefManager.isChild());

        // The page type is passed both inside params and as a separate argument; the result comes
        // back through the home view model's observers, not through a return value.
        getHomeViewModel().getHomeCacheData(requireContext(),Constant.Companion.getAUTH_TOKEN(),prefManager.getRegion(),params,type);
    }


    /**
     * Replacing the interface after onCreateView does not rebuild the repositories or view models
     * that were created from the earlier one.
     */
    public final void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    /**
     * The listeners and observers read this field when they run, so a replacement takes effect for
     * later clicks and replies.
     */
    public final void setPrefManager(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    public final ProfileViewModel getProfileViewModel() {
        return this.profileViewModel;
    }

    public final void setProfileViewModel(ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
    }

    public final TextView getTxt_dialog_child_no() {
        return this.txt_dialog_child_no;
    }

    public final void setTxt_dialog_child_no(TextView txt_dialog_child_no) {
        this.txt_dialog_child_no = txt_dialog_child_no;
    }

    public final AppCompatTextView getTxt_dialog_child_title() {
        return this.txt_dialog_child_title;
    }

    public final void setTxt_dialog_child_title(AppCompatTextView txt_dialog_child_title) {
        this.txt_dialog_child_title = txt_dialog_child_title;
    }

    public final AppCompatTextView getTxt_dialog_child_title1() {
        return this.txt_dialog_child_title1;
    }

    public final void setTxt_dialog_child_title1(AppCompatTextView txt_dialog_child_title1) {
        this.txt_dialog_child_title1 = txt_dialog_child_title1;
    }

    public final Common getCommon() {
        return this.common;
    }

    /**
     * Clicks and replies look up this field when they fire, so a replacement is used by later
     * analytics calls, toasts and network checks.
     */
    public final void setCommon(Common common) {
        this.common = common;
    }

    public final AppCompatButton getBtn_dialog_child_yes() {
        return this.btn_dialog_child_yes;
    }

    public final void setBtn_dialog_child_yes(AppCompatButton btn_dialog_child_yes) {
        this.btn_dialog_child_yes = btn_dialog_child_yes;
    }

    public final ApiInterface getApiInterface() {
        return this.apiInterface;
    }

    public final PrefManager getPrefManager() {
        return this.prefManager;
    }

    /**
     * Returns 1 after a successful toggle in this dialog, otherwise 0.
     */
    public final int isRefresh() {
        return this.isRefresh;
    }

    /**
     * The listener receives whatever value is here at the next stop, so setting it from outside
     * overrides the dialog's own result.
     */
    public final void setRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public final ProfileRepo getProfileRepo() {
        return this.profileRepo;
    }

    /**
     * Swapping the repository here does not change the one inside the ProfileViewModel that
     * already exists.
     */
    public final void setProfileRepo(ProfileRepo profileRepo) {
        this.profileRepo = profileRepo;
    }
}
