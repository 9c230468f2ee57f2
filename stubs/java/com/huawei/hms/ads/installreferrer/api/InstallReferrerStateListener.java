// Stand-in for the Huawei AppGallery install-referrer listener, which no reachable registry serves.
// Branch's referrer helper implements it; with the listener alone (no client class) Branch finds no
// AppGallery referrer library and skips that store, as on a phone without it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
