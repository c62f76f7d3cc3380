/*
 * Binds the menu detail layout. A flipped flag shows or hides the container, rotates the arrow and
 * styles the title; a ShopLicense fills two content texts; four label texts are set from string
 * resources on a full refresh. Setters record which input changed as a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 is flipped, 0x2 is menuItem and 0x4 marks a full
 * refresh.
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

import app.model2.ShopLicense;
import app.shop.detail.LicenseBindingAdapters;
import com.kakao.beauty.util.BindingAdapters;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR;
import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailStrings;

public class MenuDetailBindingImpl extends MenuDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Views with no public field, kept here so executeBindings can write to them; each comes from
     * a fixed slot of the mapped array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public MenuDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 views indexed by binding slot; with no
        // id map, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MenuDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: neither input is watched, so updates arrive only through the
        // setters. Slots 3, 2 and 1 supply container, arrow and title.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view, now that the view is captured.
        this.container.setTag(null);
        this.arrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with every view stale so the first executeBindings fills all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is contained in every mask tested in
                // executeBindings (0x5, 0x6 and 0x4), so that bit alone triggers every block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (MenuDetailBR.flipped == variableId) {
            setFlipped((Boolean) variable);
        }
        else if (MenuDetailBR.menuItem == variableId) {
            setMenuItem((ShopLicense) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlipped(@Nullable Boolean Flipped) {
        this.flipped = Flipped;
        synchronized(this) {
            // Uses the same lock as the take-and-clear in executeBindings, so a bit set from
            // another thread can't be lost between that read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MenuDetailBR.flipped);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable ShopLicense MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MenuDetailBR.menuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; a setter called after this sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flipped = this.flipped;
        app.model2.ShopLicense menuItem = this.menuItem;
        float flippedViewsRotationX = 0f;
        boolean flippedUnboxed = false;

        // 0x5 means flipped changed or a full refresh. For example, setFlipped(true) alone leaves
        // 0x1, which passes here and skips the 0x6 menuItem block.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(flipped)
                flippedUnboxed = safeUnbox(flipped);
            if((dirtyFlags & 0x5L) != 0) {
                if(flippedUnboxed) {
                        // These branch bits are set only on the local copy and aren't read again
                        // below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // arrow is turned upside down while flipped
                flippedViewsRotationX = ((flippedUnboxed) ? (180.0f) : (0.0f));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setGoneUnless(this.container, flippedUnboxed);
            // Receives the boxed value, so this adapter sees null rather than false when flipped
            // was never set.
            LicenseBindingAdapters.bindCheckedTitleTextStyle(this.title, flipped);
            // setRotationX is available from API 11, hence the SDK check.
            if(getBuildSdkInt() >= 11) {

                this.arrow.setRotationX(flippedViewsRotationX);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when menuItem changes or on a full refresh; a null menuItem is passed to both
            // adapters as-is.
            LicenseBindingAdapters.bindShopLicenseContents1Text(this.mboundView4, menuItem);
            LicenseBindingAdapters.bindShopLicenseContents2Text(this.mboundView5, menuItem);
        }
        // The label texts depend on no variable, so only a full refresh (0x4) sets them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setHtmlText(this.mboundView6, this.mboundView6.getResources().getString(MenuDetailStrings.labelOneText));
            BindingAdapters.setHtmlText(this.mboundView7, this.mboundView7.getResources().getString(MenuDetailStrings.labelTwoText));
            BindingAdapters.setHtmlText(this.mboundView8, this.mboundView8.getResources().getString(MenuDetailStrings.labelThreeText));
            BindingAdapters.setHtmlText(this.mboundView9, this.mboundView9.getResources().getString(MenuDetailStrings.labelFourText));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
