/*
 * Binds a loading placeholder list: a root LinearLayout holding six copies of one included loading
 * layout, each with its own MenuBaseBinding. This binding holds no data of its own, so its methods
 * fan out to the six children: invalidating them, checking their pending work, passing on the
 * lifecycle owner and running their bindings. Its single dirty bit only marks that a first pass is
 * due.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.LayoutIds;

public class LoadingListBindingImpl extends LoadingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, and 1 through 6 are the six includes placed directly under it,
    // all using the same layout id.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"include_component_menu_exhibition_loading", "include_component_menu_exhibition_loading", "include_component_menu_exhibition_loading", "include_component_menu_exhibition_loading", "include_component_menu_exhibition_loading", "include_component_menu_exhibition_loading"},
        new int[] {1, 2, 3, 4, 5, 6},
        new int[] {LayoutIds.include_component_menu_exhibition_loading, LayoutIds.include_component_menu_exhibition_loading, LayoutIds.include_component_menu_exhibition_loading, LayoutIds.include_component_menu_exhibition_loading, LayoutIds.include_component_menu_exhibition_loading, LayoutIds.include_component_menu_exhibition_loading});
    sViewsWithIds = null;
  }

  @Nullable
  private final MenuBaseBinding mboundView1;

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final MenuBaseBinding mboundView2;

  @Nullable
  private final MenuBaseBinding mboundView3;

  @Nullable
  private final MenuBaseBinding mboundView4;

  @Nullable
  private final MenuBaseBinding mboundView5;

  @Nullable
  private final MenuBaseBinding mboundView6;

  // dirty flags: 0x1 initial bind
  private long mDirtyFlags = -1L;

  public LoadingListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }
  private LoadingListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each include gets its own child binding, and each is registered as contained so it stays
    // attached to this binding.
    this.mboundView1 = (MenuBaseBinding) bindings[1];
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's binding tag is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView2 = (MenuBaseBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    this.mboundView3 = (MenuBaseBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (MenuBaseBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.mboundView5 = (MenuBaseBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    this.mboundView6 = (MenuBaseBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 exists; it is set here and cleared in executeBindings.
      mDirtyFlags = 1L;
    }
    // All six children are invalidated so a refresh reaches every placeholder row.
    mboundView1.invalidateAll();
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true as soon as this binding or any one child has work, without checking the
    // remaining children.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Stores nothing and returns true for every id.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each of the six children gets the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
    this.mboundView3.setLifecycleOwner(lifecycleOwner);
    this.mboundView4.setLifecycleOwner(lifecycleOwner);
    this.mboundView5.setLifecycleOwner(lifecycleOwner);
    this.mboundView6.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared without being read, since there are no local views to update and each
      // child keeps its own pending state.
      mDirtyFlags = 0;
    }
    // The children run in slot order, 1 to 6.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
  }
}
