/*
 * Turns each connectivity broadcast into a NetworkInfoWrapper snapshot and stores it as
 * NetworkService's latest network. Only then does it ask NetworkService to handle the change.
 */
package com.quavenia.im.chat.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 收到 CONNECTIVITY_CHANGE 后把当前网络交给 NetworkService
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = manager.getActiveNetworkInfo();
        // With no active network, the snapshot is DISCONNECTED, with type and subtype -1 and an
        // empty SSID and BSSID.
        if (activeInfo == null) {
            NetworkService.getInstance().setLatestNetwork(new NetworkInfoWrapper(NetworkInfoWrapper.ConnectionState.DISCONNECTED));
        } else {
            NetworkService.getInstance().setLatestNetwork(new NetworkInfoWrapper(context, activeInfo));
        }
        // Runs in both branches, and only after the new snapshot has been stored.
        NetworkService.handleNetworkChange();
    }
}
