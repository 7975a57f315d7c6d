/*
 * Connects LoginActivity's view fields to the views in its layout and sends taps on six views to
 * LoginActivity.onClick. Each clickable view is also kept in a field of its own, so unbind can
 * later remove that view's listener. unbind nulls every field the constructor set, removes the
 * listeners, and refuses a second call.
 */
package com.belrivel.zhihuiaonong.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrivel.zhihuiaonong.R;
import com.belrivel.zhihuiaonong.view.MyPassWord;
import com.belrivel.zhihuiaonong.view.VisibleView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These six view fields exist only so unbind can reach the clickable views again to clear their
   * listeners.
   */
  private View ivXView;

  private View tvLoginView;

  private View llAccountView;

  private View llMessageView;

  private View tvGetYzmView;

  private View tvYhxyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a wrong view type fails here, during
   * construction. The quoted description names the field or method in that error message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'ivX' and method 'onClick'");
    target.ivX = Utils.castView(view, R.id.iv_x, "field 'ivX'", ImageView.class);
    ivXView = view;
    // The debouncing listener drops quick repeat taps, so for example a fast double tap on the
    // login view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", MyPassWord.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onClick'");
    target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // view1 and view2 are declared as plain View, so they need no cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.passLl = Utils.findRequiredViewAsType(source, R.id.pass_ll, "field 'passLl'", LinearLayout.class);
    target.codeLl = Utils.findRequiredViewAsType(source, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    target.loginCodeEt = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'loginCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getYzm, "field 'tvGetYzm' and method 'onClick'");
    target.tvGetYzm = Utils.castView(view, R.id.tv_getYzm, "field 'tvGetYzm'", TextView.class);
    tvGetYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginVisibleView = Utils.findRequiredViewAsType(source, R.id.login_visibleView, "field 'loginVisibleView'", VisibleView.class);
    target.LoginAgreeCb = Utils.findRequiredViewAsType(source, R.id.LoginAgreeCb, "field 'LoginAgreeCb'", CheckBox.class);
    // tv_yhxy has no field in the activity; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onClick'");
    tvYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled, so any second call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivX = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.llAccount = null;
    target.tvAccount = null;
    target.view1 = null;
    target.llMessage = null;
    target.tvMessage = null;
    target.view2 = null;
    target.passLl = null;
    target.codeLl = null;
    target.loginCodeEt = null;
    target.tvGetYzm = null;
    target.loginVisibleView = null;
    target.LoginAgreeCb = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    ivXView.setOnClickListener(null);
    ivXView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    tvGetYzmView.setOnClickListener(null);
    tvGetYzmView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
  }
}
