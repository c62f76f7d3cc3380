/*
 * Fills the reservation user-info views from a ReservationDetailViewModel by observing the model's
 * reservation LiveData. It copies the user's name, mobile number, request message and request
 * thumbnail URL into text and image views. It passes the reservation's has-message and
 * has-thumbnail flags to setGoneUnless for the matching views. Setting the model or emitting a new
 * reservation only sets bits in mDirtyFlags (0x1 reservation LiveData, 0x2 view model, 0x4 full
 * invalidation) and requests a rebind. executeBindings then re-reads and reapplies every value,
 * and no click handling is involved.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.model.taldanor.Reservation;
import com.kakao.beauty.util.BindingAdapters;

public class ReservationDetailBindingImpl extends ReservationDetailUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two title views are located by id, into slots 6 and 7. Slots 0 to 5 are the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.userNameTitle, 6);
        sViewsWithIds.put(ReservationDetailViewIds.userMobileTitle, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ReservationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReservationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used for the reservation LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userMobileText.setTag(null);
        this.userNameText.setTag(null);
        this.userRequestThumbnailView.setTag(null);
        this.userRequestMessageTitle.setTag(null);
        this.userRequestMessageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the single 0x7 mask, so a full invalidation refreshes every
                // view.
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
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((ReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 check, so swapping the model rebinds all views and
            // moves the slot-0 observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onReservationChanged((LiveData<Reservation>) object, fieldId);
        }
        return false;
    }
    private boolean onReservationChanged(LiveData<Reservation> Reservation, int fieldId) {
        // A reservation change re-runs every read, because executeBindings tests no mask narrower
        // than 0x7.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelReservationUserRequestThumbnailImage = null;
        ReservationDetailViewModel viewModel = this.viewModel;
        boolean viewModelReservationHasUserRequestThumbnailImage = false;
        String viewModelReservationUserMobile = null;
        String viewModelReservationUserName = null;
        String viewModelReservationUserRequestMessage = null;
        LiveData<Reservation> viewModelReservation = null;
        Reservation viewModelReservation_Value = null;
        boolean viewModelReservationHasUserRequestMessage = false;

        // Example: if the model's reservation LiveData holds null, every string stays null and
        // both has-flags stay false. The three text setters then get null, and setGoneUnless gets
        // false for the thumbnail, message title and message text.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.reservation
                viewModelReservation = viewModel.getReservation();
            }
            // Observes the model's reservation LiveData in slot 0, or stops observing when the
            // model is null. Later emissions arrive as onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelReservation);

            if (viewModelReservation != null) {
                // read viewModel.reservation.value
                viewModelReservation_Value = viewModelReservation.getValue();
            }

            if (viewModelReservation_Value != null) {
                // read viewModel.reservation.value.userRequestThumbnailImage
                viewModelReservationUserRequestThumbnailImage = viewModelReservation_Value.getUserRequestThumbnailImage();
                // read viewModel.reservation.value.getHasUserRequestThumbnailImage()
                viewModelReservationHasUserRequestThumbnailImage = viewModelReservation_Value.getHasUserRequestThumbnailImage();
                // read viewModel.reservation.value.userRequestMessage
                viewModelReservationUserRequestMessage = viewModelReservation_Value.getUserRequestMessage();
                // read viewModel.reservation.value.userMobile
                viewModelReservationUserMobile = viewModelReservation_Value.getUserMobile();
                // read viewModel.reservation.value.userName
                viewModelReservationUserName = viewModelReservation_Value.getUserName();
                // read viewModel.reservation.value.getHasUserRequestMessage()
                viewModelReservationHasUserRequestMessage = viewModelReservation_Value.getHasUserRequestMessage();
            }
        }
        // Uses the same mask as the read block, so every value computed above is always applied.
        // The message title and message text share one visibility flag.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.userMobileText, viewModelReservationUserMobile);
            TextViewBindingAdapter.setText(this.userNameText, viewModelReservationUserName);
            BindingAdapters.setGoneUnless(this.userRequestThumbnailView, viewModelReservationHasUserRequestThumbnailImage);
            // Visibility and image source are set separately. The URL is passed even when the
            // has-thumbnail flag is false.
            BindingAdapters.setImageUrl(this.userRequestThumbnailView, viewModelReservationUserRequestThumbnailImage, null);
            BindingAdapters.setGoneUnless(this.userRequestMessageTitle, viewModelReservationHasUserRequestMessage);
            TextViewBindingAdapter.setText(this.userRequestMessageText, viewModelReservationUserRequestMessage);
            BindingAdapters.setGoneUnless(this.userRequestMessageText, viewModelReservationHasUserRequestMessage);
        }
    }
}
