/*
 * Reports whether a cmId belongs to a given Partner by comparing it, ignoring case, with the
 * partner's production id and its staging id. An empty or "NA" cmId, or a null partner, gives
 * false.
 */
package com.crm.kapturefieldservice.utils;

import android.util.Log;

public class ClientUtils {

    private static final String TAG = "ClientUtils";

    public static boolean matchCmIdToClient(String cmId, Partner partner) {
        try {
            if (JUtils.isNullOrEmpty(cmId) || partner == null)
                return false;
            return cmId.equalsIgnoreCase(partner.getProduction()) || cmId.equalsIgnoreCase(partner.getStaging());
        } catch (Exception e) {
            Log.e(TAG, "Error in matchCmIdToClient()", e);
            return false;
        }
    }
}
