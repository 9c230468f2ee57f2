/*
 * Holds one fixed profile entry made of a text, an int image value and a lock flag. All three are
 * final and set once by the constructor, and the class offers getters only.
 */
package com.brivitra.docubay.model.main.profile;

public final class Profiles {
    private final boolean check_lock;
    private final int image;
    private final String profile_text;

    public Profiles(String profile_text, int image, boolean check_lock) {
        this.profile_text = profile_text;
        this.image = image;
        this.check_lock = check_lock;
    }

    public final boolean getCheck_lock() {
        return this.check_lock;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getProfile_text() {
        return this.profile_text;
    }
}
