/*
 * Binds the component_menu layout by mapping the root ConstraintLayout, the menu view and one
 * included product-detail binding, tracking changed inputs in a bit mask, and on each pass pushing
 * only the changed values. Setters set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then forwards item and listener to the included binding. A click
 * on the root goes through mCallback1 into onItemClick, which hands the current item to the
 * listener.
 */
package app.extracharge.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.util.BindingAdapters;
import com.kakao.beauty.taldanor.BR;
import app.resourceids.LayoutIds;
import menu.MenuEventListener;
import app.model2.MenuEntry2;

public class ComponentMenuBindingImpl extends ComponentMenuBinding implements PositionClickListener.Callback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the include placed under root view 0 fills slot 2 with the
    // include_component_menu layout.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"include_component_menu"},
        new int[] {2},
        new int[] {LayoutIds.include_component_menu});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final ProductDetailBinding mboundView2;

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // dirty flags: 0x1 item, 0x2 listener, 0x4 visible, 0x8 initial bind
  private long mDirtyFlags = -1L;

  public ComponentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    // mapBindings returns an array where slot 0 is the root layout, slot 1 the menu view and slot
    // 2 the included binding, matching the casts in the private constructor.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  private ComponentMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    // Tags were needed only for mapBindings to locate views, and are cleared once the views are
    // held in fields.
    this.menu.setTag(null);
    this.mboundView2 = (ProductDetailBinding) bindings[2];
    // Registering the included binding attaches it to this binding as a child.
    setContainedBinding(this.mboundView2);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new PositionClickListener(this, 1);
    // Sets the initial-bind bit so the first executeBindings pass writes every view and attaches
    // the click handler.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The mask is replaced, not OR-ed, because bit 0x8 alone selects every branch in
      // executeBindings: each mask tested there includes 0x8. This also overwrites the field's -1
      // start value during construction.
      mDirtyFlags = 8L;
    }
    // The included binding is invalidated too, so a full refresh reaches its views.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the child counts as pending here, and only this binding's own mask is read
    // under the lock.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false without touching state, and a value of the wrong class throws
    // ClassCastException on the cast.
    if (BR.item == variableId) {
      setItem((MenuEntry2) variable);
    }
    else if (BR.listener == variableId) {
      setListener((MenuEventListener) variable);
    }
    else if (BR.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MenuEntry2 Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed; setListener and setVisible follow the same pattern with
      // 0x2 and 0x4.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    // requestRebind only schedules a pass, so views change later when executeBindings runs, and
    // several setter calls in a row share one pass.
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable MenuEventListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding sees the same lifecycle owner.
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound (the local field count is 0), so field changes never trigger
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen in one locked step, so a concurrent setter's bit is
      // either caught here or left for the next pass, never dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MenuEntry2 item = mItem;
    MenuEventListener listener = mListener;
    Boolean visible = mVisible;
    // 0xc is visible (0x4) or initial bind (0x8). Example: after only setItem the mask is 0x1, so
    // this branch and the listener branch are skipped and only setProduct runs. safeUnbox turns a
    // null visible into false.
    if ((dirtyFlags & 0xcL) != 0) {
      boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);
      BindingAdapters.setGoneUnless(this.menu, visibleUnboxed);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView2.setClickListener(listener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView2.setProduct(item);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The handler is attached only on the initial pass, and it reads mItem and mListener at
      // click time, so later setter calls need no reattachment.
      BindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback1);
    }
    // Runs the included binding's pending work after its inputs were set above.
    executeBindingsOn(mboundView2);
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    MenuEntry2 item = mItem;
    // listener
    MenuEventListener listener = mListener;
    //   listener != null
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {

      // The item is passed as is, even when null; without a listener the click is dropped.
      listener.onMenuSelected(item);
    }
  }
}
