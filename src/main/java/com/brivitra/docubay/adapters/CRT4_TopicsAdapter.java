/*
 * Shows one tappable text row per Topics item in a RecyclerView and toggles each row between a
 * selected and an unselected look. Binding paints a row from a SparseBooleanArray keyed by adapter
 * position and installs a click handler on it. A tap flips the item's check flag, stores the new
 * value in that array, repaints only that row and reports half of a running tally to the
 * TopicsClickListener. Backgrounds come from sixteen paired drawables chosen by position, reused
 * in the same order for positions 16 to 31. getSelected gathers items by their check flags, while
 * row styling follows the array.
 */
package com.brivitra.docubay.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitra.docubay.R;
import com.brivitra.docubay.model.signup.Topics;
import com.brivitra.docubay.utils.classes.Common;
import com.brivitra.docubay.utils.interfaces.TopicsClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All per-row state lives in this adapter and in the Topics objects, while each view holder keeps
 * only a TextView reference, so any recycled row can be rebound to any position without losing a
 * selection. One instance serves one list, because the selection map and the tally both describe
 * that list's positions.
 */
public final class CRT4_TopicsAdapter extends RecyclerView.Adapter<CRT4_TopicsAdapter.TopicsViewHolder> {



    /**
     * Activity whose application context resolves the red10 and white10 colours, both while
     * binding and on every tap. Context.getColor(int) requires API level 23 or higher.
     */
    private Activity context;
    /**
     * The caller's list, held by reference rather than copied. getItemCount, binding and
     * getSelected all read it directly, and the click handler writes each item's check flag back
     * into these same objects, so the caller sees the selections without calling getSelected.
     * Structural changes made to the list from outside reach the screen only after the caller
     * notifies the adapter, as RecyclerView requires.
     */
    private List<Topics> topicsList;
    /**
     * Called once per tap, after the row has been restyled, with half the current value of count,
     * since count moves by two per tap.
     */
    private final TopicsClickListener topicsClickListener;
    /**
     * Running tally that changes only inside the click handler: plus two when a tap selects a row
     * whose position has a case, and minus two when a tap deselects one. It starts at zero and is
     * not seeded from the items' initial flags, so it reflects taps made through this adapter
     * rather than a count of checked items. Example: select position 0, select 5, then deselect 0,
     * and the tally reads 2, then 4, then 2.
     */
    private int count;
    /**
     * Selection state per adapter position, which onBindViewHolder reads to choose the colour and
     * background. SparseBooleanArray.get returns false for a key that was never put, so every row
     * draws unselected until its first tap. The keys are positions, not item identities, so
     * inserting or removing items shifts which item each stored entry ends up styling.
     */
    private SparseBooleanArray StateArray;
    private Common common;

    /**
     * Keeps references to the activity, the list and the listener, and starts with an empty
     * selection map and a zero tally. As a result, nothing is shown selected on the first bind,
     * whatever check flags the items already carry.
     */
    public CRT4_TopicsAdapter(Activity activity, List<Topics> topicsList,TopicsClickListener topicsClickListener) {

        context=activity;
        this.topicsList = topicsList;
        // The listener must be non-null, because the click handler calls it unconditionally at the
        // end of every tap, after the row has already been restyled.
        this.topicsClickListener=topicsClickListener;
        // A fresh map means every position reads false until it is tapped; setStateArray can
        // replace this map to restore earlier selections.
        StateArray = new SparseBooleanArray();
        common=new Common();
    }

    /**
     * Wraps one inflated rv_topics row. The adapter reads and writes its txt_rv_topics field
     * directly, so the getter and setter below are only another way in for outside code.
     */
    public final class TopicsViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_rv_topics;
        public TopicsViewHolder(View view) {
            super(view);

            // Looks up the TextView once per inflated row, so rebinding never searches the view
            // tree again. The layout must contain R.id.txt_rv_topics; otherwise the field stays
            // null and the first setText during binding throws.
            txt_rv_topics = view.findViewById(R.id.txt_rv_topics);

        }

        /**
         * Hands code outside the adapter the row's TextView; the adapter's own binding and click
         * code bypass this getter.
         */
        public final TextView getTxt_rv_topics() {
            return txt_rv_topics;
        }

        /**
         * Replacing the TextView sends later binds and taps to the new view, because
         * onBindViewHolder reads this same field. The old view keeps whatever text, colours and
         * click listener it was last given.
         */
        public final void setTxt_rv_topics(TextView txt_rv_topics) {
            this.txt_rv_topics = txt_rv_topics;
        }
    }

    /**
     * viewType is ignored because getItemViewType is not overridden, so every row uses the same
     * rv_topics layout.
     */
    @NonNull
    @Override
    public TopicsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to itself. Passing the parent
        // still lets the row's layout parameters be resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_topics, parent, false);
        // The holder caches its TextView, so each inflated view is searched only once, however
        // often it is rebound.
        return new TopicsViewHolder(view);
    }

    /**
     * Repaints the row's text, colour and background on each bind, which matters because holders
     * are recycled, so nothing carries over from the item the row showed before. The click
     * listener is replaced on every bind and captures this call's position and Topics item. The
     * RecyclerView lint check is suppressed because the lambda uses the position parameter rather
     * than reading the holder's position at tap time.
     */
    @Override
    @SuppressLint({"NotifyDataSetChanged", "RecyclerView"})
    public void onBindViewHolder(@NonNull TopicsViewHolder holder, int position) {

        // get(position) relies on RecyclerView passing a position below getItemCount, which here
        // is the size of the live list.
        Topics topics = topicsList.get(position);

        // Text is set first and unconditionally, so every position shows its topic label,
        // including positions that fall outside the drawable table.
        holder.txt_rv_topics.setText(topics.getTopics());

        // Picks the drawable table by list size, not by position: a list of at most sixteen items
        // uses the sixteen-case switches, and a longer list uses the thirty-two-case ones. For
        // positions 0 to 15 both branches pick the same drawables, so the split only adds cases 16
        // to 31.
        if(topicsList.size()<=16) {

            // Reads the map rather than topics.isCheck(), so a row is drawn selected only after a
            // tap through this adapter, or after an entry is written into the map from outside.
            if (StateArray.get(position)) {

                // Selected rows get red10 text over an img_slct background.
                holder.txt_rv_topics.setTextColor(context.getApplicationContext().getColor(R.color.red10));
                // The switch keys on position, not on the topic, so the look belongs to the slot.
                // If the list order changes, a topic takes on the drawables of its new position.
                switch (position){
                    case 0:
                        // Example: position 0 gets red10 text over img_slct_technology when
                        // selected, and white10 text over img_unslct_technology when not.
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_technology);
                        break;
                    case 1:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_music);
                        break;
                    case 2:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_crime);
                        break;
                    case 3:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_adventure);
                        break;
                    case 4:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_biography);
                        break;
                    case 5:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_science);
                        break;
                    case 6:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_travel);
                        break;
                    case 7:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_nature);
                        break;
                    case 8:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_sports);
                        break;
                    case 9:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_culture);
                        break;
                    case 10:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_humanity);
                        break;
                    case 11:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_politics);
                        break;
                    case 12:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_ecology);
                        break;
                    case 13:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_transportation);
                        break;
                    case 14:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_arts);
                        break;
                    case 15:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_entertainment);
                        break;


                }

            } else {
                // Unselected rows get white10 text over the img_unslct drawable paired with the
                // same position.
                holder.txt_rv_topics.setTextColor(context.getApplicationContext().getColor(R.color.white10));
                // These cases match the selected switch one for one, so toggling only swaps slct
                // for unslct within the same slot.
                switch (position){
                    case 0:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_technology);
                        break;
                    case 1:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_music);
                        break;
                    case 2:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_crime);
                        break;
                    case 3:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_adventure);
                        break;
                    case 4:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_biography);
                        break;
                    case 5:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_science);
                        break;
                    case 6:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_travel);
                        break;
                    case 7:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_nature);
                        break;
                    case 8:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_sports);
                        break;
                    case 9:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_culture);
                        break;
                    case 10:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_humanity);
                        break;
                    case 11:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_politics);
                        break;
                    case 12:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_ecology);
                        break;
                    case 13:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_transportation);
                        break;
                    case 14:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_arts);
                        break;
                    case 15:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_entertainment);
                        break;
                }
            }
        }else {
            // For lists longer than sixteen, the same rule applies, but positions 16 to 31 wrap
            // back to the first sixteen drawables. A position of 32 or more matches no case, so it
            // receives only the text colour and keeps the background last set on the recycled
            // view.
            if (StateArray.get(position)) {
                holder.txt_rv_topics.setTextColor(context.getApplicationContext().getColor(R.color.red10));
                // Cases 0 to 15 are identical to the shorter-list switch, and cases 16 to 31
                // repeat them in order, so position p uses the drawable of position p minus 16.
                switch (position){

                    case 0:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_technology);
                        break;
                    case 1:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_music);
                        break;
                    case 2:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_crime);
                        break;
                    case 3:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_adventure);
                        break;
                    case 4:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_biography);
                        break;
                    case 5:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_science);
                        break;
                    case 6:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_travel);
                        break;
                    case 7:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_nature);
                        break;
                    case 8:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_sports);
                        break;
                    case 9:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_culture);
                        break;
                    case 10:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_humanity);
                        break;
                    case 11:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_politics);
                        break;
                    case 12:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_ecology);
                        break;
                    case 13:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_transportation);
                        break;
                    case 14:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_arts);
                        break;
                    case 15:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_entertainment);
                        break;
                    case 16:
                        // Position 16 starts the second pass through the same sixteen selected
                        // drawables, so it looks like position 0.
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_technology);
                        break;
                    case 17:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_music);
                        break;
                    case 18:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_crime);
                        break;
                    case 19:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_adventure);
                        break;
                    case 20:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_biography);
                        break;
                    case 21:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_science);
                        break;
                    case 22:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_travel);
                        break;
                    case 23:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_nature);
                        break;
                    case 24:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_sports);
                        break;
                    case 25:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_culture);
                        break;
                    case 26:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_humanity);
                        break;
                    case 27:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_politics);
                        break;
                    case 28:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_ecology);
                        break;
                    case 29:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_transportation);
                        break;
                    case 30:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_arts);
                        break;
                    case 31:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_slct_entertainment);
                        break;

                }

            } else {
                // Unselected counterpart of the table above, with the same wrap at position 16.
                holder.txt_rv_topics.setTextColor(context.getApplicationContext().getColor(R.color.white10));
                switch (position){

                    case 0:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_technology);
                        break;
                    case 1:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_music);
                        break;
                    case 2:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_crime);
                        break;
                    case 3:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_adventure);
                        break;
                    case 4:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_biography);
                        break;
                    case 5:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_science);
                        break;
                    case 6:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_travel);
                        break;
                    case 7:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_nature);
                        break;
                    case 8:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_sports);
                        break;
                    case 9:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_culture);
                        break;
                    case 10:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_humanity);
                        break;
                    case 11:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_politics);
                        break;
                    case 12:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_ecology);
                        break;
                    case 13:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_transportation);
                        break;
                    case 14:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_arts);
                        break;
                    case 15:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_entertainment);
                        break;
                    case 16:
                        // The second pass through the unselected drawables starts here, mirroring
                        // case 16 of the selected switch.
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_technology);
                        break;
                    case 17:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_music);
                        break;
                    case 18:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_crime);
                        break;
                    case 19:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_adventure);
                        break;
                    case 20:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_biography);
                        break;
                    case 21:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_science);
                        break;
                    case 22:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_travel);
                        break;
                    case 23:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_nature);
                        break;
                    case 24:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_sports);
                        break;
                    case 25:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_culture);
                        break;
                    case 26:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_humanity);
                        break;
                    case 27:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_politics);
                        break;
                    case 28:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_ecology);
                        break;
                    case 29:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_transportation);
                        break;
                    case 30:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_arts);
                        break;
                    case 31:
                        holder.txt_rv_topics.setBackgroundResource(R.drawable.img_unslct_entertainment);
                        break;


                }
            }
        }

        // count moves once with the background and once more with the text colour
        holder.txt_rv_topics.setOnClickListener(view -> {

            // Checks the list size again at tap time, so if the list has grown or shrunk past
            // sixteen since binding, the tap uses the other table. For positions 0 to 15 the
            // outcome is the same either way.
            if (topicsList.size()<=16){


                    // The flag is toggled before the switch, so every ternary below reads the new
                    // state; reading it first would paint the row in the state it is leaving.
                    // Example: tapping an unselected row sets isCheck to true, the map stores
                    // true, count rises by two, and the row turns red10 over its img_slct
                    // drawable.
                    topics.setCheck(!topics.isCheck());
                    // Stores the new state under the captured position, so a later rebind of this
                    // position, for example after scrolling away and back, paints it the same way.
                    StateArray.put(position, topics.isCheck());

                // Each case restyles the tapped row directly instead of notifying the adapter, so
                // no rebind happens and only this row changes. Positions without a case still have
                // their flag and map entry toggled, but count and the row's look stay as they
                // were.
                switch (position){
                    case 0:
                        count += topics.isCheck() ? 1 : -1;
                        // Background and text colour both follow the flag that was just toggled,
                        // so a second tap on the same row brings back the unselected drawable and
                        // white10 text.
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_technology: R.drawable.img_unslct_technology);
                        count += topics.isCheck() ? 1 : -1;
                        // Resolves the same red10 or white10 that onBindViewHolder uses, so a
                        // later rebind of this row does not change how it looks.
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        // Without the break, a tap would fall through into the next position's
                        // case, moving count again and overwriting the background.
                        break;
                    case 1:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_music: R.drawable.img_unslct_music);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 2:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_crime: R.drawable.img_unslct_crime);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 3:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_adventure: R.drawable.img_unslct_adventure);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 4:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_biography: R.drawable.img_unslct_biography);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 5:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_science: R.drawable.img_unslct_science);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 6:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_travel: R.drawable.img_unslct_travel);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 7:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_nature: R.drawable.img_unslct_nature);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 8:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_sports: R.drawable.img_unslct_sports);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 9:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_culture: R.drawable.img_unslct_culture);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 10:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_humanity: R.drawable.img_unslct_humanity);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 11:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_politics: R.drawable.img_unslct_politics);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 12:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_ecology: R.drawable.img_unslct_ecology);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 13:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_transportation: R.drawable.img_unslct_transportation);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 14:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_arts: R.drawable.img_unslct_arts);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 15:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_entertainment: R.drawable.img_unslct_entertainment);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                }

            }else {

                // Same toggle-then-store order as the shorter-list branch. The cases below repeat
                // that branch's styling and extend it to positions 16 to 31 with the wrapped
                // drawables.
                topics.setCheck(!topics.isCheck());
                StateArray.put(position, topics.isCheck());

                // Matching on the captured position picks the drawable pair for this slot. A tap
                // on position 40, for example, matches no case and leaves count where it was.
                switch (position){

                    case 0:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_technology: R.drawable.img_unslct_technology);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 1:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_music: R.drawable.img_unslct_music);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 2:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_crime: R.drawable.img_unslct_crime);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 3:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_adventure: R.drawable.img_unslct_adventure);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 4:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_biography: R.drawable.img_unslct_biography);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 5:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_science: R.drawable.img_unslct_science);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 6:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_travel: R.drawable.img_unslct_travel);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 7:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_nature: R.drawable.img_unslct_nature);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 8:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_sports: R.drawable.img_unslct_sports);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 9:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_culture: R.drawable.img_unslct_culture);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 10:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_humanity: R.drawable.img_unslct_humanity);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 11:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_politics: R.drawable.img_unslct_politics);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 12:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_ecology: R.drawable.img_unslct_ecology);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 13:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_transportation: R.drawable.img_unslct_transportation);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 14:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_arts: R.drawable.img_unslct_arts);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 15:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_entertainment: R.drawable.img_unslct_entertainment);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 16:
                        count += topics.isCheck() ? 1 : -1;
                        // Position 16 reuses the technology pair used by position 0, following the
                        // same sixteen-step wrap as binding.
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_technology: R.drawable.img_unslct_technology);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 17:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_music: R.drawable.img_unslct_music);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 18:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_crime: R.drawable.img_unslct_crime);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 19:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_adventure: R.drawable.img_unslct_adventure);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 20:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_biography: R.drawable.img_unslct_biography);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 21:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_science: R.drawable.img_unslct_science);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 22:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_travel: R.drawable.img_unslct_travel);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 23:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_nature: R.drawable.img_unslct_nature);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 24:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_sports: R.drawable.img_unslct_sports);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 25:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_culture: R.drawable.img_unslct_culture);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 26:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_humanity: R.drawable.img_unslct_humanity);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 27:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_politics: R.drawable.img_unslct_politics);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 28:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_ecology: R.drawable.img_unslct_ecology);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 29:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_transportation: R.drawable.img_unslct_transportation);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 30:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_arts: R.drawable.img_unslct_arts);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;
                    case 31:
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setBackgroundResource(topics.isCheck() ? R.drawable.img_slct_entertainment: R.drawable.img_unslct_entertainment);
                        count += topics.isCheck() ? 1 : -1;
                        holder.txt_rv_topics.setTextColor(topics.isCheck() ? context.getApplicationContext().getColor(R.color.red10) :
                                context.getApplicationContext().getColor(R.color.white10));
                        break;

                }
            }

            // Runs after every tap. Because count starts at zero and only ever moves by two or not
            // at all, it is always even, so the integer division is exact. Tapping positions 2 and
            // 7 gives a count of 4 and reports 2; tapping 2 again gives 2 and reports 1. If an
            // item arrived already checked, its first tap deselects it and lowers count, so the
            // reported value can drop below zero.
            topicsClickListener.onTopicClickListener(count / 2);

        });
    }

    /**
     * Builds a new list of the Topics objects whose check flag is set, in list order; the objects
     * themselves are shared, not copied. It reads each item's flag rather than the state map, so
     * items checked before they reached the adapter are included even though they were drawn
     * unselected. An empty list, or one with nothing checked, gives an empty result, never null.
     */
    public final ArrayList<Topics> getSelected() {

        ArrayList<Topics> arrList = new ArrayList<Topics>();

        // Only reads the list, calling size() on each pass of the loop.
        for (int i = 0; i < topicsList.size(); i++) {

            if (topicsList.get(i).isCheck()) {

                arrList.add(topicsList.get(i));

            }
        }
        // A fresh ArrayList is returned on each call, so changing it does not affect the adapter,
        // although changing the Topics objects inside it does.
        return arrList;
    }


    @Override
    public int getItemCount() {
        // The row count follows the live list, so RecyclerView sees a change in size once it has
        // been notified of it.
        return topicsList.size();
    }

    public final Common getCommon() {
        return common;
    }

    public final void setCommon(Common common) {
        this.common = common;
    }

    /**
     * Returns the live map, not a copy. Writing to it changes what the next bind draws, but not
     * the items' check flags or count.
     */
    public final SparseBooleanArray getStateArray() {
        return StateArray;
    }

    /**
     * Replaces the map used by later binds and taps. Nothing is redrawn until the caller notifies
     * the adapter, and the items' check flags and count are left unchanged, so rows and
     * getSelected agree only when each entry matches its item's flag.
     */
    public final void setStateArray(SparseBooleanArray stateArray) {
        StateArray = stateArray;
    }


    /**
     * Returns the activity through which binding and taps resolve their colours.
     */
    public final Activity getContext() {
        return context;
    }

    /**
     * A replacement activity takes effect from the next bind or tap. Rows already drawn keep the
     * colours they were given.
     */
    public final void setContext(Activity context) {
        this.context = context;
    }

}
