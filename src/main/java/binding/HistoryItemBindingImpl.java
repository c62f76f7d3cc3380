/*
 * Fills a search-history row with the query text from a LocationSearchTerm and handles clicks on
 * the root layout and on the delete button. Each setter records its variable, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings takes and clears those
 * bits and updates only what they cover. Both clicks go through onPositionClick, which reads the
 * current term and listener when the click happens. The constructor ends with invalidateAll, so
 * the first pass sets the text and attaches both listeners.
 */
package binding;

import app.ui.positionclick.PositionClickListener;

import com.kakao.beauty.taldanor.ui.location.search.BR;

public class HistoryItemBindingImpl extends HistoryItemBinding implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Here bit 0x1 is the handler and 0x2 the item, the reverse of the favorite-row binding;
     * invalidateAll in the constructor replaces this all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    public HistoryItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component,
            @androidx.annotation.NonNull android.view.View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, 1 the query text and 2 the
        // delete button.
        this(component, root, androidx.databinding.ViewDataBinding
                .mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryItemBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root, java.lang.Object[] bindings) {
        super(component, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        this.queryView.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        // executeBindings puts listener 1 on the root layout and listener 2 on the delete button;
        // onPositionClick switches on these same ids.
        secondClickListener = new PositionClickListener(this, 2);
        // Makes the first pass a full one, so the text is set and both listeners are attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, for example 0x1 after only setHandler, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // BR.handler and BR.searchTerm are the only accepted ids; any other id returns false and
        // nothing is stored, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener) variable);
        }
        else if (BR.searchTerm == variableId) {
            setItem((com.kakao.beauty.model.taldanor.History.LocationSearchTerm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.kakao.beauty.model.taldanor.History.LocationSearchTerm Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit 0x2 is what makes executeBindings refresh the query text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchTerm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the handler only matters when a
            // click arrives; it only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them, since 0x4 by itself runs every
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // The binding tracks no observable fields (local count 0), so this has nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing happen together under the lock, so a setter that runs
            // concurrently is either included now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.model.taldanor.History.LocationSearchTerm item = mItem;
        java.lang.String itemQuery = null;

        // 0x6 is the item bit 0x2 plus the full-rebind bit 0x4. Example: calling only setHandler
        // gives 0x1, and 0x1 & 0x6 = 0, so the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no term the query stays null, and null is what reaches the text adapter.
                if (item != null) {
                    // read item.query
                    itemQuery = item.getQuery();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.queryView, itemQuery);
        }
        // Listeners never change after construction, so they are reattached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.deleteButton, this.secondClickListener);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout, this.firstClickListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // item
        com.kakao.beauty.model.taldanor.History.LocationSearchTerm item = mItem;
        // item != null
        boolean itemJavaLangObjectNull1 = false;



        // Handler and item are read when the click arrives rather than at the last bind, and any
        // id other than 1 or 2 is ignored.
        switch(sourceId) {
            // A root click needs both a handler and a term, because the term's query string is
            // what gets forwarded.
            case 1: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                // item != null
                itemJavaLangObjectNull1 = (item) != (null);
                handlerJavaLangObjectNull = handlerJavaLangObjectNull2 && itemJavaLangObjectNull1;
                if (handlerJavaLangObjectNull) {
                    handler.onSearchTermClicked(item.getQuery());
                }
                break;
            }
            // A delete-button click checks only the handler and passes the whole term object on.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onHistoryClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
