/*
 * Fills a scrolling list of live TV rows from a list of ContentLiveTV entries that the adapter
 * holds by reference, not as a copy. RecyclerView calls onCreateViewHolder to inflate
 * rv_livetv_contents, and AdapterVH looks up the row's views once at that point. RecyclerView then
 * calls onBindViewHolder for each position, which writes that entry's banner image, title, start
 * time, category with age restriction, first genre and keywords into the cached views. Image
 * loading and keyword formatting go through the Common helper, which gets the stored Context. The
 * start time is cut from the entry's timestamp after the T and reformatted to twelve-hour form.
 */
package com.brivitra.docubay.adapters.main.livetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.livetv.ContentLiveTV;
import com.brivitra.docubay.utils.classes.Common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class LiveTVContentAdapter extends RecyclerView.Adapter<LiveTVContentAdapter.AdapterVH> {

    /**
     * Passed to Common for image loading on every bind, so setContext affects only binds that
     * happen after it.
     */
    private Context context;
    /**
     * The caller's own list, so getItemCount and binding always read its current contents.
     */
    private final List<ContentLiveTV> modelList;
    private Common common;

    public LiveTVContentAdapter(Context context, List<ContentLiveTV> modelList) {
        super();
        this.context = context;
        this.modelList = modelList;
        this.common = new Common();
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself,
        // while the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_livetv_contents, parent, false);
        return new AdapterVH(view);
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(AdapterVH holder, int position) {
        ContentLiveTV model = modelList.get(position);

        // Throws NullPointerException before any view is written when the entry has no vertical
        // banner, which lets the large-image check below dereference it.
        Objects.requireNonNull(model.getContentslivetv1().getVerticalBanner());
        // When there is no large image, no load starts and the image view keeps whatever it showed
        // before.
        if (model.getContentslivetv1().getVerticalBanner().getLarge() != null) {
            common.loadImageCube(context, model.getContentslivetv1().getVerticalBanner().getLarge(), holder.getImgV_rv_livetv());
        }

        // Limit -1 keeps trailing empty parts, and index 1 is the text after the first T; a
        // timestamp without a T makes that index throw ArrayIndexOutOfBoundsException.
        String[] splitDate = model.getDate().split("T", -1);
        SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
        Date date;
        try {
            // parse reads from the start and ignores trailing text, so a part like 14:30:00.000Z
            // still yields 14:30; a part that does not start with HH:mm:ss raises ParseException.
            date = parseFormat.parse(splitDate[1]);
        } catch (ParseException e) {
            // sneakyThrow never returns, and the throw in front of it lets the compiler treat date
            // as assigned after the catch while the ParseException escapes unchecked.
            throw sneakyThrow(e);
        }
        // For example, 14:30:00 formats as 02:30 followed by the locale's marker, giving 02:30 pm
        // or 02:30 PM.
        String time = displayFormat.format(date);
        String delimiter = "pm";
        String time2 ;
        // Only lowercase markers are changed, so 02:30 pm becomes 02:30 PM, and an uppercase
        // marker passes through either branch unchanged.
        if (time.contains(delimiter)) {
            time2 = time.replace("pm", "PM");
        } else {
            time2 = time.replace("am", "AM");
        }

        holder.getTxt_rv_livetv_bay().setText(model.getTitle());
        holder.getTxt_rv_livetv_time().setText("Starts at " + time2);
        // Joins category and restriction with one space; string concatenation turns a null in
        // either into the word null.
        holder.getTxt_rv_livetv_ageRes().setText(model.getContentslivetv1().getContentCategory() + " " + model.getContentslivetv1().getAgeRestriction());
        // Only the first genre is shown. An empty genre list shows no genre.
        holder.getTxt_rv_livetv_ageDesc().setText(model.getContentslivetv1().getGenresAssign().isEmpty() ? "" : model.getContentslivetv1().getGenresAssign().get(0).getName());

        // When keywords are null, the keyword view is left as it was.
        if (model.getContentslivetv1().getKeywords() != null) {
            holder.getTxt_rv_livetv_keyword().setText(common.getKeywordofOne(model.getContentslivetv1().getKeywords()));
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final void setCommon( Common common) {
        this.common = common;
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final List<ContentLiveTV> getModelList() {
        return modelList;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the row's views, looked up once when the row is created, so each bind only writes text
     * and images.
     */
    public static final class AdapterVH extends RecyclerView.ViewHolder {
        private LinearLayout linear_rv_livetv;
        private ImageView imgV_rv_livetv;
        private AppCompatTextView txt_rv_livetv_bay;
        private AppCompatTextView txt_rv_livetv_time;
        private AppCompatTextView txt_rv_livetv_ageRes;
        private AppCompatTextView txt_rv_livetv_ageDesc;
        private AppCompatTextView txt_rv_livetv_keyword;

        public AdapterVH(View itemView) {
            super(itemView);

            // Each lookup is cast to the type the layout must declare for that id: a different
            // type throws ClassCastException, and a missing id leaves the field null.
            View findViewById = itemView.findViewById(R.id.linear_rv_livetv);
            this.linear_rv_livetv = (LinearLayout) findViewById;

            View findViewById2 = itemView.findViewById(R.id.imgV_rv_livetv);
            this.imgV_rv_livetv = (ImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.txt_rv_livetv_bay);
            this.txt_rv_livetv_bay = (AppCompatTextView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.txt_rv_livetv_time);
            this.txt_rv_livetv_time = (AppCompatTextView) findViewById4;

            View findViewById5 = itemView.findViewById(R.id.txt_rv_livetv_ageRes);
            this.txt_rv_livetv_ageRes = (AppCompatTextView) findViewById5;

            View findViewById6 = itemView.findViewById(R.id.txt_rv_livetv_ageDesc);
            this.txt_rv_livetv_ageDesc = (AppCompatTextView) findViewById6;

            View findViewById7 = itemView.findViewById(R.id.txt_rv_livetv_keyword);
            this.txt_rv_livetv_keyword = (AppCompatTextView) findViewById7;
        }

        public final LinearLayout getLinear_rv_livetv() {
            return linear_rv_livetv;
        }

        /**
         * Setters replace only the cached reference; the inflated row keeps its original views.
         */
        public final void setLinear_rv_livetv( LinearLayout linear_rv_livetv) {
            this.linear_rv_livetv = linear_rv_livetv;
        }

        public final ImageView getImgV_rv_livetv() {
            return imgV_rv_livetv;
        }

        public final void setImgV_rv_livetv(ImageView imgV_rv_livetv) {
            this.imgV_rv_livetv = imgV_rv_livetv;
        }

        public final AppCompatTextView getTxt_rv_livetv_bay() {
            return txt_rv_livetv_bay;
        }

        public final void setTxt_rv_livetv_bay(AppCompatTextView txt_rv_livetv_bay) {
            this.txt_rv_livetv_bay = txt_rv_livetv_bay;
        }

        public final AppCompatTextView getTxt_rv_livetv_time() {
            return txt_rv_livetv_time;
        }

        public final void setTxt_rv_livetv_time(AppCompatTextView txt_rv_livetv_time) {
            this.txt_rv_livetv_time = txt_rv_livetv_time;
        }

        public final AppCompatTextView getTxt_rv_livetv_ageRes() {
            return txt_rv_livetv_ageRes;
        }

        public final void setTxt_rv_livetv_ageRes(AppCompatTextView txt_rv_livetv_ageRes) {
            this.txt_rv_livetv_ageRes = txt_rv_livetv_ageRes;
        }

        public final AppCompatTextView getTxt_rv_livetv_ageDesc() {
            return txt_rv_livetv_ageDesc;
        }

        public final void setTxt_rv_livetv_ageDesc(AppCompatTextView txt_rv_livetv_ageDesc) {
            this.txt_rv_livetv_ageDesc = txt_rv_livetv_ageDesc;
        }

        public final AppCompatTextView getTxt_rv_livetv_keyword() {
            return txt_rv_livetv_keyword;
        }

        public final void setTxt_rv_livetv_keyword(AppCompatTextView txt_rv_livetv_keyword) {
            this.txt_rv_livetv_keyword = txt_rv_livetv_keyword;
        }
    }
}
