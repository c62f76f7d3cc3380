/*
 * Declares the typed binding for a reservation card. It exposes seven views as public fields:
 * title, card, image, subtitle, icon, price and rating. The item and presenter variables can be
 * set through abstract setters and read back through getters, and inflate resolves the cardItem
 * layout id.
 */
package app.databinding7;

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

import com.google.android.material.card.MaterialCardView;

import app.designer.list.DesignerEventListener;
import app.model2.DesignerSummary;

public abstract class CardItemBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView title;

  @NonNull public final MaterialCardView card;

  @NonNull public final AppCompatImageView image;

  @NonNull public final AppCompatTextView subtitle;

  @NonNull public final AppCompatImageView icon;

  @NonNull public final AppCompatTextView price;

  @NonNull public final AppCompatTextView rating;

  /**
   * The concrete binding reads this on each click, so getItem and the click always see the latest
   * setItem value.
   */
  @Bindable protected DesignerSummary.ReservationSummary item;

  /**
   * This DesignerEventListener comes from app.designer.list, not the app.portfolio one used by the
   * banner and category bindings, so the two are not interchangeable.
   */
  @Bindable protected DesignerEventListener presenter;

  /**
   * The parameter order must match the concrete subclass's super call, which passes views by slot
   * index.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, MaterialCardView card, AppCompatImageView image,
      AppCompatTextView subtitle, AppCompatImageView icon, AppCompatTextView price,
      AppCompatTextView rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.image = image;
    this.subtitle = subtitle;
    this.icon = icon;
    this.price = price;
    this.rating = rating;
  }

  public abstract void setItem(@Nullable DesignerSummary.ReservationSummary item);

  public abstract void setPresenter(@Nullable DesignerEventListener presenter);

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id yields a binding of another type.
    return (CardItemBinding)inflateInternal(inflater, app.designer.ui.DesignerViewTypes.cardItem, root, attachToRoot, component);
  }

  @Nullable
  public DesignerSummary.ReservationSummary getItem() {
    return item;
  }

  @Nullable
  public DesignerEventListener getPresenter() {
    return presenter;
  }
}
