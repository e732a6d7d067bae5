/*
 * Butter Knife binder that fills PictureActivity's pvPhoto and ivBack from a view tree, and sets
 * both fields back to null in unbind.
 */
package com.tellarix.yuanqi.common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.tellarix.yuanqi.R;

/**
 * Binds the photo and back views of a PictureActivity; the activity sets the back click itself.
 */
public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.pvPhoto = Utils.findRequiredViewAsType(source, R.id.pv_photo, "field 'pvPhoto'", PhotoView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvPhoto = null;
    target.ivBack = null;
  }
}
