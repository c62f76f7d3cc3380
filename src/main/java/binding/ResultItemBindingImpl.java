/*
 * Fills a search-result row from a LocationSearchResultItem and wires two click targets. An icon
 * and a favorite icon come from the item's location, and a name and a description come from the
 * item itself. Setters store a variable, set a dirty bit under the lock and request a rebind.
 * executeBindings takes the bits, reads the location once, and passes it and the item to the
 * ResultBindingAdapters helpers. Clicks on the root and on the favorite icon reach
 * onPositionClick, which forwards the item's location only when both the listener and the item are
 * set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.BR;
import app.model2.MapItem;

import com.kakao.beauty.taldanor.ui.location.search.result.LocationSearchResultItem;
import com.kakao.beauty.taldanor.ui.location.search.result.ResultBindingAdapters;
import com.kakao.beauty.taldanor.ui.location.search.result.SearchResultListener;

public class ResultItemBindingImpl extends ResultItemBinding implements app.ui.positionclick.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The five views come from mapBindings in index order 0 to 4 and are kept here because the
     * base class holds no view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * This view is bound as the favorite icon and also serves as the second click target.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Equal to -1L with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views, indexes 0 through 4, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback1 = new app.ui.positionclick.PositionClickListener(this, 1);
        // executeBindings attaches id 1 to the root layout and id 2 to the favorite icon;
        // onPositionClick switches on these ids.
        mCallback2 = new app.ui.positionclick.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing it, since the full-rebind bit alone covers every
            // update in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit, for example 0x2 after only setHandler, still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item and BR.handler are accepted; other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((LocationSearchResultItem) variable);
        } else if (BR.handler == variableId) {
            setHandler((SearchResultListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LocationSearchResultItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks a new item and causes all four view adapters to run on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SearchResultListener handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the handler is read only at
            // click time; it just keeps hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationSearchResultItem item = mItem;
        MapItem itemLocation = null;

        // 0x5 is the item bit plus the full-rebind bit, so the handler bit 0x2 alone skips every
        // view update. A null item leaves the location null, and the adapters receive that null
        // location and the null item.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.location
                itemLocation = item.getLocation();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both icons take the location, while the name and the description take the whole
            // item.
            ResultBindingAdapters.bindLocationIcon(this.mboundView1, itemLocation);
            ResultBindingAdapters.bindLocationName(this.mboundView2, item);
            ResultBindingAdapters.bindLocationDescription(this.mboundView3, item);
            ResultBindingAdapters.bindLocationFavoriteIcon(this.mboundView4, itemLocation);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These use plain setOnClickListener and run only on a full rebind, because the two
            // listeners never change.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the fields here, at click time, means a click that follows a setter already sees
        // the new values.
        SearchResultListener handler = mHandler;
        LocationSearchResultItem item = mItem;
        switch(sourceId) {
            case 1: {
                // Both the handler and the item must be present because getLocation is called on
                // the item; whatever it returns is forwarded unchanged.
                if (handler != null && item != null) {
                    handler.onLocationSelected(item.getLocation());
                }
                break;
            }
            // Id 2 is the favorite-icon click, which is guarded the same way as a selection.
            case 2: {
                if (handler != null && item != null) {
                    handler.onLocationFavoriteClicked(item.getLocation());
                }
                break;
            }
        }
    }
}
