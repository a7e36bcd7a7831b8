/*
 * Static helpers used across the app: they read Firebase Remote Config values, attach listeners
 * and input filters to views, post a notification, name temporary image files and build request
 * payloads. Most helpers wrap their work in a try block and log or drop any exception, so callers
 * get a false, empty, null or default result instead of a crash. fetchFromRemoteConfig and
 * keyPresentInConfig go through fetchClientBasedRemoteConfig. That method tries a client-specific
 * key built by clientRemoteConfigKey, then the plain key, then the caller's default.
 */
package com.crm.kapturefieldservice.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.crm.kapturefieldservice.R;
import com.crm.kapturefieldservice.customutility.CustomRangeInputFilter;
import com.crm.kapturefieldservice.customutility.PercentInputFilter;
import com.crm.kapturefieldservice.room.entity.CartItemEntity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * Uses 0 as the fallback without forcing it, so a stored value of zero or below comes back
     * unchanged, and a lookup error also yields 0.
     */
    public static long getLongFromRemoteConfig(String key) {
        return getLongFromRemoteConfig(key, 0, false);
    }

    /**
     * Returns the stored long, except that with forceDefaultVal set, any value of zero or below is
     * replaced. For example, a stored 0 with default 30 gives 30 when forcing and 0 when not. An
     * exception during the lookup also returns defaultLongVal.
     */
    public static long getLongFromRemoteConfig(String key, long defaultLongVal, boolean forceDefaultVal) {
        try {
            long longValue = FirebaseRemoteConfig.getInstance().getLong(key);
            if (forceDefaultVal && longValue <= 0)
                return defaultLongVal;
            return longValue;
        } catch (Exception e) {
            Log.e(TAG, "Error in getLongFromRemoteConfig()", e);
        }
        return defaultLongVal;
    }

    /**
     * Any exception is logged and reported as disabled, so a lookup failure never turns a feature
     * on.
     */
    public static boolean isKeyEnabledInRemoteConfig(String key) {
        try {
            return FirebaseRemoteConfig.getInstance().getBoolean(key);
        } catch (Exception e) {
            Log.e(TAG, "Error in isKeyEnabledInRemoteConfig()", e);
            return false;
        }
    }

    public static String fetchFromRemoteConfig(String key, String defaultValue) {
        return fetchClientBasedRemoteConfig(key, "", defaultValue);
    }

    /**
     * When cmId is set, reads key_cmId first, then key, and trims whichever value it uses. For
     * example, key "x" with cmId "5" reads "x_5" and falls back to "x". Values that
     * JUtils.isNullOrEmpty rejects, including "NA" and "null", count as absent, so the next source
     * is tried.
     */
    public static String fetchClientBasedRemoteConfig(String key, String cmId, String defaultValue) {
        try {
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            String clientSpecificConfig = null;
            if (!JUtils.isNullOrEmpty(cmId))
                clientSpecificConfig = firebaseRemoteConfig.getString(clientRemoteConfigKey(key, cmId));
            if (!JUtils.isNullOrEmpty(clientSpecificConfig))
                return clientSpecificConfig.trim();
            String defaultConfig = firebaseRemoteConfig.getString(key);
            if (!JUtils.isNullOrEmpty(defaultConfig))
                return defaultConfig.trim();
        } catch (Exception e) {
            Log.e(TAG, "Error in getClientBasedRemoteConfig()", e);
        }
        return defaultValue;
    }

    /**
     * Copies each entry's value through toString(). The try covers the whole loop, so a null value
     * stops the copy: entries already added stay in the bundle and the rest are skipped.
     */
    public static Bundle getBundle(Map<String, Object> dataObj) {
        Bundle bundle = new Bundle();
        try {
            for (Map.Entry en : dataObj.entrySet())
                bundle.putString((String) en.getKey(), en.getValue().toString());
        } catch (Exception e) {
            Log.e(TAG, "Error in getBundle()", e);
        }
        return bundle;
    }

    /**
     * Joins the two parts with an underscore, e.g. "feature" and "42" give "feature_42". This is
     * the name fetchClientBasedRemoteConfig reads first.
     */
    public static String clientRemoteConfigKey(String key, String cmId) {
        return key + "_" + cmId;
    }

    /**
     * Reads the comma-separated list stored under clientRemoteConfigKey and checks whether key
     * matches any entry, ignoring case and surrounding spaces; e.g. the list "a, B" contains "b".
     * defaultVal is returned only when the list is missing or empty. A list without a match, or an
     * error, gives false.
     */
    public static boolean keyPresentInConfig(String key, String clientRemoteConfigKey, boolean defaultVal) {
        try {
            String value = fetchFromRemoteConfig(clientRemoteConfigKey, null);
            if (JUtils.isNullOrEmpty(value)) return defaultVal;
            String[] tokens = value.split(",");
            for (int i = 0; i < tokens.length; i++) {
                if (tokens[i] != null && tokens[i].trim().equalsIgnoreCase(key))
                    return true;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in keyBelongToConfig()", e);
        }
        return false;
    }

    public static boolean keyPresentInConfig(String key, String clientRemoteConfigKey) {
        return keyPresentInConfig(key, clientRemoteConfigKey, false);
    }

    /**
     * findViewById may return null. The overload below swallows the resulting exception, so an id
     * that is not in the layout silently does nothing.
     */
    public static void setOnClickListener(AppCompatActivity act, int id, View.OnClickListener listener) {
        try {
            setOnClickListener(act.findViewById(id), listener);
        } catch (Exception ignored) {
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        try {
            view.setOnClickListener(listener);
        } catch (Exception ignored) {
        }
    }

    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        try {
            view.setOnLongClickListener(listener);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the platform ANDROID_ID value, or an empty string if the lookup throws.
     */
    public static String getDeviceId(Context mContext) {
        try {
            return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A thread without a looper gets null from myLooper, so it reports false here.
     */
    public static boolean isMainThread() {
        try {
            return Looper.myLooper() == Looper.getMainLooper();
        } catch (Exception e) {
            Log.e(TAG, "Error in isMainThread()", e);
        }
        return false;
    }

    public static String getCurrentThreadName() {
        try {
            return Thread.currentThread().getName();
        } catch (Exception e) {
            Log.e(TAG, "Error in isMainThread()", e);
        }
        return "NA";
    }

    /**
     * Splits with delimiter, which String.split treats as a regular expression, and converts each
     * piece with JUtils.convertElement. Pieces that fail to convert are logged and left out, and
     * the set drops duplicates. Pieces are not trimmed, so with "," the text "1, 2" read as
     * Integer keeps 1 and drops " 2".
     */
    public static <T> Set<T> fetchSetFromRemoteConfig(String key, String delimiter, Class<T> elementType) {
        Set<T> elements = new HashSet<>();
        try {
            String input = FirebaseRemoteConfig.getInstance().getString(key);
            if (JUtils.isNullOrEmpty(input)) return elements;
            String[] elementStrings = input.split(delimiter);
            for (String elementString : elementStrings) {
                T element = JUtils.convertElement(elementString, elementType);
                if (element != null) {
                    elements.add(element);
                } else {
                    Log.e(TAG, "Invalid element encountered during conversion: " + elementString);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in fetchSetFromRemoteConfig()", e);
        }
        return elements;
    }

    /**
     * Returns null both when the key holds no usable string and when the text is not valid JSON,
     * because convertStringToJsonObject returns null on a parse failure.
     */
    public static JSONObject fetchJsonObjectFromRemoteConfig(String key) {
        try {
            String jsonString = FirebaseRemoteConfig.getInstance().getString(key);
            if (JUtils.isNullOrEmpty(jsonString)) return null;
            return JUtils.convertStringToJsonObject(jsonString);
        } catch (Exception e) {
            Log.e(TAG, "Error in fetchSetFromRemoteConfig()", e);
        }
        return null;
    }

    /**
     * On API 26 and above, creates or updates channel strChannelId before posting. The
     * notification opens intentClass when tapped and then dismisses itself. Its id is fixed at 1,
     * so each call replaces the previous notification from this helper instead of adding another.
     */
    public static void showNotification(Context context, String strChannelId, CharSequence strTitle, CharSequence strMessage, Class intentClass) {
        try {
            String strChannelName = "Channel Name";
            // Create the notification channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(strChannelId, strChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("Channel Description");

                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }

            // Create an intent to launch the activity when the notification is clicked
            Intent intent = new Intent(context, intentClass);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // Create the notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, strChannelId)
                    .setSmallIcon(R.drawable.kapture_logo)
                    .setContentTitle(strTitle)
                    .setContentText(strMessage)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(strMessage))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true);

            // Notify the user
            NotificationManager notificationManager = (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? null : context.getSystemService(NotificationManager.class);
            notificationManager.notify(1, builder.build());
        } catch (Exception e) {
            Log.e(TAG, "Error in showNotification()", e);
        }
    }


    /**
     * Creates an empty .png file in the app-specific external pictures directory. createTempFile
     * adds random characters after the prefix, which keeps names unique. An IOException is passed
     * on to the caller.
     */
    public static File createTempImageFile(Context context, String imageName, String ticketNumber) throws IOException {
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(generateFileName(imageName, ticketNumber), ImageExtension.getPNGExtensions(), storageDir);
    }

    /**
     * Returns imageName_ticketId_ when both are present, and otherwise image_<current millis>_.
     * The trailing underscore separates the prefix from the random part that createTempFile adds.
     */
    public static String generateFileName(String imageName, String ticketId) {
        try {
            if (!JUtils.isNullOrEmpty(imageName) && !JUtils.isNullOrEmpty(ticketId))
                return imageName + "_" + ticketId + "_";
        } catch (Exception ignored) {
        }
        return "image_" + System.currentTimeMillis() + "_";
    }

    /**
     * Replaces any filters already on the Editable with a single PercentInputFilter.
     */
    public static void setPercentageInputType(Editable s) {
        try {
            s.setFilters(new InputFilter[]{new PercentInputFilter()});
        } catch (Exception ignored) {
        }
    }

    /**
     * Limits input to whole numbers and replaces any existing filters, such as a length limit,
     * with a PercentInputFilter.
     */
    public static void setPercentageInputType(EditText editText) {
        try {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setFilters(new InputFilter[]{new PercentInputFilter()});
        } catch (Exception ignored) {
        }
    }

    /**
     * Allows decimal input and replaces any existing filters with one that bounds the value to min
     * through max.
     */
    public static void setCustomRangeInputFilterType(EditText editText, double min, double max) {
        try {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editText.setFilters(new InputFilter[]{new CustomRangeInputFilter(min, max)});
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds codes only when the entity has a section code, so otherwise an empty object is
     * returned. Each code is added only if present. foc_product is set true when stateName equals
     * "FA", ignoring case. A null stateName throws inside the try, and the codes already added are
     * kept.
     */
    public static JsonObject checkAndGetJsonObject(CartItemEntity entity, String stateName) {
        JsonObject data = new JsonObject();
        try
        {
            if(!JUtils.isNullOrEmpty(entity.getSectionCode())){
                if (!JUtils.isNullOrEmpty(entity.getSectionCode()))
                    data.addProperty("section_code", entity.getSectionCode());
                if (!JUtils.isNullOrEmpty(entity.getDefectCode()))
                    data.addProperty("defect_code", entity.getDefectCode());
                if (!JUtils.isNullOrEmpty(entity.getRepairCode()))
                    data.addProperty("repair_code", entity.getRepairCode());
                if(stateName.equalsIgnoreCase("FA")){
                    data.addProperty("foc_product",true);
                }
            }
        }
        catch (Exception ex){
            Log.e(TAG, "checkAndGetJsonObject: "+ex.getMessage());
        }
        return data;
    }

    public static String fetchReferenceIdForAddCheckinApi(String status, String ticketNumber){
        // Builds STATUS_ticket_millis followed by the fixed suffix in the code; e.g. status "in",
        // ticket "T1" at 1700 ms give IN_T1_1700 plus that suffix. The timestamp keeps ids from
        // calls in different milliseconds apart. A null status throws to the caller.
        return status.toUpperCase()+"_"+ticketNumber+"_"+System.currentTimeMillis()+"_ANDROID_1.2.1";
    }
}
