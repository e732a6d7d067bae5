/*
 * Base screen that applies the chosen language to the context and keeps itself registered with
 * CmActivityManager from onCreate until onDestroy. It also offers one reusable loading dialog and
 * a toast helper. Its default onError hides loading and shows the response message.
 */
package com.tellarix.yuanqi.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.finddreams.languagelib.MultiLanguageUtil;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.yuanqi.common.LoadingDialog;
import com.tellarix.yuanqi.utils.CustomToast;

public class BaseActivity extends AppCompatActivity implements BaseViewer {

    /**
     * Created on the first showLoading and reused after that.
     */
    private LoadingDialog loading;

    @Override
    protected void attachBaseContext(Context newBase) {
        // 按所选语言显示
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CmActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive its window.
        hideLoading();
        CmActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showLoading() {
        if (loading == null) {
            loading = new LoadingDialog(this);
        }
        // Repeated showLoading calls keep a single dialog on screen.
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void showToast(String msg) {
        new CustomToast(this, msg).show();
    }

    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        // RequestManager fills msg with the server text, the IOException message, or an "HTTP
        // code: ..." parse error.
        showToast(response.getMsg());
    }
}
