/*
 * Binds the measurement step: it finds the back image, the five number fields and the confirm
 * button, stores them in the activity's fields and sends clicks on the back image and the button
 * to the activity's onClick. It also keeps the two clickable views so that unbind can remove their
 * listeners and clear all seven bound fields.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class ExerciseNewActivity2_ViewBinding implements Unbinder {
  private ExerciseNewActivity2 target;

  private View viewBack;

  private View viewLoginBtn;

  @UiThread
  public ExerciseNewActivity2_ViewBinding(ExerciseNewActivity2 target) {
    // The decor view is the lookup root, so the activity must set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseNewActivity2_ViewBinding(final ExerciseNewActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five input fields only need lookup and casting, not click handling, so no View reference
    // is kept for them.
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etRate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
    target.etWaistline = Utils.findRequiredViewAsType(source, R.id.et_waistline, "field 'etWaistline'", EditText.class);
    target.etHipline = Utils.findRequiredViewAsType(source, R.id.et_hipline, "field 'etHipline'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    viewLoginBtn = view;
    // The debouncing listener ignores a repeat tap that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseNewActivity2 target = this.target;
    // Fails on a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etRate = null;
    target.etWaistline = null;
    target.etHipline = null;
    target.loginBtn = null;

    // Clearing the listeners keeps the anonymous listeners, which capture the activity, from
    // outliving the binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
  }
}
