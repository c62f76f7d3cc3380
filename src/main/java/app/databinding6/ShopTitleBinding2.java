/*
 * Abstract binding for the title card, included in ShopDetailBinding2 as titlePanel. It exposes
 * four text views and declares setters for a title, a subtitle and a visibility flag, leaving to a
 * concrete subclass how each reaches the views.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ShopTitleBinding2 extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Boxed, so the flag can be null as well as true or false.
   */
  @Bindable
  protected Boolean mVisible;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView toggleLabel;

  @NonNull
  public final TextView titleText;

  protected ShopTitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView subtitleText, TextView toggleLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.toggleLabel = toggleLabel;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setVisible(@Nullable Boolean visible);
}
