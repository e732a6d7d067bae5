/*
 * Lets the user request a verification code for a mobile number and submit a new password with it
 * through ForgetPresenter, which answers via onCodeRequest and onForgetRequest.
 */
package com.tellarix.yuanqi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.config.presenter.ForgetPresenter;
import com.tellarix.yuanqi.ui.config.viewer.ForgetViewer;

public class ChangeActivity extends BaseActivity implements ForgetViewer, View.OnClickListener {

    private EditText etMobile;
    private EditText etCode;
    private EditText etPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        etMobile = findViewById(R.id.et_mobile);
        etCode = findViewById(R.id.et_code);
        etPass = findViewById(R.id.et_pass);
        findViewById(R.id.btn_code).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Checked before the button is known, so both the code request and the submit need a
        // number; trim makes an all-space entry count as empty.
        String mobile = etMobile.getText().toString().trim();
        if (mobile.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        if (view.getId() == R.id.btn_code) {
            // No loading indicator here, so onCodeRequest only shows the reply.
            ForgetPresenter.getInstance().getCode(mobile, this);
            return;
        }
        String code = etCode.getText().toString().trim();
        String pass = etPass.getText().toString().trim();
        if (code.isEmpty() || pass.isEmpty()) {
            showToast("请输入验证码和新密码");
            return;
        }
        showLoading();
        // Argument order is mobile, new password, then code.
        ForgetPresenter.getInstance().goSubmitPassword(mobile, pass, code, this);
    }

    @Override
    public void onCodeRequest(String msg) {
        showToast(msg);
    }

    @Override
    public void onForgetRequest(String msg) {
        hideLoading();
        showToast(msg);
        // Any reply, whatever its text, closes the screen after hiding the loader.
        finish();
    }
}
