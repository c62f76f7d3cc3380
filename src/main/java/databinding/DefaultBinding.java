package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the default web screen: status-bar spacer, toolbar with title, and the WebView.
 */
public abstract class DefaultBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.webkit.WebView webView;

  protected DefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarView, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.webView = webView;
  }

  public static DefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the layout defaultWebLayoutId; the web mapper builds the binding for it.
   */
  @Deprecated
  public static DefaultBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (DefaultBinding) ViewDataBinding.bind(_bindingComponent, view, com.kakao.beauty.taldanor.ui.web.WebLayoutIds.defaultWebLayoutId);
  }
}
