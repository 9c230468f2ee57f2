// Stand-in for the IMA Programmatic Access Library's consent settings (no registry serves PAL).
package com.google.ads.interactivemedia.pal;

public class ConsentSettings {
    private ConsentSettings() { }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public ConsentSettings build() { return new ConsentSettings(); }
    }
}
