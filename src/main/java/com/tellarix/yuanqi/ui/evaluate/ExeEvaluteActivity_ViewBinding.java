/*
 * Binds wvContent and mLayout of ExeEvaluteActivity by finding the views with those ids in a given
 * view tree, and unbind sets both fields back to null.
 */
package com.tellarix.yuanqi.ui.evaluate;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class ExeEvaluteActivity_ViewBinding implements Unbinder {
  private ExeEvaluteActivity target;

  @UiThread
  public ExeEvaluteActivity_ViewBinding(ExeEvaluteActivity target) {
    // With only the activity given, the search for the views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExeEvaluteActivity_ViewBinding(ExeEvaluteActivity target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wvContent'", WebView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExeEvaluteActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.mLayout = null;
  }
}
