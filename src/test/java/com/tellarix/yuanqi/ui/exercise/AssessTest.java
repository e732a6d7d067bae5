/*
 * Robolectric tests that drive the exercise and evaluation screens through their views, checking
 * what each screen shows and which screen it starts next. Every test first calls
 * TestSupport.backend(), and one test then replaces the r_assess data before building its
 * activity. The helpers read a TextView, tap a list row and read back every option's flag, or
 * click a view and drain the main looper so that posted work lands before the asserts. The
 * evaluation tests follow the started intents and build each next activity from the intent the
 * previous one started.
 */
package com.tellarix.yuanqi.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.tellarix.backend.BackendServer;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.TestSupport;
import com.tellarix.yuanqi.ui.evaluate.CustomRoundProgressBar;
import com.tellarix.yuanqi.ui.evaluate.EvalActivity;
import com.tellarix.yuanqi.ui.exercise.adapter.ExerciseAdapter;
import com.tellarix.yuanqi.ui.exercise.bean.ExerciseBean.LstBean.OptionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssessTest {

    @Before
    public void setUp() {
        TestSupport.backend();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps option i (row i + 1, under the header); returns the options' flags, x = tapped. */
    private static String tap(ListView list, int i) {
        // Position 0 is the list header, so option i sits at row i + 1. The loop below also starts
        // at 1 to skip the header.
        shadowOf(list).performItemClick(i + 1);
        StringBuilder flags = new StringBuilder();
        for (int k = 1; k < list.getAdapter().getCount(); k++) {
            // An option whose bool is false prints x, so false marks the tapped option. Tapping
            // option 0 of four gives x---.
            flags.append(((OptionBean) list.getAdapter().getItem(k)).bool ? "-" : "x");
        }
        return flags.toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, so the next assert sees its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exerciseShowsTheStandInsQuestionsStepsAndTogglesOptions() {
        Activity a = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        // The label reads 1/4 only once the questions are on screen, so the asserts below wait for
        // it.
        TestSupport.await(() -> text(a, R.id.tv_jindu).equals("1/4"));
        assertEquals(4, ((ProgressBar) a.findViewById(R.id.progress_horizontal)).getMax());
        assertEquals("近一周内，您身体哪个部位最不舒服？", text(a, R.id.tv_name));
        ListView list = a.findViewById(R.id.liseview);
        assertEquals("x---", tap(list, 0));
        assertEquals("--x-", tap(list, 2)); // single choice: the other options clear
        assertEquals("----", tap(list, 2));
        // Four presses from question 1: three reach question 4, and the fourth must leave it
        // there.
        for (int step = 2; step <= 5; step++) {
            click(a, R.id.login_btn);
        }
        assertEquals("4/4", text(a, R.id.tv_jindu)); // stops at the last question
        assertEquals("疼痛是否影响您的睡眠？", text(a, R.id.tv_name));
    }

    @Test
    public void noQuestionsCloseTheScreen() {
        // This is set before the activity is built, so the screen's question load finds an empty
        // array.
        BackendServer.data().add("r_assess", new JsonArray());
        Activity a = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        TestSupport.await(a::isFinishing);
    }

    @Test
    public void aRecycledOptionRowShowsItsImage() {
        Activity a = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        List<OptionBean> options = new Gson().fromJson("[{\"cons\":\"颈部\",\"image\":\"\"},"
                + "{\"cons\":\"肩部\",\"image\":\"https://media.example/shoulder.png\"}]",
                new TypeToken<List<OptionBean>>() { }.getType());
        ExerciseAdapter adapter = new ExerciseAdapter(options, a);
        // The row built for the option with an empty image is passed back as convertView for the
        // option with a URL. Its image view must end up visible, whatever state the first binding
        // left it in.
        View row = adapter.getView(1, adapter.getView(0, null, null), null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.im_image).getVisibility());
    }

    @Test
    public void theEvalPageOpensThePainAssessmentOfAPosition() throws Exception {
        EvalActivity eval = Robolectric.buildActivity(EvalActivity.class).setup().get();
        // links to other sites open outside the app; the page's own load here
        WebView web = eval.findViewById(R.id.webview);
        // true means the WebView does not load the other site itself; the ACTION_VIEW intent
        // started here hands the link on.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(eval).getNextStartedActivity().getAction());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.health-portal.example/pain"));
        Object js = shadowOf((WebView) eval.findViewById(R.id.webview)).getJavascriptInterface("js");
        Method m = js.getClass().getMethod("eval", String.class);
        // The bridge object is reached only by reflection, and setAccessible lets the call through
        // even when its class is not public.
        m.setAccessible(true);
        m.invoke(js, "3");
        // getNextStartedActivity removes the intent it returns, so the ACTION_VIEW intent read
        // above is gone and this is the one that eval("3") started.
        Intent next = shadowOf(eval).getNextStartedActivity();
        assertEquals(PainExerciseActivity.class.getName(), next.getComponent().getClassName());

        Activity a = Robolectric.buildActivity(PainExerciseActivity.class, next).setup().get();
        TestSupport.await(() -> text(a, R.id.tv_jindu).equals("1/2"));
        assertEquals("弯腰时腰部是否疼痛？", text(a, R.id.tv_name));
        click(a, R.id.login_btn);
        assertEquals("2/2", text(a, R.id.tv_jindu));
        ListView list = a.findViewById(R.id.liseview);
        tap(list, 0);
        // Two options stay marked after two taps, unlike the single-choice screen, where a tap
        // clears the rest.
        assertEquals("xx-", tap(list, 1)); // several choices
    }

    @Test
    public void theEvaluateStepsLeadToTheRoundResult() {
        Activity a = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        // Row s lists the views tapped on step s before its button is pressed. The last step
        // presses the button alone.
        int[][] taps = {{R.id.rel_taitou}, {R.id.rel_1, R.id.rel_2}, {R.id.rel_1, R.id.rel_4}, {}};
        Class<?>[] next = {EvalShiPinActivity.class, IllActivity.class, EndActivity.class, ResultActivity.class};
        for (int s = 0; s < next.length; s++) {
            for (int id : taps[s]) {
                click(a, id);
            }
            click(a, R.id.login_btn);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(next[s].getName(), i.getComponent().getClassName());
            // Each screen is built from the intent its predecessor started, so a becomes
            // EvalShiPinActivity, then IllActivity, then EndActivity, then ResultActivity.
            a = Robolectric.buildActivity((Class<? extends Activity>) next[s], i).setup().get();
        }
        assertTrue(a.findViewById(R.id.customprogressbar) instanceof CustomRoundProgressBar);
    }
}
