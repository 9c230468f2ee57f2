/*
 * Shows a full-screen dialog listing bays. onCreate builds the HomeViewModel through HomeFactory
 * and reads the content type from the arguments; onCreateView then binds the views and, when the
 * device is online, asks the view model for the list. The reply arrives through LiveData and
 * becomes AllBays rows for a Main_AllBaysAdapter, which gets this fragment as its
 * DismissDialogListener. A session error reply sends the user to sign-in instead. onCreate must
 * run before the API call, because the PrefManager and view model it uses are set there.
 */
package com.brivitra.docubay.view.dialogfragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.main.Main_AllBaysAdapter;
import com.brivitra.docubay.factories.home.HomeFactory;
import com.brivitra.docubay.model.main.AllBays;
import com.brivitra.docubay.model.signup.TopicsGenre;
import com.brivitra.docubay.model.signup.TopicsGenreModel;
import com.brivitra.docubay.repositories.home.HomeRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.AnalyticsEventName;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.Constant;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.interfaces.DismissDialogListener;
import com.brivitra.docubay.view.activities.signup.Activity_Signup_Signin;
import com.brivitra.docubay.viewmodel.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class DialogFragment_AllBays extends DialogFragment implements DismissDialogListener {
  private ApiInterface apiInterface;
  
  private Common common = new Common();
  
  private HomeRepo homeRepo;
  
  public HomeViewModel homeViewModel;
  
  public ImageView imgV_main_allBays;
  
  private PrefManager prefManager;
  
  public RecyclerView rv_main_allBays;
  
  /**
   * Starts empty and is replaced in onCreate by the DOC_CONTENT_TYPE argument; each new adapter
   * receives it.
   */
  private String str_content_type = "";
  
  /**
   * One list object is reused across replies; it is cleared before each refill and handed to every
   * new adapter.
   */
  private final ArrayList<AllBays> topicsList = new ArrayList<>();
  
  /**
   * The request body holds the user id and session id from PrefManager, while the region is sent
   * outside the body together with the shared auth token.
   */
  public final void callAllBaysListAPI() {
    JsonObject param = new JsonObject();
    param.addProperty("user_id", this.prefManager.getUserId());
    PrefManager manager = this.prefManager;
    Objects.requireNonNull(manager);
    param.addProperty("session_id", manager.getSessionId());
    HomeViewModel viewModel = getHomeViewModel();
    String authToken = Constant.Companion.getAUTH_TOKEN();
    manager = this.prefManager;
    Objects.requireNonNull(manager);
    viewModel.getAllBaysAPI(authToken, manager.getRegion(), param);
    LiveData topicListData = getHomeViewModel().getTopicListData();
    // Fills the list with every genre's name and suffix and shows it.
    topicListData.observe(this, value -> {
      TopicsGenreModel model = (TopicsGenreModel) value;
      // A reply whose success is false or null leaves the list and the adapter as they were.
      if (Objects.equals(model.getSuccess(), Boolean.TRUE)) {
        List<TopicsGenre> genres = model.getGenres();
        Objects.requireNonNull(genres);
        // Clearing first keeps a second reply from appending to the rows of the first.
        topicsList.clear();
        int size = genres.size();
        for (int i = 0; i < size; i++) {
          List<TopicsGenre> nameGenres = model.getGenres();
          Objects.requireNonNull(nameGenres);
          String name = nameGenres.get(i).getName();
          Objects.requireNonNull(name);
          List<TopicsGenre> suffixGenres = model.getGenres();
          Objects.requireNonNull(suffixGenres);
          // Name and suffix are joined with no separator, so name "Nature" and suffix "Bay" give
          // "NatureBay". A null suffix is written out as the text null, while a null name throws.
          // The second AllBays argument is always an empty string here.
          topicsList.add(new AllBays(name + suffixGenres.get(i).getSuffix(), ""));
        }
        Context context = requireContext();
        // A fresh adapter and a vertical layout manager are set on every successful reply.
        Main_AllBaysAdapter adapter = new Main_AllBaysAdapter(context, topicsList, getStr_content_type(), this);
        getRv_main_allBays().setAdapter(adapter);
        getRv_main_allBays().setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
      }
    });
    LiveData errorMessage = getHomeViewModel().getErrorMessage();
    errorMessage.observe(this, value -> {
      String message = (String) value;
      // Only this exact text triggers sign-in; any other error text is ignored and nothing is
      // shown.
      if (message.equals("Session Invalid. Please log in again")) {
        getCommon().callSignInActivity(requireActivity(), new Activity_Signup_Signin());
      }
    });
  }
  
  public final ApiInterface getApiInterface() {
    return this.apiInterface;
  }
  
  public final Common getCommon() {
    return this.common;
  }
  
  public final HomeRepo getHomeRepo() {
    return this.homeRepo;
  }
  
  /**
   * Throws UninitializedPropertyAccessException if read before onCreate has set the view model.
   */
  public final HomeViewModel getHomeViewModel() {
    HomeViewModel viewModel = this.homeViewModel;
    if (viewModel != null)
      return viewModel; 
    Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
    throw null;
  }
  
  /**
   * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
   * the same holds for the RecyclerView getter.
   */
  public final ImageView getImgV_main_allBays() {
    ImageView imageView = this.imgV_main_allBays;
    if (imageView != null)
      return imageView; 
    Intrinsics.throwUninitializedPropertyAccessException("imgV_main_allBays");
    throw null;
  }
  
  public final PrefManager getPrefManager() {
    return this.prefManager;
  }
  
  public final RecyclerView getRv_main_allBays() {
    RecyclerView recyclerView = this.rv_main_allBays;
    if (recyclerView != null)
      return recyclerView; 
    Intrinsics.throwUninitializedPropertyAccessException("rv_main_allBays");
    throw null;
  }
  
  public final String getStr_content_type() {
    return this.str_content_type;
  }
  
  @Override
  public int getTheme() {
    return R.style.FullScreenDialog;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPrefManager(new PrefManager(requireActivity()));
    this.apiInterface = ApiInterface.Companion.getInstance();
    Objects.requireNonNull(this.apiInterface);
    this.homeRepo = new HomeRepo(this.apiInterface);
    HomeFactory homeFactory = new HomeFactory(this.homeRepo);
    ViewModelStore viewModelStore = getViewModelStore();
    ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, homeFactory);
    // The view model is kept in this fragment's own ViewModelStore, so it lives as long as the
    // fragment, not as long as the host activity.
    setHomeViewModel(viewModelProvider.get(HomeViewModel.class));
    Bundle bundle = getArguments();
    Objects.requireNonNull(bundle);
    // Arguments are required, or requireNonNull throws; a missing DOC_CONTENT_TYPE key becomes the
    // text null through String.valueOf.
    String contentType = String.valueOf(bundle.getString("DOC_CONTENT_TYPE"));
    this.str_content_type = contentType;
    // The screen event is logged each time the fragment is created.
    this.common.firebaseLogsEvent(AnalyticsEventName.AllBayScreen.toString());
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Objects.requireNonNull(inflater);
    View view = inflater.inflate(R.layout.dialog_fragment_all_bays, container, false);
    Dialog dialog = getDialog();
    Objects.requireNonNull(dialog);
    Window window = dialog.getWindow();
    Objects.requireNonNull(window);
    // The window dims whatever sits behind the dialog.
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    View recyclerView = view.findViewById(R.id.rv_main_allBays);
    Objects.requireNonNull(recyclerView);
    setRv_main_allBays((RecyclerView)recyclerView);
    ImageView imageView = (ImageView)view.findViewById(R.id.imgV_main_allBays);
    Objects.requireNonNull(imageView);
    setImgV_main_allBays(imageView);
    getImgV_main_allBays().setOnClickListener(clicked -> {
      Dialog currentDialog = getDialog();
      Objects.requireNonNull(currentDialog);
      currentDialog.dismiss();
    });
    // When offline, only a toast is shown and the list stays empty; nothing retries while the
    // dialog stays open.
    if (this.common.checkForInternet(requireContext())) {
      callAllBaysListAPI();
    } else {
      Common toastCommon = this.common;
      Context context = requireContext();
      String string = getString(R.string.no_internet_connection);
      Objects.requireNonNull(string);
      toastCommon.showToast(context, string);
    } 
    return view;
  }
  
  @Override
  public void onDialogDismiss() {
    Dialog dialog = getDialog();
    Objects.requireNonNull(dialog);
    dialog.dismiss();
  }
  
  public final void setApiInterface(ApiInterface apiInterface) {
    this.apiInterface = apiInterface;
  }
  
  public final void setCommon(Common common) {
    Objects.requireNonNull(common);
    this.common = common;
  }
  
  public final void setHomeRepo(HomeRepo homeRepo) {
    this.homeRepo = homeRepo;
  }
  
  public final void setHomeViewModel(HomeViewModel homeViewModel) {
    Objects.requireNonNull(homeViewModel);
    this.homeViewModel = homeViewModel;
  }
  
  public final void setImgV_main_allBays(ImageView imgV_main_allBays) {
    Objects.requireNonNull(imgV_main_allBays);
    this.imgV_main_allBays = imgV_main_allBays;
  }
  
  public final void setPrefManager(PrefManager prefManager) {
    this.prefManager = prefManager;
  }
  
  public final void setRv_main_allBays(RecyclerView rv_main_allBays) {
    Objects.requireNonNull(rv_main_allBays);
    this.rv_main_allBays = rv_main_allBays;
  }
  
  public final void setStr_content_type(String str_content_type) {
    Objects.requireNonNull(str_content_type);
    this.str_content_type = str_content_type;
  }
}
