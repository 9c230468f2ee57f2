// Stand-in for the CountryCodePicker widget library's country entry (no registry serves it).
package com.rilixtech.widget.countrycodepicker;

import java.util.Locale;

public class Country {
    private final String iso, phoneCode;

    public Country(String iso, String phoneCode) { this.iso = iso; this.phoneCode = phoneCode; }

    /** Two-letter region code, upper case (e.g. "IN"). */
    public String getIso() { return iso; }

    /** Dialling code without "+" (e.g. "91"). */
    public String getPhoneCode() { return phoneCode; }

    public String getName() { return new Locale("", iso).getDisplayCountry(); }

    @Override public String toString() { return getName() + " (+" + phoneCode + ")"; }
}
