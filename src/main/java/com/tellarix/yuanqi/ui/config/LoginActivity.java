/*
 * Login screen. It checks that phone and password are non-empty, shows loading, and asks
 * LoginPresenter to log in with this activity as the viewer. On success it stores the user in
 * CmApplication and the name and avatar in SpUtils, then opens MainActivity and finishes. Failures
 * go through BaseActivity.onError, and the register and forget links open RegisterActivity and
 * ChangeActivity.
 */
package com.tellarix.yuanqi.ui.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.MainActivity;
import com.tellarix.yuanqi.ui.RegisterActivity;
import com.tellarix.yuanqi.ui.config.bean.UserBean;
import com.tellarix.yuanqi.ui.config.presenter.LoginPresenter;
import com.tellarix.yuanqi.ui.config.viewer.ILoginViewer;
import com.tellarix.yuanqi.ui.home.ChangeActivity;
import com.tellarix.yuanqi.utils.SpUtils;

public class LoginActivity extends BaseActivity implements ILoginViewer, View.OnClickListener {

    private EditText etMobile;
    private EditText etPass;

    /**
     * Starts a plain intent with no extras or flags.
     */
    public static void startGoto(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etMobile = findViewById(R.id.et_mobile);
        etPass = findViewById(R.id.et_pass);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both fields are trimmed, so input of only spaces counts as empty and is rejected
                // before any request is made.
                String mobile = etMobile.getText().toString().trim();
                String pass = etPass.getText().toString().trim();
                if (mobile.isEmpty() || pass.isEmpty()) {
                    showToast("请输入手机号和密码");
                    return;
                }
                // The loading dialog stays up until onLoginSuccess or onError hides it.
                showLoading();
                LoginPresenter.getInstance().goToLogin(mobile, pass, this);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ChangeActivity.class));
                break;
        }
    }

    @Override
    public void onLoginSuccess(UserBean bean) {
        hideLoading();
        CmApplication.getInstance().setUserInfo(bean);
        // 侧边菜单读取的头像和昵称
        SpUtils.putString("name", bean.getName());
        SpUtils.putString("avatar", bean.getAvatar());
        startActivity(new Intent(this, MainActivity.class));
        // Finished so that pressing back in MainActivity does not return to the login screen.
        finish();
    }
}
