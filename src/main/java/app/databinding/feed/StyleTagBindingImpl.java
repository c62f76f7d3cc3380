/*
 * Binds one style tag to a single TextView that is the layout's root, showing the tag label and
 * forwarding clicks. setStyleTag and setClickHandler store the value, set a dirty bit and request
 * a rebind. executeBindings snapshots and clears the bits under the lock, attaches the click
 * listener on a full refresh, and sets the label when the tag changed or on a full refresh. The
 * click path reads the current tag and handler when the click happens.
 */
package app.databinding.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.component.style.feed.FeedBindingIds;
import com.kakao.beauty.model.taldanor.StyleTagV2;
import com.kakao.beauty.util.BindingAdapters;

import app.ui.rows.RowClickListener;
import styletag.ui.StyleTagBindingAdapters;
import styletag.ui.StyleTagClickListener;

/**
 * {@link StyleTagBinding} Implementation
 */
public class StyleTagBindingImpl extends StyleTagBinding implements RowClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView tv1;

    //click handler
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    /**
     * 바인딩 Impl 생성자
     */
    public StyleTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private StyleTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tv1 = (android.widget.TextView) bindings[0];
        // Clears the lookup tag that mapBindings relied on; setRootTag then attaches this binding
        // to the root.
        this.tv1.setTag(null);
        setRootTag(root);
        // click handler 설정
        mCallback1 = new RowClickListener(this, 1);
        // Overwrites the initial -1 with the full-refresh bit 0x4, so the first pass attaches the
        // listener and sets the label.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View v) {

        // handle click callback (mCallback1)
        StyleTagV2 tag = this.styleTag;
        StyleTagClickListener handler = this.clickHandler;

        boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.onStyleTagClick(tag);
        }
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 tag, 0x2 handler, 0x4 full refresh. The handler bit causes no view work,
        // because clicks read the field directly.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tag title
        StyleTagV2 tag = this.styleTag;

        // handle click listener 초기화
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(this.tv1, this.mCallback1);
        }
        // tag title 설정
        if ((dirtyFlags & 0x5L) != 0) {
            StyleTagBindingAdapters.setTagLabel(this.tv1, tag);

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (FeedBindingIds.styleTag == variableId) {
            setStyleTag((StyleTagV2) variable);
        } else if (FeedBindingIds.actions == variableId) {
            setClickHandler((StyleTagClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyleTag(@Nullable StyleTagV2 styleTag) {
        this.styleTag = styleTag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FeedBindingIds.styleTag);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable StyleTagClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FeedBindingIds.actions);
        super.requestRebind();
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
        synchronized (this) {
            // Assigns rather than ORs, since the full-refresh bit enables both branches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
