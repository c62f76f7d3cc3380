package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.style.book.StyleBookViewModel;

/**
 * Binding of fragment_style_book, the style book tab: one compose view that draws the screen.
 */
public abstract class StyleBookBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @Bindable
  protected StyleBookViewModel mViewModel;

  protected StyleBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setViewModel(@Nullable StyleBookViewModel viewModel);

  @Nullable
  public StyleBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StyleBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static StyleBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StyleBookBinding>inflateInternal(inflater, R.layout.fragment_style_book, null, false, component);
  }

  public static StyleBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StyleBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (StyleBookBinding)bind(component, view, R.layout.fragment_style_book);
  }
}
