/*
 * Declares typed handles for a layout with three text views, a recycler view and two divider
 * views, plus the MagazineDetail they show. A concrete subclass passes the views found in the
 * layout to the constructor and implements setContent, which stores the value and schedules a
 * rebind.
 */
package app.magazine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.MagazineDetail;

import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;

public abstract class MagazineContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView footerView;

  @Bindable
  protected MagazineDetail content;

  protected MagazineContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, NoTouchRecyclerView recyclerView, TextView bodyView, View dividerTop,
      View dividerBottom, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.bodyView = bodyView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.footerView = footerView;
  }

  /**
   * Null is accepted; the views then receive null values on the next pass.
   */
  public abstract void setContent(@Nullable MagazineDetail content);
}
