/*
 * Declares the binding for one video row: a YoutubeVideo to show and a VideoEventListener for its
 * events. Both setters are left to a concrete subclass.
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
import app.ids.VideoEventListener;
import app.model2.YoutubeVideo;

/**
 * Binds one video row of the video list and the listener its clicks go to.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

  @Bindable protected YoutubeVideo video;

  /**
   * May be null, as the setter's annotation allows.
   */
  @Bindable protected VideoEventListener eventListener;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideo(@Nullable YoutubeVideo video);

  public abstract void setEventListener(@Nullable VideoEventListener eventListener);

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout LayoutIds.dialogLayoutId. The cast succeeds only if that layout's
    // generated binding is a VideoItemBinding; otherwise it throws ClassCastException.
    return (VideoItemBinding) inflateInternal(inflater, LayoutIds.dialogLayoutId, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
