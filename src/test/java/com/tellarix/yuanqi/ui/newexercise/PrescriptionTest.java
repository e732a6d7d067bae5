/*
 * Robolectric tests that walk the numbered ExerciseNewActivity screens by filling fields or
 * tapping rows, then pressing each screen's next step. Every hop goes through next, which records
 * the started screen's number in screens and builds that screen from its intent; a screen that
 * starts nothing yields null. upTo44 replays the shared opening, so each test states only where
 * its path branches. The tests then check the visited order and the toast shown at the end.
 */
package com.tellarix.yuanqi.ui.newexercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tellarix.yuanqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionTest {

    private final List<String> screens = new ArrayList<>();

    /** Opens the screen the previous one started (recording its name) and returns it. */
    private Activity next(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        // A screen that starts no activity gives null here.
        if (i == null) {
            return null;
        }
        // The regex drops everything up to the last "Activity", so ...ExerciseNewActivity31 is
        // recorded as 31.
        screens.add(i.getComponent().getShortClassName().replaceAll(".*Activity", ""));
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** Fills the screen's fields with the values in order and presses its button. */
    private Activity fill(Activity a, int[] ids, String... values) throws Exception {
        // ids and values pair by index, so values needs at least as many entries as ids.
        for (int k = 0; k < ids.length; k++) {
            ((EditText) a.findViewById(ids[k])).setText(values[k]);
        }
        a.findViewById(R.id.login_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(a);
    }

    /** Taps the rows of a question list, then its button in the list's footer. */
    private Activity choose(Activity a, int... rows) throws Exception {
        ListView list = a.findViewById(R.id.liseview);
        for (int r : rows) {
            // These are raw adapter positions, with no header offset as in the exercise tests.
            shadowOf(list).performItemClick(r);
        }
        // The last position is the footer row. Clicking the view that getView returns for that
        // position presses the screen's next step.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(a);
    }

    /** Age and body up to the prescription's last common question (44), with the given choices. */
    private Activity upTo44(String age, String weight, int[] conditions, int[] risks) throws Exception {
        screens.clear();
        Activity a = Robolectric.buildActivity(ExerciseNewActivity1.class).setup().get();
        a = fill(a, new int[]{R.id.edit_password}, age);
        a = fill(a, new int[]{R.id.et_height, R.id.et_weight, R.id.et_rate}, "170", weight, "70");
        // The conditions list (31) leads to the risks list (32), and the choice made there opens
        // screen 44.
        return choose(choose(a, conditions), risks);
    }

    @Test
    public void noConditionEndsInTheAgeBandsPrescription() throws Exception {
        // BMI is weight over height squared: 90 / 1.70² ≈ 31.1, against 60 / 1.70² ≈ 20.8 for the
        // first three cases.
        String[][] cases = {{"30", "60", "处方1"}, {"45", "60", "处方2"}, {"65", "60", "处方3"},
                {"30", "90", "根据所选“参数”和“风险因素”出现进行处方设置1"}}; // BMI 31
        for (String[] c : cases) {
            Activity a = upTo44(c[0], c[1], new int[]{9}, new int[]{3});
            assertEquals("[2, 31, 32, 44]", screens.toString());
            // With these choices, row 0 on screen 44 ends the path, and the age band (30, 45 or
            // 65) picks 处方1, 处方2 or 处方3.
            choose(a, 0);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachQueuedFollowUpOpensItsScreenInTurn() throws Exception {
        // hypertension, diabetes; smoking, drinking; exercises often
        Activity a = choose(upTo44("50", "60", new int[]{5, 6}, new int[]{0, 1}), 1);
        a = fill(a, new int[]{R.id.edit_password}, "130/85");
        a = fill(a, new int[]{R.id.edit_password}, "6.1");
        a = fill(a, new int[]{R.id.edit_password}, "10");
        a = choose(a, 2);
        // Each filled or chosen follow-up opens the next one in turn: 311, 314, 341, 421, then
        // 441.
        assertEquals("[2, 31, 32, 44, 311, 314, 341, 421, 441]", screens.toString());
        choose(a, 0);
        assertEquals("根据所选“参数”和“风险因素”出现进行处方设置2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFollowUpsEndShowsThePrescriptionThenTheDoneMessage() throws Exception {
        // hypertension only, age 65, BMI 24
        Activity a = choose(upTo44("65", "70", new int[]{5}, new int[]{3}), 0);
        fill(a, new int[]{R.id.edit_password}, "130/85");
        // Submitting 311 records no further screen, since it was the only follow-up in line.
        assertEquals("[2, 31, 32, 44, 311]", screens.toString());
        assertTrue(ShadowToast.showedToast("处方3"));
        // Both toasts show: 处方3 first, then the done message as the latest.
        assertEquals("答题完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFooterRowIsNoChoice() {
        // With keys, selection steps over rows that are no item; the footer's button has its own click
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // Out of touch mode the list keeps a selection, so the D-pad centre press below acts on
        // the selected footer row.
        try {
            for (Class<? extends Activity> type : List.of(ExerciseNewActivity31.class, ExerciseNewActivity32.class,
                    ExerciseNewActivity421.class, ExerciseNewActivity44.class, ExerciseNewActivity441.class)) {
                ListView list = Robolectric.buildActivity(type).setup().get().findViewById(R.id.liseview);
                list.requestFocus();
                list.setSelection(list.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                // No assertion follows: the test passes when the centre press on the footer row
                // throws nothing on any of the five screens.
                list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
                list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // This runs in finally, so even if a screen throws, later code runs in touch mode
            // again.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        }
    }
}
