/*
 * Fills the list layout: a title TextView gets its text from the ProfileCodes value, and the
 * RecyclerView gets items built from the codes together with the event listener. Setters record
 * which variable changed in a bit mask (0x1 listener, 0x2 codes), and 0x4 forces a full refresh.
 * executeBindings reads and clears that mask under the lock, then calls only the Kotlin adapter
 * functions whose inputs changed.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resourceids.BindingIds;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionBindingAdaptersKt;
import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionEventListener;
import com.kakao.beauty.model.taldanor.ProfileCodes;

public class ProfileListBindingImpl extends ProfileListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout titleLayout;
    @NonNull
    private final TextView titleText;

    public ProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots with no id map. The constructor reads them as the root layout (0),
        // the title text (1) and the recycler (2).
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
        );
        // Each mapped view has its tag cleared once found, before the root is tagged with this
        // binding.
        this.recyclerList.setTag(null);
        this.titleLayout = (LinearLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and 0x6 tests, so a full refresh rebinds both
                // the items and the title.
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
        if (BindingIds.detail == variableId) {
            setDetail((HairConditionEventListener) variable);
        }
        else if (BindingIds.codes == variableId) {
            setCodes((ProfileCodes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable HairConditionEventListener Detail) {
        this.detail = Detail;
        synchronized(this) {
            // ORing keeps a pending codes change so both changes apply in the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.detail);
        super.requestRebind();
    }
    @Override
    public void setCodes(@Nullable ProfileCodes Codes) {
        this.codes = Codes;
        synchronized(this) {
            // Bit 0x2 feeds both the item update and the title update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.codes);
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
            // Taking and zeroing the mask in one locked step keeps a change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HairConditionEventListener detail = this.detail;
        ProfileCodes codes = this.codes;

        // Both values go to the adapter together, so a change to either one rebinds the items. For
        // example, after setDetail the mask is 0x1, 0x1 & 0x7 = 1, and the current codes are
        // passed again with the new listener.
        if ((dirtyFlags & 0x7L) != 0) {
            HairConditionBindingAdaptersKt.bindConditionItems(this.recyclerList, codes, detail);
        }
        // The title depends only on codes: with mask 0x1, 0x1 & 0x6 is zero and the title is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            HairConditionBindingAdaptersKt.bindConditionLabel(this.titleText, codes);
        }
    }

    /**
     * The constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
