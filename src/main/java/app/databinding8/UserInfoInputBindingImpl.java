/*
 * Binds the user-info page by looking up its header, gender list and birth-month text by id, and
 * wires a tap on the birth-month text to the held view model. The constructor's invalidateAll sets
 * 0x2, which makes the first executeBindings install the listener. setViewModel sets only 0x1, so
 * a later model change does not reinstall the listener; the listener still uses the new model
 * because it reads mViewModel on each tap.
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
 * Views of UserInfoInput looked up by id; the view model is held for the click handlers.
 */
public class UserInfoInputBindingImpl extends UserInfoInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot order matches the constructor's casts: 1 header, 2 gender list, 3 birth-month text,
        // which is exposed as nameText.
        sViewsWithIds.put(R.id.user_info_header, 1);
        sViewsWithIds.put(R.id.user_info_gender_list, 2);
        sViewsWithIds.put(R.id.user_info_birth_text, 3);
    }

    private long dirtyFlags;

    public UserInfoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserInfoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) objs[1]
                , (androidx.recyclerview.widget.RecyclerView) objs[2]
                , (android.widget.TextView) objs[3]
        );
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told of the new model by its BR.viewModel id.
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; the value must be a UserInfoInputViewModel or null,
        // or the cast fails.
        if (com.kakao.beauty.taldanor.BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel) variable);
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
        // With 0x1 alone set after a model change, 0x1 & 0x2 is 0, and the listener installed
        // earlier stays in place.
        if ((flags & 0x2L) != 0) {
            // Tapping the birth-month field asks for the picker with the date entered so far.
            this.nameText.setOnClickListener(v -> {
                // Read at tap time, so a model set after the listener was installed is used; with
                // no model set, the tap is ignored.
                com.kakao.beauty.taldanor.ui.profile.input.user.UserInfoInputViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.emitBirthDate();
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
