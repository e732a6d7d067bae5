/*
 * Starts single screens with Robolectric against the reset BackendServer as the signed-in account,
 * and checks what each one loads. This covers list page sizes, the detail and share intents, the
 * URLs that WebView screens request under WEB, the language switch, and the JavaScript bridge
 * registered as "$App". URLs are read back from the WebView's shadow, so only the requested
 * address is compared and no page is actually fetched.
 */
package com.tellarix.yuanqi.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.TestSupport;
import com.tellarix.yuanqi.common.NoticeDialog;
import com.tellarix.yuanqi.config.UrlConfig;
import com.tellarix.yuanqi.ui.config.MyWebViewActivity;
import com.tellarix.yuanqi.ui.home.CollectActivity;
import com.tellarix.yuanqi.ui.home.HelperActivity;
import com.tellarix.yuanqi.ui.home.RegardsActivity;
import com.tellarix.yuanqi.ui.hut.SetLanguageActivity;
import com.tellarix.yuanqi.ui.knowledge.KnowActivity;
import com.tellarix.yuanqi.ui.knowledge.KnowInfosActivity;
import com.tellarix.yuanqi.ui.train.TrainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Every page URL the tests expect starts here, for example WEB + "/detail?id=5" for item 5.
     */
    private static final String WEB = UrlConfig.BASE_URL + UrlConfig.WEB_PATH;

    @Before
    public void setUp() {
        TestSupport.backend();
        TestSupport.signIn();
    }

    /**
     * With a null Intent, Robolectric builds a default one for the class, so screens that need no
     * extras start this way.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String loaded(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Waits until the list holds exactly count rows; a count that never arrives fails the test
     * after 10 s.
     */
    private static ListView list(Activity activity, int count) {
        ListView list = activity.findViewById(R.id.listview);
        TestSupport.await(() -> list.getCount() == count);
        return list;
    }

    @Test
    public void knowledgeListLoadsTwoPages() {
        KnowActivity know = start(KnowActivity.class, null);
        // The first page gives 10 rows; loading more adds 2, for 12.
        list(know, 10);
        know.onLoadMore(know.findViewById(R.id.refresh_layout));
        list(know, 12);
    }

    @Test
    public void collectionsListAndOpenDetail() {
        CollectActivity collect = start(CollectActivity.class, null);
        // Row 1 of the 3 collections opens the detail for health_id "5".
        list(collect, 3).performItemClick(null, 1, 1);
        Intent detail = shadowOf(collect).getNextStartedActivity();
        assertEquals(KnowInfosActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("health_id"));
    }

    @Test
    public void detailLoadsItemAndShares() {
        KnowInfosActivity detail = start(KnowInfosActivity.class, new Intent().putExtra("health_id", "5")
                .putExtra("title", "T5").putExtra("detailType", "0"));
        // The detail URL comes from health_id; the title extra shows up again in the share text,
        // joined to the URL by a space.
        assertEquals(WEB + "/detail?id=5", loaded(detail));
        detail.findViewById(R.id.fenxiang).performClick();
        // ButterKnife's click debounce clears on the next main-looper turn
        shadowOf(getMainLooper()).idle();
        // The share click wraps the ACTION_SEND intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("T5 " + WEB + "/detail?id=5", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void webScreensLoadTheirPages() {
        assertEquals(WEB + "/helper", loaded(start(HelperActivity.class, null)));
        Activity train = start(TrainActivity.class, new Intent().putExtra("name", "颈椎").putExtra("id", "21").putExtra("type", "2"));
        // The id and type extras become query parameters, and the name extra becomes the screen
        // title.
        assertEquals(WEB + "/train?id=21&type=2", loaded(train));
        assertEquals("颈椎", ((TextView) train.findViewById(R.id.titleText)).getText().toString());
        RegardsActivity regards = start(RegardsActivity.class, null);
        regards.findViewById(R.id.rel_privacy).performClick();
        // The Intent started by the privacy row goes straight into MyWebViewActivity, which must
        // load UrlConfig.PRIVACY.
        assertEquals(UrlConfig.PRIVACY, loaded(start(MyWebViewActivity.class, shadowOf(regards).getNextStartedActivity())));
        Activity chat = start(ServiceChat1Activity.class, null);
        assertTrue(shadowOf((WebView) chat.findViewById(R.id.webview)).getJavascriptInterface("$App") instanceof JsJavaBridge);
    }

    @Test
    public void languageSwitchRebuildsHome() {
        SetLanguageActivity language = start(SetLanguageActivity.class, null);
        language.findViewById(R.id.rb_traditional).performClick();
        Intent home = shadowOf(language).getNextStartedActivity();
        // Choosing traditional characters restarts home with CLEAR_TASK; the MainActivity built
        // from that Intent shows its knowledge title in traditional characters.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        TextView know = start(MainActivity.class, home).findViewById(R.id.rel_know_title);
        assertEquals("健康知識", know.getText().toString());
    }

    @Test
    public void bridgeShowsFromThePagesThreadAndFinishes() throws Exception {
        Activity register = start(RegisterActivity.class, null);
        JsJavaBridge bridge = (JsJavaBridge) shadowOf((WebView) register.findViewById(R.id.webview)).getJavascriptInterface("$App");
        // A page calls the bridge on the WebView's own thread, not on the main thread
        Thread page = new Thread(() -> {
            bridge.showToast("已提交");
            // The two flag sets differ in their third and fifth values and are expected to produce
            // the two different notices, in this order.
            bridge.isTrtcSuport(false, true, true, true, false, true, true, true);
            bridge.isTrtcSuport(false, true, false, true, true, true, true, true);
        });
        page.start();
        page.join();
        // Nothing the bridge asked for is shown until the main looper runs, so its work must reach
        // the main thread as messages.
        shadowOf(getMainLooper()).idle();
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(2, shown.size());
        assertEquals("由于H.264限制，当前手机不支持语音和视频通话功能使用！", ((NoticeDialog) shown.get(0)).tvContent.getText().toString());
        assertEquals("您当前系统不支持语音和视频通话功能使用，请前往升级手机系统。！", ((NoticeDialog) shown.get(1)).tvContent.getText().toString());
        // a link to another site opens outside the app, without the bridge
        WebView web = register.findViewById(R.id.webview);
        // Returning true means the WebView does not load this off-site link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"));
        bridge.onFinishActivity();
        assertTrue(register.isFinishing());
    }
}
