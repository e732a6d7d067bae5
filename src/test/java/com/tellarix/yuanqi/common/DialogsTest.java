package com.tellarix.yuanqi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.ui.essential.HeartActivity;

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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rollCallReportsTheChoiceOrZeroWhenDismissed() {
        Activity a = Robolectric.buildActivity(HeartActivity.class).setup().get();
        RollCallDialog dialog = new RollCallDialog(a);
        List<Integer> reports = new ArrayList<>();
        for (int id : new int[]{R.id.tv_late, R.id.tv_duty, R.id.tv_leave, R.id.tv_sick}) {
            dialog.show(reports::add);
            dialog.findViewById(id).performClick();
            idle();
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
        filter.tvOp2.performClick();
        assertTrue(filter.tvOp2.isSelected() && !filter.tvOp1.isSelected());
        SchoolDialog school = new SchoolDialog(a, "https://school.example", "2");
        school.show();
        assertEquals("官方网站", ((TextView) school.findViewById(R.id.tv_text)).getText().toString());
        idle();
        assertTrue(ShadowLog.getLogsForTag("wyblog").stream().anyMatch(l -> l.msg.equals("speaking : 0")));

        PictureActivity picture = Robolectric.buildActivity(PictureActivity.class,
                new Intent(a, PictureActivity.class).putExtra("pic_path", "")).setup().get();
        picture.findViewById(R.id.iv_back).performClick();
        assertTrue(picture.isFinishing());
    }
}
