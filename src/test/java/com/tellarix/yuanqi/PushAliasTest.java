/*
 * Stores a mobile in the "sp" preferences with a synchronous commit, calls CmApplication.setAlias,
 * then runs the main looper for up to 10 s until JPushInterface reports that same mobile as the
 * alias.
 */
package com.tellarix.yuanqi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

/** The push alias is the stored mobile. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {

    @Test
    public void setAliasSendsStoredMobile() {
        CmApplication app = CmApplication.getInstance();
        app.getSharedPreferences("sp", 0).edit().putString("mobile", "13900000001").commit();
        app.setAlias();
        TestSupport.await(() -> "13900000001".equals(JPushInterface.getAlias()));
    }
}
