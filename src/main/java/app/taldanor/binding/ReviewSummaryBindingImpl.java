/*
 * Shows the summary's selected sort type name in titleView and reports taps on it to
 * ReviewEventListener.onSortTypeChanged. setSummary sets dirty bit 0x1 and setHandler sets 0x2;
 * each then requests a rebind. executeBindings rewrites the text when bit 0x1 or the full-refresh
 * bit 0x4 is set, and attaches the click listener only on 0x4. The single PositionClickListener
 * reads the current summary and handler at tap time, so handler changes need no rebind.
 */
package app.taldanor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.util.BindingAdapters;

import app.colorres.BR;
import binding.BindingViewIds;
import app.listener.secondary.PositionClickListener;
import app.model2.ReviewSortType;
import app.review.ui.ReviewEventListener;
import app.review.ui.ReviewHeaderItem;

public class ReviewSummaryBindingImpl extends ReviewSummaryBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Records the view whose id is BindingViewIds.titleView at index 2 of the bindings array,
        // so mapBindings collects it even without a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(BindingViewIds.titleView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickCallback;

    public ReviewSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root ConstraintLayout, and indices 1 and 2 go to
        // the superclass views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReviewSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // summary
        ReviewHeaderItem summary = this.summary;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ReviewEventListener clickHandler = this.clickHandler;
        // summary != null
        boolean summaryJavaLangObjectNull = false;


        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            summaryJavaLangObjectNull = (summary) != (null);
            if (summaryJavaLangObjectNull) {


                // Passes the sort type currently selected in the summary, which may be null; the
                // tap itself does not change the selection.
                clickHandler.onSortTypeChanged(summary.getSelectedSortType());
            }
        }
    }
    @Override
    public void setHandler(@Nullable app.review.ui.ReviewEventListener Handler) {
        this.clickHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listenerId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHeaderItem summary = this.summary;
        // read summary.selectedSortType
        ReviewSortType summarySelectedSortType = null;
        // read summary.selectedSortType.displayName
        java.lang.String summarySelectedSortTypeDisplayName = null;
        // For example, setSummary leaves 0x1, and 0x1 & 0x5 is nonzero, so the name is reread; a
        // null summary or sort type leaves it null, and setText with null empties the title.
        if ((dirtyFlags & 0x5L) != 0) {
            if (summary != null) {
                // read summary.selectedSortType
                summarySelectedSortType = summary.getSelectedSortType();
            }
            if (summarySelectedSortType != null) {
                // read summary.selectedSortType.displayName
                summarySelectedSortTypeDisplayName = summarySelectedSortType.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, summarySelectedSortTypeDisplayName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the full-refresh bit, so the listener is attached once rather than
            // on each summary change.
            BindingAdapters.setOnSingleClick(this.titleView, mClickCallback);
        }
    }
    @Override
    public void setSummary(@Nullable app.review.ui.ReviewHeaderItem Summary) {
        this.summary = Summary;
        synchronized(this) {
            // Sets only the summary bit; executeBindings tests 0x5, so this bit alone triggers the
            // text update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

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
                // Replacing the mask with 0x4 still runs every block, since both tested masks
                // include that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item maps to the summary and BR.listenerId to the handler; other ids return false.
        if (BR.item == variableId) {
            setSummary((app.review.ui.ReviewHeaderItem) variable);
        }
        else if (BR.listenerId == variableId) {
            setHandler((app.review.ui.ReviewEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
