/*
 * RecyclerView adapter for the quality menu. Each row's label comes from qualityName applied to
 * the format's height, and its radio button comes from comparing the row position with the shared
 * static selection. A click moves that selection, rebinds the old and new rows and hands the
 * chosen Format to the navigator.
 */
package com.brivitra.docubay.exoPlayer.extension;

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
import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Lists the video qualities a stream offers as radio rows (named by height: SD, HD, FHD, 2K,
 * 4K UHD or the number of lines); the checked row is the shared static
 * VideoViewActivity.selectedPosition, like the channel list's.
 */
public class MultiQualitySelectorAdapter extends RecyclerView.Adapter<MultiQualitySelectorAdapter.MultiQualitySelectorViewHolder> {

    private final List<Format> allFormats;
    private final MultiQualitySelectorNavigator navigator;

    public MultiQualitySelectorAdapter(List<Format> allFormats, MultiQualitySelectorNavigator navigator) {
        // Stored as given, and adapter positions index straight into it.
        this.allFormats = allFormats;
        this.navigator = navigator;
    }

    @NonNull
    @Override
    public MultiQualitySelectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality, parent, false);
        return new MultiQualitySelectorViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiQualitySelectorViewHolder holder, int position) {
        Format format = allFormats.get(position);
        holder.qualityDes.setText(qualityName(format.height));
        // Set on every bind, in both directions, because a recycled holder keeps the previous
        // row's checked state.
        holder.radioButton.setChecked(VideoViewActivity.selectedPosition == position);
        holder.rootView.setOnClickListener(view -> {
            // Read at click time instead of using the captured position, which can be out of date
            // once the list changes.
            int adapterPosition = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is no longer in the adapter, so the click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            int previous = VideoViewActivity.selectedPosition;
            VideoViewActivity.selectedPosition = adapterPosition;
            // The old row and then the new row are rebound, so the check mark moves without
            // redrawing the whole list.
            notifyItemChanged(previous);
            notifyItemChanged(adapterPosition);
            // The adapter does not use the navigator's boolean result.
            navigator.onQualitySelected(allFormats.get(adapterPosition));
        });
    }

    @Override
    public int getItemCount() {
        return allFormats.size();
    }

    /**
     * Only the five listed heights have names; for example 720 gives HD, while 360 falls to the
     * default and gives "360". Width is not read, so any format 1080 lines high shows as FHD.
     */
    public static String qualityName(int height) {
        switch (height) {
            case 480:
                return "SD";
            case 720:
                return "HD";
            case 1080:
                return "FHD";
            case 1440:
                return "2K";
            case 2160:
                return "4K UHD";
            default:
                return String.valueOf(height);
        }
    }

    public static class MultiQualitySelectorViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootView;
        public AppCompatTextView qualityDes;
        public RadioButton radioButton;

        public MultiQualitySelectorViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so binding does no view searches; item_quality must
            // contain all three ids.
            rootView = itemView.findViewById(R.id.rootView);
            qualityDes = itemView.findViewById(R.id.qualityDes);
            radioButton = itemView.findViewById(R.id.radioButton);
        }
    }

    /**
     * Told which quality was chosen; ExoVideoView switches the track unless it returns true.
     */
    public interface MultiQualitySelectorNavigator {
        boolean onQualitySelected(Format quality);
    }
}
