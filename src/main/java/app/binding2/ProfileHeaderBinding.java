/*
 * Binds a ShopRegister profile into the title text of the profile detail layout. setProfile stores
 * the value, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the flags and, on either bit, writes the request count label for the
 * profile into the title. The other three views are only looked up so the base class can expose
 * them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import app.br.ViewIds;
import app.model2.ShopRegister;
import com.kakao.beauty.taldanor.ui.widget.dialog.adapter.ShopRegisterBindingAdapters;

public class ProfileHeaderBinding extends ProfileDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Views found by id fill slots 2 to 4; slot 1, the title, carries a binding tag and slot 0
        // is the root.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.subtitleText, 2);
        viewIds.put(ViewIds.actionText, 3);
        viewIds.put(ViewIds.iconView, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts all set; the constructor's invalidateAll resets it to 2.
     */
    private long dirtyFlags = -1L;

    public ProfileHeaderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewIds));
    }

    private ProfileHeaderBinding(DataBindingComponent component, View root, Object[] bindings ) {
        super(component, root, 0, (TextView)bindings[1], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
        titleText.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setProfile(@Nullable ShopRegister profile) {
        this.profile = profile;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies under BindingVariables.item, the same id setVariable accepts for the profile.
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ShopRegister profile = this.profile;
        // Mask 3 takes either bit; e.g. flags 1 after setProfile gives 1 & 3 = 1, so the label is
        // rebound, also when the profile is null.
        if((dirtyFlags & 3L) != 0L) {
            ShopRegisterBindingAdapters.bindRequestCountLabel(titleText, profile);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Any other id returns false and leaves the profile unchanged.
        if(BindingVariables.item == variableId) {
            this.setProfile((ShopRegister) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
