/*
 * Binds a product category header: the keyword becomes the title text, the category goes to
 * bindHeaderIconVisible for the icon, and a click on the icon reports the current category to the
 * MenuEventListener. Each setter ORs its own dirty bit (0x1 category, 0x2 keyword, 0x4 listener)
 * and requests a rebind, and invalidateAll sets 0x8. executeBindings takes and clears the bits
 * under the lock and updates only the views whose masks match. The click path reads the fields at
 * click time.
 */
package app.extracharge.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.model.taldanor.ProductCategory;

import app.br.BindingVariables;
import menu.list.MenuEventListener;

public class ProductCategoryLayoutBinding extends ProductCategoryBinding implements PositionClickListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    private long dirtyFlags = -1;
    /**
     * Created once in the constructor with source id 1 and attached to the icon; this binding is
     * its callback, so clicks arrive at onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    public ProductCategoryLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 title text, 2 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ProductCategoryLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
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
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // The eventListener id feeds setProductInfo; any id other than the three listed returns
          // false.
          if (BindingVariables.productCategory == variableId) {
            setProductCategory((ProductCategory) variable);
        }
        else if (BindingVariables.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BindingVariables.eventListener == variableId) {
            setProductInfo((MenuEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCategory(@Nullable ProductCategory productCategory) {
        this.mProductCategory = productCategory;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.productCategory);
        super.requestRebind();
    }

    @Override
    public void setProductInfo(@Nullable MenuEventListener productInfo) {
        this.mProductInfo = productInfo;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so this only schedules a pass; the new
            // listener still takes effect because onItemClick reads mProductInfo when the click
            // happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.eventListener);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.keyword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.kakao.beauty.model.taldanor.ProductCategory productCategory = this.mProductCategory;
        java.lang.String keyword = this.mKeyword;

        // 0x9 is category (0x1) or full rebind (0x8). Flags of 0x3 after setting category and
        // keyword give 0x3 & 0x9 = 0x1, so the icon is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            menu.list.HeaderIconBindingAdapter.bindHeaderIconVisible(this.iconView, productCategory);
        }
        // The listener instance never changes, so it is attached only on a full rebind, such as
        // the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.iconView, this.mCallback4);
        }
        // 0xa is keyword (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, keyword);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // productCategory
        com.kakao.beauty.model.taldanor.ProductCategory productCategory = mProductCategory;
        // productInfo != null
        boolean productInfoJavaLangObjectNull = false;
        // productInfo
        MenuEventListener productInfo = mProductInfo;



        // A click with no listener set is ignored; the category passed on is null if none was set.
        productInfoJavaLangObjectNull = (productInfo) != (null);
        if (productInfoJavaLangObjectNull) {


            productInfo.onCategorySelected(productCategory);
        }
    }
}
