/*
 * Abstract binding base that stores views and one bindable flag. A subclass constructor passes the
 * binding component, root, local field count, the skeleton cells and the shimmer layout. This
 * class hands the first three to ViewDataBinding and keeps the views in final fields. The selected
 * flag has an abstract setter, so each subclass decides how a change reaches the views; the getter
 * here only returns the protected field.
 */
package photopicker.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of include_load_photo, the photo picker's loading skeleton: fifteen placeholder cells in
 * a shimmer layout that shows while the photos load.
 */
public abstract class PhotoPickerShimmerBinding extends ViewDataBinding {
  @NonNull public final View skeletonView1;
  @NonNull public final View skeletonView2;
  @NonNull public final View skeletonView3;
  @NonNull public final View skeletonView4;
  @NonNull public final View skeletonView5;
  @NonNull public final View skeletonView6;
  @NonNull public final View skeletonView7;
  @NonNull public final View skeletonView8;
  @NonNull public final View skeletonView9;
  @NonNull public final View skeletonView10;
  @NonNull public final View skeletonView11;
  @NonNull public final View skeletonView12;
  @NonNull public final View skeletonView13;
  @NonNull public final View skeletonView14;
  @NonNull public final View skeletonView15;
  /**
   * Container whose shimmer animation plays over the cells.
   */
  @NonNull public final ShimmerFrameLayout shimmerLayout;

  /** Whether the skeleton shows (the picker is loading). */
  @Bindable
  protected Boolean selected;

  /**
   * Arguments after _localFieldCount must come in field order, skeletonView1 to skeletonView15 and
   * then shimmerLayout; each is stored in the field of the same name.
   */
  protected PhotoPickerShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View skeletonView1, View skeletonView2, View skeletonView3, View skeletonView4, View skeletonView5,
      View skeletonView6, View skeletonView7, View skeletonView8, View skeletonView9, View skeletonView10,
      View skeletonView11, View skeletonView12, View skeletonView13, View skeletonView14, View skeletonView15,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
    this.skeletonView10 = skeletonView10;
    this.skeletonView11 = skeletonView11;
    this.skeletonView12 = skeletonView12;
    this.skeletonView13 = skeletonView13;
    this.skeletonView14 = skeletonView14;
    this.skeletonView15 = skeletonView15;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * No body here: a subclass implements it, and null is accepted.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }
}
