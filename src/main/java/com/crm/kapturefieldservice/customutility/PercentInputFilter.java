package com.crm.kapturefieldservice.customutility;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

public class PercentInputFilter implements InputFilter {

    private static final int minValue = 0;
    private static final int maxValue = 100;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Build the text that would result from this edit
        try {
            // The candidate is the existing text with the new text in place of the replaced range. "5" after "9" gives 95
            // and is kept; "1" after "10" gives 101 and is rejected.
            String inputString = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            if (inputString.isEmpty()) {
                return null;
            }
            int input = Integer.parseInt(inputString);

            if (!isValidInput(input)) {
                return "";
            }
        } catch (Exception e) {
            // A non-integer candidate throws, and the edit is rejected.
            Log.e("PercentInputFilter", "Exception occurred filtering input", e);
            return "";
        }
        return null;
    }

    private boolean isValidInput(int input) {
        return (input >= minValue && input <= maxValue);
    }
}
