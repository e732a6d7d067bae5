/*
 * Shows a full-screen, non-cancelable notice with a title and body and reads both aloud with the
 * speech SDK's synthesizer. The constructor fills the views, joins title and content into the text
 * to speak, and creates the synthesizer with an init listener. Speaking starts only from that
 * listener, when init reports code 0, after setParam has configured the voice. The synthesizer is
 * destroyed either when speech completes or when the close view is tapped. mTts is shared by the
 * constructor, both listeners and the click handler.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.R;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class NotifyDialog extends Dialog implements View.OnClickListener {

    public TextView tvTitel;
    public TextView tvContent;
    public ImageView ivClose;
    String ttsText="";
    public NotifyDialog(@NonNull Context context, String title,String content) {
        super(context, R.style.FullDialog);
        //设置不可点击外部取消
        setContentView(R.layout.dialog_notify);
        setCancelable(false);
        tvTitel = (TextView) findViewById(R.id.tv_titel);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvTitel.setText(title);
        tvContent.setText(content);
        ivClose.setOnClickListener(this);
        // Title and content are joined with three spaces so they are not run together, for example
        // title "Notice" and content "Rain" give "Notice   Rain".
        ttsText=title+"   "+content;
        // The listener passed below is already built, since field initializers run right after
        // super() and before this body.
        if(!ttsText.isEmpty()){
            //初始化单例，传入宿主Context和初始化监听器
            mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                // Closing stops the speech and frees the synthesizer, whether or not it started.
                if (mTts != null) {
                    mTts.destroy();
                }
                dismiss();
                break;
        }
    }

    /**
     * Holds the same three views, looked up from a given root view by the same ids the dialog
     * uses.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tvTitel;
        public TextView tvContent;
        public ImageView ivClose;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tvTitel = (TextView) rootView.findViewById(R.id.tv_titel);
            this.tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            this.ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        }

    }

    private SpeechSynthesizer mTts;
    //合成初始化回调
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // A nonzero code means init failed; it is only logged and nothing is spoken. On
            // success the parameters must be set before startSpeaking, because setParam first
            // clears all earlier parameters.
            if (code != 0) {
                Log.d("wyblog", "onInit: " + code);
            }else {
                setParam();
                // The start result is only logged, and a failure to start does not close the
                // dialog.
                int result = mTts.startSpeaking(ttsText, mTtsListener);
                Log.d("wyblog", "speaking : " + result);
            }
        }
    };

    //合成回调监听
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // Buffer progress and play progress log the same message, so the log alone does not
            // tell them apart.
            Log.e("MscSpeechLog_", "percent =" + percent);
        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakResumed() {

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            //合成进度
            Log.e("MscSpeechLog_", "percent =" + percent);
        }


        @Override
        public void onCompleted(SpeechError speechError) {
            // Releases the synthesizer once speaking ends, with or without an error.
            mTts.destroy();
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
            //以下代码用于获取与云端的会话id，当业务出错时将会话id提供给技术支持人员，可用于查询会话日志，定位出错原因
            if (20001 == i) {
                Log.d("wyblog", "session id =" + bundle.getString("session_id"));
            }
            //回调音流
            if (21001 == i) {
                bundle.getByteArray("buffer");
            }
        }
    };
    //设置 发音人 语速 语调 音量
    private void setParam() {
        // 清空参数
        mTts.setParameter("params", null);
        //合成引擎
        mTts.setParameter("engine_type", "cloud");
        // 引擎在合成过程中是否返回合成音频，默认false;若设置为true，将在SynthesizeListener.onEvent的第四个参数中返回合成音频
        mTts.setParameter("tts_data_notify", "1");
        //设置在线合成发音人
        mTts.setParameter("voice_name", "aisjinger");
        //语速（0-100）
        mTts.setParameter("speed", "50");
        //音调(0-100)
        mTts.setParameter("pitch", "50");
        //音量(0-100)
        mTts.setParameter("volume", "50");
        //设置播放器音频流类型
        mTts.setParameter("stream_type", "3");
        // 设置播放合成音频打断音乐播放，默认为true
        mTts.setParameter("request_audio_focus", "false");
    }
}
