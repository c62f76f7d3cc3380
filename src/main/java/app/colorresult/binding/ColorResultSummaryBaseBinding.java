/*
 * Declares the shared surface of the summary result binding: the photo ImageView, protected result
 * and badge fields that a subclass's setters fill and its executeBindings reads, and inflate
 * factories for the colorResultSummaryBase layout.
 */
package app.colorresult.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.ai.color.AiColorLayoutIds;
import com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem;

public abstract class ColorResultSummaryBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * Written by the concrete setResult and read back in its executeBindings.
   */
  @Bindable
  protected ColorResultItem mResult;

  @Bindable
  protected Boolean mShowBadge;

  protected ColorResultSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setResult(@Nullable ColorResultItem result);

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  @NonNull
  public static ColorResultSummaryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorResultSummaryBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding class registered for it, cast to
    // this base type.
    return ViewDataBinding.<ColorResultSummaryBaseBinding>inflateInternal(inflater, AiColorLayoutIds.colorResultSummaryBase, root, attachToRoot, component);
  }
}
