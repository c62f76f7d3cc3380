/*
 * Concrete binding for the banner item layout. It locates the root and five id-mapped views once
 * and stores the listener and item it is given; no view is written here. executeBindings only
 * clears the dirty bits. invalidateAll sets a bit and schedules that pass.
 */
package app.binding.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.adfit.ads.media.MediaAdView;
import com.kakao.beauty.taldanor.ui.home.v2.HomeConstants;
import com.kakao.beauty.taldanor.ui.home.v2.HomeViewIds;

import adbanner.AdBannerEventListener;
import adbanner.AdBannerItem;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Ids for slots 1 to 5; slot 0 is the root container, six slots in all.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(HomeViewIds.card, 1);
        viewIds.put(HomeViewIds.adView, 2);
        viewIds.put(HomeViewIds.subtitle, 3);
        viewIds.put(HomeViewIds.image, 4);
        viewIds.put(HomeViewIds.title, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 4, and the first pass
     * clears it to 0.
     */
    private long dirtyFlags = -1L;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[0],
                (MediaAdView) bindings[2],
                (CardView) bindings[1],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[3]
        );
        // Only the root container had its tag cleared; setRootTag then ties the root to this
        // binding.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the bits, so hasPendingBindings reports false once the pass has run.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void setViewModel(@Nullable AdBannerEventListener variable) {
        // Stores the value only: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.viewModel = variable;
    }

    public void setItem(@Nullable AdBannerItem variable) {
        // Same as setViewModel: the field is stored and nothing else happens.
        this.item = variable;
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since neither setter sets
        // a bit.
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
            // Replaces any bits with 4, so hasPendingBindings is true until the scheduled pass
            // runs.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no field change is ever reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id equal to HomeConstants.defaultMaxItems goes to setViewModel, and one equal to
        // HomeConstants.defaultLayoutId goes to setItem. Any other id returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (HomeConstants.defaultMaxItems == variableId) {
            setViewModel((AdBannerEventListener) variable);
        } else if (HomeConstants.defaultLayoutId == variableId) {
            setItem((AdBannerItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
