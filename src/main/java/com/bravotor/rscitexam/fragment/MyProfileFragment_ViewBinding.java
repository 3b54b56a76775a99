/*
 * Looks up the profile image, upload text and profile name views in the given root and assigns
 * them to MyProfileFragment's fields. Unbind sets all three fields back to null, so the fragment
 * no longer holds those views.
 */
package com.bravotor.rscitexam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravotor.rscitexam.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  private MyProfileFragment target;

  @UiThread
  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, naming the
    // field in the message.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfileFP, "field 'imgProfile'", ImageView.class);
    target.txtUploadImg = Utils.findRequiredViewAsType(source, R.id.txtImgUploadFP, "field 'txtUploadImg'", TextView.class);
    target.txtProfile = Utils.findRequiredViewAsType(source, R.id.txtProfileName, "field 'txtProfile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    // Only the first unbind works; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgProfile = null;
    target.txtUploadImg = null;
    target.txtProfile = null;
  }
}
