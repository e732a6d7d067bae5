/*
 * Base fragment that gives subclasses the host context, one toast reused for every message, and
 * one loading dialog. The dialog is built in onCreate and shown or hidden through showLoading and
 * dismissLoading, which print any exception instead of throwing. It is released in onDestroy,
 * after which both calls do nothing.
 */
package com.tellarix.yuanqi.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tellarix.yuanqi.common.LoadingDialog;
import com.tellarix.yuanqi.utils.CustomToast;

public abstract class BiseFragment extends Fragment {

    protected Context ct;
    public Activity mActivity;
    private CustomToast customToast;
    private LoadingDialog loading = null;


    protected <T extends View> T findView(int rid, View view){
        return view.findViewById(rid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ct and mActivity both point to the host activity and stay null until onCreate has run,
        // so showToast needs this to have happened first.
        ct = mActivity = getActivity();

        if(loading == null){
            loading = new LoadingDialog(getActivity());
        }
    }


    /**
     * The first call builds the toast with the message; later calls keep that toast and only
     * change its text before showing it.
     */
    public void showToast(String msg) {
        if(customToast == null){
            customToast = new CustomToast(ct,msg);
        }else{
            customToast.setText(msg);
        }
        customToast.show();
    }

    protected void showLoading(){
        try {
            // The isShowing check keeps the dialog from being shown twice. Any exception from show
            // is printed and swallowed, so callers never fail here.
            if (null != loading && !loading.isShowing()){
                loading.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    protected void dismissLoading(){
        try {
            if (null != loading && loading.isShowing()){
                loading.dismiss();
                loading.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(loading != null){
            loading.dismiss();
            loading.cancel();
            // After this, showLoading and dismissLoading see null and do nothing.
            loading = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
