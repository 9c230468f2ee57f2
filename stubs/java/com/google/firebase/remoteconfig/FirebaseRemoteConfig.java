// Stand-in for Firebase Remote Config (no registry serves firebase-config). There is no config
// service to reach here: a fetch fails as it would offline, and every key answers the default
// for a key with no value ("" for a string; the code sets no defaults of its own).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * The settings are stored but nothing reads them, since no fetch happens here to throttle.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseNetworkException("no remote config service is reachable"));
    }

    public String getString(String key) {
        return "";
    }
}
