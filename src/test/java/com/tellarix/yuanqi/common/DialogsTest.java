/*
 * Exercises the app's dialogs, PictureActivity and CustomTitleView inside a HeartActivity that
 * Robolectric builds, with no backend involved. Each test builds its own host activity. idle()
 * drains the main looper so that messages posted by clicks and cancels have run before the
 * assertions read their results.
 */
package com.tellarix.yuanqi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.ui.essential.HeartActivity;
import com.tellarix.yuanqi.ui.evaluate.CustomTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * Dialog.cancel posts its cancel message, so a callback fired on cancel is seen only after
     * this has run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rollCallReportsTheChoiceOrZeroWhenDismissed() {
        Activity a = Robolectric.buildActivity(HeartActivity.class).setup().get();
        RollCallDialog dialog = new RollCallDialog(a);
        List<Integer> reports = new ArrayList<>();
        // One dialog instance is reused. The expected list gives the codes each option reports:
        // late 1, duty 2, leave 3, sick 4, and a cancel with no choice reports 0.
        for (int id : new int[]{R.id.tv_late, R.id.tv_duty, R.id.tv_leave, R.id.tv_sick}) {
            dialog.show(reports::add);
            dialog.findViewById(id).performClick();
            idle();
            // Any choice closes the dialog, so the next show() opens it afresh.
            assertFalse(dialog.isShowing());
        }
        dialog.show(reports::add);
        dialog.cancel();
        idle();
        assertEquals(Arrays.asList(1, 2, 3, 4, 0), reports);
    }

    @Test
    public void dialogsAndPictureScreenOpen() {
        Activity a = Robolectric.buildActivity(HeartActivity.class).setup().get();
        new LoadingDialog(a, "稍候").show();
        new NoticeDialog(a, "通知").show();
        new NotifyDialog(a, "提醒", "该训练了").show();
        NotifyFilterDialog filter = new NotifyFilterDialog(a);
        filter.show();
        // Selecting option 2 must also clear option 1, so the filter's options act as a single
        // choice.
        filter.tvOp2.performClick();
        assertTrue(filter.tvOp2.isSelected() && !filter.tvOp1.isSelected());
        SchoolDialog school = new SchoolDialog(a, "https://school.example", "2");
        school.show();
        assertEquals("官方网站", ((TextView) school.findViewById(R.id.tv_text)).getText().toString());
        idle();
        // Work posted while the dialogs above were shown must log "speaking : 0" under the
        // "wyblog" tag.
        assertTrue(ShadowLog.getLogsForTag("wyblog").stream().anyMatch(l -> l.msg.equals("speaking : 0")));

        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class,
                new Intent(a, PictureActivity.class).putExtra("pic_path", "")).setup().get();
        picture.findViewById(R.id.iv_back).performClick();
        assertTrue(picture.isFinishing());
    }

    @Test
    public void titleViewWithoutTitleMeasuresAndAnExactOneDrawsAtItsSize() {
        Activity a = Robolectric.buildActivity(HeartActivity.class).setup().get();
        int atMost = MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST);
        // With no title attribute, measuring under an AT_MOST 300 px spec only has to not throw;
        // the size is not checked.
        new CustomTitleView(a).measure(atMost, atMost);

        CustomTitleView title = new CustomTitleView(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.customTitleText, "评估").addAttribute(R.attr.customTitleTextSize, "40px").build());
        title.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        title.layout(0, 0, 200, 100);
        float[] size = new float[1];
        // The Canvas subclass draws nothing and only records the Paint's text size from drawText,
        // so a "40px" attribute must reach the Paint as exactly 40.
        title.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                size[0] = paint.getTextSize();
            }
        });
        assertEquals(40f, size[0], 0f);
    }
}
