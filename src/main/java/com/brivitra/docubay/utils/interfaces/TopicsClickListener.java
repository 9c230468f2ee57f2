/*
 * Callback receiving an int track ID for the selected topic.
 */
package com.brivitra.docubay.utils.interfaces;

public interface TopicsClickListener {
    void onTopicClickListener(int trackID);
}
