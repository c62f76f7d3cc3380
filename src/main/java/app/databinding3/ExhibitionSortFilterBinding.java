/*
 * Declares the holder for the sort and filter row: three text views and four bindable slots for a
 * listener, a count, a sort option and a radius. The concrete subclass implements the setters. The
 * exhibition detail binding calls them with values read from its model's LiveData, and passes the
 * model itself as the FilterListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.FilterListener;
import com.kakao.beauty.model.taldanor.SortOptionCode;

public abstract class ExhibitionSortFilterBinding extends ViewDataBinding {

  @Bindable
  protected FilterListener filterListener;
  @Bindable
  protected Integer count;
  @Bindable
  protected SortOptionCode sortOption;
  @Bindable
  protected Integer radius;
  @NonNull
  public final TextView sortLabel;
  @NonNull
  public final TextView countLabel;
  @NonNull
  public final TextView radiusLabel;

  protected ExhibitionSortFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sortLabel, TextView countLabel, TextView radiusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortLabel = sortLabel;
    this.countLabel = countLabel;
    this.radiusLabel = radiusLabel;
  }

  /**
   * Takes the FilterListener that the click handlers call back into.
   */
  public abstract void setViewModel(@Nullable FilterListener filterListener);

  public abstract void setRadius(@Nullable Integer radius);

  public abstract void setSortOption(@Nullable SortOptionCode sortOption);

  public abstract void setCount(@Nullable Integer count);

}
