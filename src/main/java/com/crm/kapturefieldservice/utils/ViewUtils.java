/*
 * Helpers that set and read TextView text, show toasts and look up view ids by name. They return
 * quietly, or with a fallback, when the view, context or value is missing.
 */
package com.crm.kapturefieldservice.utils;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

public class ViewUtils {
    private final static String TAG = "ViewUtils";

    /**
     * Leaves the existing text in place when the value is null, blank, "NA" or "null", so this
     * method cannot clear a view.
     */
    public static void setText(TextView tv, Object text) {
        if (tv != null && text != null && !JUtils.isNullOrEmpty(text.toString())) {
            tv.setText(text.toString());
        }
    }

    public static void setText(TextView tv, int resId) {
        if (tv != null) {
            try {
                tv.setText(resId);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Returns the trimmed text, or an empty string when the view is null or its text counts as
     * empty, "NA" included.
     */
    public static String getText(TextView view) {
        try {
            if(view!=null && !JUtils.isNullOrEmpty(view.getText().toString().trim()))
            return view.getText().toString().trim();
        }catch(Exception ex){}
        return "";
    }

    public static void showToast(Context context, String message, boolean isLong)  {
        try
        {
            int duration = isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            // The application context is used, so the toast holds no reference to an activity.
            Toast.makeText(context.getApplicationContext(), message, duration).show();

        }catch (Exception e)
        {
            Log.e(TAG, "Error Toast not created", e);
        }
    }


    /**
     * Returns -1 for an empty name or on an error. getIdentifier itself returns 0 when no id has
     * that name, so a miss can show up as either value.
     */
    public static int getResourceId(String idAsStr, Context context){
        try{
            if(JUtils.isNullOrEmpty(idAsStr))
                return -1;
            return context.getResources().getIdentifier(idAsStr, "id", context.getPackageName());
        }
        catch (Exception ex){
            Log.e(TAG, "Error in getResourceId()",ex);
        }
        return -1;
    }
}
