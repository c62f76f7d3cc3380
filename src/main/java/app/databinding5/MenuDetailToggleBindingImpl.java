/*
 * Binds an expanded flag onto a toggle section made of a title, an arrow, a collapsible container
 * and four text lines filled from string resources. The flag drives container visibility, title
 * style and arrow rotation, while the four lines depend on no variable and are written only on a
 * full rebind. A label can be set through the setter or setVariable, but executeBindings never
 * reads it.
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

import app.shop.detail.LicenseBindingAdapters;

public class MenuDetailToggleBindingImpl extends MenuDetailToggleBinding {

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
     * These four lines hold fixed resource strings rendered as HTML.
     */
    @NonNull
    private final TextView labelOne;
    @NonNull
    private final TextView labelTwo;
    @NonNull
    private final TextView labelThree;
    @NonNull
    private final TextView labelFour;

    public MenuDetailToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 title, 2 arrow, 3 container, and 4 to 7 the four text lines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuDetailToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets container, arrow and title, which come from slots 3, 2 and 1, in
        // that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelOne = (TextView) bindings[4];
        this.labelOne.setTag(null);
        this.labelTwo = (TextView) bindings[5];
        this.labelTwo.setTag(null);
        this.labelThree = (TextView) bindings[6];
        this.labelThree.setTag(null);
        this.labelFour = (TextView) bindings[7];
        this.labelFour.setTag(null);
        this.container.setTag(null);
        this.arrow.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is the only one that writes the four resource lines
        // unless invalidateAll is called again.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which every mask in executeBindings includes.
     */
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
     * The label id is accepted and true is returned even though the label never reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is the only variable bit here; it joins the full-rebind bit in the 0x5 mask.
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
    // the label is stored only and does not trigger a rebind
    public void setLabel(@Nullable String Label) {
        this.label = Label;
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
        boolean expandedBoolean = false;
        float arrowFloatValue = 0.0f;

        // A null expanded unboxes to false, so the section starts collapsed.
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
                // Expanded gives a 180 rotation about the horizontal axis; false or null leaves 0.
                if(expandedBoolean) {
                    arrowFloatValue = 180.0f;
                }
        }
        // Resource text depends on no variable, so it is set only when the 0x4 bit is present, as
        // on the first pass after construction, and not when the section toggles.
        if ((dirtyFlags & 0x4L) != 0) {
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.labelOne, this.labelOne.getResources().getString(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings.toggleLineOne));
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.labelTwo, this.labelTwo.getResources().getString(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings.toggleLineTwo));
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.labelThree, this.labelThree.getResources().getString(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings.toggleLineThree));
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.labelFour, this.labelFour.getResources().getString(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings.toggleLineFour));
        }
        // The container is gone unless expanded is true, and the title style receives the boxed
        // flag, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
                com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.container, expandedBoolean);
                LicenseBindingAdapters.bindCheckedTitleTextStyle(this.title, expanded);
            // setRotationX exists only from API level 11, hence the guard.
            if(getBuildSdkInt() >= 11) {

                this.arrow.setRotationX(arrowFloatValue);
            }
        }
    }
    // dirty flags: 0x1 expanded, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
