/*
 * Static string, number and JSON conversion helpers that report failure by returning null, or the
 * unchanged input, instead of throwing. isNullOrEmpty is the emptiness test the other utilities
 * rely on.
 */
package com.crm.kapturefieldservice.utils;

import android.util.Log;

import com.google.gson.Gson;

import java.net.URI;

import org.json.JSONObject;

public class JUtils {

    private static final String TAG = "JUtils";

    /**
     * Rebuilds the URI without its query while keeping scheme, authority, path and fragment, so a
     * string with ?a=1 before #f loses only ?a=1. If parsing fails, the input is returned
     * unchanged.
     */
    public static String removeParamsFromUrl(String urlString) {
        try {
            URI uri = new URI(urlString);
            return new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment()).toString();
        } catch (Exception e) {
            return urlString;
        }
    }

    /**
     * Treats as empty: null, zero length, whitespace only, "NA" in any case, and "null" in any
     * case after trimming. "NA" is checked without trimming, so " NA " is not empty.
     */
    public static boolean isNullOrEmpty(String input) {
        return (input == null || input.length() == 0 || input.trim().equals("") || input.equalsIgnoreCase("NA") || input.trim().equalsIgnoreCase("null"));
    }

    /**
     * Maps null, blank and "null" to "NA" and returns any other input unchanged, without trimming.
     */
    public static String defaultValueForNullOrEmpty(String input) {
        return (input == null || input.length() == 0 || input.trim().equals("") ||  input.trim().equalsIgnoreCase("null")) ? "NA" : input;
    }

    /**
     * Returns null for null or unparsable text. Surrounding whitespace is accepted by this parse.
     */
    public static Double toDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (Exception e) {
            Log.e(TAG, "Error in toDouble()", e);
        }
        return null;
    }

    public static Float toFloat(String text) {
        try {
            return Float.parseFloat(text);
        } catch (Exception e) {
            Log.e(TAG, "Error in toFloat()", e);
        }
        return null;
    }

    public static Long toLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            Log.e(TAG, "Error in toFloat()", e);
        }
        return null;
    }

    public static Integer toInteger(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            Log.e(TAG, "Error in toFloat()", e);
        }
        return null;
    }

    /**
     * String input is returned as is. Integer and Double return null for text that does not parse.
     * Boolean accepts only "true" or "false" in any case. Any other Boolean text, or an
     * unsupported type, falls through to null.
     */
    public static <T> T convertElement(String input, Class<T> elementType) {
        if (elementType.equals(String.class)) {
            return (T) input;
        } else if (elementType.equals(Integer.class)) {
            try {
                return (T) Integer.valueOf(input);
            } catch (NumberFormatException e) {
                return null; // Invalid input
            }
        } else if (elementType.equals(Double.class)) {
            try {
                return (T) Double.valueOf(input);
            } catch (NumberFormatException e) {
                return null; // Invalid input
            }
        } else if (elementType.equals(Boolean.class)) {
            if (input.toLowerCase().equals("true"))
                return (T) Boolean.TRUE;
            else if (input.toLowerCase().equals("false"))
                return (T) Boolean.FALSE;
    }

        return null; // Unsupported type or invalid boolean value
    }

    /**
     * Returns null when the JSON is malformed or does not fit classOfT. A new Gson is created on
     * each call.
     */
    public static <T> T convertJsonToDataGson(String data, Class<T> classOfT) {
        try{
            Gson gson = new Gson();
            return gson.fromJson(data, classOfT);
        }catch(Exception exception){
            Log.e(TAG, "convertJsonToDataGson: "+exception.getMessage());
        }
        return null;
    }

    public static JSONObject convertStringToJsonObject(String data) {
        try
        {
            return new JSONObject(data);
        }
        catch(Exception ex){
            Log.e(TAG, "convertStringToJsonObject: "+ex.getMessage());
        }
        return null;
    }
}
