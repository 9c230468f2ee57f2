// Stand-in for the IMA Programmatic Access Library's nonce loader (no registry serves PAL).
// With no ad service here, the nonce is a local opaque token: a random value bound to the
// request's session, URL-safe Base64, that ad requests can carry.
package com.google.ads.interactivemedia.pal;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class NonceLoader {
    public NonceLoader(Context context, ConsentSettings consentSettings) { }

    /**
     * Completes at once here; PAL's task completes asynchronously.
     */
    public Task<NonceManager> loadNonceManager(NonceRequest request) {
        String raw = request.sessionId + ":" + UUID.randomUUID();
        String nonce = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return Tasks.forResult(new NonceManager(nonce));
    }
}
