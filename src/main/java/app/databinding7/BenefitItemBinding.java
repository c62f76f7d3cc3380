/*
 * Abstract data binding for one designer summary list item. It exposes twelve view references,
 * which the subclass constructor takes from the inflated layout, and two bindable variables: an
 * event listener and a DesignerSummary.AroundSummary. The subclass setters store those variables,
 * mark them dirty and turn them into view updates on the next binding pass.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public abstract class BenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final View spacer;

  /**
   * Receives business hours info, which the subclass computes from the whole item rather than from
   * one property.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Not bound to any data; the subclass finds this view, and background, by view id because they
   * carry no binding tag.
   */
  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final View background;

  /**
   * Receives review info derived from the whole item; the representative price label goes to
   * countText, not here.
   */
  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Its visibility depends on the item having at least one style image URL.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView tagList;

  /**
   * Gets the item's image URL loaded as a circular image.
   */
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Receives the root click through onDesignerMoreClicked and is also handed, with the item, to
   * the style image list.
   */
  @Bindable
  protected DesignerEventListener viewModel;

  @Bindable
  protected DesignerSummary.AroundSummary item;

  protected BenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView benefitList, View spacer, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView thumbnail, View background,
      AppCompatTextView priceText, AppCompatTextView countText, MaterialCardView card,
      RecyclerView tagList, AppCompatImageView arrow, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitList = benefitList;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.background = background;
    this.priceText = priceText;
    this.countText = countText;
    this.card = card;
    this.tagList = tagList;
    this.arrow = arrow;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable DesignerEventListener viewModel);

  public abstract void setItem(@Nullable DesignerSummary.AroundSummary item);
}
