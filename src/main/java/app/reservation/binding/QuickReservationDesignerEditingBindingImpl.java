/*
 * Binds the designer editing dialog to its view model. The close image and save button send clicks
 * to the view model, and one LiveData from getHasChanges enables the save button and sets its
 * elevation. Dirty bits are 0x1 for that LiveData, 0x2 for the view model and 0x4 for a full
 * invalidation. setViewModel, invalidateAll and LiveData changes set these bits, and
 * executeBindings snapshots and clears them before refreshing. Both listeners share onItemClick
 * and are told apart by source id.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.ButtonBindings;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel;
import com.kakao.beauty.util.BindingAdapters;


public class QuickReservationDesignerEditingBindingImpl extends QuickReservationDesignerEditingBinding implements PositionClickListener.Callback {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with no expression get slots 3 to 5 of the six-slot array; slot 0 is the root, and
     * slots 1 and 2 hold the close image and save button.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.designerEditingSubtitle, 3);
        sViewsWithIds.put(ReservationDetailViewIds.designerEditingTitle, 4);
        sViewsWithIds.put(ReservationDetailViewIds.designerEditingList, 5);

    }

    // root view
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Source id 1, which onItemClick routes to the view model's onCloseClick.
     */
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Source id 2, which onItemClick routes to the view model's confirm.
     */
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;

    /**
     * -1 sets every bit until the constructor narrows it to 0x4 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public QuickReservationDesignerEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuickReservationDesignerEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, matching the single LiveData registered at slot 0.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (RecyclerView ) bindings[5],
                (TextView) bindings[3],
                (MaterialButton) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage.setTag(null);
        this.saveButton.setTag(null);

        setRootTag(root);

        this.closeClickListener = new PositionClickListener(this, 1);
        this.saveClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers both the listener wiring and every 0x7 block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((QuickReservationDesignerEditingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuickReservationDesignerEditingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch hasChanges from the new model and move the slot 0
            // observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the getHasChanges LiveData, whose handler is onChangeSubmitEnabled.
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubmitEnabled(LiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {

        com.kakao.beauty.taldanor.ui.reservation.quick.dialog.QuickReservationDesignerEditingViewModel viewModel;
        boolean viewModelNotNull = false;
        // Each case copies this.viewModel to a local before the null check; any other source id
        // does nothing.
        switch (sourceId) {
            case 1: {
                 viewModel = this.viewModel;
                 viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                 viewModel = this.viewModel;
                 viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> SubmitEnabled = null;
        QuickReservationDesignerEditingViewModel viewModel = this.viewModel;
        boolean dynamicSaveButtonEnabled = false;
        Boolean SubmitEnabledGet = null;

        // 0x7 covers every bit, so any dirty state re-reads hasChanges; a null model registers
        // null and leaves SubmitEnabledGet null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    SubmitEnabled = viewModel.getHasChanges();
                }
                updateLiveDataRegistration(0, SubmitEnabled);


                if (SubmitEnabled != null) {
                    SubmitEnabledGet = SubmitEnabled.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // A null Boolean unboxes to false, so until hasChanges holds true the save button
                // is disabled.
                dynamicSaveButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(SubmitEnabledGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                this.closeImage.setOnClickListener(this.closeClickListener);
                // The close image gets a plain listener while the save button goes through
                // setOnSingleClick; both are set only on full invalidation because the listeners
                // never change.
                BindingAdapters.setOnSingleClick(this.saveButton, this.saveClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.saveButton.setEnabled(dynamicSaveButtonEnabled);
                // The elevation adapter receives the raw Boolean, which may be null, rather than
                // the unboxed flag.
                ButtonBindings.bindButtonElevation(this.saveButton, SubmitEnabledGet);
        }
    }

}
