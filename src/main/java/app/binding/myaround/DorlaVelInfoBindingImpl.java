/*
 * Binds the shop label layout. It locates its views once; on each binding pass it copies the
 * shop's name and representative price label into the two text views and passes the loading flag
 * to a visibility adapter. setShopInfo and setLoading each set one dirty bit and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the view groups
 * whose inputs changed. invalidateAll sets a third bit that refreshes both groups.
 */
package app.binding.myaround;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundMapConstants;
import com.kakao.beauty.taldanor.ui.myaround.map.MyAroundViewIds;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.Around;

public class DorlaVelInfoBindingImpl extends DorlaVelInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the root and divider ids to binding slots 3 and 4. Slots 0 to 2 have no id entry here,
     * giving the five slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(MyAroundViewIds.shopInfoRoot, 3);
        viewIds.put(MyAroundViewIds.shopInfoDivider, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means shopInfo changed, 0x2 means loading changed and 0x4 means full refresh. It
     * starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public DorlaVelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private DorlaVelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[3],
                (View) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]
        );
        // mapBindings has already collected these views, so their lookup tags are cleared;
        // setRootTag then ties the root view to this binding.
        titleView.setTag(null);
        subtitleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view, since 0x4 matches both the 0x5 and 0x6
        // masks below.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter running concurrently leaves its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleViewToStringPriceLabel = null;
        boolean loadingValue = false;
        String subtitleViewToStringName = null;
        Around.DetailedAround shopInfo = this.shopInfo;
        Boolean loading = this.loading;

        // 0x5 means shopInfo changed or full refresh. A null shopInfo leaves both strings null,
        // and both text views then receive null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (shopInfo != null) {
                    // read shopInfo.name
                    subtitleViewToStringName = shopInfo.getName();
                    // read shopInfo.priceLabel
                    titleViewToStringPriceLabel = shopInfo.getRepresentativePriceLabel();
                }
        }
        // 0x6 means loading changed or full refresh. Example: setLoading(true) alone gives bits
        // 0x2, so 0x2 & 0x5 is 0 and only the loading read and the visibility update run.
        if ((dirtyFlags & 0x6L) != 0) {

                // read loading, null counts as false
                loadingValue = ViewDataBinding.safeUnbox(loading);
        }
        // Views are written only after all values are read, in the same mask groups, so one setter
        // touches only its own views.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewToStringName);
            TextViewBindingAdapter.setText(this.titleView, titleViewToStringPriceLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setGoneUnless(this.titleView, loadingValue);
        }
    }

    @Override
    public void setShopInfo(@Nullable Around.DetailedAround ShopInfo) {
        // The field is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new shop. notifyPropertyChanged informs observers of this binding's shopInfo
        // property.
        this.shopInfo = ShopInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MyAroundMapConstants.shopInfo);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Same order as setShopInfo, using bit 0x2 and the loading property id.
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MyAroundMapConstants.loading);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, which lasts from a setter or invalidateAll
        // until the next executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending 0x1 and 0x2 bits. Nothing is
            // skipped, because 0x4 already satisfies both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and no
        // field change ever dirties this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (MyAroundMapConstants.shopInfo == variableId) {
            setShopInfo((Around.DetailedAround) variable);
        }
        else if (MyAroundMapConstants.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
