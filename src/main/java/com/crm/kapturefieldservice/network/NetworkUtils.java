/*
 * Static helpers that classify the active network by transport and by estimated upstream speed,
 * plus a diagnostic summary string. On API 23+ they read the NetworkCapabilities of the active
 * network. Below that they fall back to NetworkInfo and map mobile subtypes to fixed kbps
 * estimates. Both paths feed the same thresholds in getConnectionQuality. Every public method
 * catches exceptions and returns a neutral value (UNKNOWN, false or an empty string) instead of
 * throwing.
 */
package com.crm.kapturefieldservice.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.crm.kapturefieldservice.application.AppAnalytics;

public class NetworkUtils {


    private static final String TAG = "NetworkUtils";

    /**
     * Ordered buckets of upstream speed, where UNKNOWN covers non-positive or unreadable values.
     */
    public enum ConnectionQuality {
        POOR,
        MODERATE,
        GOOD,
        EXCELLENT,
        UNKNOWN
    }

    public enum ConnectionType {
        CELLULAR,
        WIFI,
        UNKNOWN
    }

    /**
     * Uses half-open ranges: 1–4999 gives POOR, 5000–9999 MODERATE, 10000–19999 GOOD and 20000 or
     * more EXCELLENT. For example, 7500 gives MODERATE. Zero or negative input, including the -1
     * returned by getNetworkSpeedInKbps, gives UNKNOWN.
     */
    private static ConnectionQuality getConnectionQuality(int kbpsUpstream) {
        Log.e(TAG, "Net UpStream Speed " + kbpsUpstream);
        if (kbpsUpstream <= 0) {
            return ConnectionQuality.UNKNOWN;
        } else {
            if (kbpsUpstream < 5000) {
                return ConnectionQuality.POOR;
            } else if (kbpsUpstream < 10000) {
                return ConnectionQuality.MODERATE;
            } else if (kbpsUpstream < 20000) {
                return ConnectionQuality.GOOD;
            } else {
                return ConnectionQuality.EXCELLENT;
            }
        }
    }

    /**
     * Returns null instead of throwing if the lookup fails, for example on a null context, so
     * every caller checks for null.
     */
    private static ConnectivityManager getConnectionManager(Context context) {
        ConnectivityManager connectivityManager = null;
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            Log.e(TAG, "Error in getNetworkInfo() ", e);
        }
        return connectivityManager;
    }

    // Rough upstream speed estimate from the mobile network subtype
    private static int getNetworkSpeedInKbps(NetworkInfo info) {
        // -1 remains for disconnected networks and for any subtype not listed below, which
        // getConnectionQuality turns into UNKNOWN.
        int upSpeed = -1;
        if (info != null && info.isConnected()) {
            // On this fallback path 2G (50) and 3G (1000) both land in POOR, and only LTE (10000)
            // reaches GOOD, so these devices never report MODERATE or EXCELLENT.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    upSpeed = 50;//kbps
                    break;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    upSpeed = 1000;//kbps
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    upSpeed = 10000;//kbps
                    break;
            }
        }
        return upSpeed;

    }

    public static ConnectionType fetchConnectionType(Context context) {
        try {
            ConnectivityManager connectivityManager = getConnectionManager(context);
            if (connectivityManager != null) {
                // getActiveNetwork exists only from API 23, hence the split. A null capabilities
                // object, meaning no active network, falls through to UNKNOWN.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (nc != null) {
                        // Cellular is tested first, so a network reporting both transports counts
                        // as CELLULAR. Other transports, such as Ethernet, yield UNKNOWN.
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            return ConnectionType.CELLULAR;
                        } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return ConnectionType.WIFI;
                        }
                    }
                } else {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            return ConnectionType.CELLULAR;
                        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            return ConnectionType.WIFI;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in getBandWidthText() ", e);
        }
        return ConnectionType.UNKNOWN;
    }

    public static ConnectionQuality fetchConnectionSpeed(Context context) {
        try {
            ConnectivityManager connectivityManager = getConnectionManager(context);
            if (connectivityManager != null) {
                // Querying Bandwidth only supported on 23 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (nc != null) {
                        // Uses the system's estimate of link upload capacity rather than measured
                        // throughput. A reported 12000 kbps, for example, maps to GOOD.
                        return getConnectionQuality(nc.getLinkUpstreamBandwidthKbps());
                    }
                } else { // Doing a deprecated work around
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        return getConnectionQuality(getNetworkSpeedInKbps(info));
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error in fetchConnectionSpeed() ", e);
        }
        return ConnectionQuality.UNKNOWN;
    }

    public static boolean isSpeedModerate(Context context) {
        try {
            ConnectionQuality connectionQuality = fetchConnectionSpeed(context);
            // POOR and UNKNOWN both give false, so a device whose speed cannot be read is treated
            // as slow.
            if (connectionQuality == ConnectionQuality.MODERATE ||
                    connectionQuality == ConnectionQuality.GOOD
                    || connectionQuality == ConnectionQuality.EXCELLENT
            ) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }


    /**
     * Produces text such as "Connection Type: WIFI" followed by the splitter, and so on through
     * the version code, with the splitter after every entry including the last. It reads the
     * shared context in AppAnalytics.appContext rather than taking one as a parameter. If any step
     * throws, for example the package lookup, the partial text is discarded and an empty string is
     * returned.
     */
    public static String getBandWidthInfo(String splitter) {
        String data = "";
        try {
            data += "Connection Type: " + fetchConnectionType(AppAnalytics.appContext);
            data += splitter;
            data += "Connection Speed: " + fetchConnectionSpeed(AppAnalytics.appContext);
            data += splitter;
            data += "SDK Version: " + Build.VERSION.SDK_INT;
            data += splitter;
            data += "Android Version: " + Build.VERSION.RELEASE;
            data += splitter;
            PackageInfo packageInfo = AppAnalytics.appContext.getPackageManager()
                    .getPackageInfo(AppAnalytics.appContext.getPackageName(), 0);
            data += "App Version Name: " + packageInfo.versionName;
            data += splitter;
            data += "App Version Code: " + packageInfo.versionCode;
            data += splitter;
        } catch (Exception e) {
            Log.e(TAG, "Error in getBandWidthText() ", e);
            data = "";
        }
        return data;
    }

}
