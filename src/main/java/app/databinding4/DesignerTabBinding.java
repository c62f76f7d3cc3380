/*
 * Holds the tab strip of the designer tab layout and three bindable variables: the list of
 * transfer history items, the current item and a listener. It also inflates that layout through
 * the data binding library. Only the abstract setters are declared here; the subclass stores the
 * values and applies them to the tabs.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import app.resourceids.LayoutIds;

import app.model2.DesignerTransferHistory;
import app.designer.transferhistory.TransferHistoryListener;

import java.util.List;

public abstract class DesignerTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected List<DesignerTransferHistory> mTabItems;

  @Bindable
  protected DesignerTransferHistory mTabItem;

  @Bindable
  protected TransferHistoryListener mTabState;

  protected DesignerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  public abstract void setTabItems(@Nullable List<DesignerTransferHistory> tabItems);

  public abstract void setTabItem(@Nullable DesignerTransferHistory tabItem);

  public abstract void setTabState(@Nullable TransferHistoryListener tabState);

  /**
   * Uses the library's default component. With a null root the view is returned unattached and
   * without parent layout params, whatever attachToRoot says.
   */
  @NonNull
  public static DesignerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DesignerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the designer tab layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<DesignerTabBinding>inflateInternal(inflater, LayoutIds.designerTab, root, attachToRoot, component);
  }
}
