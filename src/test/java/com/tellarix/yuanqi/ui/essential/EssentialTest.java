/*
 * Saves readings through each entry screen against the reset backend. It checks the values stored
 * for the account under "readings" and how the record tab and the device screen display them.
 * save() opens a screen, fills its fields, clicks save and waits for the screen to finish, which
 * the tests treat as the sign that the reply arrived.
 */
package com.tellarix.yuanqi.ui.essential;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tellarix.backend.BackendServer;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.TestSupport;
import com.tellarix.yuanqi.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EssentialTest {

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn();
    }

    /** Opens the screen, types the values into the fields, saves, and waits for it to close. */
    private static void save(Class<? extends Activity> type, int[] ids, String... values) {
        Activity a = Robolectric.buildActivity(type).setup().get();
        // ids and values pair by index; fewer values than ids throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(values[i]);
        }
        a.findViewById(R.id.save).performClick();
        TestSupport.await(a::isFinishing);
    }

    /**
     * Returns the values in the order the keys are given; a key missing from the readings throws
     * NullPointerException.
     */
    private static List<String> stored(String... keys) {
        JsonObject r = BackendServer.data().getAsJsonObject("readings").getAsJsonObject(TestSupport.ACCOUNT_ID);
        List<String> out = new ArrayList<>();
        for (String k : keys) out.add(r.get(k).getAsString());
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenSavesItsPositionsAndTheRecordTabShowsThem() {
        // The first three stored values (170.0, 60.0, 55.0) come from saving EssentialActivity
        // with nothing typed; the other screens store their text exactly as typed.
        save(EssentialActivity.class, new int[0]);
        save(HeartActivity.class, new int[]{R.id.g_rate, R.id.d_rate}, "66", "61");
        save(BloodActivity.class, new int[]{R.id.shousuo_ya, R.id.shuzhang_ya}, "150", "95");
        save(NewSleepActivity.class, new int[]{R.id.q_sleep, R.id.z_sleep, R.id.s_sleep}, "1", "2", "3");
        save(BloodSugarActivity.class, new int[]{R.id.bloodSugar}, "6.2");
        save(UricAcidActivity.class, new int[]{R.id.uricAcid}, "400");
        save(PulseActivity.class, new int[]{R.id.oxygenSaturation}, "93");
        assertEquals("[170.0, 60.0, 55.0, 66, 61, 150, 95, 1, 2, 3, 6.2, 400, 93]",
                stored("dq_length", "dq_weight", "mb_weight", "g_rate", "d_rate", "shousuo_ya", "shuzhang_ya",
                        "q_sleep", "z_sleep", "s_sleep", "bloodSugar", "uricAcid", "oxygenSaturation").toString());

        // The record tab reads the readings back from the backend. Waiting on bloodSugar covers
        // both the fragment inflating and the reply being shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.service_tv).performClick();
        View record = main.findViewById(R.id.fl_content);
        TestSupport.await(() -> record.findViewById(R.id.bloodSugar) != null && text(record, R.id.bloodSugar).equals("6.2"));
        assertEquals("93", text(record, R.id.oxygenSaturation));
        assertEquals("150", text(record, R.id.shousuo_ya));
    }

    @Test
    public void anEmptyFieldStillClosesAndKeepsTheStoredValue() {
        // An empty save still finishes the screen, and uricAcid keeps the 438 from the reset data.
        save(UricAcidActivity.class, new int[0]);
        assertEquals("[438]", stored("uricAcid").toString());
    }

    /** The drawable resource an ImageView shows. */
    private static int icon(Activity a, int id) {
        // getCreatedFromResId names the drawable resource that Robolectric loaded for the image.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void deviceScreenShowsValuesAndStatusIcons() {
        // With pulseRate removed, its text is expected to be empty and its icon to be heng, the
        // same as for an in-range value.
        BackendServer.data().getAsJsonObject("device").getAsJsonObject(TestSupport.ACCOUNT_ID).remove("pulseRate");
        EquipmentActivity a = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // gmt is filled from the same reply, so non-empty text marks the reply as shown.
        TestSupport.await(() -> !text(root, R.id.gmt).isEmpty());
        assertEquals("27.0", text(root, R.id.pulse));
        assertEquals("97", text(root, R.id.iv_bloodV));
        assertEquals("", text(root, R.id.fTBWP));
        assertEquals("0.94", text(root, R.id.fHDL)); // waist-hip ratio
        assertEquals("平和质", text(root, R.id.zytzbs)); // constitution
        assertEquals(R.drawable.gao, icon(a, R.id.iv_pulse)); // BMI 27.0 above range
        assertEquals(R.drawable.di, icon(a, R.id.iv_asc)); // left eye 4.8 below
        assertEquals(R.drawable.heng, icon(a, R.id.iv_bloodS)); // oxygen 97 within
        assertEquals(R.drawable.heng, icon(a, R.id.iv_fTBWP)); // no pulse rate: empty status
    }
}
