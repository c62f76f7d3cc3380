/*
 * Binds an expandable info item: a title, content and caption taken from the item, plus an
 * expanded flag that shows or hides the container, styles the title and flips the arrow. The flag
 * and the item set separate dirty bits, so toggling expansion does not re-render the texts and a
 * new item does not touch the container or arrow. The title and content go through an HTML adapter
 * while the caption is set as plain text.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuDetailInfoItem;

import app.shop.detail.LicenseBindingAdapters;

public class MenuDetailInfoBindingImpl extends MenuDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These show the item's title HTML, content HTML and caption, in that order.
     */
    @NonNull
    private final TextView firstText;
    @NonNull
    private final TextView secondText;
    @NonNull
    private final TextView thirdText;

    public MenuDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 arrow, 3 container, and 4 to 6 the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets container, arrow and title, which come from slots 3, 2 and 1, in
        // that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) bindings[4];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[5];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[6];
        this.thirdText.setTag(null);
        this.container.setTag(null);
        this.arrow.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than expanded and info, and a value of the wrong type fails
     * at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.info == variableId) {
            setInfo((MenuDetailInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 joins the full-rebind bit in the 0x5 mask that drives the container, title style and
     * arrow.
     */
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.expanded);
        super.requestRebind();
    }
    /**
     * Bit 0x2 joins the full-rebind bit in the 0x6 mask that drives the three text views.
     */
    @Override
    public void setInfo(@Nullable MenuDetailInfoItem Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.info);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        MenuDetailInfoItem info = this.info;
        java.lang.String infoTitleHtml = null;
        java.lang.String infoContentHtml = null;
        java.lang.String infoCaption = null;
        boolean expandedBoolean = false;
        float arrowFloatValue = 0.0f;

        // safeUnbox turns a null expanded into false, so a binding that was never given a flag
        // shows collapsed.
        if ((dirtyFlags & 0x5L) != 0) {
                // read expanded
                expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The arrow angle is 180 when expanded and stays 0 otherwise; true flips the arrow
                // about its horizontal axis, while false and null both leave it at 0.
                if(expandedBoolean) {
                    arrowFloatValue = 180.0f;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all three strings null, and they are passed on to the
                // adapters as null.
                if (info != null) {
                    infoTitleHtml = info.getTitleHtml();
                    infoContentHtml = info.getContentHtml();
                    infoCaption = info.getCaption();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.firstText, infoTitleHtml);
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.secondText, infoContentHtml);
                TextViewBindingAdapter.setText(this.thirdText, infoCaption);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The container is gone unless the unboxed flag is true.
                com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.container, expandedBoolean);
                // Receives the boxed flag, which may be null, rather than the unboxed value.
                LicenseBindingAdapters.bindCheckedTitleTextStyle(this.title, expanded);
            // setRotationX exists only from API level 11, hence the guard around it.
            if(getBuildSdkInt() >= 11) {

                this.arrow.setRotationX(arrowFloatValue);
            }
        }
    }
    // dirty flags: 0x1 expanded, 0x2 info, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
