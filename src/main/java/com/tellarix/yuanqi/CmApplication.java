/*
 * Application entry point that sets global UI defaults, fixes the screen density, and starts the
 * request, language, instant-messaging, push and X5 web-core libraries once when the process
 * starts. It keeps a static reference to itself for getInstance, along with static flags and
 * strings shared across the app. User identity is stored in SpUtils under "account_id" and
 * "mobile": setUserInfo writes or clears these keys, and getMobile supplies the value that
 * setAlias registers as the push alias. Alias registration goes through a Handler message, so a
 * timeout reported by the push callback can schedule another attempt one minute later.
 */
package com.tellarix.yuanqi;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.tellarix.requestlib.RequestManager;
import com.tellarix.yuanqi.ui.config.bean.UserBean;
import com.tellarix.yuanqi.utils.SpUtils;
import com.tellarix.yuanqi.wx.util.SharedPreferencesUtils;
import com.finddreams.languagelib.MultiLanguageUtil;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.manager.JXImManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CmApplication extends Application {

    public static List<String> listHlther = new ArrayList<String>();
    public static boolean loggedIn = false;
    public static boolean hongqizheng = false;
    public static boolean yinsu1 = false;
    public static boolean yinsu2= false;
    public static boolean yinsu3 = false;
    public static boolean canshu1= false;
    public static boolean canshu2= false;
    public static String bmi = "";
    public static String nianling = "";
    private static SharedPreferencesUtils shared;
    public static SharedPreferencesUtils getShared() {
        return shared;
    }
    public static CmApplication instance;
    public static CmApplication getInstance() {
        return instance;
    }

    static {
        // Runs once when the class loads, before onCreate. After that, every SmartRefreshLayout
        // gets a ClassicsHeader with primary colors of transparent and light black, and a
        // ClassicsFooter with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.transparent, R.color.colorLightBlack);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Resources resources = getResources();
        // Writes directly into the app's shared DisplayMetrics, so every later dp and sp
        // conversion uses these fixed values on any device. Density 3 turns 10dp into 30px,
        // scaledDensity 2.8 turns 10sp into 28px, and 480 dpi matches 3 × 160.
        DisplayMetrics dm = resources.getDisplayMetrics();

        // 固定屏幕密度
        dm.density = 3f;
        dm.scaledDensity = 2.8f;
        dm.densityDpi = 480;

        // Set after the density change and before any library starts; getInstance returns null
        // until this line runs.
        instance = this;

        RequestManager.init(this, "http://backend.example");

        // 兼容多语言的工具
        MultiLanguageUtil.init(this);

        // 即时通讯
        JXImManager.getInstance().init(getApplicationContext(), "YOUR_JX_APP_KEY");
        JXImManager.getInstance().setDebugMode(true);



        //极光推送
        JPushInterface.init(this);
        // Push is initialized before the setAlias call below, and setAlias does nothing while no
        // mobile number is stored.
        JPushInterface.setDebugMode(true);
        //极光推送，设置标签和别名
        setAlias();

        initTencentX5();

    }


    /**
     * Turns on the speedy class loader and the dex loader service options, then loads the X5 core
     * asynchronously; both callbacks only log what happened.
     */
    private void initTencentX5() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("use_speedy_classloader", true);
        hashMap.put("use_dexloader_service", true);

        QbSdk.initTbsSettings(hashMap);

        // x5內核初始化回调
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean status) {
                // x5內核初始化完成回调，为true表示x5内核加载成功
                Log.e("腾讯X5", " onViewInitFinished is " + status);

            }

            @Override
            public void onCoreInitFinished() {
                Log.e("腾讯X5", " onCoreInitFinished");
            }
        };

        //x5內核异步预加载
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


    /**
     * 存储用户信息
     * @param userBean
     */
    public void setUserInfo(UserBean userBean) {
        // A null bean logs the user out: both keys are overwritten with empty strings and then
        // removed, so getAccountId and getMobile return "" afterwards, while the IM customer
        // config stays unchanged.
        if (userBean == null) {
            SpUtils.putString("account_id", "");
            SpUtils.putString("mobile", "");
            SpUtils.remove("mobile");
            SpUtils.remove("account_id");
            return;
        }
        //登录成功设置即时通讯相关参数
        JXCustomerConfig jxCustomerConfig = new JXCustomerConfig();
        // The mobile number doubles as the IM customer id.
        jxCustomerConfig.setCid(userBean.getMobile());
        jxCustomerConfig.setName(userBean.getName());
        JXImManager.Config.getInstance().setCustomerConfig(jxCustomerConfig);
        // These stored values are what getAccountId, getMobile and setAlias read later; this
        // method does not itself send a new push alias.
        SpUtils.putString("account_id", userBean.getAccount_id());
        SpUtils.putString("mobile", userBean.getMobile());
    }

    public String getAccountId() {
        // Returns an empty string when nothing is stored; the same holds for getMobile.
        return SpUtils.getString("account_id", "");
    }

    public String getMobile() {
        return SpUtils.getString("mobile", "");
    }

    /********************************************************极光推送******************************************************************/
    private static final int MSG_SET_ALIAS = 1001;
    //给极光推送使用的别名的回调接口
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs = "";
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    break;
                // Code 6002 re-posts the same alias after 60,000 ms (1000 × 60), and this repeats
                // after each timeout until a different code comes back.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    break;
            }
            Log.d("jkx_jpush", "gotResult: " + logs);
        }
    };
    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the application. The callback above can use it because it only touches mHandler when
     * gotResult runs, after construction has finished.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    //调用极光推送设置标签和别名的方法
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
            }
        }
    };

    public void setAlias() {
        // With no stored mobile number, no alias is registered; otherwise the number is posted as
        // a message, so registration runs on the handler's thread.
        if (getMobile().isEmpty()) {
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, getMobile()));
    }
}
