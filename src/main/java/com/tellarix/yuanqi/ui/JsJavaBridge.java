/*
 * Object handed to page JavaScript. It finishes the activity, shows toasts, and turns a browser
 * capability report into a notice dialog and a log line. Methods marked @JavascriptInterface are
 * called off the main thread, so the toast and the dialog are posted with runOnUiThread.
 */
package com.tellarix.yuanqi.ui;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tellarix.yuanqi.common.NoticeDialog;
import com.tellarix.yuanqi.utils.ToastUtil;
import android.webkit.WebView;

/**
 * des :处理js交互
 */

public class JsJavaBridge {
    private Activity activity;
    private WebView webView;
    
    public JsJavaBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void onFinishActivity() {
        activity.finish();
    }

    /**
     * 显示toast信息
     *
     * @param data 提示文字
     */
    @JavascriptInterface
    public void showToast(final String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity,data);
            }
        });
    }

    /**
     * 判断浏览器是否支持webRTC
     */
    @JavascriptInterface
    public void isTrtcSuport(boolean result,boolean isBrowserSupported,boolean isWebRTCSupported,boolean isMediaDevicesSupported,boolean isH264EncodeSupported,boolean isH264DecodeSupported,
                             boolean isVp8EncodeSupported,boolean isVp8DecodeSupported) {
        // A notice appears only when result is false. Missing H.264 encode or decode gets its own
        // message and returns without logging. Any other failure shows the general message and
        // still logs. For example, result false with encode true and decode false gives the H.264
        // notice and no log.
        if (!result){
            if (!isH264EncodeSupported ||!isH264DecodeSupported){
                showNotice("由于H.264限制，当前手机不支持语音和视频通话功能使用！");
                return;
            }else{
                showNotice("您当前系统不支持语音和视频通话功能使用，请前往升级手机系统。！");
            }
        }
        // Reached when result is true or the failure is not about H.264. Every flag is logged at
        // error level.
        Log.e("当前浏览器是否支持webTRTC","result ="+result+"isBrowserSupported ="+isBrowserSupported+"isWebRTCSupported ="+isWebRTCSupported+"isMediaDevicesSupported ="+isMediaDevicesSupported+
                "isH264EncodeSupported ="+isH264EncodeSupported+"isH264DecodeSupported ="+isH264DecodeSupported+"isVp8EncodeSupported ="+isVp8EncodeSupported+
                "isVp8DecodeSupported ="+isVp8DecodeSupported);
    }

    // 页面在js线程调用，提示在主线程显示
    private void showNotice(final String content) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new NoticeDialog(activity, content).show();
            }
        });
    }
}
