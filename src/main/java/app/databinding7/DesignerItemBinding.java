/*
 * Declares the views and two bindable variables, a presenter listener and a designer, for a
 * designer list item, and inflates that item's layout. The static inflate methods go through the
 * base binding's inflateInternal with DesignerViewTypes.e. The concrete subclass supplies the
 * views through the protected constructor and implements the setters, which store each variable
 * and schedule a rebind.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.model.taldanor.Designer;

import app.designer.ui.DesignerListener;
import app.designer.ui.DesignerViewTypes;

public abstract class DesignerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final MaterialButton bookButton;

  @NonNull
  public final TextView careerText;

  @NonNull
  public final TextView priceText;

  /**
   * The subclass's click handler reads this only when a tap arrives; no bound view depends on it.
   */
  @Bindable
  protected DesignerListener presenter;

  /**
   * Source of every bound text and image; with a null designer the subclass binds null strings,
   * zero counts and false for the award flag.
   */
  @Bindable
  protected Designer designer;

  protected DesignerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbImage, Barrier barrier, TextView nameText, View divider, TextView ratingText,
      ImageView profileImage, MaterialButton bookButton, TextView careerText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.barrier = barrier;
    this.nameText = nameText;
    this.divider = divider;
    this.ratingText = ratingText;
    this.profileImage = profileImage;
    this.bookButton = bookButton;
    this.careerText = careerText;
    this.priceText = priceText;
  }

  public abstract void setPresenter(@Nullable DesignerListener presenter);

  public abstract void setDesigner(@Nullable Designer designer);

  /**
   * Passes DataBindingUtil's default component on to the four-argument form.
   */
  @NonNull
  public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component; the type argument to inflateInternal gives the
   * result this class's type.
   */
  @Deprecated
  @NonNull
  public static DesignerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DesignerItemBinding>inflateInternal(inflater, DesignerViewTypes.e, parent, attachToParent, component);
  }
}
