// Stand-in for Firebase Performance Monitoring's URLConnection wrapper (no registry serves
// firebase-perf). Nothing is measured: the connection is handed back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() { }

    public static Object instrument(Object connection) { return connection; }
}
