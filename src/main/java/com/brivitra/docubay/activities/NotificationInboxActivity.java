/*
 * Shows the CleverTap app inbox as a vertical list, or a text placeholder when there are no
 * messages. onCreate gets the default CleverTap instance and initializes its inbox. It then wraps
 * the current message list in a NotificationInboxAdapter and decides which of the two views is
 * visible. The back arrow closes the screen.
 */
package com.brivitra.docubay.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CTInboxListener;
import com.clevertap.android.sdk.CleverTapAPI;
import com.brivitra.docubay.R;
import com.brivitra.docubay.adapters.NotificationInboxAdapter;
import com.brivitra.docubay.utils.Utils;

public class NotificationInboxActivity extends AppCompatActivity implements CTInboxListener {

    ImageView backarrow;
    CleverTapAPI cleverTapDefaultInstance;
    RecyclerView recyclerView;
    TextView txt_notification;
    NotificationInboxAdapter notificationInboxAdapter;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_inbox);
        // On tablets the screen may rotate freely with the sensor; on other devices no orientation
        // is requested here.
        if(Utils.isTab(this)){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
        activity=this;
        recyclerView = findViewById(R.id.recycler_view);
        backarrow = findViewById(R.id.backarrow);
        txt_notification=findViewById(R.id.txt_notification);
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        // getDefaultInstance can return null, so the inbox and adapter are set up only when an
        // instance exists. With no instance, neither view's visibility is changed and the adapter
        // stays null.
        if(cleverTapDefaultInstance!=null) {
            cleverTapDefaultInstance.initializeInbox();
            notificationInboxAdapter =new NotificationInboxAdapter(cleverTapDefaultInstance.getAllInboxMessages(),activity);

        }
        if(cleverTapDefaultInstance!=null) {
            // With one or more messages the list is shown and the placeholder hidden. A null or
            // empty message list does the opposite.
            if (cleverTapDefaultInstance.getAllInboxMessages() != null && cleverTapDefaultInstance.getAllInboxMessages().size() >0) {
                recyclerView.setVisibility(View.VISIBLE);
                txt_notification.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(notificationInboxAdapter);
                notificationInboxAdapter.notifyDataSetChanged();
            }else{
                recyclerView.setVisibility(View.GONE);
                txt_notification.setVisibility(View.VISIBLE);
            }
        }
        backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both inbox callbacks are empty, so the list is not refreshed after onCreate builds it.
     */
    @Override
    public void inboxDidInitialize() {

    }

    @Override
    public void inboxMessagesDidUpdate() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }
}
