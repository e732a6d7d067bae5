package com.tellarix.yuanqi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellarix.backend.BackendServer;

import java.util.function.BooleanSupplier;

/** Shared by the tests: the backend stand-in, a signed-in account, and waiting for replies. */
public final class TestSupport {
    /** The stand-in's account, as its data file holds it. */
    public static final String ACCOUNT_ID = "1", MOBILE = "13800138000", PASSWORD = "123456";

    private TestSupport() {
    }

    /** Starts the backend stand-in once per run and puts its data back as shipped. */
    public static void backend() {
        BackendServer.ensureStarted();
        BackendServer.reset();
    }

    /** Stores the stand-in's account the way a login does, so screens run as that user. */
    public static void signIn() {
        CmApplication.getInstance().getSharedPreferences("sp", 0).edit()
                .putString("account_id", ACCOUNT_ID).putString("mobile", MOBILE).commit();
    }

    /** Runs the main looper, where replies arrive, until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in 10 s", condition.getAsBoolean());
    }
}
