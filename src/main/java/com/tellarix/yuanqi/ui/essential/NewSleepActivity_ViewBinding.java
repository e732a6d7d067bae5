/*
 * Binds a NewSleepActivity: its back and save views get debounced listeners that call onClick, and
 * qSleep, zSleep and sSleep are filled with their EditText views. Only back and save are also kept
 * in this binding, because only they carry listeners that unbind must clear. Every lookup is
 * required, so a layout lacking any of the five ids makes the constructor throw.
 */
package com.tellarix.yuanqi.ui.essential;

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
 * Binds back, save and qSleep, zSleep and sSleep of a NewSleepActivity. Back and save both call its onClick.
 */
public class NewSleepActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind.
   */
  private NewSleepActivity target;

  private View backView;

  private View saveView;

  @UiThread
  public NewSleepActivity_ViewBinding(NewSleepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSleepActivity_ViewBinding(final NewSleepActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The listener lets a tap through, then drops further taps until a reset it posts to the view
    // has run, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qSleep = Utils.findRequiredViewAsType(source, R.id.q_sleep, "field 'qSleep'", EditText.class);
    target.zSleep = Utils.findRequiredViewAsType(source, R.id.z_sleep, "field 'zSleep'", EditText.class);
    target.sSleep = Utils.findRequiredViewAsType(source, R.id.s_sleep, "field 'sSleep'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSleepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields and listeners are cleared, so the check above rejects any second
    // call.
    this.target = null;

    target.back = null;
    target.save = null;
    target.qSleep = null;
    target.zSleep = null;
    target.sSleep = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
