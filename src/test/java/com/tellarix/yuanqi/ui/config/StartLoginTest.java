/*
 * Tests the welcome screen's routing and version prompt, login, and password change against a
 * backend reset before each test, with no account stored. The welcome screen is expected to finish
 * and start LoginActivity; when the backend reports a newer version, NewVersionDialog appears
 * first. Tests type into the EditTexts, click, and poll with TestSupport.await, because replies
 * arrive on the main looper.
 */
package com.tellarix.yuanqi.ui.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.tellarix.backend.BackendServer;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.TestSupport;
import com.tellarix.yuanqi.common.NewVersionDialog;
import com.tellarix.yuanqi.ui.MainActivity;
import com.tellarix.yuanqi.ui.home.ChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start and version check, login and password change, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        // Granted at install on a device, as a normal permission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_BOOT_COMPLETED);
    }

    /**
     * Throws NullPointerException if nothing was started, so a missing navigation fails the test
     * at this point.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Sets the text directly, with no key events and no input method involved.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void startWithoutAccountGoesToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Finishing is awaited first, so the started Intent is read only after the welcome screen
        // has routed.
        TestSupport.await(welcome::isFinishing);
        assertEquals(LoginActivity.class.getName(), next(welcome));
    }

    @Test
    public void newerVersionShowsDialogAndCancelGoesOn() {
        // Setting "newversion" to 2 in the reset data is what makes the check offer an update.
        BackendServer.data().getAsJsonObject("version").addProperty("newversion", 2);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
        // Cancel dismisses the prompt and carries on to login as if there were no update.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(LoginActivity.class.getName(), next(welcome));

        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The first dialog was dismissed but may still be the latest, so waiting for isShowing
        // makes sure the new one has appeared.
        TestSupport.await(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming starts an Intent whose data URI uses the https scheme.
        assertEquals("https", shadowOf(again).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void loginReachesMainWithPrefs() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, TestSupport.MOBILE);
        type(login, R.id.et_pass, TestSupport.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), next(login));
        SharedPreferences sp = login.getSharedPreferences("sp", 0);
        // A successful login stores account_id, mobile and the account's name in "sp"; signIn in
        // TestSupport writes the first two of these keys.
        assertEquals(TestSupport.ACCOUNT_ID, sp.getString("account_id", ""));
        assertEquals(TestSupport.MOBILE, sp.getString("mobile", ""));
        assertEquals("张三", sp.getString("name", ""));
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysWithToast() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // With both fields empty, the check happens before any request is sent, so this toast is
        // asserted without waiting.
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_mobile, TestSupport.MOBILE);
        type(login, R.id.et_pass, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password only produces the reply's toast, and the screen stays open.
        TestSupport.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordChangeWithIssuedCode() {
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        type(change, R.id.et_mobile, TestSupport.MOBILE);
        change.findViewById(R.id.btn_code).performClick();
        TestSupport.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The issued code is read back from the backend's "codes" entry for this mobile, so the
        // test never depends on the code's value.
        type(change, R.id.et_code, BackendServer.data().getAsJsonObject("codes").get(TestSupport.MOBILE).getAsString());
        type(change, R.id.et_pass, "abcdef");
        change.findViewById(R.id.btn_submit).performClick();
        TestSupport.await(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The new password must be stored in the backend's first account entry.
        assertEquals("abcdef", BackendServer.data().getAsJsonArray("accounts").get(0).getAsJsonObject().get("pass").getAsString());
    }
}
