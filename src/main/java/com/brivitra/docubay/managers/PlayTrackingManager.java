/*
 * Accumulates how long content has been played and reports the total to users/setplaytracking when
 * playback stops. startTimer and stopTimer share the startTime and totalDuration fields of one
 * instance. stopTimer posts the total and then resets both to 0, so a session is a run of
 * startTimer calls closed by one stopTimer.
 */
package com.brivitra.docubay.managers;

import android.util.Log;

import com.brivitra.docubay.models.Content;
import com.brivitra.docubay.utils.ApiSession;
import com.brivitra.docubay.utils.Global_variables;
import com.facebook.FacebookSdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayTrackingManager {
    private static PlayTrackingManager shared = new PlayTrackingManager();
    private double startTime;
    private double totalDuration;

    private PlayTrackingManager() {
        startTime = 0;
        totalDuration = 0;
    }

    public static PlayTrackingManager getInstance() {
        return shared;
    }

    private void resetTimer() {
        startTime = 0;
        totalDuration = 0;
    }

    /**
     * Adds the time since startTime to the total, then moves startTime to the second argument.
     * From a reset, startTimer(0, 10) adds 0 and sets startTime to 10; stopTimer(25, ...) then
     * adds 15 and reports 15.
     */
    public void startTimer(double currentActuallPlayTime, double currentWatchTime) {
        totalDuration += (currentActuallPlayTime - startTime);
        startTime = currentWatchTime;
    }

    public void stopTimer(double currentActualPlayTime, String playType, Content content) {
        totalDuration += (currentActualPlayTime - startTime);
        setPlayTracking(playType, content);
        resetTimer();
    }

    /**
     * User and session IDs are added only when both are non-empty, and with a null content the
     * request goes out as an empty JSON object. The reply is only logged and errors are ignored.
     */
    private void setPlayTracking(String type, final Content content) {
        JSONObject request = new JSONObject();
        if (content != null) {
            try {
                if (Global_variables.sessionId != null && !Global_variables.sessionId.equals("") && Global_variables.userId != null && !Global_variables.userId.equals("")) {
                    request.put("user_id", Global_variables.userId);
                    request.put("session_id", Global_variables.sessionId);
                }
                request.put("duration", totalDuration);
                request.put("content_id", content.getID());
                request.put("title", content.getTitle());
                request.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Global_variables.apiSession.postRequest("users/setplaytracking", request.toString(), "1013", new ApiSession.ApiCallbacks() {
            @Override
            public void onResponse(String response) {
                Log.e("TAG", "onResponse:" + response);
            }

            @Override
            public void onError(String message, int dataId) {
            }
        }, FacebookSdk.getApplicationContext());
    }
}
