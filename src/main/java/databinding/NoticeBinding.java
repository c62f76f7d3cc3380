package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the notice web screen: status-bar spacer, toolbar with title, and the WebView.
 */
public abstract class NoticeBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View statusBarSpace;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.webkit.WebView webView;

  protected NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarSpace, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarSpace = statusBarSpace;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  public static NoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the layout noticeWebLayoutId; the web mapper builds the binding for it.
   */
  @Deprecated
  public static NoticeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (NoticeBinding) ViewDataBinding.bind(_bindingComponent, view, com.kakao.beauty.taldanor.ui.web.WebLayoutIds.noticeWebLayoutId);
  }
}
