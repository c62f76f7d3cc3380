/*
 * Binds a SimpleSummary to a row: the shop name goes to the title, the name goes to the subtitle,
 * and the image URL is drawn as a circle in the icon with a border size and color taken from
 * resources. A root click sends the current category to the presenter's
 * onDesignerOperationClicked. Setters record dirty bits and request a rebind. executeBindings
 * consumes the bits under the lock and rewrites the views only when the category or a full
 * invalidation is pending.
 */
package app.databinding7;

import app.designer.ui.DimenIds;
import app.designer.ui.ColorIds;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clicks.PositionClickListener;
import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public class CategoryBindingImpl extends CategoryBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * Bit layout: 0x1 presenter, 0x2 category, 0x4 full invalidation. It holds -1 until
   * invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public CategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 root LinearLayoutCompat, 1 icon, 2 subtitle, 3 title. None are found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.title.setTag(null);
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 1);
    // Only 0x4 is set here, but that bit is inside the 0x6 mask, so the first pass fills the views
    // with nulls and attaches the listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (app.resourceids.BindingIds.presenter == variableId) {
      setPresenter((app.portfolio.DesignerEventListener) variable);
    }
    else if (app.resourceids.BindingIds.item == variableId) {
      setCategory((app.model2.DesignerSummary.SimpleSummary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setCategory(@Nullable DesignerSummary.SimpleSummary Category) {
    this.category = Category;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.resourceids.BindingIds.item);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable DesignerEventListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Bit 0x1 is in no mask, so a presenter change only affects the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.resourceids.BindingIds.presenter);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot is taken and cleared under one lock so a concurrent setter's bit survives for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String categoryShopName = null;
    app.model2.DesignerSummary.SimpleSummary category = this.category;
    java.lang.String categoryImageUrl = null;
    java.lang.String categoryName = null;

    // 0x6 covers category (0x2) and full invalidation (0x4). With a null category, all three
    // strings stay null and those nulls are written to the views.
    if ((dirtyFlags & 0x6L) != 0) {

        if (category != null) {
            // read category.shopName
            categoryShopName = category.getShopName();
            // read category.name
            categoryName = category.getName();
            // read category.imageUrl
            categoryImageUrl = category.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, categoryShopName);
      // The border size and color are read from resources on every pass through this block, so a
      // configuration change takes effect at the next rebind.
      com.kakao.beauty.util.BindingAdapters.setCircleImageUrl(this.icon, categoryImageUrl, this.icon.getResources().getDimension(app.designer.ui.DimenIds.firstDimenId), getColorFromResource(this.icon, app.designer.ui.ColorIds.circleImageBorder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, categoryName);
    }
    // The listener is attached only on full invalidation, because onItemClick reads its fields at
    // click time.
    if ((dirtyFlags & 0x4L) != 0) {

      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView0, mCallback3);
    }
  }

  /**
   * The position and view arguments are ignored. A null presenter drops the click, while a null
   * category is still passed on.
   */
  @Override
  public final void onItemClick(int position, View view) {
    boolean presenterNull = false;
    // presenter
    app.portfolio.DesignerEventListener presenter = this.presenter;
    // category
    app.model2.DesignerSummary.SimpleSummary category = this.category;
    // presenter != null
    presenterNull = (presenter) != (null);
    if (presenterNull) {


      presenter.onDesignerOperationClicked(category);
    }
  }
}
