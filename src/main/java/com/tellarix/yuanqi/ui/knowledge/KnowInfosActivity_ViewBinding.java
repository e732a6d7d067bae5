/*
 * Binds the knowledge detail screen: it finds the back image, the web view and the fenxiang image
 * in a root view and stores them in the activity's fields. It sends clicks on both images to the
 * activity's onClick. It keeps the clickable views so unbind can detach their listeners after it
 * clears the activity's fields.
 */
package com.tellarix.yuanqi.ui.knowledge;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class KnowInfosActivity_ViewBinding implements Unbinder {
  private KnowInfosActivity target;

  private View viewBack;

  private View viewFenxiang;

  @UiThread
  public KnowInfosActivity_ViewBinding(KnowInfosActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowInfosActivity_ViewBinding(final KnowInfosActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores a repeat click that arrives before the earlier one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = Utils.castView(view, R.id.fenxiang, "field 'fenxiang'", ImageView.class);
    viewFenxiang = view;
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
    KnowInfosActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.webview = null;
    target.fenxiang = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFenxiang.setOnClickListener(null);
    viewFenxiang = null;
  }
}
