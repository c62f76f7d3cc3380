/*
 * Shop-list binding that locates its four views and stores a MyDorlaVelListViewModel. The root
 * comes from slot 0 and the other three views are found by id. executeBindings only clears
 * dirtyFlags and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundIntConstants;
import app.br.ViewIds;
import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel;

public class ShopListBindingImpl extends ShopListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntViews;
    static {
        // The ids map to slots 1 to 3 (refresh layout, list, empty text), while slot 0 is the
        // root.
        sparseIntViews = new SparseIntArray();
        sparseIntViews.put(ViewIds.shop_refresh_layout, 1);
        sparseIntViews.put(ViewIds.shop_list, 2);
        sparseIntViews.put(ViewIds.shop_empty_text, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is accepted; any other id returns false so the caller knows it
        // was not handled.
        if(MyAroundIntConstants.VIEW_MODEL == variableId) {
            setViewModel((MyDorlaVelListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyDorlaVelListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntViews));
    }
    private ShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Only the root's tag is cleared, because the other three views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, and hasPendingBindings reports true until the
                // next executeBindings zeroes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
