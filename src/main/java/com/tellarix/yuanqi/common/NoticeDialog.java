/*
 * Shows a non-cancelable dialog with a text body that can only be closed through the close view,
 * which dismisses it. The content and close views are public, so callers can change them after
 * construction.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.R;

public class NoticeDialog extends Dialog {

    public TextView ivClose;
    public TextView tvContent;

    public NoticeDialog(@NonNull Context context, String content) {
        super(context, R.style.LoadingDialog);
        //设置不可点击外部取消
        setContentView(R.layout.dialog_notice);
        setCancelable(false);
        tvContent = (TextView) findViewById(R.id.tv_content);
        ivClose = (TextView) findViewById(R.id.iv_close);
        tvContent.setText(content);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
