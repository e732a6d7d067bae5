/*
 * Shows a non-cancelable filter dialog with four option views that act as a single-choice group,
 * plus a close view that dismisses it. Every tap on an option goes through onClick to selOp, which
 * clears the selected state on all four views before marking the tapped one, so at most one looks
 * selected. The chosen option is kept in opSel as an index from 0 to 3, and -1 means nothing has
 * been chosen.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.R;

public class NotifyFilterDialog extends Dialog implements View.OnClickListener{

    public TextView tvOp1;
    public TextView tvOp2;
    public TextView tvOp3;
    public TextView tvOp4;
    public ImageView ivClose;
    /**
     * Index of the chosen option, 0 for tvOp1 through 3 for tvOp4. It stays -1 until an option is
     * tapped and is not reset on dismiss.
     */
    private int opSel=-1;
    private int gradeSel=-1;

    public NotifyFilterDialog(@NonNull Context context) {
        this(context, R.style.LoadingDialog);
    }

    public NotifyFilterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        //设置不可点击外部取消
        setContentView(R.layout.dialog_notify_filter);
        setCancelable(false);
        tvOp1 = (TextView) findViewById(R.id.tv_op1);
        tvOp2 = (TextView) findViewById(R.id.tv_op2);
        tvOp3 = (TextView) findViewById(R.id.tv_op3);
        tvOp4 = (TextView) findViewById(R.id.tv_op4);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvOp1.setOnClickListener(this);
        tvOp2.setOnClickListener(this);
        tvOp3.setOnClickListener(this);
        tvOp4.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_op1:
            case R.id.tv_op2:
            case R.id.tv_op3:
            case R.id.tv_op4:
                selOp(view.getId());
                break;
        }
    }

    /**
     * Public, so callers can preselect an option by view id. An id other than the four option ids
     * leaves all four unselected, and opSel keeps its previous value.
     */
    public void selOp(int id){
        tvOp1.setSelected(false);
        tvOp2.setSelected(false);
        tvOp3.setSelected(false);
        tvOp4.setSelected(false);
        switch (id){
            case R.id.tv_op1:
                tvOp1.setSelected(true);
                opSel=0;
                break;
            case R.id.tv_op2:
                tvOp2.setSelected(true);
                opSel=1;
                break;
            case R.id.tv_op3:
                tvOp3.setSelected(true);
                opSel=2;
                break;
            case R.id.tv_op4:
                tvOp4.setSelected(true);
                opSel=3;
                break;
        }
    }
}
