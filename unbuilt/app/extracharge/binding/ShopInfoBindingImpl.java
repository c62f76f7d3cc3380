/*
 * Binds a favorite-entry card: a root ConstraintLayout, a FrameLayout whose visibility follows the
 * entry's active flag, an image view, a background view found by id, and one included
 * product-detail binding that gets both item and listener. Two click callbacks share onItemClick:
 * source 1 on the root calls onClick, and source 2 on the image calls onClickFavorite, each with
 * the current item. Setters set dirty bits and request a rebind, and executeBindings applies only
 * the branches whose bits are set.
 */
package app.extracharge.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.kakao.beauty.util.BindingAdapters;
import menu.BindingVariables;
import menu.LayoutIds;
import menu.MenuEventListener;
import menu.ResourceIds;
import app.model2.MenuEntry2;

public class ShopInfoBindingImpl extends ShopInfoBinding implements PositionClickListener.Callback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the FrameLayout, 2 the image view, 3 the include under the
    // root, and 4 the background view found by resource id.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"include_component_menu"},
        new int[] {3},
        new int[] {LayoutIds.include_component_menu});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.backgroundView, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final ProductDetailBinding mboundView3;

  @NonNull
  private final FrameLayout mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  // dirty flags: 0x1 item, 0x2 listener, 0x4 initial bind
  private long mDirtyFlags = -1L;

  public ShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }
  private ShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // backgroundView gets no setTag call because it was found by id, not by tag.
    this.imageView.setTag(null);
    this.mboundView3 = (ProductDetailBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback3 = new PositionClickListener(this, 2);
    this.mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone meets every mask tested in executeBindings (0x5, 0x6 and 0x4).
      mDirtyFlags = 4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, and a value of the wrong class throws ClassCastException on the
    // cast.
    if (BindingVariables.item == variableId) {
      setItem((MenuEntry2.Favorite) variable);
    }
    else if (BindingVariables.listener == variableId) {
      setListener((MenuEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable MenuEntry2.Favorite Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed; setListener uses 0x2 the same way.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }
  public void setListener(@Nullable MenuEventListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.listener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under one lock keeps a concurrent setter's bit for this pass
      // or the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MenuEntry2.Favorite item = mItem;
    boolean itemIsActive = false;
    MenuEventListener listener = mListener;
    if ((dirtyFlags & 0x5L) != 0) {

        // A null item leaves itemIsActive false, so the negated value becomes true.
        if (item != null) {
          // read item.isActive()
          itemIsActive = item.isActive();
        }
        // read !item.isActive()
        boolean itemIsActive_1 = !itemIsActive;

      // The frame gets the negation of isActive: an active entry passes false, and an inactive or
      // null entry passes true.
      BindingAdapters.setGoneUnless(this.mboundView1, itemIsActive_1);
    }
    // 0x6 is listener (0x2) or initial bind (0x4); here a listener change does reach the include,
    // which keeps its own copy.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView3.setListener(listener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView3.setItem(item);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Both handlers are attached only on the initial pass and read mItem and mListener when
      // clicked.
      BindingAdapters.singleClick(this.imageView, this.mCallback3);
      BindingAdapters.singleClick(this.mboundView0, this.mCallback2);
    }
    executeBindingsOn(mboundView3);
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // Any sourceId other than 1 or 2 does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // item
        MenuEntry2.Favorite item = mItem;
        // listener
        MenuEventListener listener = mListener;
        //   listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // Image click: the current item, possibly null, goes to onClickFavorite.
          listener.onClickFavorite(item);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // item
        MenuEntry2.Favorite item = mItem;
        // listener
        MenuEventListener listener = mListener;
        //   listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

          // Root click: the current item, possibly null, goes to onClick.
          listener.onClick(item);
        }
        break;
      }
    }
  }
}
