/*
 * Immutable snapshot of one network state, built either from a bare state or from an Android
 * NetworkInfo. ConnectivityReceiver builds one per broadcast, and isSameAs decides whether two
 * snapshots differ in a way that matters. Wifi snapshots also record the access point from
 * WifiManager, and every other kind leaves SSID and BSSID empty.
 */
package com.quavenia.im.chat.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 网络状态快照：连接状态、类型（ConnectivityManager.TYPE_*）、子类型，wifi 还有 SSID 和 BSSID
 */
public class NetworkInfoWrapper {

    public enum ConnectionState {
        CONNECTED, DISCONNECTED
    }

    public enum NetworkTransition {
        DISCONNECTED_TO_CONNECTED, CONNECTED_TO_DISCONNECTED, MOBILE_TO_WIFI, WIFI_TO_MOBILE, WIFI_SSID_CHANGED
    }

    private final ConnectionState state;
    private final int type;
    private final int subtype;
    private final String ssid;
    private final String bssid;

    /**
     * Used when there is no NetworkInfo. The -1 values and empty strings mark missing fields, and
     * keep ssid and bssid non-null so isSameAs can call equals on them.
     */
    public NetworkInfoWrapper(ConnectionState state) {
        this.state = state;
        this.type = -1;
        this.subtype = -1;
        this.ssid = "";
        this.bssid = "";
    }

    public NetworkInfoWrapper(Context c, NetworkInfo info) {
        // A NetworkInfo that exists but is not connected still gives DISCONNECTED, while keeping
        // its type and subtype.
        state = info.isConnected() ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
        type = info.getType();
        subtype = info.getSubtype();
        if (type == ConnectivityManager.TYPE_WIFI) {
            // Reads the current wifi connection through the application context's WifiManager.
            WifiInfo wifi = ((WifiManager) c.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            // String.valueOf turns a null SSID or BSSID into the text "null" instead of a null
            // field, so equals in isSameAs cannot throw.
            ssid = String.valueOf(wifi.getSSID());
            bssid = String.valueOf(wifi.getBSSID());
        } else {
            ssid = "";
            bssid = "";
        }
    }

    public ConnectionState getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public String getSsid() {
        return ssid;
    }

    /**
     * 断开时只比较状态；连接时比较类型、子类型（如 LTE 换成 3G）和 wifi 的接入点
     */
    public boolean isSameAs(NetworkInfoWrapper other) {
        // Two disconnected snapshots always compare equal, whatever type they kept. For example, a
        // disconnected wifi snapshot matches the no-network snapshot.
        if (state == ConnectionState.DISCONNECTED) {
            return other.state == ConnectionState.DISCONNECTED;
        }
        // Example: both snapshots are connected to wifi with the same type and subtype, but the
        // BSSIDs differ because a different access point is in use. The result is false.
        return state == other.state && type == other.type && subtype == other.subtype
                && ssid.equals(other.ssid) && bssid.equals(other.bssid);
    }

    @Override
    public String toString() {
        return state + " type=" + type + " subtype=" + subtype + " ssid=" + ssid + " bssid=" + bssid;
    }
}
