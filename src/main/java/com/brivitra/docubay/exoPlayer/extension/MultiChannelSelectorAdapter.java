/*
 * Lists channel names as rows of the item_quality layout, each with a radio button that is checked
 * when its index equals the static VideoViewActivity.selectedChannelPosition. A tap hands the
 * channel name to the navigator, then saves the index both through PrefManager and into that
 * static field, which any other code reading it shares. The adapter does not refresh its rows
 * after a tap, so radio buttons change only when rows are bound again.
 */
package com.brivitra.docubay.exoPlayer.extension;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.exoPlayer.ui.VideoViewActivity;
import com.brivitra.docubay.utils.classes.PrefManager;

import java.util.ArrayList;

public class MultiChannelSelectorAdapter extends RecyclerView.Adapter<MultiChannelSelectorAdapter.MultiChannelSelectorViewHolder> {

    private ArrayList<String> allChannels;
    private final MultiChannelSelectorNavigator navigator;
    private final Context context;
    private PrefManager prefManager;
    /**
     * Last tapped index, kept only to pass on to PrefManager.
     */
    private int getposition;

    public MultiChannelSelectorAdapter(Context context, ArrayList<String> allChannels, MultiChannelSelectorNavigator navigator) {
        this.allChannels = allChannels;
        this.navigator = navigator;
        this.context = context;
    }

    @NonNull
    @Override
    public MultiChannelSelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality, parent, false);
        // Each new holder replaces prefManager with a fresh instance; a click always comes from a
        // created holder, so onChannelClick finds it set.
        prefManager= new PrefManager(context);
        return new MultiChannelSelectorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiChannelSelectorViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // The listener captures the position at bind time, so it stays correct only while the list
        // is not changed without rebinding.
        holder.rootView.setOnClickListener(view -> onChannelClick(i, view));
        holder.radioButton.setChecked(VideoViewActivity.selectedChannelPosition == i);
        holder.qualityDes.setText(allChannels.get(i));
    }

    private  void onChannelClick(int i, View v) {
        // The navigator's boolean result is ignored.
        navigator.onChannelSelected(allChannels.get(i));
        getposition=i;
        prefManager.setPosition(getposition);
        VideoViewActivity.selectedChannelPosition = i;
    }

    @Override
    public int getItemCount() {
        return allChannels.size();
    }

    public class MultiChannelSelectorViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootView;
        public AppCompatTextView qualityDes;
        public RadioButton radioButton;

        public MultiChannelSelectorViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rootView);
            qualityDes = itemView.findViewById(R.id.qualityDes);
            radioButton = itemView.findViewById(R.id.radioButton);
        }
    }

    public interface MultiChannelSelectorNavigator {
        boolean onChannelSelected(String quality);
    }

    public interface  VisibilityCallback{
        void shouldChangeVisibility(int visibility);
    }

}
