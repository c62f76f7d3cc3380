/*
 * Binds an option-group row. Each setter stores its value, sets a dirty bit, notifies and requests
 * a rebind. executeBindings derives the group id, its option list and whether that list is
 * non-empty. It then updates only the steps whose bit masks match: the included menu's listener
 * and product, the container's expand state, the option list, and a one-time root click listener.
 * The included componentMenu binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one. A root click arrives through PositionClickListener at
 * onItemClick, which hands the current group to the current listener.
 */
package app.extracharge.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.resourceids.LayoutIds;
import app.MenuEventListener;
import app.extracharge.ResourceIds;
import app.model2.MenuEntry2;

/**
 * Concrete binding for the option group row. It also receives root-view clicks through
 * PositionClickListener.Callback.
 */
public class ExtraChargeOptionsBindingImpl extends ExtraChargeOptionsBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 root, 1 container, 2 optionList, 3 included menu, 4 check box, 5 divider, 6
    // title.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Places the included layout in slot 3, inside the root view at index 0.
    sIncludes.setIncludes(0, new String[] {"include_component_menu"}, new int[] {3}, new int[] {LayoutIds.includeComponentMenu});
    sViewsWithIds = new SparseIntArray();
    // These three views are found by id rather than by tag, filling slots 4 to 6.
    sViewsWithIds.put(ResourceIds.check_box, 4);
    sViewsWithIds.put(ResourceIds.divider, 5);
    sViewsWithIds.put(ResourceIds.title_text, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @Nullable
  private final View.OnClickListener mClickListener;

  public ExtraChargeOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ExtraChargeOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: field 0 is componentMenu, which onFieldChange routes to
    // onChangeComponentMenu.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (ProductDetailBinding) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Registers the included binding so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.componentMenu);
    this.container.setTag(null);
    this.optionList.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId in onItemClick. There is a single click
    // source, so the id is never checked.
    mClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every step mask in executeBindings includes 0x40, so a full invalidation runs every
        // step.
        mDirtyFlags = 0x40L;
    }
    // Also invalidates the included binding, so both re-render in the next pass.
    componentMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending pass in the included binding also counts as pending here.
    if (componentMenu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.optionGroup == variableId) {
      setOptionGroup((MenuEntry2.Reservation2) variable);
    }
    else if (BR.listener == variableId) {
      setListener((MenuEventListener) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener) variable);
    }
    else if (BR.extraChargeOption == variableId) {
      setExtraChargeOption((com.kakao.beauty.model.taldanor.ExtraChargeOption) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOptionGroup(@Nullable MenuEntry2.Reservation2 OptionGroup) {
    this.optionGroup = OptionGroup;
    synchronized(this) {
        // Bit 0x2 sits in masks 0x42, 0x5a and 0x62, so a new group updates the menu product, the
        // options and the expand state.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.optionGroup);
    super.requestRebind();
  }
  public void setListener(@Nullable MenuEventListener Listener) {
    this.listener = Listener;
    synchronized(this) {
        // Bit 0x4 is only in 0x44, so this only updates componentMenu. onItemClick reads the field
        // directly at click time.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
        // Bit 0x8 is only in 0x5a, so a new adapter callback only re-runs bindOptions.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setExtraChargeOption(@Nullable com.kakao.beauty.model.taldanor.ExtraChargeOption ExtraChargeOption) {
    this.extraChargeOption = ExtraChargeOption;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.extraChargeOption);
    super.requestRebind();
  }
  @Override
  public void setSelected(@Nullable java.lang.Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
        // Bit 0x20 is only in 0x62, so a selection change updates the expand state without
        // rebinding the options.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included binding so it observes the same lifecycle.
    componentMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeComponentMenu((ProductDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComponentMenu(ProductDetailBinding ComponentMenu, int fieldId) {
    // Only a whole-binding change marks bit 0x1. No step mask contains 0x1, so it just keeps a
    // pass pending; that pass then ends by executing componentMenu.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; setters running during this pass set new bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.kakao.beauty.model.taldanor.ExtraChargeOption> optionGroupExtraChargeOptions = null;
    long optionGroupExtraChargeOptionsSize1 = 0;
    int optionGroupExtraChargeOptionsSize = 0;
    long optionGroupId = 0;
    MenuEntry2.Reservation2 optionGroup = this.optionGroup;
    MenuEventListener listener = this.listener;
    com.kakao.beauty.taldanor.ui.component.menu.reservation.internal.ExtraChargeOptionChoiceAdapter.ExtraChargeOptionListener adapter = this.adapter;
    com.kakao.beauty.model.taldanor.ExtraChargeOption extraChargeOption = this.extraChargeOption;
    java.lang.Boolean selected = this.selected;

    boolean selectedBooleanTrueSafeOptionGroupExtraChargeOptionNullOptionGroupExtraChargeOptionsSizeI0 = false;

    // 0x7a covers every bit except listener (0x4) and componentMenu (0x1), so a listener-only
    // change skips this derivation.
    if ((dirtyFlags & 0x7aL) != 0) {



            if ((dirtyFlags & 0x5aL) != 0) {

                    // With a null group, the id stays 0 and the list stays null.
                    if (optionGroup != null) {
                        // read optionGroup.id
                        optionGroupId = optionGroup.getId();
                    }
            }

            if (optionGroup != null) {
                // read optionGroup.extraChargeOptions()
                optionGroupExtraChargeOptions = optionGroup.getExtraChargeOptions();
            }

            if ((dirtyFlags & 0x62L) != 0) {


                    // read optionGroup.extraChargeOptions().size()
                    if (optionGroupExtraChargeOptions != null) {
                        // A null list leaves the size at 0. For example, three options give size
                        // 3, so the flag is true, while a null group gives false.
                        optionGroupExtraChargeOptionsSize1 = optionGroupExtraChargeOptions.size();
                    }
                // read (optionGroup.extraChargeOptions().size()) > (0)
                optionGroupExtraChargeOptionsSize = ((int)(optionGroupExtraChargeOptionsSize1));
                selectedBooleanTrueSafeOptionGroupExtraChargeOptionNullOptionGroupExtraChargeOptionsSizeI0 = (optionGroupExtraChargeOptionsSize) > (0);
            }
    }
    if ((dirtyFlags & 0x44L) != 0) {

        this.componentMenu.setClickListener(listener);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        this.componentMenu.setProduct(optionGroup);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Runs for group, selection or full changes, with the raw selection flag and the non-empty
        // flag.
        com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationBindingAdapters.bindExpandState(this.container, selected, selectedBooleanTrueSafeOptionGroupExtraChargeOptionNullOptionGroupExtraChargeOptionsSizeI0);
    }
    if ((dirtyFlags & 0x5aL) != 0) {

        // Rebuilds the list on group, adapter, chosen option or full changes, but not on selection
        // alone.
        com.kakao.beauty.taldanor.ui.component.menu.reservation.ReservationBindingAdapters.bindOptions(this.optionList, optionGroupExtraChargeOptions, optionGroupId, adapter, extraChargeOption);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // The listener field is final, so setting it only on a full pass (0x40) is enough.
        com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, mClickListener);
    }
    // Runs the included binding last, after its listener and product were set above.
    executeBindingsOn(componentMenu);
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // optionGroup
    MenuEntry2.Reservation2 optionGroup = this.optionGroup;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    MenuEventListener listener = this.listener;



    // A null listener makes the click a no-op; a null group is passed along as is.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        listener.onOptionGroupClick(optionGroup);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): componentMenu
      flag 1 (0x2L): optionGroup
      flag 2 (0x4L): listener
      flag 3 (0x8L): adapter
      flag 4 (0x10L): extraChargeOption
      flag 5 (0x20L): selected
      flag 6 (0x40L): all
    flag mapping end*/
}
