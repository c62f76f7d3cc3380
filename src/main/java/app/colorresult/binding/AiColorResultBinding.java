/*
 * Declares the typed binding base for the ai_color_result layout. It exposes the result image,
 * color list, app bar, divider and toolbar as final fields, and it holds a bindable
 * AiColorResultViewModel that a subclass applies through setViewModel. The static bind methods
 * attach to an inflated view by passing AiColorLayoutIds.ai_color_result to the base class and
 * casting what it returns.
 */
package app.colorresult.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorLayoutIds;
import com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultViewModel;

public abstract class AiColorResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AiColorResultViewModel viewModel;

  protected AiColorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView resultImage, RecyclerView colorList, AppBarLayout appBar, View divider,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
    this.colorList = colorList;
    this.appBar = appBar;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AiColorResultViewModel viewModel);

  public static AiColorResultBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component, which stays null unless the application
    // set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiColorResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (AiColorResultBinding)bind(component, view, AiColorLayoutIds.ai_color_result);
  }
}
