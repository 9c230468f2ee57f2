// Stand-in for the IMA Programmatic Access Library's nonce holder (no registry serves PAL).
package com.google.ads.interactivemedia.pal;

public class NonceManager {
    private final String nonce;

    NonceManager(String nonce) { this.nonce = nonce; }

    public String getNonce() { return nonce; }
}
