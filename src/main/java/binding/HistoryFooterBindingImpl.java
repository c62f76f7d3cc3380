/*
 * Binds one favorite-location row made of a text view showing the location's name, an image button
 * and the row's root layout. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views those bits cover. Clicks on the root and on the button both arrive at
 * onPositionClick, which reads the current item and listener at click time and hands the item to
 * the listener.
 */
package binding;

import app.model2.FavoriteLocation;
import app.ui.positionclick.PositionClickListener;

import com.kakao.beauty.taldanor.ui.location.search.BR;

public class HistoryFooterBindingImpl extends LocationSearchHistoryItemBinding implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The all-ones start value never reaches a binding pass, because the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    public HistoryFooterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component,
            @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects 3 views from the inflated layout; the private constructor treats
        // index 0 as the root ConstraintLayout, 1 as the text view and 2 as the image button.
        this(component, root, androidx.databinding.ViewDataBinding
                .mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryFooterBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root, java.lang.Object[] bindings) {
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        this.itemText.setTag(null);
        this.itemButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        // Ids 1 and 2 are the case labels onPositionClick switches on; executeBindings puts 1 on
        // the root layout and 2 on the item button.
        secondClickListener = new PositionClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first pass both fills the text and attaches
        // the two listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a rebind is still owed; for example, 0x2 after only the listener
        // changed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException, while null passes
        // through.
        if (BR.favoriteLocation == variableId) {
            setItem((FavoriteLocation) variable);
        }
        else if (BR.handler == variableId) {
            setHistoryViewModel((com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable FavoriteLocation Item) {
        this.mItem = Item;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.favoriteLocation);
        // The rebind is scheduled rather than run at once, so setting the item and then the
        // listener is handled by a single pass.
        super.requestRebind();
    }
    @Override
    public void setHistoryViewModel(@androidx.annotation.Nullable com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        // Bit 0x2 is never tested in executeBindings because no view depends on the listener and
        // the click callback reads mHistoryViewModel directly, so this bit only keeps
        // hasPendingBindings true until the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers every update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is never an observed field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this point sets its bit for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteLocation item = this.mItem;
        java.lang.String androidxDatabindingEmptyDataField = null;
        // 0x5 is the item bit plus the full-rebind bit. Example: setItem followed by
        // setHistoryViewModel gives 0x3; 0x3 & 0x5 = 0x1 refreshes the text, while 0x3 & 0x4 = 0
        // leaves the listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null, and the text adapter receives null.
                if (item != null) {
                    // read item.name
                    androidxDatabindingEmptyDataField = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemText, androidxDatabindingEmptyDataField);
        }
        // Both listeners stay the same for the life of the binding, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.itemButton, this.secondClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, this.firstClickListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // item
        FavoriteLocation item = this.mItem;
        // historyViewModel != null
        boolean historyViewModelJavaLangObjectNull = false;
        // historyViewModel
        com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener historyViewModel = this.mHistoryViewModel;



        // Only the listener is null-checked, and the item is passed on even when it is null. Any
        // id other than 1 or 2 does nothing.
        switch(sourceId) {
            // Id 1 comes from the root layout and toggles the favorite.
            case 1: {
                // historyViewModel != null
                historyViewModelJavaLangObjectNull = (historyViewModel) != (null);
                if (historyViewModelJavaLangObjectNull) {
                    historyViewModel.onFavoriteToggled(item);
                }
                break;
            }
            // Id 2 comes from the item button and goes to the delete callback.
            case 2: {
                // historyViewModel != null
                historyViewModelJavaLangObjectNull = (historyViewModel) != (null);
                if (historyViewModelJavaLangObjectNull) {
                    historyViewModel.onFavoriteLocationDeleteClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): historyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
