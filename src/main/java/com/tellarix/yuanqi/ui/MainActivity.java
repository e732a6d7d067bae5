/*
 * Hosts the main screen, where three bottom tabs switch a home, a plan and a record fragment
 * inside one container. Tab clicks, a new intent and an activity result each clear the tabs'
 * selected state, mark one tab and call showFragment, which hides every existing fragment and then
 * adds or shows the chosen one. The activity also listens on EventBus for language changes and
 * asks for a second back press within two seconds before exiting.
 */
package com.tellarix.yuanqi.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.fragment.HomePageFragment;
import com.tellarix.yuanqi.ui.fragment.PlanFragment;
import com.tellarix.yuanqi.ui.fragment.RecordFragment;
import com.finddreams.languagelib.OnChangeLanguageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.btn_home)
    TextView btnHome;
    @BindView(R.id.service_tv)
    TextView serviceTv;
    @BindView(R.id.btn_train)
    TextView btnTrain;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private long exitTime = 0;

    /**
     * Each fragment field stays null until its tab is first shown or a tagged fragment is found,
     * and showFragment uses null to choose between add and show.
     */
    private HomePageFragment homePageFragment;
    private RecordFragment recordFragment;
    private PlanFragment planFragment;

    private FragmentManager fragmentManager;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private StringBuilder sb;
    private PopupWindow popupWindow;

    /**
     * Puts the given text under the "string" extra; when the intent reaches a running instance
     * through onNewIntent, the record tab is selected.
     */
    public static void startGoto(Context context, String string) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("string", string);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);
        setTitle(R.string.app_name);

        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // After a recreation the restored fragments are picked up again instead of adding new ones.
        homePageFragment = (HomePageFragment) fragmentManager.findFragmentByTag("home");
        recordFragment = (RecordFragment) fragmentManager.findFragmentByTag("record");
        planFragment = (PlanFragment) fragmentManager.findFragmentByTag("train");
        // btnHome.getId() equals R.id.btn_home, so this takes the home branch: the tagged fragment
        // is shown if found, otherwise a new one is added.
        showFragment(btnHome.getId());
        btnHome.setSelected(true);
        sharedPreferences = getSharedPreferences("sp", MODE_PRIVATE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏的颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    /**
     * Hides all non-null fragments first, so at most one of the three is visible after commit; an
     * id matching no tab leaves all hidden. The tags given to add must match those looked up in
     * onCreate.
     */
    public void showFragment(int id) {//显示fragment方法
        FragmentTransaction transaction = fragmentManager.beginTransaction();//开启事务
        if (homePageFragment != null) transaction.hide(homePageFragment);//如果homePageFragment不为空就隐藏
        if (recordFragment != null) transaction.hide(recordFragment);//如果searchFragment不为空就隐藏
        if (planFragment != null) transaction.hide(planFragment);//如果directTrainFragment不为空就隐藏

        if (id == R.id.btn_home) {//如果点击的是首页按钮
            if (homePageFragment == null) {//并且homePageFragment为空
                homePageFragment = new HomePageFragment();//就创建一个新的同时添加到Fragment
                transaction.add(R.id.fl_content, homePageFragment, "home");
            } else {
                transaction.show(homePageFragment);//否则就显示 homePageFragment
            }
        } else if (id == R.id.btn_train) {//如果点击的是训练按钮
            if (planFragment == null) {
                planFragment = new PlanFragment();
                transaction.add(R.id.fl_content, planFragment, "train");
            } else {
                transaction.show(planFragment);
            }
        } else if (id == R.id.service_tv) {
            if (recordFragment == null) {
                recordFragment = new RecordFragment();
                transaction.add(R.id.fl_content, recordFragment, "record");
            } else {
                transaction.show(recordFragment);
            }
        }
        transaction.commit(); // 一定要记得提交事务
    }

    @OnClick({R.id.btn_home, R.id.btn_train, R.id.service_tv})
    public void onClick(View view) {
        // Clearing all three first means exactly one tab ends up marked for any of the three
        // handled ids.
        btnHome.setSelected(false);
        serviceTv.setSelected(false);
        btnTrain.setSelected(false);

        switch (view.getId()) {
            case R.id.btn_home:
                btnHome.setSelected(true);
                showFragment(btnHome.getId());//传btnHome逻辑ID
                break;
            case R.id.btn_train:
                btnTrain.setSelected(true);
                showFragment(btnTrain.getId());
                break;
            case R.id.service_tv:
                serviceTv.setSelected(true);
                showFragment(serviceTv.getId());
                break;
        }
    }

    /**
     * 监听按键，两次返回键退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event counts; repeats from holding the key fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: a press at time t shows the hint and sets exitTime to t; a second press at
            // t+1500 ms is within 2000 ms and ends the app, while one at t+2500 ms shows the hint
            // again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key so the default back handling does not run for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeLanguageEvent(OnChangeLanguageEvent event) {
        // Only logs the event; no view is refreshed here.
        Log.d("onchange", "ChangeLanguage");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntent().getStringExtra("string");
        // Any new intent selects the record tab, whatever extras it carries.
        btnHome.setSelected(false);
        serviceTv.setSelected(true);
        btnTrain.setSelected(false);
        showFragment(serviceTv.getId());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 switches to the plan tab; any other code leaves the current tab as it is.
        if (resultCode == 1) {//从今日康复页面跳转过来
            btnHome.setSelected(false);
            serviceTv.setSelected(false);
            btnTrain.setSelected(true);
            showFragment(btnTrain.getId());
        }
    }

}
