/*
 * Declares the typed view fields and two bindable variables, a listener and a default summary, for
 * the designer detail layout, and inflates that layout. Inflation goes through DesignerViewTypes.f
 * and the base binding's inflateInternal, which returns the binding typed as this class. The
 * concrete subclass assigns the views through the protected constructor and implements both
 * setters, so that a change marks the views for rebinding.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;

import app.benefit.DesignerEventListener;
import app.designer.ui.DesignerViewTypes;
import app.model2.DesignerSummary;

public abstract class DesignerDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final NoTouchRecyclerView benefitList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * The subclass reads this only when a tap arrives, not during binding, and it is set through
   * setViewModel.
   */
  @Bindable
  protected DesignerEventListener viewModel;

  /**
   * Source of every text, image and list shown by the subclass; when it is null the subclass binds
   * null strings, null lists and zero numbers.
   */
  @Bindable
  protected DesignerSummary.DefaultSummary benefit;

  protected DesignerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, NoTouchRecyclerView benefitList, ConstraintLayout rootLayout,
      AppCompatTextView subtitleText, View divider, AppCompatImageView iconImage,
      AppCompatTextView valueText, AppCompatTextView ratingText, AppCompatTextView priceText,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.benefitList = benefitList;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.ratingText = ratingText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable DesignerEventListener viewModel);

  public abstract void setBenefit(@Nullable DesignerSummary.DefaultSummary benefit);

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument form;
   * attachToParent decides whether the inflated root is added to parent.
   */
  @NonNull
  public static DesignerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, passed on untyped; the type argument to inflateInternal gives the
   * result its type.
   */
  @Deprecated
  @NonNull
  public static DesignerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DesignerDetailBinding>inflateInternal(inflater, DesignerViewTypes.f, parent, attachToParent, component);
  }
}
