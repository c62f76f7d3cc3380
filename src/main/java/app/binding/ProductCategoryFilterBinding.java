/*
 * Binds a MaterialButton to a ProductCategory and a FilterEventListener. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings applies the pending bits to
 * the button. The category drives the button label through
 * FilterBindings.bindProductCategoryFilterLabel, and a click forwards the current category to the
 * listener's onCategorySelected. Bits are 0x1 for productCategory, 0x2 for filter and 0x4 for a
 * full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterBindings;
import com.kakao.beauty.taldanor.ui.style.search.filter.FilterEventListener;
import com.kakao.beauty.model.taldanor.ProductCategory;
import com.kakao.beauty.util.BindingAdapters;
import app.listener.PositionClickListener;

public class ProductCategoryFilterBinding extends ProductCategoryBindingBase implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialButton button;

  // listeners
  @Nullable
  private final View.OnClickListener clickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
   * pass.
   */
  private long dirtyFlags = -1;

  public ProductCategoryFilterBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // One mapped view, the button, is expected at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ProductCategoryFilterBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.button = (MaterialButton) bindings[0];
    this.button.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new PositionClickListener(this, 1);
    // Runs after the click listener is created, so the first binding pass has a listener to
    // install; onItemClick does not check its source id 1.
    invalidateAll();
  }

  @Override
  public final void onItemClick(final int sourceId, final View view) {
    // Locals keep the null check and the call on the same listener; a null category is forwarded
    // unchanged.
    final ProductCategory productCategory = this.productCategory;
    final FilterEventListener filter = this.filter;
    final boolean filterApplyTo = filter != null;

    if (filterApplyTo) {
      filter.onCategorySelected(productCategory);
    }
  }

  @Override
  public void setProductCategory(@Nullable final ProductCategory productCategory) {
    this.productCategory = productCategory;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(SearchBindingIds.productCategory);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // batch executions
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear in one locked step; a bit set during the pass survives for the next
      // rebind.
      this.dirtyFlags = 0;
    }

    // variable values
    final ProductCategory productCategory = this.productCategory;

    // The listener is attached only on a full invalidation and not on setFilter, since the
    // listener object never changes after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      BindingAdapters.setOnSingleClick(this.button, this.clickListener);
    }
    // 0x5 covers category (0x1) and invalidation (0x4): setProductCategory leaves 0x1, 0x1 & 0x5 =
    // 0x1, so the label is rebound; setFilter leaves 0x2, and 0x2 & 0x5 = 0, so the label is left
    // alone.
    if ((dirtyFlags & 0x5L) != 0) {
      FilterBindings.bindProductCategoryFilterLabel(this.button, productCategory);
    }
  }

  @Override
  public void setFilter(@Nullable final FilterEventListener filter) {
    this.filter = filter;
    synchronized (this) {
      // Only hasPendingBindings sees this bit; no executeBindings mask reads 0x2.
      dirtyFlags |= 0x2L;
    }

    notifyPropertyChanged(SearchBindingIds.filter);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 0x4, dropping other pending bits; both masks include 0x4, so no view update is
      // skipped.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // noinspection SimplifiableIfStatement
    if (SearchBindingIds.productCategory == variableId) {
      setProductCategory((ProductCategory) variable);
    } else if (SearchBindingIds.filter == variableId) {
      setFilter((FilterEventListener) variable);
    } else {
      // Unknown ids return false so the caller knows the variable was not taken.
      return false;
    }
    return true;
  }
}
