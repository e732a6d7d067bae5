/*
 * Asks the user to pick one of four roll-call statuses and reports the choice once through
 * OnConfirmListener. A tap passes 1 for late, 2 for duty, 3 for leave or 4 for sick to the
 * listener, clears it and dismisses. Any other dismissal, such as a cancel, reaches onDismiss with
 * the listener still set and reports 0. show(listener) sets the listener just before showing.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.R;

public class RollCallDialog extends Dialog implements View.OnClickListener , DialogInterface.OnDismissListener{

    public TextView tvLate;
    public TextView tvDuty;
    public TextView tvLeave;
    public TextView tvSick;
    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public RollCallDialog(@NonNull Context context) {
        this(context, R.style.LoadingDialog);
    }

    public RollCallDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        //设置能取消
        setContentView(R.layout.dialog_roll_call);
        setCancelable(true);
        tvLate = (TextView) findViewById(R.id.tv_late);
        tvDuty = (TextView) findViewById(R.id.tv_duty);
        tvLeave = (TextView) findViewById(R.id.tv_leave);
        tvSick = (TextView) findViewById(R.id.tv_sick);
        tvLate.setOnClickListener(this);
        tvDuty.setOnClickListener(this);
        tvLeave.setOnClickListener(this);
        tvSick.setOnClickListener(this);
        this.setOnDismissListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_late:
                doSel(1);
                break;
            case R.id.tv_duty:
                doSel(2);
                break;
            case R.id.tv_leave:
                doSel(3);
                break;
            case R.id.tv_sick:
                doSel(4);
                break;
        }
    }

    private void doSel(int type){
        if(onConfirmListener!=null){
            onConfirmListener.onConfirm(type);
        }
        // Cleared before dismiss so the dismiss callback does not also report 0 after a real
        // choice; tapping late yields only onConfirm(1).
        onConfirmListener=null;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(onConfirmListener!=null){
            onConfirmListener.onConfirm(0);
        }
    }

    /**
     * A plain show() keeps whatever listener was last set, which is null after any earlier
     * selection.
     */
    public void show(OnConfirmListener onConfirmListener){
        this.onConfirmListener=onConfirmListener;
        show();
    }

    public interface OnConfirmListener{
        void onConfirm(int type);
    }
}
