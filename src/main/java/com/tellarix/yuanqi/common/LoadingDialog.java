/*
 * Shows a non-cancelable loading dialog with an optional message and an icon that keeps rotating.
 * The theme constructor inflates the layout, finds the views, starts the rotation at once and
 * registers a dismiss listener that clears it, so the spin lasts as long as the dialog is showing.
 * The title constructor delegates first and sets the message only afterwards, because the text
 * view exists only once the delegated constructor has inflated the layout.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;

//加载提示框
public class LoadingDialog extends Dialog {

    private String mTitle;
    private TextView mTvMsg;
    private ImageView mIvLoading;

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.LoadingDialog);
    }

    public LoadingDialog(@NonNull Context context,String mTitle) {
        this(context, R.style.LoadingDialog);
        this.mTitle=mTitle;
        if(!TextUtils.isEmpty(mTitle)){
            mTvMsg.setText(mTitle);
        }
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        //设置不可点击外部取消
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
        if(!TextUtils.isEmpty(mTitle)){
            mTvMsg.setText(mTitle);
        }
        mIvLoading = (ImageView) findViewById(R.id.iv_loading);
        iv_icon_loading = (ImageView) findViewById(R.id.iv_icon_loading);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stopAnimation();
            }
        });
        imgAnimation();
    }

    /**
     * Relies on mTvMsg being found already, which every constructor does before returning.
     */
    public void setMsg(String msg) {
        mTvMsg.setText(msg);
    }

    private Animation operatingAnim;
    private ImageView iv_icon_loading;
    /**
     * Loads the rotation with the application context, not the dialog's. It sets a linear
     * interpolator so the turn speed stays even through each cycle instead of easing in and out,
     * then starts it on the icon.
     */
    private void imgAnimation(){
        operatingAnim= AnimationUtils.loadAnimation(CmApplication.getInstance(), R.anim.rotate_tip);
        LinearInterpolator interpolator = new LinearInterpolator();
        operatingAnim.setInterpolator(interpolator);
        startAnimation();
    }

    public void startAnimation(){
        if(operatingAnim!=null){
            iv_icon_loading.startAnimation(operatingAnim);
        }
    }

    /**
     * Runs from the dismiss listener, so the icon stops spinning while the dialog is hidden.
     */
    public void stopAnimation(){
        iv_icon_loading.clearAnimation();
    }
}
