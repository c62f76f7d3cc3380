/*
 * Declares the binding for the channel header row: three bindable fields hold the row's data, and
 * a concrete subclass must supply their setters.
 */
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
 * Binds the channel header row of the video list: subscriber count, thumbnail url and title.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {

  /**
   * Boxed Long, so it can hold null, which the setter accepts.
   */
  @Bindable protected Long subscriberCount;

  @Bindable protected String thumbnailUrl;

  @Bindable protected String title;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubscriberCount(@Nullable Long subscriberCount);

  public abstract void setThumbnailUrl(@Nullable String thumbnailUrl);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates LayoutIds.itemLayoutId with the default binding component. The cast succeeds only
    // if that layout's generated binding extends this class; otherwise it throws
    // ClassCastException.
    return (HeaderItemBinding) inflateInternal(inflater, LayoutIds.itemLayoutId, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
