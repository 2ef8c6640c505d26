/*
 * Connects OtpRequestActivity's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each required view by id, casts it into the matching field, and attaches
 * click listeners to the login and OTP buttons; unbind sets the fields back to null so the
 * activity stops holding the views.
 */
package com.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sanchetiwedding.R;

public class OtpRequestActivity$$ViewBinder<T extends com.login.OtpRequestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every id bound here must exist in activity_otp_request.
    view = finder.findRequiredView(source, R.id.edit_mobilenumber, "field 'editTextMobile'");
    target.editTextMobile = finder.castView(view, R.id.edit_mobilenumber, "field 'editTextMobile'");
    view = finder.findRequiredView(source, R.id.edit_my_password, "field 'editTextOTP'");
    target.editTextOTP = finder.castView(view, R.id.edit_my_password, "field 'editTextOTP'");
    // The same view serves both as the btnLogin field and as the view that gets the onLoginClick
    // listener.
    view = finder.findRequiredView(source, R.id.btn_get_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = finder.castView(view, R.id.btn_get_login, "field 'btnLogin'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_get_otp, "field 'btnCheckUser' and method 'checkUser'");
    target.btnCheckUser = finder.castView(view, R.id.btn_get_otp, "field 'btnCheckUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkUser();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_get_register, "field 'btnregister'");
    target.btnregister = finder.castView(view, R.id.btn_get_register, "field 'btnregister'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.editTextMobile = null;
    target.editTextOTP = null;
    target.btnLogin = null;
    target.btnCheckUser = null;
    target.btnregister = null;
  }
}
