/*
 * Shows CleverTap inbox messages as cards in a RecyclerView and opens an in-app screen when a card
 * is tapped. onCreateViewHolder stores the parent's context before it builds the holder. The
 * holder's constructor then uses that context to fetch the default CleverTap instance and to size
 * the image, so that order must stay. onBindViewHolder reads the title, text, image, link and
 * background colour from the message JSON under msg.content[0] and fills the views. It also keeps
 * the message id and link in text views of the holder, which the click listener reads back to mark
 * the message read and to choose a screen.
 */
package com.brivitra.docubay.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.CleverTapAPI;
import com.brivitra.docubay.R;
import com.brivitra.docubay.activities.ContentDetailPage;
import com.brivitra.docubay.subscription.SubscriptionCheckout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationInboxAdapter extends RecyclerView.Adapter<NotificationInboxAdapter.MyViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, not by the constructor, so it is null until the
     * first holder is created.
     */
    Context context;
    ArrayList<CTInboxMessage> row;
    /**
     * Shared by all rows; each bind that finds an Android action link overwrites it with that
     * link.
     */
    String actionURL = null;
    /**
     * Assigned again in every holder's constructor from the context field.
     */
    private CleverTapAPI cleverTapAPI;
    private Activity activity;

    public NotificationInboxAdapter(ArrayList<CTInboxMessage> row, Activity activity) {
        this.row = row;
        this.activity = activity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView txttitle, txtDescription, txtDate, txtURL,txtMessageId;
        ImageView imgNotification;
        public RelativeLayout  relativeLayout;
        LinearLayout llTitle;
        public MyViewHolder(View view) {
            super(view);
            txttitle=view.findViewById(R.id.txtTitle);
            txtDescription=view.findViewById(R.id.txtDescription);
            txtDate=view.findViewById(R.id.txtDate);
            txtURL=view.findViewById(R.id.txtURL);
            txtMessageId=view.findViewById(R.id.txtMessageId);
            imgNotification=view.findViewById(R.id.imgNotification);
            relativeLayout = view.findViewById(R.id.relativeLayout);
            llTitle = view.findViewById(R.id.llTitle);
            // Relies on context having been set in onCreateViewHolder just before this holder was
            // built.
            cleverTapAPI = CleverTapAPI.getDefaultInstance(context);

            // Without a context, the image keeps the size given by the layout.
            if(context == null) {
                return;
            }

            // Image spans the screen width with a 16:9 aspect ratio
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Integer division, e.g. a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607 pixels.
            int height = (screenWidth * 9)/16;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, height);
            imgNotification.setLayoutParams(params);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.show_notification_row,null);
        context = parent.getContext();
        MyViewHolder holder= new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {

            CTInboxMessage msg = row.get(position);
            String content = String.valueOf(msg.getInboxMessageContents());
            Log.e("Content", content);
            Log.e("MessageId", msg.getMessageId());

            JSONObject jsonObject = msg.getData();
            // A message whose data has no msg object gets no text, image or click listener. A
            // JSONException from any getter below ends the bind at that step.
            if (jsonObject != null && jsonObject.has("msg")) {
                JSONObject jsonObject_msg = jsonObject.getJSONObject("msg");
                JSONArray jsonArray_content = jsonObject_msg.getJSONArray("content");

                Log.e("CONTENT", jsonArray_content.toString());

                // Only the first content entry is shown; an empty array throws JSONException.
                JSONObject jsonObject_content = jsonArray_content.getJSONObject(0);
                // optJSONObject returns null for a missing key, so a text-only message skips the
                // media and action parts through the null checks that follow.
                JSONObject jsonObject_message =jsonObject_content.optJSONObject("message");
                JSONObject jsonObject_title =jsonObject_content.optJSONObject("title");
                JSONObject jsonObject_media =jsonObject_content.optJSONObject("media");
                JSONObject jsonObject_action =jsonObject_content.optJSONObject("action");

                String message = null;
                String title = null;
                if(jsonObject_message != null) {
                    message=jsonObject_message.getString("text");
                }
                if(jsonObject_title != null) {
                    title=jsonObject_title.getString("text");
                }
                // Cleared first, so a card with no link does not open the link that its recycled
                // holder showed before.
                holder.txtURL.setText("");
                if(jsonObject_action != null) {
                    // An action that is present must hold url.android.text. getJSONObject throws
                    // JSONException if either level is missing, which skips the rest of this bind.
                    JSONObject jsonObject_url =jsonObject_action.getJSONObject("url");
                    JSONObject jsonObject_android =jsonObject_url.getJSONObject("android");
                    if(jsonObject_android != null) {
                        actionURL=jsonObject_android.getString("text");
                        holder.txtURL.setText(actionURL);
                    }
                }
                if(jsonObject_media != null) {
                    String url=jsonObject_media.getString("url");
                    if(url != null) {
                        // The same placeholder drawable is shown while the image loads and when
                        // the load fails.
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.placeholder(R.drawable.placeholder_special);
                        requestOptions.error(R.drawable.placeholder_special);

                        Glide.with(context)
                                .load(url)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .apply(requestOptions)
                                .into(holder.imgNotification);
                    }
                }

                Calendar cal = Calendar.getInstance(Locale.ENGLISH);
                // getDate is treated as seconds and scaled to milliseconds, e.g. 90 becomes 90000.
                cal.setTimeInMillis((msg.getDate()) * 1000L);
                // The pattern gives day-month-year followed by 12-hour time and an AM/PM marker.
                String date = DateFormat.format("dd-MM-yyyy h:mm a", cal).toString();
                holder.txtDate.setText(date);

                holder.txttitle.setText(title);
                holder.txtDescription.setText(message);
                // Kept in the holder so the click listener can read the id of the message bound at
                // click time.
                holder.txtMessageId.setText(msg.getMessageId());
                // Color.parseColor throws for a missing or unparseable colour; the card then keeps
                // the layout's own background.
                try {
                    holder.relativeLayout.setBackgroundColor(Color.parseColor(msg.getBgColor()));
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            // Set again on each bind. It reads the holder's views when clicked, so it acts on
            // whatever message the holder shows at that moment.
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The message is marked read only when the holder has a non-empty message id.
                    if(holder.txtMessageId.getText().toString() !=null && !holder.txtMessageId.getText().toString().equals("")) {
                        cleverTapAPI.markReadInboxMessage(holder.txtMessageId.getText().toString());
                    }
                    if (!holder.txtURL.getText().toString().equals("")) {
                        // Strips the site's base address and keeps the path. A remainder of
                        // exactly "subscription" opens the checkout screen; any other remainder is
                        // passed to ContentDetailPage as the deeplink extra.
                        String trimmedDeeplink = holder.txtURL.getText().toString().replace("https://www.docubay.com/", "");
                        if (trimmedDeeplink.equals("subscription")) {
                            Intent subscription = new Intent(context, SubscriptionCheckout.class);
                            context.startActivity(subscription);
                        } else {
                            Intent contentPage = new Intent(context, ContentDetailPage.class);
                            contentPage.putExtra("deeplink", trimmedDeeplink);
                            contentPage.putExtra("contentdetail", "contentdetail");
                            context.startActivity(contentPage);
                            // Only the content page gets the slide-up animation; the checkout
                            // screen opens with the default transition.
                            activity.overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                        }
                    }

                }
            });

            }

        } catch (JSONException e) {
            // Only logged; the views keep whatever this bind set before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return row.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

}
