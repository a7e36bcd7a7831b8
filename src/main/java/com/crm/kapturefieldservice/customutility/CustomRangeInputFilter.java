package com.crm.kapturefieldservice.customutility;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

public class CustomRangeInputFilter implements InputFilter {
    private double min;
    private double max;

    public CustomRangeInputFilter(double min, double max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Get the existing text and insert the new text
            String existingText = dest.toString();
            // Builds the text as it would look after the edit. For example, dest "12" with "5"
            // typed at index 1 gives "152".
            String newText = existingText.substring(0, dstart) + source + existingText.substring(dend);

            // Check if the new text is a valid number and within the range
            if (!newText.isEmpty() && !newText.equals("-") && !newText.equals(".")) {
                double value = Double.parseDouble(newText);
                if (!isValidInput(value)) {
                    return "";
                }
            }
        } catch (NumberFormatException e) {
            Log.e("CustomRangeInputFilter", "Exception occurred filtering input", e);
            // Text that does not parse, such as "1-2", rejects the edit.
            return "";
        }

        // Return null to accept the original input
        return null;
    }

    private boolean isValidInput(double input) {
        return input >= 0 ? input <= max : input >= min;
    }
}
