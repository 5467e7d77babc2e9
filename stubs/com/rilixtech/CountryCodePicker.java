// Stand-in for the country code picker widget (com.rilixtech.CountryCodePicker), which no registry
// serves. It shows the selected calling code, lets a tap choose another country from a short list,
// and checks the registered phone number field against the selected country.
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountryCodePicker extends RelativeLayout {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private static final Country[] COUNTRIES = {
            new Country("ph", "63", "Philippines"),
            new Country("sg", "65", "Singapore"),
            new Country("us", "1", "United States"),
            new Country("gb", "44", "United Kingdom"),
    };

    private final TextView codeView;
    private Country selectedCountry = COUNTRIES[0];
    private TextView phoneNumberView;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        codeView = new TextView(context);
        codeView.setText("+" + selectedCountry.getPhoneCode());
        addView(codeView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setItems(countryNames(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedCountry = COUNTRIES[which];
                        codeView.setText("+" + selectedCountry.getPhoneCode());
                        if (onCountryChangeListener != null) {
                            onCountryChangeListener.onCountrySelected(selectedCountry);
                        }
                    }
                }).show();
            }
        });
    }

    private static String[] countryNames() {
        String[] names = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            names[i] = COUNTRIES[i].toString();
        }
        return names;
    }

    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberView = textView;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    /** National significant number: the digits of the registered field without a leading 0. */
    private String nationalNumber() {
        String digits = phoneNumberView == null ? "" : phoneNumberView.getText().toString().replaceAll("[^0-9]", "");
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** The registered number in international form, e.g. "+639171234567". */
    public String getPhoneNumber() {
        return "+" + selectedCountry.getPhoneCode() + nationalNumber();
    }

    /** Philippine mobile numbers have ten digits starting with 9; other countries 7 to 12 digits. */
    public boolean isValid() {
        String number = nationalNumber();
        if ("63".equals(selectedCountry.getPhoneCode())) {
            return number.length() == 10 && number.startsWith("9");
        }
        return number.length() >= 7 && number.length() <= 12;
    }
}
