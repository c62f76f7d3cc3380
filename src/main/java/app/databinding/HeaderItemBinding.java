package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

/**
 * Binding of the youtube channel header row: thumbnail, title and subscriber count.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected Long subscriberCount;

  @Bindable
  protected String thumbnailUrl;

  @Bindable
  protected String title;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubscriberCount(@Nullable Long subscriberCount);

  public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderItemBinding>inflateInternal(inflater, LayoutIds.itemLayoutId, root, attachToRoot, component);
  }
}
