/*
 * Concrete container binding that owns one included item binding and relays variables to it.
 * Setters mark bits; executeBindings forwards the changed listener and item values to the include,
 * then runs the include's pending bindings in the same pass. The include is registered as local
 * field 0, so an all-properties change on it dirties this container. Invalidation, lifecycle owner
 * and pending-binding checks are all passed on to the include.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resourceids.BindingIds;
import app.designer.ui.DesignerViewTypes;
import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public class FragmentBenefitBindingImpl extends FragmentBenefitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(2);
    // Root slot 0 holds one include tagged include_component_designer_around, which goes to
    // bindings slot 1 and is inflated from the designerAround layout.
    includes.setIncludes(0, 
        new String[] {"include_component_designer_around"},
        new int[] {1},
        new int[] {DesignerViewTypes.designerAround});
    viewIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;

  // Dirty flags: 0x1L include, 0x2L viewModel, 0x4L item, 0x8L full rebind.
  private long dirtyFlags = -1L;
  public FragmentBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two binding slots: 0 is the root FrameLayout and 1 is the included item binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
  }

  private FragmentBenefitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the observed slot that onFieldChange uses for the include.
    super(bindingComponent, root, 1
        , (BenefitItemBinding) bindings[1]
        );
    // Registers the include as a child, so its rebind requests are routed through this container.
    setContainedBinding(this.include);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the include still has unbound changes, even if this container's
    // own bits are clear.
    if (include.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 satisfies both the 0xa and 0xc checks, so a full rebind pushes both variables into the
      // include, which is invalidated as well.
      dirtyFlags = 8L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((DesignerEventListener) variable);
    }
    else if (BindingIds.item == variableId) {
      setItem((DesignerSummary.AroundSummary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DesignerEventListener ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 reruns only the viewModel forwarding.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  public void setItem(@Nullable DesignerSummary.AroundSummary Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the include uses the same lifecycle owner.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the include.
        return onIncludeChanged((BenefitItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(BenefitItemBinding include, int fieldId) {
    // Only an all-properties notification dirties the container; a change to one property of the
    // include returns false.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.portfolio.DesignerEventListener viewModel = this.viewModel;
    app.model2.DesignerSummary.AroundSummary item = this.item;

    // 0xa covers the viewModel bit and the full-rebind bit; e.g. a full rebind (0x8) forwards both
    // values, while a lone setItem (0x4) forwards only the item.
    if ((dirtyFlags & 0xaL) != 0) {
        this.include.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.include.setItem(item);
    }
    // Executes the include's bindings now, so its views show the forwarded values before this pass
    // ends.
    executeBindingsOn(include);
  }
}
