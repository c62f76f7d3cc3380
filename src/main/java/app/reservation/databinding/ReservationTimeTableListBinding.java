/*
 * Holds the RecyclerView of a time table list layout for a concrete subclass; it declares no
 * bindable variable and no inflate or bind helpers.
 */
package app.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReservationTimeTableListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView timeTableList;

  protected ReservationTimeTableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView timeTableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeTableList = timeTableList;
  }
}
