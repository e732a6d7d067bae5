/*
 * Lets the user pick the app language from four radio buttons. It stores the choice through
 * MultiLanguageUtil, posts an OnChangeLanguageEvent on EventBus, and restarts MainActivity in a
 * fresh task. TYPE_IDS maps both ways between radio ids and language type numbers.
 */
package com.tellarix.yuanqi.ui.hut;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.finddreams.languagelib.MultiLanguageUtil;
import com.finddreams.languagelib.OnChangeLanguageEvent;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 语言设置：跟随系统、简体中文、繁體中文、English
 */
public class SetLanguageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /** 下标即 LanguageType 的值 */
    private static final int[] TYPE_IDS = {R.id.rb_system, R.id.rb_simplified, R.id.rb_traditional, R.id.rb_english};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_language);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RadioGroup group = findViewById(R.id.rg_language);
        // The saved type is checked before the listener is attached, so this initial check does
        // not fire onCheckedChanged and restart the app at once. A stored type outside 0 to 3
        // makes the index throw.
        group.check(TYPE_IDS[MultiLanguageUtil.getInstance().getLanguageType()]);
        group.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reverse lookup by array index. For example, checking rb_traditional matches index 2, so
        // type 2 is saved.
        for (int type = 0; type < TYPE_IDS.length; type++) {
            if (TYPE_IDS[type] == checkedId) {
                MultiLanguageUtil.getInstance().updateLanguage(type);
            }
        }
        EventBus.getDefault().post(new OnChangeLanguageEvent());
        // 重建页面，按新语言显示
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so no
        // screen drawn in the old language stays on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
