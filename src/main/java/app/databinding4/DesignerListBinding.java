/*
 * Exposes the title, list and tab views of the designer list layout and binds an already inflated
 * view to that layout through the data binding library. It declares no bindable variables.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.resourceids.LayoutIds;

public abstract class DesignerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  protected DesignerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * Calls the two-argument overload with the library's default component, and the view must come
   * from the list layout.
   */
  public static DesignerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DesignerListBinding)bind(component, view, LayoutIds.designerList);
  }
}
