/*
 * Connects EvalActivity's annotated fields to its layout. The constructor finds the back image and
 * the WebView by id, assigns them to the activity and routes clicks on back to onClick. unbind
 * clears those references and the listener so the activity is no longer held.
 */
package com.tellarix.yuanqi.ui.evaluate;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class EvalActivity_ViewBinding implements Unbinder {
  private EvalActivity target;

  private View backView;

  @UiThread
  public EvalActivity_ViewBinding(EvalActivity target) {
    // This form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvalActivity_ViewBinding(final EvalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.wvContent = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
