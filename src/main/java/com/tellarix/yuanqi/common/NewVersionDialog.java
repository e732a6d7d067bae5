/*
 * Non-cancellable update prompt whose text depends on forced. A forced update shows a must-update
 * message with an exit button, and otherwise the user can postpone. Both buttons dismiss first and
 * then call the listener, so setOnConfirmListener must run before the dialog is shown.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.R;

public class NewVersionDialog extends Dialog {

    private OnConfirmListener listener;

    public NewVersionDialog(@NonNull Context context, boolean forced) {
        // Reuses the LoadingDialog style for its window.
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_new_version);
        // 只能通过按钮关闭
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvContent.setText(forced ? "发现新版本，需更新后才能继续使用" : "发现新版本，是否更新？");
        tvCancel.setText(forced ? "退出" : "以后再说");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener decides what cancel means, for example exiting the app when the
                // update is forced.
                listener.onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onConfirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onCancel();

        void onConfirm();
    }
}
