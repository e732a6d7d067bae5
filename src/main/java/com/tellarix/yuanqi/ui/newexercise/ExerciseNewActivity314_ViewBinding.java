/*
 * Binds back, edit_password and login_btn into ExerciseNewActivity314 and undoes the binding in
 * unbind. back and login_btn each get a DebouncingOnClickListener that forwards to target.onClick,
 * and both views are kept in fields so their listeners can be cleared later. edit_password is only
 * stored. A null target marks the binding as already released, so a second unbind fails.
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

/**
 * Binds back, editPassword and loginBtn of ExerciseNewActivity314. Both clickable views call the
 * same onClick, which switches on the view id.
 */
public class ExerciseNewActivity314_ViewBinding implements Unbinder {
  private ExerciseNewActivity314 target;

  private View viewBack;

  private View viewLoginBtn;

  /**
   * Uses the activity's decor view as the root for all id lookups.
   */
  @UiThread
  public ExerciseNewActivity314_ViewBinding(ExerciseNewActivity314 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseNewActivity314_ViewBinding(final ExerciseNewActivity314 target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks back; the description string is used in the
    // exception message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Extra clicks are dropped until the current one has been handled, so a fast double tap on
    // back or submit runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored for the activity to read; no listener is attached here.
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    viewLoginBtn = view;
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
    ExerciseNewActivity314 target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.editPassword = null;
    target.loginBtn = null;

    // Removing the listeners releases the views' reference to the listener that holds the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
  }
}
