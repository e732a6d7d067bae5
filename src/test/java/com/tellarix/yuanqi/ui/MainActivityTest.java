/*
 * Drives MainActivity and its tab fragments against BackendServer, which is reset before each
 * test, with TestSupport's account signed in. Helpers find tab fragments by class in the support
 * FragmentManager, click views and then drain the main looper, and pop the next started Intent
 * from Robolectric's shadow. Several checks read private fields of the fragments by reflection
 * ("popupWindow", "loading"), so renaming those fields breaks these tests. Tests that change
 * BackendServer.data() do so before start(), because setup() runs create, start and resume, and
 * loading begins from there.
 */
package com.tellarix.yuanqi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tellarix.backend.BackendServer;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.TestSupport;
import com.tellarix.yuanqi.ui.config.LoginActivity;
import com.tellarix.yuanqi.ui.essential.PulseActivity;
import com.tellarix.yuanqi.ui.essential.UricAcidActivity;
import com.tellarix.yuanqi.ui.fragment.HomePageFragment;
import com.tellarix.yuanqi.ui.fragment.PlanFragment;
import com.tellarix.yuanqi.ui.fragment.RecordFragment;
import com.tellarix.yuanqi.ui.home.ReportActivity;
import com.tellarix.yuanqi.ui.knowledge.KnowInfosActivity;
import com.tellarix.yuanqi.ui.train.TrainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so that a test can pause, resume, recreate or send a new intent to the same activity;
     * start() sets it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn();
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns the first attached fragment of the class, or null if there is none; with one
     * fragment per tab, the first is the only one.
     */
    private Fragment fragment(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /**
     * The assertions rely on isHidden, so a tab's fragment is expected to stay attached and be
     * hidden rather than removed.
     */
    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = fragment(type);
        return f != null && !f.isHidden();
    }

    /**
     * Counts every attached fragment of the class; a count above 1 after recreation would mean a
     * tab was added twice.
     */
    private long count(Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).count();
    }

    /**
     * Drains the looper after the click so that fragment transactions and posted work have
     * finished before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    /**
     * Each call consumes one started Intent and returns null once none are left.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens the home fragment's popup through the location button, then takes its content view
     * from the private "popupWindow" field.
     */
    private View menu() {
        click(R.id.btn_location);
        PopupWindow popup = ReflectionHelpers.getField(fragment(HomePageFragment.class), "popupWindow");
        return popup.getContentView();
    }

    @Test
    public void tabsResultAndNewIntent() {
        start();
        assertTrue(shown(HomePageFragment.class) && activity.btnHome.isSelected());
        click(R.id.service_tv);
        assertTrue(shown(RecordFragment.class) && !shown(HomePageFragment.class) && activity.serviceTv.isSelected());
        click(R.id.btn_home);
        // menu "today's rehab" -> ReportActivity for result; its train button returns 1, which selects the train tab
        menu().findViewById(R.id.rel_password).performClick();
        // This same Intent is later handed to receiveResult so that Robolectric can match the
        // result to the request that started ReportActivity.
        Intent intent = next();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        report.findViewById(R.id.btn_train).performClick();
        assertTrue(report.isFinishing());
        // Robolectric does not route results between activities that were built separately, so the
        // code ReportActivity set is passed back by hand.
        shadowOf(activity).receiveResult(intent, shadowOf(report).getResultCode(), null);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown(PlanFragment.class) && !shown(HomePageFragment.class) && activity.btnTrain.isSelected());
        // An empty new Intent must switch to the record tab and hide the plan tab.
        controller.newIntent(new Intent());
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(shown(RecordFragment.class) && !shown(PlanFragment.class) && activity.serviceTv.isSelected());
    }

    @Test
    public void recreatedKeepsOneFragmentPerTab() {
        start();
        click(R.id.service_tv);
        MainActivity old = activity;
        // recreate() destroys the activity and rebuilds it from saved state. Restored fragments
        // must not be added a second time, and the home tab is shown again even though the record
        // tab was selected before.
        activity = controller.recreate().get();
        assertTrue(count(HomePageFragment.class) == 1 && count(RecordFragment.class) == 1);
        assertTrue(shown(HomePageFragment.class) && !shown(RecordFragment.class));
        // The destroyed instance must have left the default EventBus, so that events no longer
        // reach it.
        assertFalse(EventBus.getDefault().isRegistered(old));
    }

    @Test
    public void loadingClosesWhenReplyComesWhilePaused() {
        start();
        ListView list = activity.findViewById(R.id.listview);
        // Waits for the first load so that the adapter captured next belongs to it and not to a
        // later refresh.
        TestSupport.await(() -> list.getAdapter() != null);
        Object before = list.getAdapter();
        HomePageFragment home = (HomePageFragment) fragment(HomePageFragment.class);
        // Calls the refresh listener method directly with the fragment's own refresh layout.
        home.onRefresh(home.getView().findViewById(R.id.refresh_layout));
        // The reply arrives while the activity is paused, which the changed adapter proves. The
        // loading dialog must be closed after the activity resumes.
        controller.pause();
        TestSupport.await(() -> list.getAdapter() != before);
        controller.resume();
        assertFalse(((Dialog) ReflectionHelpers.getField(home, "loading")).isShowing());
    }

    @Test
    public void failedRefreshStopsSpinning() {
        // The test relies on these removals making the home and record loads fail, so each refresh
        // ends with a toast.
        BackendServer.data().remove("home_size");
        BackendServer.data().remove("accounts");
        start();
        refreshEnds(HomePageFragment.class);
        click(R.id.service_tv);
        refreshEnds(RecordFragment.class);
    }

    /**
     * First waits for the initial loading dialog to close. It then pulls to refresh, waits for the
     * toast that reports the outcome, and runs one more second of looper time so that delayed
     * finishing work can run and the layout returns to None.
     */
    private void refreshEnds(Class<? extends Fragment> type) {
        Fragment f = fragment(type);
        TestSupport.await(() -> !((Dialog) ReflectionHelpers.getField(f, "loading")).isShowing());
        SmartRefreshLayout layout = f.getView().findViewById(R.id.refresh_layout);
        // The count is taken before the refresh, so only a toast caused by this refresh ends the
        // wait.
        int toasts = ShadowToast.shownToastCount();
        layout.autoRefresh();
        TestSupport.await(() -> ShadowToast.shownToastCount() > toasts);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void homeShowsItemsAndOpensDetails() {
        start();
        ListView list = activity.findViewById(R.id.listview);
        TestSupport.await(() -> list.getAdapter() != null);
        // The reset data is expected to give 4 rows; row 1 opens the detail for health_id "2".
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("社区康复中心开放预约，周末也可上门评估", ((TextView) activity.findViewById(R.id.tv_toutiao)).getText().toString());
        list.performItemClick(null, 1, list.getAdapter().getItemId(1));
        Intent row = next();
        assertEquals(KnowInfosActivity.class.getName(), row.getComponent().getClassName());
        assertEquals("2", row.getStringExtra("health_id"));
        // The knowledge header and the first banner page both open the detail with health_id
        // "101".
        click(R.id.rel_knowth);
        assertEquals("101", next().getStringExtra("health_id"));
        // The banner's first child is its ViewPager, and that pager's first child is the first
        // page.
        ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.home_banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent banner = next();
        assertEquals(KnowInfosActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("101", banner.getStringExtra("health_id"));
    }

    @Test
    public void recordShowsComputedReadings() {
        // Account "1"'s readings are changed before start, so the record tab loads dq_weight 80
        // and shousuo_ya 150 from the start.
        JsonObject stored = BackendServer.data().getAsJsonObject("readings").getAsJsonObject("1");
        stored.addProperty("dq_weight", "80");
        stored.addProperty("shousuo_ya", "150");
        start();
        click(R.id.service_tv);
        TextView weight = activity.findViewById(R.id.dq_weight);
        TestSupport.await(() -> weight.getText().length() > 0);
        assertEquals("80", weight.getText().toString());
        // tv_kg and s2 are expected to show the app_jr3 and app_jr5 strings for these values.
        assertEquals(activity.getString(R.string.app_jr3), ((TextView) activity.findViewById(R.id.tv_kg)).getText().toString());
        assertEquals(activity.getString(R.string.app_jr5), ((TextView) activity.findViewById(R.id.s2)).getText().toString());
        // Readings not set above still come from the reset data, so the "33%" rate and the visible
        // index also depend on it.
        assertEquals("33%", ((TextView) activity.findViewById(R.id.q_rate)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.index).getVisibility());
        click(R.id.tv_oxygenSaturation);
        assertEquals(PulseActivity.class.getName(), next().getComponent().getClassName());
        click(R.id.tv_uricAcid);
        assertEquals(UricAcidActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void recordWithoutWeightOrSleepNumbers() {
        // Replacing the whole object leaves no weight, and "2h" is not a plain number. In this
        // case the index views are expected to be hidden and q_rate to stay empty.
        BackendServer.data().getAsJsonObject("readings").add("1",
                JsonParser.parseString("{\"q_sleep\": \"2h\", \"z_sleep\": \"3\", \"s_sleep\": \"2\"}").getAsJsonObject());
        start();
        click(R.id.service_tv);
        // The test waits on visibility rather than on text, because no value appears in this case.
        TestSupport.await(() -> activity.findViewById(R.id.index).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.indexed).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.q_rate)).getText().toString());
    }

    @Test
    public void plansListAndOpenTraining() {
        start();
        click(R.id.btn_train);
        ListView list = activity.findViewById(R.id.plan_list);
        TestSupport.await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        // Row 0 is built with no convertView so that its unfinished progress drawable can be
        // captured for the recycling check below.
        View row = list.getAdapter().getView(0, null, list);
        ProgressBar bar = row.findViewById(R.id.progress_horizontal);
        Drawable unfinished = bar.getProgressDrawable();
        assertEquals("颈椎康复训练", ((TextView) row.findViewById(R.id.topTitle)).getText().toString());
        row.findViewById(R.id.lin_all).performClick();
        Intent intent = next();
        assertEquals(TrainActivity.class.getName(), intent.getComponent().getClassName());
        // The plan in row 0 carries id "21" to TrainActivity.
        assertEquals("21", intent.getStringExtra("id"));
        // rows recycled between finished (1) and unfinished (0) plans take each state's look
        TextView button = list.getAdapter().getView(1, row, list).findViewById(R.id.lin_all);
        // A finished plan's button shows colorPrimary text and has no background.
        assertEquals(activity.getColor(R.color.colorPrimary), button.getCurrentTextColor());
        assertNull(button.getBackground());
        // Binding the unfinished plan back into the recycled row must restore the very same
        // drawable instance, so the finished look does not carry over.
        list.getAdapter().getView(0, row, list);
        assertSame(unfinished, bar.getProgressDrawable());
    }

    @Test
    public void logoutClearsAccount() {
        start();
        // Confirming the dialog opened by rel_back must clear every key in "sp", start
        // LoginActivity and finish MainActivity.
        menu().findViewById(R.id.rel_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(activity.getSharedPreferences("sp", 0).getAll().isEmpty());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
