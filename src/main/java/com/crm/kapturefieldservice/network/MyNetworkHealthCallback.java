/*
 * Listens to connectivity changes and relays them to a CustomNetworkInterface listener. Appear and
 * loss events pass straight through, with a null check. Capability changes are throttled by a
 * timestamp kept in AppSharedPreferences and then checked for bandwidth through
 * NetworkUtils.isSpeedModerate and for GPS state. The outcome is either a warning text sent via
 * onBandwidthChange or an onAvailable signal.
 */
package com.crm.kapturefieldservice.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.crm.kapturefieldservice.utils.AppConstant;
import com.crm.kapturefieldservice.utils.AppSharedPreferences;
import com.crm.kapturefieldservice.utils.AppUtils;
import com.crm.kapturefieldservice.utils.Helper;
import com.crm.kapturefieldservice.utils.JUtils;

public class MyNetworkHealthCallback extends ConnectivityManager.NetworkCallback {

    private Context context;
    private AppSharedPreferences appSharedPreferences;
    private CustomNetworkInterface customNetworkInterface;
    public MyNetworkHealthCallback(Context context, CustomNetworkInterface customNetworkInterface) {
        this.context =context;
        this.customNetworkInterface = customNetworkInterface;
        // Builds its own preferences wrapper from the context, and the throttle timestamp is read
        // and written through it.
        appSharedPreferences = new AppSharedPreferences(context);

    }

    public static final String TAG ="MyNetworkHealthCallback";
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        Log.e(TAG, "onAvailable()");
        if(customNetworkInterface!=null)
            customNetworkInterface.onAvailable();
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        Log.e(TAG, "onLost()");
        if(customNetworkInterface!=null)
            customNetworkInterface.onLost();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        String message = "" ;
        try{
            if(context!=null && appSharedPreferences!=null) {
                try {
                    long oldTime = appSharedPreferences.getLastTimeIntervalForNetworkChecked();
                    long currentTime = System.currentTimeMillis();
                    // The remote-config value is scaled by 1000 to compare with millisecond
                    // timestamps. For example, a value of 30 gives 30000 ms, so a change arriving
                    // 12 s after the last check returns early. If reading the interval throws, the
                    // catch logs it and evaluation continues without storing the new timestamp.
                    if((currentTime-oldTime) < AppUtils.getLongFromRemoteConfig(AppConstant.RemoteConfigObjects.INSTANCE.getTimeIntervalForNetworkCheck())*1000){
                        return;
                    } else {
                        appSharedPreferences.setLastTimeIntervalForNetworkChecked(currentTime);
                    }
                }catch (Exception e){
                    Log.e(TAG, "Error while calculating Time",e );
                }


                Log.e(TAG, "onCapabilitiesChanged() implementation ");
                // Networks without internet capability leave the message empty, so nothing is
                // reported for them.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    // Bandwidth is tested before GPS, so when both fail only the bandwidth warning
                    // is sent. An UNKNOWN speed also counts as not moderate and triggers it.
                    if(!NetworkUtils.isSpeedModerate(context)){
                        Log.e(TAG, "Please check Internet Bandwidth");
                        // show alert message permanent for poor network speed
                        message = "Low Internet Bandwidth";
                    } else if(!Helper.INSTANCE.isGpsEnabled(context)) {
                        Log.e(TAG, "Please enable GPS");
                        // show alert message permanent for gps disabled
                        message = "Please enable GPS";
                    }else{
                        customNetworkInterface.onAvailable();
                    }


                }
                // Reached with text only when one of the two warnings was set; a healthy check has
                // already signalled onAvailable instead.
                if(!JUtils.isNullOrEmpty(message))
                    customNetworkInterface.onBandwidthChange(message);

            }

        }catch (Exception e){
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
