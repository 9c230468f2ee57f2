/*
 * Binds a list of MakePayment entries into selectable payment rows in a RecyclerView.
 * onCreateViewHolder inflates rv_make_payment and AdapterVH caches its child views.
 * onBindViewHolder fills in the name, price and icon, shows an underlined link text only for the
 * "Amazon Pay" type, and wires a row click that reports the payment type through
 * CommonCallListener. Selection is tracked by a single int, lastChecked, which binding and click
 * handling share and which a getter and setter also expose.
 */
package com.brivitra.docubay.adapters.main.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.main.profile.MakePayment;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.interfaces.CommonCallListener;

import java.util.List;

public final class MakePaymentAdapter extends RecyclerView.Adapter<MakePaymentAdapter.AdapterVH> {

    private Context context;
    private final List<MakePayment> modelList;
    private final CommonCallListener commonCallListener;

    /**
     * Position of the most recently chosen row. As an int field it starts at 0, not -1, so row 0
     * counts as previously chosen before any click.
     */
    private int lastChecked;
    private Common common = new Common();

    public MakePaymentAdapter(Context context, List<MakePayment> modelList,
                              CommonCallListener commonCallListener) {
        super();
        this.context = context;
        this.modelList = modelList;
        this.commonCallListener = commonCallListener;
    }

    @Override
    public AdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_make_payment, parent, false);
        return new AdapterVH(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(AdapterVH holder, int position) {
        // position indexes modelList directly, so the list must not change size without notifying
        // the adapter.
        final MakePayment model = modelList.get(position);

        holder.getTxt_rv_make_pay_name().setText(model.getPayment_type());
        holder.getTxt_rv_make_pay_price().setText(model.getPayment_price());
        // getPayment_image is used as a drawable resource id.
        holder.getImgV_rv_make_pay().setImageResource(model.getPayment_image());

        // Calling equals on getPayment_type means a null payment type throws here. The match is
        // exact and case-sensitive.
        if (model.getPayment_type().equals("Amazon Pay")) {
            holder.getTxt_rv_make_pay_link_acc().setVisibility(View.VISIBLE);
            // The underline flag is set on the TextView's Paint, so it stays set on a recycled
            // view even when a later row hides the link.
            Paint paint = holder.getTxt_rv_make_pay_link_acc().getPaint();
            if (paint != null) {
                paint.setUnderlineText(true);
            }
            holder.getTxt_rv_make_pay_link_acc().setOnClickListener(v -> {
            });
        } else {
            // GONE rather than INVISIBLE, so the row also gives up the link's space.
            holder.getTxt_rv_make_pay_link_acc().setVisibility(View.GONE);
        }

        // Both branches set grey_circle, so every bind draws the unselected indicator. The chosen
        // icon appears only through the click handler below.
        if (lastChecked == -1) {
            holder.getImgV_rv_make_pay_choose().setImageResource(R.drawable.grey_circle);
        } else {
            holder.getImgV_rv_make_pay_choose().setImageResource(R.drawable.grey_circle);
        }

        // The lambda captures model and position at bind time, so a click reports the entry this
        // holder was last bound to.
        holder.getLinear_rv_make_pay().setOnClickListener(v -> {
            // The listener gets the payment type before the indicator or lastChecked changes.
            commonCallListener.onlyCallMethod(model.getPayment_type());
            holder.getImgV_rv_make_pay_choose().setImageResource(R.drawable.ic_choose_payment);
            // Example: with lastChecked 0, clicking row 2 calls notifyItemChanged(0), which
            // rebinds row 0 to grey_circle, then stores 2. Clicking row 2 again skips both steps,
            // and row 2 keeps its chosen icon.
            int previous = lastChecked;
            if (previous!= position){
                notifyItemChanged(previous);
                lastChecked = position;
            }
        });
    }

    public static final class AdapterVH extends RecyclerView.ViewHolder {

        private AppCompatTextView txt_rv_make_pay_name;
        private AppCompatTextView txt_rv_make_pay_price;
        private AppCompatTextView txt_rv_make_pay_link_acc;
        private ImageView imgV_rv_make_pay_choose;
        private ImageView imgV_rv_make_pay;
        private LinearLayout linear_rv_make_pay;

        /**
         * Each findViewById result is cast to a concrete widget type, so rv_make_payment must hold
         * these ids with matching view types or the constructor throws ClassCastException.
         */
        public AdapterVH(View itemView) {
            super(itemView);
            View nameView = itemView.findViewById(R.id.txt_rv_make_pay_name);
            this.txt_rv_make_pay_name = (AppCompatTextView) nameView;
            View priceView = itemView.findViewById(R.id.txt_rv_make_pay_price);
            this.txt_rv_make_pay_price = (AppCompatTextView) priceView;
            View linkAccView = itemView.findViewById(R.id.txt_rv_make_pay_link_acc);
            this.txt_rv_make_pay_link_acc = (AppCompatTextView) linkAccView;
            View chooseView = itemView.findViewById(R.id.imgV_rv_make_pay_choose);
            this.imgV_rv_make_pay_choose = (ImageView) chooseView;
            View payImageView = itemView.findViewById(R.id.imgV_rv_make_pay);
            this.imgV_rv_make_pay = (ImageView) payImageView;
            View linearView = itemView.findViewById(R.id.linear_rv_make_pay);
            this.linear_rv_make_pay = (LinearLayout) linearView;
        }

        public final ImageView getImgV_rv_make_pay() {
            return imgV_rv_make_pay;
        }

        public final ImageView getImgV_rv_make_pay_choose() {
            return imgV_rv_make_pay_choose;
        }

        public final LinearLayout getLinear_rv_make_pay() {
            return linear_rv_make_pay;
        }

        public final AppCompatTextView getTxt_rv_make_pay_link_acc() {
            return txt_rv_make_pay_link_acc;
        }

        public final AppCompatTextView getTxt_rv_make_pay_name() {
            return txt_rv_make_pay_name;
        }

        public final AppCompatTextView getTxt_rv_make_pay_price() {
            return txt_rv_make_pay_price;
        }

        public final void setImgV_rv_make_pay(ImageView imageView) {
            imgV_rv_make_pay = imageView;
        }

        public final void setImgV_rv_make_pay_choose(ImageView imageView) {
            imgV_rv_make_pay_choose = imageView;
        }

        public final void setLinear_rv_make_pay(LinearLayout linearLayout) {
            linear_rv_make_pay = linearLayout;
        }

        public final void setTxt_rv_make_pay_link_acc(AppCompatTextView appCompatTextView) {
            txt_rv_make_pay_link_acc = appCompatTextView;
        }

        public final void setTxt_rv_make_pay_name(AppCompatTextView appCompatTextView) {
            txt_rv_make_pay_name = appCompatTextView;
        }

        public final void setTxt_rv_make_pay_price(AppCompatTextView appCompatTextView) {
            txt_rv_make_pay_price = appCompatTextView;
        }
    }

    @Override
    public int getItemCount() {
        // Row count is read from the list's current size on every call.
        return modelList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final CommonCallListener getCommonCallListener() {
        return commonCallListener;
    }

    public final Context getContext() {
        return context;
    }

    public final int getLastChecked() {
        return lastChecked;
    }

    public final List<MakePayment> getModelList() {
        return modelList;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Setting this does not redraw any rows. The caller must notify the adapter about the old and
     * new positions for the indicators to update.
     */
    public final void setLastChecked(int lastChecked) {
        this.lastChecked = lastChecked;
    }
}
