/*
 * Binds a list of Content items into rows inflated from rv_original_watching and wires each row's
 * taps. On each bind it loads two shared header images from PrefManager and the item's banner,
 * then copies the item's fields into a TempContentDetail. A tap on the poster or the row container
 * passes that TempContentDetail to Common's detail popup, while a tap on watch-now or the play
 * icon sends the item to HomeVideoPlayerType with the tag "DocBuster". The text labels are filled
 * by a few visibility rules, for example awards against release date, 4K against HD, and an age
 * label. The remaining members are plain getters and setters for collaborators the adapter holds,
 * and setContentDetailsViewModel must be called before getContentDetailsViewModel.
 */
package com.brivitra.docubay.adapters.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivitra.docubay.R;
import com.brivitra.docubay.model.common.GenresAssign;
import com.brivitra.docubay.model.content_page.TempContentDetail;
import com.brivitra.docubay.repositories.content_page.ContentDetailsRepo;
import com.brivitra.docubay.retrofit.ApiInterface;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.classes.PrefManager;
import com.brivitra.docubay.utils.interfaces.HomeVideoPlayerType;
import com.brivitra.docubay.view.activities.home.Content;
import com.brivitra.docubay.viewmodel.content_page.ContentDetailsViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;
import java.util.Objects;

public final class Main_OriginalsAdapter extends RecyclerView.Adapter<Main_OriginalsAdapter.AdapterVH> {
	/**
	 * Rows are read by position during binding and again when a watch-now or play tap happens, so
	 * this list must stay in step with the notifications sent to the RecyclerView.
	 */
	private final List<Content> modelList;
	private HomeVideoPlayerType homeVideoPlayerType;
	private Common common;
	/**
	 * Public, and also reachable through its getter and setter; the getter throws until a value is
	 * set.
	 */
	public ContentDetailsViewModel contentDetailsViewModel;
	private ContentDetailsRepo contentDetailsRepo;
	private ApiInterface apiInterface;
	private PrefManager prefManager;
	/**
	 * Starts as an empty string and is overwritten on each bind, so it holds the content type of
	 * the row bound most recently, not that of any chosen position.
	 */
	private String str_content_type;

	private Context context;

	public Main_OriginalsAdapter(Context context, List<Content> modelList, HomeVideoPlayerType homeVideoPlayerType) {
		this.context = context;
		// The caller's list reference is stored as given, so changes the caller makes to it show
		// up here.
		this.modelList = modelList;
		this.homeVideoPlayerType = homeVideoPlayerType;
		// One Common instance serves every row for image loading, keyword formatting, double-tap
		// throttling and the detail popup.
		this.common = new Common();
		this.str_content_type = "";
	}

	@NonNull
	@Override
	public AdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row to the parent itself.
		return new AdapterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_original_watching, parent, false));
	}

	@SuppressLint("UseCompatLoadingForDrawables")
	@Override
	public void onBindViewHolder(@NonNull AdapterVH holder, int position) {
		// A new PrefManager is made on every bind and stored in the field, so getPrefManager
		// returns null until the first row has been bound.
		prefManager = new PrefManager(context);
		Content content = null;
		if (modelList != null) {
			content = modelList.get(position);
		}
		// Both header images come from URLs in preferences, not from the content, so every row
		// shows the same two images.
		Glide.with(context)
				.load(prefManager.getDocubayOriginalUrl())
				.into(holder.getImageViewOriginal());

		Glide.with(context)
				.load(prefManager.getBgGoldenLayout())
				.into(holder.getImageViewGolden());

		// Built fresh for each bind and captured by the two popup listeners below. A recycled
		// holder is rebound with new listeners, so the popup always shows the values of the row it
		// was bound for.
		final TempContentDetail tempContentDetail = new TempContentDetail();

		// The banner is optional, but when one is present its medium image must be non-null or
		// requireNonNull throws.
		if (content != null && content.getBanner_image() != null) {
			common.loadImageVertical(context, Objects.requireNonNull(content.getBanner_image().getMedium()), holder.getImgDocBuster());
		}

		// These fields are required; a missing one fails fast with a NullPointerException
		tempContentDetail.setIDs(Objects.requireNonNull(content != null ? content.getID() : null));
		// Each requireNonNull below stops the bind with a NullPointerException if the field is
		// missing, so every row needs all of these values before the detail popup can be built.
		// Awards, duration and release date are optional and are copied as they are.
		tempContentDetail.setThumbnailImage2(Objects.requireNonNull(content.getVertical_banner().getMedium()));
		tempContentDetail.setShortDescription(Objects.requireNonNull(content.getShort_description()));
		tempContentDetail.setTitle(Objects.requireNonNull(content.getTitle()));
		tempContentDetail.setAgeRestriction(Objects.requireNonNull(content.getAge_restriction()));
		tempContentDetail.setNew(Objects.requireNonNull(content.getNew()));
		tempContentDetail.setAwards(content.getAwards());
		tempContentDetail.setContent_type(Objects.requireNonNull(content.getContent_type()));
		tempContentDetail.setVideo_4k(Objects.requireNonNull(content.getVideo_4k()));
		tempContentDetail.setVideo_hd(Objects.requireNonNull(content.getVideo_hd()));
		tempContentDetail.setPremium(Objects.requireNonNull(content.getPremium()));
		tempContentDetail.setOriginal_tag(Objects.requireNonNull(content.getOriginal_tag()));
		tempContentDetail.setComingSoon(Objects.requireNonNull(content.getComing_soon()));
		// The duration is copied only when it is non-null. Otherwise the detail object's duration
		// is left untouched.
		if (content.getDuration() != null) {
			tempContentDetail.setDuration(content.getDuration());
		}
		tempContentDetail.setReleaseDate(content.getRelease_date());
		// Keywords go through common.getKeywordofOne rather than being copied raw, which is the
		// same helper used for the keyword label further down.
		tempContentDetail.setKeywords(common.getKeywordofOne(Objects.requireNonNull(content.getKeywords())));
		tempContentDetail.setWatchList(Objects.requireNonNull(content.isWatchList()));
		tempContentDetail.setContent_category(Objects.requireNonNull(content.getContent_category()));
		// Only the first genre's name is passed on. A null list, an empty list or a null first
		// element all leave genreName null.
		String genreName = null;
		List<GenresAssign> genresAssign = content.getGenres_assign();
		if (genresAssign != null && !genresAssign.isEmpty()) {
			GenresAssign firstGenre = genresAssign.get(0);
			if (firstGenre != null) {
				genreName = firstGenre.getName();
			}
		}
		tempContentDetail.setGenresAssign(genreName);
		tempContentDetail.setSlug(content.getSlug());
		tempContentDetail.setContent_publish_on(content.getContent_publish_on());
		tempContentDetail.setSurroundSound(content.isSurroundSound());

		// The poster and the whole row open the same popup. Every listener in this method passes
		// the poster view to preventTwoClick.
		holder.getImgDocBuster().setOnClickListener(view -> {
			common.preventTwoClick(holder.getImgDocBuster());
			common.callContentDetailsPopUp(context, tempContentDetail);
		});

		holder.getConstLayout().setOnClickListener(view -> {
			common.preventTwoClick(holder.getImgDocBuster());
			common.callContentDetailsPopUp(context, tempContentDetail);

		});
		// No null check is needed here because the title and short description already passed
		// requireNonNull above.
		holder.getTxtTitle().setText(content.getTitle());
		holder.getTxtheadwer().setText(content.getShort_description());
		if (content.getGenres() != null) {
			// When genres is null the label is not touched, so it keeps whatever text the view
			// already holds.
			holder.getTxt_docubuster_genre().setText(common.getKeywordofOne(content.getGenres()));
		}

		str_content_type = content.getContent_type();

		Integer numChar=null;

		if(content.getAwards()!=null){
			numChar = content.getAwards().length();
		}

		// The first branch runs only when awards is non-empty and the item is flagged new; it
		// shows the award text and the "New · " prefix and hides the release date and duration
		// views. Any other combination hides the award and New labels and falls through to the
		// release-date row.
		if (content.getAwards() != null && !content.getAwards().equals("") && Boolean.TRUE.equals(content.getNew())) {
			holder.getTxtReleaseDate().setVisibility(View.GONE);
			holder.getTxtDuration().setVisibility(View.GONE);

			if(!(content.getAwards().equals(""))){
				holder.getTxtAward().setVisibility(View.VISIBLE);
				holder.getTxtAward().setText(content.getAwards());
			}
			else {
				holder.getTxtAward().setVisibility(View.GONE);
			}

			if (Boolean.TRUE.equals(content.getNew())) {
				// The middle dot is the separator that sits before the award text. Example: awards
				// "Best Film" with new true shows "New · " and "Best Film", and hides the release
				// date and duration.
				holder.getTxtNew1().setText("New \u00B7 ");
				holder.getTxtNew1().setVisibility(View.VISIBLE);
			} else {
				holder.getTxtNew1().setVisibility(View.GONE);
			}
		}
		else {
			holder.getTxtAward().setVisibility(View.GONE);
			holder.getTxtNew1().setVisibility(View.GONE);
			// The release date and duration appear only when the date has visible characters; a
			// null or whitespace-only date hides both views.
			if (content.getRelease_date() != null && !content.getRelease_date().trim().isEmpty()) {
				holder.getTxtReleaseDate().setVisibility(View.VISIBLE);
				holder.getTxtDuration().setVisibility(View.VISIBLE);
				// Example: release date "2021" gives "2021 · ", and the duration view then follows
				// it.
				holder.getTxtReleaseDate().setText(content.getRelease_date() + " \u00b7 ");
				// A missing or zero duration hides the duration view, but the release date stays
				// visible with its trailing " · " separator.
				if(content.getDuration() == null || content.getDuration() == 0){
					holder.getTxtDuration().setVisibility(View.GONE);
				}
				else {
					// Duration is in seconds. It is passed to common.convertSecondsIntoMinutes and
					// the result gets " Mins" appended. The null check above means requireNonNull
					// cannot throw here.
					holder.getTxtDuration().setText(common.convertSecondsIntoMinutes(Objects.requireNonNull(content.getDuration())) + " Mins");
				}
			} else {
				holder.getTxtReleaseDate().setVisibility(View.GONE);
				holder.getTxtDuration().setVisibility(View.GONE);
			}
		}

		// As with genres, the keyword label is updated only when keywords is non-null.
		if (content.getKeywords() != null) {
			holder.getTxtAnimation().setText(common.getKeywordofOne(content.getKeywords()));
		}

		if (content.getAge_restriction() != null) {
			// The category and the age restriction are joined with one space, so a category "C"
			// with an age restriction "16+" shows "C 16+".
			holder.getTxt16().setText(content.getContent_category() + " " + content.getAge_restriction());
			holder.getTxt16().setVisibility(View.VISIBLE);
		} else {
			holder.getTxt16().setVisibility(View.GONE);
		}

		// Exactly one of the 4K and HD labels is shown. A null or empty 4K string falls back to
		// the HD label with video_hd as its text. For example, video_4k "" shows HD, while "4K"
		// shows only the 4K label.
		if (content.getVideo_4k() == null || content.getVideo_4k().length() == 0) {
			holder.getTxt4k().setVisibility(View.GONE);
			holder.getTxthd().setText(content.getVideo_hd());
			holder.getTxthd().setVisibility(View.VISIBLE);
		} else {
			holder.getTxt4k().setText(content.getVideo_4k());
			holder.getTxt4k().setVisibility(View.VISIBLE);
			holder.getTxthd().setVisibility(View.GONE);
		}

		// When tapped, the listener reads the item from modelList at the position captured during
		// binding, not the content object that was bound. A null entry sends nothing.
		holder.getTxtwatchnow().setOnClickListener(view -> {
			common.preventTwoClick(holder.getImgDocBuster());
			if (modelList != null) {
				Content clickedContent = modelList.get(position);
				if (clickedContent != null)
					homeVideoPlayerType.passContentData(clickedContent, "DocBuster");
			}
		});
		// The play icon does exactly what watch-now does.
		holder.getImgPlayDocBuster().setOnClickListener(view -> {
			common.preventTwoClick(holder.getImgDocBuster());
			if (modelList != null) {
				Content clickedContent = modelList.get(position);
				if (clickedContent != null)
					homeVideoPlayerType.passContentData(clickedContent, "DocBuster");
			}
		});


	}

	@Override
	public int getItemCount() {
		// The row count is the list size.
		return modelList.size();
	}

	public final List<Content> getModelList() {
		return this.modelList;
	}

	/**
	 * The repository is only stored and returned here. Callers set it through
	 * setContentDetailsRepo.
	 */
	public final ContentDetailsRepo getContentDetailsRepo() {
		return contentDetailsRepo;
	}

	public final void setContentDetailsRepo(ContentDetailsRepo contentDetailsRepo) {
		this.contentDetailsRepo = contentDetailsRepo;
	}

	public final ContentDetailsViewModel getContentDetailsViewModel() {
		// The field is copied into a local before the null test, so the test and the return use
		// the same value.
		ContentDetailsViewModel contentDetailsViewModel = this.contentDetailsViewModel;
		if (contentDetailsViewModel != null) {
			return contentDetailsViewModel;
		}
		// Reached whenever setContentDetailsViewModel has not been called with a non-null value.
		throw new IllegalStateException("lateinit property contentDetailsViewModel has not been initialized");
	}

	public final void setContentDetailsViewModel(ContentDetailsViewModel contentDetailsViewModel) {
		this.contentDetailsViewModel = contentDetailsViewModel;
	}

	public final Context getContext() {
		return this.context;
	}

	/**
	 * The listeners read the context field at the moment a tap happens, so a new context also
	 * applies to rows that are already bound.
	 */
	public final void setContext(Context context) {
		this.context = context;
	}

	public final HomeVideoPlayerType getHomeVideoPlayerType() {
		return this.homeVideoPlayerType;
	}

	public final void setHomeVideoPlayerType(HomeVideoPlayerType homeVideoPlayerType) {
		this.homeVideoPlayerType = homeVideoPlayerType;
	}

	/**
	 * Held for callers only. No method in this adapter reads it.
	 */
	public final ApiInterface getApiInterface() {
		return this.apiInterface;
	}

	public final void setApiInterface(ApiInterface apiInterface) {
		this.apiInterface = apiInterface;
	}

	public final String getStr_content_type() {
		return this.str_content_type;
	}

	/**
	 * Any value set here is overwritten by the next bind.
	 */
	public final void setStr_content_type(String str_content_type) {
		this.str_content_type = str_content_type;
	}

	public final PrefManager getPrefManager() {
		return this.prefManager;
	}

	/**
	 * Any value set here is replaced by the PrefManager made on the next bind.
	 */
	public final void setPrefManager(PrefManager prefManager) {
		this.prefManager = prefManager;
	}

	public final Common getCommon() {
		return this.common;
	}

	/**
	 * The listeners read this field when they run, so a replacement Common also handles taps on
	 * rows that are already bound.
	 */
	public final void setCommon(Common common) {
		this.common = common;
	}

	/**
	 * Looks up each child view once, when the holder is created, so binding never searches the
	 * layout again. Each cast must match the view type in rv_original_watching or the constructor
	 * throws ClassCastException.
	 */
	public static final class AdapterVH extends RecyclerView.ViewHolder {
		private ImageView imageViewOriginal;
		private ImageView imageViewGolden;
		private ConstraintLayout constLayout;
		private AppCompatTextView txtDocBuster;
		private AppCompatTextView txtMonth;
		private ShapeableImageView imgDocBuster;
		private ImageView imgPlayDocBuster;
		private AppCompatTextView txtNew1;
		private AppCompatTextView txtAward;
		private AppCompatTextView txtAnimation;
		private AppCompatTextView txt16;
		private AppCompatTextView txthd;
		private AppCompatTextView txt4k;
		private AppCompatTextView txtTitle;
		private AppCompatTextView txtheadwer;
		private TextView txtwatchnow;
		private TextView txt_docubuster_genre;
		private TextView txtDuration;
		private TextView txtReleaseDate;

		public AdapterVH(@NonNull View itemView) {
			super(itemView);
			// findViewById returns null for an id that is missing from the inflated layout. That
			// null would only fail later, when bind uses the view.
			View view = itemView.findViewById(R.id.imageViewGolden);
			this.imageViewGolden = (ImageView)view;
			view = itemView.findViewById(R.id.imageViewOriginal);
			this.imageViewOriginal = (ImageView)view;
			view = itemView.findViewById(R.id.layoutConst);
			this.constLayout = (ConstraintLayout)view;
			view = itemView.findViewById(R.id.txtDocBuster);
			this.txtDocBuster = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txtMonth);
			this.txtMonth = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.imgDocBuster);
			this.imgDocBuster = (ShapeableImageView)view;
			view = itemView.findViewById(R.id.imgPlayDocBuster);
			this.imgPlayDocBuster = (ImageView)view;
			view = itemView.findViewById(R.id.txtNew1);
			this.txtNew1 = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txtAward);
			this.txtAward = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txtAnimation);
			this.txtAnimation = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txt16);
			this.txt16 = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txthd);
			this.txthd = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txt4k);
			this.txt4k = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txtTitle);
			this.txtTitle = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txtheadwer);
			this.txtheadwer = (AppCompatTextView)view;
			view = itemView.findViewById(R.id.txtwatchnow);
			this.txtwatchnow = (TextView)view;
			view = itemView.findViewById(R.id.txt_docubuster_genre);
			this.txt_docubuster_genre = (TextView)view;
			view = itemView.findViewById(R.id.txtDuration);
			this.txtDuration = (TextView)view;
			view = itemView.findViewById(R.id.txtReleaseDate);
			this.txtReleaseDate = (TextView)view;
		}

		/**
		 * The setters below replace only the holder's reference. They do not change the inflated
		 * layout, and bind always goes through these getters.
		 */
		public final ImageView getImageViewOriginal() {
			return this.imageViewOriginal;
		}

		public final void setImageViewOriginal(ImageView imageViewOriginal) {
			this.imageViewOriginal = imageViewOriginal;
		}

		public final ImageView getImageViewGolden() {
			return this.imageViewGolden;
		}

		public final void setImageViewGolden(ImageView imageViewGolden) {
			this.imageViewGolden = imageViewGolden;
		}

		public final ConstraintLayout getConstLayout() {
			return this.constLayout;
		}

		public final void setConstLayout(ConstraintLayout constLayout) {
			this.constLayout = constLayout;
		}

		public final AppCompatTextView getTxtDocBuster() {
			return this.txtDocBuster;
		}

		public final void setTxtDocBuster(AppCompatTextView txtDocBuster) {
			this.txtDocBuster = txtDocBuster;
		}

		public final AppCompatTextView getTxtMonth() {
			return this.txtMonth;
		}

		public final void setTxtMonth(AppCompatTextView txtMonth) {
			this.txtMonth = txtMonth;
		}

		public final ShapeableImageView getImgDocBuster() {
			return this.imgDocBuster;
		}

		public final void setImgDocBuster(ShapeableImageView imgDocBuster) {
			this.imgDocBuster = imgDocBuster;
		}

		public final ImageView getImgPlayDocBuster() {
			return this.imgPlayDocBuster;
		}

		public final void setImgPlayDocBuster(ImageView imgPlayDocBuster) {
			this.imgPlayDocBuster = imgPlayDocBuster;
		}

		public final AppCompatTextView getTxtNew1() {
			return this.txtNew1;
		}

		public final void setTxtNew1(AppCompatTextView txtNew1) {
			this.txtNew1 = txtNew1;
		}

		public final AppCompatTextView getTxtAward() {
			return this.txtAward;
		}

		public final void setTxtAward(AppCompatTextView txtAward) {
			this.txtAward = txtAward;
		}

		public final AppCompatTextView getTxtAnimation() {
			return this.txtAnimation;
		}

		public final void setTxtAnimation(AppCompatTextView txtAnimation) {
			this.txtAnimation = txtAnimation;
		}

		public final AppCompatTextView getTxt16() {
			return this.txt16;
		}

		public final void setTxt16(AppCompatTextView txt16) {
			this.txt16 = txt16;
		}

		public final AppCompatTextView getTxthd() {
			return this.txthd;
		}

		public final void setTxthd(AppCompatTextView txthd) {
			this.txthd = txthd;
		}

		public final AppCompatTextView getTxt4k() {
			return this.txt4k;
		}

		public final void setTxt4k(AppCompatTextView txt4k) {
			this.txt4k = txt4k;
		}

		public final AppCompatTextView getTxtTitle() {
			return this.txtTitle;
		}

		public final void setTxtTitle(AppCompatTextView txtTitle) {
			this.txtTitle = txtTitle;
		}

		public final AppCompatTextView getTxtheadwer() {
			return this.txtheadwer;
		}

		public final void setTxtheadwer(AppCompatTextView txtheadwer) {
			this.txtheadwer = txtheadwer;
		}

		public final TextView getTxtwatchnow() {
			return this.txtwatchnow;
		}

		public final void setTxtwatchnow(TextView txtwatchnow) {
			this.txtwatchnow = txtwatchnow;
		}

		public final TextView getTxt_docubuster_genre() {
			return this.txt_docubuster_genre;
		}

		public final void setTxt_docubuster_genre(TextView txt_docubuster_genre) {
			this.txt_docubuster_genre = txt_docubuster_genre;
		}

		public final TextView getTxtDuration() {
			return this.txtDuration;
		}

		public final void setTxtDuration(TextView txtDuration) {
			this.txtDuration = txtDuration;
		}

		public final TextView getTxtReleaseDate() {
			return this.txtReleaseDate;
		}

		public final void setTxtReleaseDate(TextView txtReleaseDate) {
			this.txtReleaseDate = txtReleaseDate;
		}
	}
}
