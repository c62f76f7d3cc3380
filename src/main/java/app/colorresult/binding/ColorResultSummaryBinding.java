/*
 * Fills a summary layout from a ColorResultItem and a badge flag. The item's uri goes to the photo
 * and its color name to the summary text, while the flag controls one image's visibility. Each
 * setter stores its value in the base class, ORs in a dirty bit (0x1 for result, 0x2 for
 * showBadge) and requests a rebind, and invalidateAll sets 0x4, which both masks include.
 * executeBindings takes and clears the flags under the lock, then applies only the groups whose
 * bits were set.
 */
package app.colorresult.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resourceids.BindingIds;

public class ColorResultSummaryBinding extends ColorResultSummaryBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so all child views are found by binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView photoView;
    @NonNull
    private final android.widget.TextView summaryText;

    public ColorResultSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is the base class photo, 2 is photoView, and 3 is
        // summaryText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColorResultSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.photo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (android.widget.ImageView) bindings[2];
        this.photoView.setTag(null);
        this.summaryText = (android.widget.TextView) bindings[3];
        this.summaryText.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x4 and so applies both groups with the starting null values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dropping pending 0x1 and 0x2 bits here loses nothing, since 0x4 selects both
                // groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Routes the result and showBadge ids to their setters and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.result == variableId) {
            setResult((com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem) variable);
        }
        else if (BindingIds.showBadge == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResult(@Nullable com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.result);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.showBadge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that races this pass sets bits that
        // trigger another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.ai.color.result.ColorResultItem result = mResult;
        java.lang.Boolean showBadge = mShowBadge;
        java.lang.String resultColorName = null;
        boolean showBadgeJavaLangBooleanFalse = false;
        android.net.Uri resultUri = null;

        // Mask 0x5 means result changed or full invalidation. A null result passes a null uri and
        // null text to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {



                if (result != null) {
                    // read result.colorName
                    resultColorName = result.getColorName();
                    // read result.uri
                    resultUri = result.getUri();
                }
        }
        // safeUnbox maps a null Boolean to false, so a null flag reaches photoView exactly as an
        // explicit false does.
        if ((dirtyFlags & 0x6L) != 0) {
                // read showBadge
                showBadgeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showBadge);
        }
        // Example: after setResult alone the flags are 0x1, so this block runs and the visibility
        // block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setImageUri(this.photo, resultUri, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, resultColorName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.photoView, showBadgeJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): showBadge
        flag 2 (0x4L): null
    flag mapping end*/
}
