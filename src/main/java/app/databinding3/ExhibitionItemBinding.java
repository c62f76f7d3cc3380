/*
 * Declares the typed holder for one exhibition list item: five image and text views plus two
 * bindable slots, an Exhibition and a RedeemListener. The concrete subclass fills these through
 * setViewState and setItem. Callers create instances with inflate, which inflates the exhibition
 * item layout and returns its binding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.BindingLayoutIds;
import pellenia.RedeemListener;
import app.model2.Exhibition;

public abstract class ExhibitionItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView thumbnail;
  @NonNull
  public final AppCompatTextView title;
  @NonNull
  public final AppCompatImageView favoriteIcon;
  @NonNull
  public final AppCompatTextView subtitle;
  @NonNull
  public final AppCompatTextView price;
  @Bindable
  protected RedeemListener redeemListener;
  @Bindable
  protected Exhibition exhibition;

  protected ExhibitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, AppCompatTextView title, AppCompatImageView favoriteIcon,
      AppCompatTextView subtitle, AppCompatTextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
    this.favoriteIcon = favoriteIcon;
    this.subtitle = subtitle;
    this.price = price;
  }

  public abstract void setViewState(@Nullable Exhibition exhibition);

  public abstract void setItem(@Nullable RedeemListener listener);

  /**
   * Uses the process-wide default binding component; parent may be null, and attachToParent
   * follows LayoutInflater rules.
   */
  @NonNull
  public static ExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExhibitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id into parent and returns its binding; the cast
    // relies on that layout id mapping to this class.
    return (ExhibitionItemBinding)inflateInternal(inflater, BindingLayoutIds.exhibitionItem, parent, attachToParent, bindingComponent);
  }
}
