/*
 * Listener that MyNetworkHealthCallback notifies when a network appears, is lost or degrades.
 */
package com.crm.kapturefieldservice.network;

public interface CustomNetworkInterface {

    void onBandwidthChange(String message);
    void onAvailable();
    void onLost();

}
