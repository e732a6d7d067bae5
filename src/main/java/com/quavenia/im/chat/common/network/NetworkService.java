/*
 * Tracks the device's active network and asks the chat session to reconnect when the connection
 * changes in ways that matter. start takes a first snapshot into currentNetwork and registers a
 * ConnectivityReceiver for connectivity broadcasts. setLatestNetwork stores a newer snapshot, and
 * handleNetworkChange compares it with currentNetwork, makes it the new baseline and classifies
 * the change as a transition. Gaining a connection, mobile to Wi-Fi, Wi-Fi to mobile and a Wi-Fi
 * SSID change each trigger reconnect; losing the connection is only logged. start must run before
 * handleNetworkChange, and setLatestNetwork before each handleNetworkChange call.
 */
package com.quavenia.im.chat.common.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.quavenia.im.chat.JXApplication;
import com.quavenia.im.chat.common.factory.JXEntityFactory;
import com.quavenia.im.util.log.JXLog;

import java.util.HashMap;

/**
 * 网络服务
 */
public class NetworkService {
    
    private static NetworkService instance;
    private final String tag = "netservice2";

    /**
     * Creates the shared instance lazily; the second check inside the lock lets threads that
     * waited on it reuse the instance made by the first one.
     */
    public static NetworkService getInstance() {
        if (instance == null) {
            synchronized (NetworkService.class) {
                if (instance == null) {
                    instance = new NetworkService();
                }
            }
        }
        return instance;
    }

    public NetworkService() {
    }

    private boolean started = false;

    private HashMap<Handler, Integer> handlers = new HashMap<Handler, Integer>();

    /**
     * Takes the application context when c is null and always returns true. Calling it again
     * refreshes currentNetwork but does not register a second receiver.
     */
    public final boolean start(Context c) {
        JXLog.d(JXLog.Module.network, tag, "start", "start network service2");
        if (c == null) {
            c = JXApplication.getInstance().getContext();
        }
        ConnectivityManager manager = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, so a DISCONNECTED
        // snapshot is stored and handleNetworkChange always has a baseline to compare against.
        if (activeInfo == null) {
            currentNetwork = new NetworkInfoWrapper(NetworkInfoWrapper.ConnectionState.DISCONNECTED);
        } else {
            currentNetwork = new NetworkInfoWrapper(c, activeInfo);
        }

        // The receiver field doubles as the registered flag, so the broadcast receiver is
        // registered at most once per instance.
        if (receiver == null) {
            receiver = new ConnectivityReceiver();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (c == null) {
                c = JXApplication.getInstance().getContext();
            }
            if (c != null) {
                c.registerReceiver(receiver, filter);
            }
        }
        started = true;
        return true;
    }

    private NetworkInfoWrapper currentNetwork;
    private ConnectivityReceiver receiver;

    private NetworkInfoWrapper latestNetwork;
    /**
     * Snapshot read by the next handleNetworkChange; it is never cleared, so a second call without
     * a new snapshot compares it with itself.
     */
    public final void setLatestNetwork(NetworkInfoWrapper w) {
        this.latestNetwork = w;
    }

    /**
     * 网络状态发生变化后交这儿处理
     */
    public static void handleNetworkChange() {
        // Uses the singleton's fields directly. currentNetwork is replaced before any filtering,
        // so even an ignored change becomes the baseline for the next one.
        NetworkInfoWrapper oldNetwork = instance.currentNetwork;
        NetworkInfoWrapper newNetwork = instance.latestNetwork;
        instance.currentNetwork = newNetwork;
        if (oldNetwork.isSameAs(newNetwork)) {
            JXLog.d(JXLog.Module.network, instance.tag, "changed", "network not changed!");
            return;
        }

        NetworkInfoWrapper.ConnectionState cs = newNetwork.getState();
        int networkType = newNetwork.getType();
        if (ConnectivityManager.TYPE_WIFI != networkType) {
            JXLog.d(JXLog.Module.network, instance.tag, "changed", "network changed to not wifi");
        }

        NetworkInfoWrapper.NetworkTransition transition = null;
        // Maps old state to new state, for example old CONNECTED Wi-Fi on SSID "A" to new
        // CONNECTED Wi-Fi on SSID "B" gives WIFI_SSID_CHANGED and a reconnect.
        switch (oldNetwork.getState()) {
            case DISCONNECTED:
                if (NetworkInfoWrapper.ConnectionState.CONNECTED == cs) {
                    transition = NetworkInfoWrapper.NetworkTransition.DISCONNECTED_TO_CONNECTED;
                } else {
                    // Staying without a connection needs no action.
                    return;
                }
                break;
            case CONNECTED:
                if (NetworkInfoWrapper.ConnectionState.DISCONNECTED == cs) {
                    transition = NetworkInfoWrapper.NetworkTransition.CONNECTED_TO_DISCONNECTED;
                } else if (NetworkInfoWrapper.ConnectionState.CONNECTED == cs) {
                    switch (oldNetwork.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            if (ConnectivityManager.TYPE_WIFI == networkType) {
                                transition = NetworkInfoWrapper.NetworkTransition.MOBILE_TO_WIFI;
                            } else if (ConnectivityManager.TYPE_MOBILE == networkType) {
                                // Mobile to mobile leaves transition null, so it is logged but
                                // causes no reconnect.
                                JXLog.e(JXLog.Module.network, instance.tag, "changed", String.format("network changed MOBILE_TO_MOBILE: \nfrom %s\nto %s", oldNetwork, newNetwork));
                            }
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            if (ConnectivityManager.TYPE_WIFI == networkType) {
                                // Same SSID on Wi-Fi means the same network, so nothing is done.
                                if (oldNetwork.getSsid().equals(newNetwork.getSsid())) {
                                    return;
                                }
                                transition = NetworkInfoWrapper.NetworkTransition.WIFI_SSID_CHANGED;
                            } else if (ConnectivityManager.TYPE_MOBILE == networkType) {
                                transition = NetworkInfoWrapper.NetworkTransition.WIFI_TO_MOBILE;
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
        // transition stays null when the old state is neither CONNECTED nor DISCONNECTED or the
        // network types are not mobile or Wi-Fi.
        if (transition != null) {
            JXLog.d(JXLog.Module.network, instance.tag, "switchevt", "network changed event " + transition.name());
            switch (transition) {
                // Losing the connection does not reconnect; that waits for the later
                // DISCONNECTED_TO_CONNECTED change.
                case CONNECTED_TO_DISCONNECTED:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt", "network connection disconnected");
                    break;
                case DISCONNECTED_TO_CONNECTED:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt", "network connectoin connected");
                    JXEntityFactory.getInstance().getSession().reconnect();
                    break;
                case MOBILE_TO_WIFI:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt", "network from mobile to wifi");
                    JXEntityFactory.getInstance().getSession().reconnect();
                    break;
                case WIFI_SSID_CHANGED:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt", "wifi ssid changed");
                    JXEntityFactory.getInstance().getSession().reconnect();
                    break;
                case WIFI_TO_MOBILE:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt", "network from wifi to mobile");
                    JXEntityFactory.getInstance().getSession().reconnect();
                    break;
                default:
                    break;
            }
        }
    }

}
