/*
 * Runs under Robolectric against the real CmApplication. The first test drives connectivity
 * broadcasts through a shadow ConnectivityManager and counts the connection attempts
 * ImCloudConnection records. The second writes rows straight into the token database and checks
 * what TokenStore.deleteToken removes. change is the step the first test repeats: set the active
 * network, broadcast, then run the main looper so receivers finish before the asserts.
 */
package com.quavenia.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.quavenia.im.chat.common.network.NetworkService;
import com.quavenia.im.chat.common.token.TokenStore;
import com.quavenia.im.chat.manager.JXImManager;
import com.quavenia.im.cloud.ImCloudConnection;
import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.ui.config.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImSdkTest {

    private static NetworkInfo connected(int type, int subtype) {
        // A connected, available NetworkInfo of the given type and subtype.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED);
    }

    private static void change(Context app, ShadowConnectivityManager cm, NetworkInfo active) {
        cm.setActiveNetworkInfo(active);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Delivers the queued broadcast on the main looper before returning, so the asserts see
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangesReconnectTheSessionOnlyOnTheNamedTransitions() throws Exception {
        CmApplication app = (CmApplication) RuntimeEnvironment.getApplication();
        ShadowConnectivityManager cm = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        // A fresh process: an earlier test's application kept the service and its receiver.
        Field instance = NetworkService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes init below create a new service for this test's
        // application.
        instance.set(null, null);
        // Set before init so the starting network is mobile, which makes the first change a
        // mobile-to-mobile one.
        cm.setActiveNetworkInfo(connected(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE));
        JXImManager.getInstance().init(app, "key");
        // Gives the session a user whose mobile appears in each recorded attempt, after the init
        // key and a slash.
        app.setUserInfo(new Gson().fromJson("{\"account_id\":\"1\",\"mobile\":\"13800138000\",\"name\":\"n\"}", UserBean.class));
        List<String> attempts = ImCloudConnection.attempts();
        // Drops attempts made during setup, so only those caused by the changes below are counted.
        attempts.clear();

        change(app, cm, connected(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_UMTS)); // mobile to mobile: logged only
        change(app, cm, connected(ConnectivityManager.TYPE_WIFI, 0)); // mobile to wifi: reconnect
        assertEquals(Arrays.asList("key/13800138000"), attempts);
        change(app, cm, null);                                       // connection lost: no reconnect
        assertEquals(1, attempts.size());
        // Going from no network to mobile counts as a reconnect, unlike the earlier
        // mobile-to-mobile step.
        change(app, cm, connected(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)); // connected again: reconnect
        assertEquals(2, attempts.size());
    }

    @Test
    public void deleteTokenRemovesOnlyThatUsersRows() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(0, TokenStore.deleteToken("a")); // opens the SDK's store, which creates its table
        SQLiteDatabase db = app.openOrCreateDatabase("jxim.db", 0, null);
        // One row each for users a and b, so deleting a can be checked against b.
        db.execSQL("INSERT INTO token (username, token) VALUES (?, ?), (?, ?)", new Object[] { "a", "ta", "b", "tb" });

        // deleteToken returns the number of rows deleted.
        assertEquals(1, TokenStore.deleteToken("a"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "token", "username=?", new String[] { "a" }));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "token", "username=?", new String[] { "b" }));
    }
}
