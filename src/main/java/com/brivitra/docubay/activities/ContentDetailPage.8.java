package com.brivitra.docubay.activities;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivitra.docubay.CleverTapManager;
import com.brivitra.docubay.EventName;
import com.brivitra.docubay.R;
import com.brivitra.docubay.ScreenNames;
import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.models.Season;
import com.brivitra.docubay.utils.Global_variables;
import com.brivitra.docubay.utils.InternetHandler;
import com.brivitra.docubay.utils.Utils;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentDetailPage extends AppCompatActivity
		implements  VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlayListener,VideoPlayerEvents.OnPauseListener,
		VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnBufferListener,
		VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsChangedListener,
		InternetHandler.TryAgainI, VideoPlayerEvents.OnSeekListener,VideoPlayerEvents.OnSeekedListener,VideoPlayerEvents.OnErrorListener{

	ArrayList<Season> seasonArray;
	TextView watch_promo;
	Content contentData,showDetailsData;
	ImageView  download;
	View playerDetails;
	ImageView playurl_img,thumbnail,txtPremium,txtfourk,favourite;
	TextView title, year, duration,description, genres;
	TextView awards, director, stars, awards_name, director_name,stars_name;
	TextView playnow;

	TextView txtFree,txtSeperatorPremium,tvAgeRestriction;
	TextView docubytes,txtContentCategory,txtSeperatorCategory,txtSeperatorContentDescriptor;
	LinearLayout llContentDescriptor;
	private boolean hasEpisode;
	TextView txtseperator;
	ImageView descriptorArrow;
    private boolean isNextContentClicked = true;

	private String showDetailTitle;
	private String showDetailYear;
	private String showDetailPremium;
	private String showDetailAge;
	private String showDetailDescription;
	private int showDetailDuration;
	private String showDetailAward;
	private String showDetailFourk;
	private String showDetailPromoURL;
	private String showContentCategory;
	private JSONArray showContentDescriptor;
	
	NestedScrollView contentDetailView;
	int duration_min;
	LinearLayout main_content;
	private LinearLayout llCast;

	private void addView(){

        // The download icon is reset first. The loop over downloadedContent below only overrides
        // it when this content's ID is found.
        download.setImageResource(R.drawable.download_button);
        isNextContentClicked = true;

		CleverTapManager.getInstance().pushScreenViews(ScreenNames.ContentDetail.toString(),
				contentData.getTitle());
		CleverTapManager.getInstance().recordEvent(EventName.ContentViewed,
				contentData, null, getApplicationContext());

		main_content.setVisibility(View.VISIBLE);
		// The player view must exist before playerDetails is made visible and filled in below.
		addPlayerView();
		final Typeface typeface_reg = Typeface.createFromAsset(getAssets(),"fonts/quicksand_regular.ttf");
		final Typeface typeface_bold = Typeface.createFromAsset(getAssets(),"fonts/quicksand_bold.ttf");
			playerDetails.setVisibility(View.VISIBLE);

			try{
				// A non-empty seasonArray means a show is being displayed. In that case every
				// field below is read from showDetailsData or the showDetail* copies instead of
				// contentData. The same test is repeated before each field, so any new field needs
				// both branches.
				if(seasonArray!=null && seasonArray.size()>0) {
					if (showDetailsData.getCoverImageSpecial() != null && showDetailsData.getCoverImageSpecial().getOriginal() != null && !showDetailsData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(showDetailsData.getCoverImageSpecial().getOriginal()).apply(options).into(playurl_img);
					} else {
						playurl_img.setImageResource(R.drawable.placeholder_special);
					}
				}
				else{
					if (contentData.getCoverImageSpecial() != null && contentData.getCoverImageSpecial().getOriginal() != null && !contentData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(contentData.getCoverImageSpecial().getOriginal()).apply(options).into(playurl_img);
					} else {
						playurl_img.setImageResource(R.drawable.placeholder_special);
					}
				}

				// The background thumbnail shows the same cover image as playurl_img, but at 10%
				// opacity.
				thumbnail.setAlpha((float) 0.1);
				if(seasonArray!=null && seasonArray.size()>0) {
					if (showDetailsData.getCoverImageSpecial() != null && showDetailsData.getCoverImageSpecial().getOriginal() != null && !showDetailsData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(showDetailsData.getCoverImageSpecial().getOriginal()).apply(options).into(thumbnail);
					} else {
						thumbnail.setImageResource(R.drawable.placeholder_special);
					}

				}else{
					if (contentData.getCoverImageSpecial() != null && contentData.getCoverImageSpecial().getOriginal() != null && !contentData.getCoverImageSpecial().getOriginal().isEmpty()) {
						RequestOptions options = new RequestOptions()
								.placeholder(getResources().getDrawable(R.drawable.placeholder_special))
								.error(getResources().getDrawable(R.drawable.placeholder_special));
						Glide.with(this).load(contentData.getCoverImageSpecial().getOriginal()).apply(options).into(thumbnail);
					} else {
						thumbnail.setImageResource(R.drawable.placeholder_special);
					}
				}
			}catch (Exception e){
				e.printStackTrace();
			}

			favourite.requestLayout();
			contentDetailView.requestLayout();

			RotateAnimation anim = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.rotate_textview);
			docubytes.setAnimation(anim);
			docubytes.setAllCaps(false);
			String first = "  DocuBytes  ";
			String next = "  " + "DocuBytes";
			SpannableString spannable = new SpannableString(first.toUpperCase());
			// The span runs from index 6 to next.length(), which is 11 ("  " plus nine letters).
			// Over the upper-cased "  DOCUBYTES  " that colours "BYTES" red and leaves "DOCU" in
			// the default colour.
			spannable.setSpan(new ForegroundColorSpan(Color.RED), 6, next.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			docubytes.setText(spannable, TextView.BufferType.SPANNABLE);
			docubytes.setTypeface(typeface_reg, 3);
			if(seasonArray!=null && seasonArray.size()>0) {
				description.setText(StringEscapeUtils.unescapeHtml4(showDetailDescription));
			// getLineCount() is only valid after layout, so the check is posted to run after the
			// next layout pass. The description is collapsed only when it is a show with episodes
			// and the text exceeds two lines.
			description.post(new Runnable() {
				@Override
				public void run() {
					// Collapse long show descriptions once the text has been laid out
					int lineCount = description.getLineCount();
					if (hasEpisode) {
						if(lineCount > 2)
						makeTextViewResizable(description, 3, "...more", true);
					}
				}
			});
			}else {
				// A movie with no description leaves whatever text the view already had. Nothing
				// clears it.
				if(contentData != null){
					if(contentData.getDescription()!=null) {
						description.setText(StringEscapeUtils.unescapeHtml4(contentData.getDescription()));
					}
				}
			}
			description.setTypeface(typeface_reg);

			if(seasonArray!=null && seasonArray.size()>0) {
				if (showDetailsData != null && showDetailsData.getGenres() != null && !showDetailsData.getGenres().equals("")) {
					genres.setText(showDetailsData.getGenres() + " ");
					genres.setVisibility(View.VISIBLE);
					genres.setTypeface(typeface_reg, 2);
				}else {
					genres.setVisibility(View.GONE);
				}
			}else{
				if(contentData != null && contentData.getGenres() != null && !contentData.getGenres().equals("")) {
					genres.setText(contentData.getGenres()+ " ");
					genres.setVisibility(View.VISIBLE);
					genres.setTypeface(typeface_reg,2);
				}else{
					genres.setVisibility(View.GONE);
				}
			}

			JSONObject downloadObject;
            ArrayList<Integer> downloadingIds = new ArrayList<>();
			// downloadedContent is scanned for an entry whose ID matches this content. A finished
			// download shows the clicked icon, and one still in progress keeps the plain button.
			// If there is no match, the reset at the top of addView stands.
			if(Global_variables.downloadedContent != null) {
				for (int i = 0; i < Global_variables.downloadedContent.length(); i++) {
					downloadObject = Global_variables.downloadedContent.optJSONObject(i);
					boolean isDownloading;
					try {
						isDownloading = Global_variables.downloadedContent.getJSONObject(i).getBoolean("isDownloading");
						if (downloadObject.getInt("ID") == contentData.getID()) {
							if(!isDownloading){
								download.setImageResource(R.drawable.download_clicked);
							}else{
								download.setImageResource(R.drawable.download_button);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			if(seasonArray!=null && seasonArray.size()>0) {
				title.setText(StringEscapeUtils.unescapeHtml4(showDetailTitle));
				title.setTypeface(typeface_bold);
			}
			else {
				title.setText(StringEscapeUtils.unescapeHtml4(contentData.getTitle()));
				title.setTypeface(typeface_bold);
			}
			if(seasonArray!=null && seasonArray.size()>0) {
				if(showDetailYear != null && !showDetailYear.equals("")) {
					year.setText(showDetailYear);
					year.setTypeface(typeface_reg, Typeface.NORMAL);
					year.setVisibility(View.VISIBLE);
				}else{
					year.setText("");
					year.setVisibility(View.GONE);
				}
			}else{
				if(contentData != null && contentData.getReleaseDate() != null && !contentData.getReleaseDate().equals("")){
					year.setText(contentData.getReleaseDate());
					year.setTypeface(typeface_reg, Typeface.NORMAL);
					year.setVisibility(View.VISIBLE);
				}else{
					year.setText("");
					year.setVisibility(View.GONE);
				}
			}

		if(seasonArray!=null && seasonArray.size()>0) {
			// The literal string "null" is treated as absent, as are null and empty. If the check
			// fails, nothing is hidden here, so the views keep their layout default visibility.
			if (showContentCategory != null && !showContentCategory.isEmpty() && !showContentCategory.equals("") && !showContentCategory.equalsIgnoreCase("null")) {
				txtSeperatorCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setText(showContentCategory);
			}
		}else{
			if (contentData.getContentCategory() != null && !contentData.getContentCategory().isEmpty() && !contentData.getContentCategory().equals("") && !contentData.getContentCategory().equalsIgnoreCase("null")) {
				txtSeperatorCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setVisibility(View.VISIBLE);
				txtContentCategory.setText(contentData.getContentCategory());
			}
		}

		if(seasonArray!=null && seasonArray.size()>0) {
			// The arrow is only ever made visible here and never hidden. A previous state carries
			// over when this runs again for different content.
			if (showContentDescriptor != null && showContentDescriptor.length() > 0) {
				descriptorArrow.setVisibility(View.VISIBLE);
			}
		}else{
			if (contentData.getContentDescriptor() != null && contentData.getContentDescriptor().length() > 0) {
				descriptorArrow.setVisibility(View.VISIBLE);
			}
		}

		if(seasonArray!=null && seasonArray.size()>0) {
			if (showDetailAge != null && !showDetailAge.isEmpty()) {
				tvAgeRestriction.setText(showDetailAge);
				txtSeperatorContentDescriptor.setVisibility(View.VISIBLE);
				llContentDescriptor.setVisibility(View.VISIBLE);
			}
		}else{
			if (contentData.getAgeRestriction() != null && !contentData.getAgeRestriction().isEmpty()) {
				tvAgeRestriction.setText(contentData.getAgeRestriction());
				txtSeperatorContentDescriptor.setVisibility(View.VISIBLE);
				llContentDescriptor.setVisibility(View.VISIBLE);

			}
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			// Unlike the other show fields, this one has no null check before equals. It must be a
			// non-null string whenever seasonArray is non-empty, or this line throws.
			if (!showDetailFourk.equals("") && !showDetailFourk.equals("null")) {
				txtfourk.setVisibility(View.VISIBLE);
				txtseperator.setVisibility(View.VISIBLE);

			} else {
				txtfourk.setVisibility(View.GONE);
				txtseperator.setVisibility(View.GONE);
			}
		}else{
			if(contentData != null && contentData.getVideoUrl4k() != null && !contentData.getVideoUrl4k().equals("") && !contentData.getVideoUrl4k().equals("null")){
				txtfourk.setVisibility(View.VISIBLE);
				txtseperator.setVisibility(View.VISIBLE);
			}else{
				txtfourk.setVisibility(View.GONE);
				txtseperator.setVisibility(View.GONE);
			}
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			// equalsIgnoreCase already returns a boolean. The String.valueOf and parseBoolean
			// round trip gives back the same value. Any text other than "true" or "false" hides
			// all three premium views.
			if (Boolean.parseBoolean(String.valueOf(showDetailPremium.equalsIgnoreCase("true")))) {
				txtSeperatorPremium.setVisibility(View.VISIBLE);
				txtPremium.setVisibility(View.VISIBLE);
				txtFree.setVisibility(View.GONE);
			} else if (Boolean.parseBoolean(String.valueOf(showDetailPremium.equalsIgnoreCase("false")))) {
				txtSeperatorPremium.setVisibility(View.VISIBLE);
				txtPremium.setVisibility(View.GONE);
				txtFree.setVisibility(View.VISIBLE);
				txtFree.setTypeface(typeface_reg, Typeface.NORMAL);
			} else {
				txtSeperatorPremium.setVisibility(View.GONE);
				txtPremium.setVisibility(View.GONE);
				txtFree.setVisibility(View.GONE);
			}
		}
		else if (Boolean.parseBoolean(String.valueOf(contentData.getPremium_tag().toString().equalsIgnoreCase("true")))) {
			txtSeperatorPremium.setVisibility(View.VISIBLE);
			txtPremium.setVisibility(View.VISIBLE);
			txtFree.setVisibility(View.GONE);
		}else if(Boolean.parseBoolean(String.valueOf(contentData.getPremium_tag().toString().equalsIgnoreCase("false")))) {
			txtSeperatorPremium.setVisibility(View.VISIBLE);
			txtPremium.setVisibility(View.GONE);
			txtFree.setVisibility(View.VISIBLE);
			txtFree.setTypeface(typeface_reg, Typeface.NORMAL);
		}else{
			txtSeperatorPremium.setVisibility(View.GONE);
			txtPremium.setVisibility(View.GONE);
			txtFree.setVisibility(View.GONE);
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			if (showDetailDuration == 0) {
				duration.setText("");
				duration.setVisibility(View.GONE);
			} else if (showDetailDuration < 60 && showDetailDuration != 0) {
				//if Duration is less than 60 sec
				duration.setText("   |  " + showDetailDuration + " " + getResources().getString(R.string.secs));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			} else {//if Duration is more than 60 sec
				// Both operands are int, so the division truncates before Math.round runs, and the
				// round has no effect. For example, 119 seconds gives 1 min and 59 seconds gives
				// the seconds branch.
				duration_min = Math.round(showDetailDuration / 60);
				duration.setText("   |  " + duration_min + " " + getResources().getString(R.string.mins));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			}
		}else{
			if (contentData.getDuration() == 0) {
				duration.setText("");
				duration.setVisibility(View.GONE);
			} else if (contentData.getDuration() < 60 && contentData.getDuration() != 0) {
				//if Duration is less than 60 sec
				duration.setText("   |  " + contentData.getDuration() + " " + getResources().getString(R.string.secs));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			} else {//if Duration is more than 60 sec
				duration_min = Math.round(contentData.getDuration() / 60);
				duration.setText("   |  " + duration_min + " " + getResources().getString(R.string.mins));
				duration.setTypeface(typeface_reg, Typeface.NORMAL);
				duration.setVisibility(View.VISIBLE);
			}
		}
		if(seasonArray!=null && seasonArray.size()>0) {
			if (showDetailPromoURL != null && !showDetailPromoURL.equals("")) {
				watch_promo.setVisibility(View.VISIBLE);
				watch_promo.setTypeface(typeface_reg);
			} else {
				watch_promo.setVisibility(View.GONE);
			}
		}else{
			if (contentData.getPromoUrl() != null && !contentData.getPromoUrl().equals("")) {
				watch_promo.setVisibility(View.VISIBLE);
				watch_promo.setTypeface(typeface_reg);
			} else {
				watch_promo.setVisibility(View.GONE);
			}
		}
		// Favourite and watch-later state are only loaded for a signed-in session, meaning a
		// non-empty sessionId. sessionId must not be null.
		if (!Global_variables.sessionId.equals("")) {
				/* Favourite Content  */
			favourite();

				/* Watch Later Content  */
			watchLater();
		}

		if(seasonArray!=null && seasonArray.size()>0) {
			if (showDetailAward != null && !showDetailAward.equals("") && !showDetailAward.equals("null")) {
				awards.setVisibility(View.VISIBLE);
				awards_name.setVisibility(View.VISIBLE);
				awards_name.setText(showDetailAward);
				awards_name.setTypeface(typeface_reg);
				awards.setTypeface(typeface_reg);
			} else {
				awards.setVisibility(View.GONE);
				awards_name.setVisibility(View.GONE);
			}
		}else{
			if(contentData.getAwards() != null && !contentData.getAwards().equals("") && !contentData.getAwards().equals("null")){
				awards.setVisibility(View.VISIBLE);
				awards_name.setVisibility(View.VISIBLE);
				awards_name.setText(contentData.getAwards());
				awards_name.setTypeface(typeface_reg);
				awards.setTypeface(typeface_reg);
			}else{
				awards.setVisibility(View.GONE);
				awards_name.setVisibility(View.GONE);
			}
		}


		if(seasonArray!=null && seasonArray.size()>0) {
			try {
				if(showDetailsData.getCastncrew()!= null && !showDetailsData.getCastncrew().equals("")) {
					// The cast/crew object is walked key by key. "Director" must match exactly,
					// while "Cast" is matched ignoring case. Every other key is ignored.
					Iterator iterator = showDetailsData.getCastncrew().keys();
					String key = null;
					String castValue = "";
					String directorValue = "";
					String cast_temp = "", cast_final = "";

					while (iterator.hasNext()) {

						key = (String) iterator.next();

						if (key.equals("Director")) {
							directorValue = showDetailsData.getCastncrew().getString("Director");
						} else {
							if (showDetailsData.getCastncrew().getString(key) != null && !showDetailsData.getCastncrew().getString(key).equals("")) {
								if (key.equalsIgnoreCase("Cast")) {
									castValue = showDetailsData.getCastncrew().getString(key) + "\n";
									cast_temp += castValue;
									// Each cast value gets a trailing newline appended. cast_final
									// is the accumulated text with the last newline removed, so
									// several matching keys are joined one per line.
									cast_final = cast_temp.substring(0, cast_temp.length() - 1);
								}
							}
						}
					}
					// A director value of literal "null" hides the director row, the same as a
					// missing one.
					if (!directorValue.equals("") && !directorValue.equalsIgnoreCase("null")) {
						director.setVisibility(View.VISIBLE);
						director_name.setVisibility(View.VISIBLE);
						director_name.setText(directorValue);
						director.setTypeface(typeface_reg);
						director_name.setTypeface(typeface_reg);
					} else {
						director.setVisibility(View.GONE);
						director_name.setVisibility(View.GONE);
					}

					// When no cast entry was found, the cast views are left as they were rather
					// than hidden. They are only hidden when the cast text is literally "null".
					if (!cast_temp.equals("") && !cast_temp.equalsIgnoreCase("null")) {
						if (!cast_final.equalsIgnoreCase("null")) {
							llCast.setVisibility(View.VISIBLE);
							stars.setVisibility(View.VISIBLE);
							stars_name.setVisibility(View.VISIBLE);
							stars_name.setText(cast_final);
							stars.setTypeface(typeface_reg);
							stars_name.setTypeface(typeface_reg);
						} else {
							llCast.setVisibility(View.GONE);
							stars.setVisibility(View.GONE);
							stars_name.setVisibility(View.GONE);
						}
					}
				}else{
					director.setVisibility(View.GONE);
					director_name.setVisibility(View.GONE);
					stars.setVisibility(View.GONE);
					stars_name.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			try {
				// The show branch above also skips an empty cast/crew value. Here only null is
				// checked.
				if(contentData.getCastncrew()!= null ) {
					Iterator iterator = contentData.getCastncrew().keys();
					String key = null;
					String castValue = "";
					String directorValue = "";
					String cast_temp = "", cast_final = "";

					while (iterator.hasNext()) {

						key = (String) iterator.next();

						if (key.equals("Director")) {
							directorValue = contentData.getCastncrew().getString("Director");
						} else {
							if (contentData.getCastncrew().getString(key) != null && !contentData.getCastncrew().getString(key).equals("")) {
								if (key.equalsIgnoreCase("Cast")) {
									castValue = contentData.getCastncrew().getString(key) + "\n";
									cast_temp += castValue;
									cast_final = cast_temp.substring(0, cast_temp.length() - 1);
								}
							}
						}
					}
					if (!directorValue.equals("") && !directorValue.equalsIgnoreCase("null")) {
						director.setVisibility(View.VISIBLE);
						director_name.setVisibility(View.VISIBLE);
						director_name.setText(directorValue);
						director.setTypeface(typeface_reg);
						director_name.setTypeface(typeface_reg);
					} else {
						director.setVisibility(View.GONE);
						director_name.setVisibility(View.GONE);
					}

					if (!cast_temp.equals("") && !cast_temp.equalsIgnoreCase("null")) {
						if (!cast_final.equalsIgnoreCase("null")) {
							llCast.setVisibility(View.VISIBLE);
							stars.setVisibility(View.VISIBLE);
							stars_name.setVisibility(View.VISIBLE);
							stars_name.setText(cast_final);
							stars.setTypeface(typeface_reg);
							stars_name.setTypeface(typeface_reg);
						} else {
							llCast.setVisibility(View.GONE);
							stars.setVisibility(View.GONE);
							stars_name.setVisibility(View.GONE);
						}
					}
				}else{
					director.setVisibility(View.GONE);
					director_name.setVisibility(View.GONE);
					stars.setVisibility(View.GONE);
					stars_name.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Button layout is only adjusted on non-tablet screens. Tablets keep the layout from XML.
		if(!Utils.isTabActivity(this)){
			Log.e("ContentDetailPage", "addView: THIS IS NOT TAB" );
			// With no promo, play-now takes the full width with 40 px side margins.
			if(watch_promo.getVisibility()!=View.VISIBLE)
			{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				params.leftMargin=40;
				params.rightMargin = 40;

				playnow.setLayoutParams(params);
			}
			else {

				LinearLayout.LayoutParams playnow_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
				playnow_params.leftMargin = 20;
				playnow_params.rightMargin = 10;
				LinearLayout.LayoutParams watch_promo_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
				watch_promo_params.leftMargin = 10;
				watch_promo_params.rightMargin = 20;

				// The two parameter objects are applied crosswise. watch_promo gets the 20/10
				// margins and playnow gets the 10/20 margins. Each takes half the row by weight.
				watch_promo.setLayoutParams(playnow_params);
				playnow.setLayoutParams(watch_promo_params);
			}

		}

	}

}
