/*
 * Declares the holder for the location filter row: an icon, a region name text view and a bindable
 * ExhibitionDetailViewModel slot. The concrete subclass implements setViewModel.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.ExhibitionDetailViewModel;

public abstract class ExhibitionLocationFilterBinding extends ViewDataBinding {

  @Bindable
  protected ExhibitionDetailViewModel viewModel;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView regionName;

  protected ExhibitionLocationFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView regionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.regionName = regionName;
  }

  /**
   * The exhibition detail binding calls this when its model bit or invalidate bit is set.
   */
  public abstract void setViewModel(@Nullable ExhibitionDetailViewModel viewModel);

}
