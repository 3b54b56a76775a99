/*
 * Looks up NotificationActivity's five views under the decor view or a given root and casts each
 * one to its field's type. unbind nulls those fields, and it may run only once.
 */
package com.bravotor.rscitexam.notificationActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravotor.rscitexam.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // When only the activity is passed, the decor view of its window is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view is not of the requested
    // class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitleNA, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessageNA, "field 'txtMessage'", TextView.class);
    target.txtLink = Utils.findRequiredViewAsType(source, R.id.txtlinkNA, "field 'txtLink'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgNA, "field 'imageView'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearNA, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.txtLink = null;
    target.imageView = null;
    target.linearLayout = null;
  }
}
