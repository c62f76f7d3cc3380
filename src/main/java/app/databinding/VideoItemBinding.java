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
import app.ids.VideoEventListener;
import app.model2.YoutubeVideo;

/**
 * Binding of one youtube video row: thumbnail and title; a tap reports the video to the listener.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @Bindable
  protected YoutubeVideo video;

  @Bindable
  protected VideoEventListener eventListener;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable YoutubeVideo video);

  public abstract void setEventListener(@Nullable VideoEventListener eventListener);

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, LayoutIds.dialogLayoutId, root, attachToRoot, component);
  }
}
