/*
 * Declares the abstract binding for a search-result row built on ResultItem, exposing four views
 * as public fields next to the bindable item and listener: thumbnail, title, icon and subtitle. A
 * subclass decides which mapped view fills each field and implements the two setters. The inflate
 * helpers cast whatever inflateInternal returns for LayoutRes.searchResultItem.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.location.search.LayoutRes;
import com.kakao.beauty.taldanor.ui.location.search.result.ResultItem;
import com.kakao.beauty.taldanor.ui.location.search.result.SearchResultListener;

public abstract class ResultItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ResultItem mItem;

  @Bindable
  protected SearchResultListener mHandler;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Stores the views exactly as passed, in the order thumbnail, title, icon, subtitle, which the
   * subclass's super call must follow.
   */
  protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, AppCompatTextView title, AppCompatImageView icon,
      AppCompatTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  public abstract void setItem(@Nullable ResultItem item);

  public abstract void setHandler(@Nullable SearchResultListener handler);

  @NonNull
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout produces a binding of another type.
    return (ResultItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.searchResultItem, root, attachToRoot, bindingComponent);
  }
}
