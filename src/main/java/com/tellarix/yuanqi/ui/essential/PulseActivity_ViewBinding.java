/*
 * Wires a PulseActivity: back and save each get a debounced click listener that forwards to
 * onClick, and oxygenSaturation receives its EditText. The constructor stores back and save in its
 * own fields, because unbind needs them to remove those listeners after the activity's fields are
 * nulled. Construction must come before unbind, and unbind works once.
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
 * Binds back, save and oxygenSaturation of a PulseActivity. Back and save both call its onClick.
 */
public class PulseActivity_ViewBinding implements Unbinder {
  private PulseActivity target;

  private View backView;

  private View saveView;

  @UiThread
  public PulseActivity_ViewBinding(PulseActivity target) {
    // Uses the decor view as the search root, which covers the whole window once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PulseActivity_ViewBinding(final PulseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // castView throws if the back view is not an ImageView, naming the field in its message.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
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
    target.oxygenSaturation = Utils.findRequiredViewAsType(source, R.id.oxygenSaturation, "field 'oxygenSaturation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PulseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.save = null;
    target.oxygenSaturation = null;

    // Listeners are removed last, through the views kept here, since the activity's references to
    // them were just cleared.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
