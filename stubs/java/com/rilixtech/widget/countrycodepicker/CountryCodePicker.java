// Stand-in for the CountryCodePicker widget library (no registry serves it). A text view that
// shows the selected country's dialling code; a tap opens a list of countries, and picking one
// selects it and tells the listener.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryCodePicker extends TextView {
    public interface OnCountryChangeListener { void onCountrySelected(Country selectedCountry); }

    // ISO region and dialling code of the countries offered.
    private static final String CODES = "AE971 AF93 AR54 AT43 AU61 BD880 BE32 BH973 BR55 BT975 CA1 CH41 CN86"
            + " DE49 DK45 EG20 ES34 FI358 FR33 GB44 GR30 HK852 ID62 IE353 IL972 IN91 IT39 JP81 KE254 KR82"
            + " KW965 LK94 MV960 MX52 MY60 NG234 NL31 NO47 NP977 NZ64 OM968 PH63 PK92 PL48 PT351 QA974"
            + " RU7 SA966 SE46 SG65 TH66 TR90 TW886 UA380 US1 VN84 ZA27";

    private final List<Country> countries = new ArrayList<>();
    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) { this(context, null); }

    /**
     * Unlike the library, this stub reads none of its own XML attributes, such as a default
     * country. It starts on the device locale's country, or else the first country by name, and
     * offers only the 57 regions in CODES rather than every country.
     */
    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String c : CODES.split(" ")) countries.add(new Country(c.substring(0, 2), c.substring(2)));
        Collections.sort(countries, Comparator.comparing(Country::getName));
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        Country local = find(Locale.getDefault().getCountry());
        select(local != null ? local : countries.get(0), false);
        setOnClickListener(v -> showPicker());
    }

    private Country find(String iso) {
        for (Country c : countries) if (c.getIso().equalsIgnoreCase(iso)) return c;
        return null;
    }

    private void showPicker() {
        if (!isEnabled()) return;
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) names[i] = countries.get(i).toString();
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> select(countries.get(which), true))
                .show();
    }

    private void select(Country country, boolean notify) {
        selected = country;
        setText("+" + country.getPhoneCode() + " \u25BE");
        if (notify && listener != null) listener.onCountrySelected(country);
    }

    /** The selected dialling code without "+" (e.g. "91"). */
    public String getSelectedCountryCode() { return selected.getPhoneCode(); }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) { this.listener = listener; }
}
