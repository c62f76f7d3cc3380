/*
 * Binds the profile-input pager screen by looking up its five views with ids and wiring the save
 * button to the held view model. The constructor calls invalidateAll, which sets bit 0x2, so the
 * first executeBindings installs the click listener. setViewModel sets only 0x1 and requests a
 * rebind, which does not reinstall the listener. The listener reads mViewModel on each click, so
 * it reaches the model most recently set.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

/**
 * Views of ProfileInput looked up by id; the view model is held for the click handlers.
 */
public class ProfileInputBindingImpl extends ProfileInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order matches the constructor's casts: 1 status-bar view, 2 toolbar, 3 indicator, 4
        // pager, 5 save button.
        sViewsWithIds.put(R.id.profile_input_status_bar, 1);
        sViewsWithIds.put(R.id.profile_input_toolbar, 2);
        sViewsWithIds.put(R.id.profile_input_indicator, 3);
        sViewsWithIds.put(R.id.profile_input_pager, 4);
        sViewsWithIds.put(R.id.profile_input_save_button, 5);
    }

    private long dirtyFlags;

    public ProfileInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (android.view.View) objs[1]
                , (androidx.appcompat.widget.Toolbar) objs[2]
                , (com.kakao.beauty.taldanor.ui.widget.LineIndicatorView) objs[3]
                , (androidx.viewpager2.widget.ViewPager2) objs[4]
                , (com.google.android.material.button.MaterialButton) objs[5]
        );
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.kakao.beauty.taldanor.BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is set; a later
        // setViewModel leaves 0x1, 0x1 & 0x2 is 0, and the existing listener stays.
        if ((flags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(v -> {
                // Copies the field once so the null check and the call use the same model; with no
                // model set, a tap does nothing.
                com.kakao.beauty.taldanor.ui.profile.input.ProfileInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.fireNextEvent();
                }
            });
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the bit that makes the next pass install the
            // listener again.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
