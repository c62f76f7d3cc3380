/*
 * Fills the reservation detail header from the view model. The status text and an emoji view come
 * from the reservation, two survey layouts depend on the reservation's surveys flag, the notice
 * text comes from a countdown LiveData, and a hint string comes from resources. The reservation
 * and countdown LiveData are observed as local fields 0 and 1. Their changes, setViewModel and
 * invalidateAll set dirty bits, and executeBindings re-reads only the sources whose bits are set.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.ui.reservation.ReservationStrings;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.model.taldanor.Reservation;

public class ReservationHeaderBindingImpl extends ReservationHeaderBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.emoji.widget.EmojiTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Bits are 0x1 reservation, 0x2 countdown text, 0x4 view model and 0x8 full invalidation; the
     * field starts with all bits set, so a rebind is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no includes and no views looked up by id, so all seven slots are views bound
        // in this class.
        sViewsWithIds = null;
    }

    public ReservationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ReservationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root layout, 1 status text, 2 emoji view, 3 notice text, 4 and 5 survey
        // layouts, 6 hint text; two local fields are observed.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView2 = (androidx.emoji.widget.EmojiTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.noticeText.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registrations in executeBindings: field 0 is the reservation and field 1
        // is the view model's countdown text; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeReservationData((LiveData<Reservation>) object, fieldId);
            case 1:
                return onChangeNoticeText((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReservationData(LiveData<Reservation> ReservationData, int fieldId) {
        // Only the whole-value id BR.observable marks the bit; other field ids return false, so no
        // rebind follows.
        if (fieldId == BR.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoticeText(LiveData<java.lang.String> NoticeText, int fieldId) {
        if (fieldId == BR.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReservationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData sources; the hint is left alone because it needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String ViewModelNoticeTextGetValue = null;
        boolean ViewModelReservationIsSurveys = false;
        androidx.lifecycle.LiveData<Reservation> ViewModelReservation1 = null;
        ReservationDetailViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNoticeText = null;
        java.lang.String hintString = null;
        Reservation ViewModelReservationGetValue = null;

        // 0xd pairs the reservation bit with 0x4 and 0x8, and 0xe does the same for the countdown.
        // For example, a countdown emission sets 0x2: 0x2 & 0xd is 0 while 0x2 & 0xe is 2, so only
        // the notice text is rewritten and the reservation is not read.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.reservation
                    ViewModelReservation1 = ViewModel.getReservation();
                }
                // Runs even with null, which drops the observer on a previous view model's
                // LiveData.
                updateLiveDataRegistration(0, ViewModelReservation1);

                if (ViewModelReservation1 != null) {
                    // read ViewModel.reservation.getValue()
                    ViewModelReservationGetValue = ViewModelReservation1.getValue();
                }
                // With no reservation, the surveys flag stays false.
                if (ViewModelReservationGetValue != null) {
                    // read ViewModel.reservation.getValue().getSurveys()
                    ViewModelReservationIsSurveys = ViewModelReservationGetValue.getSurveys();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.countdownText
                    ViewModelNoticeText = ViewModel.getCountdownText();
                }
                updateLiveDataRegistration(1, ViewModelNoticeText);

                if (ViewModelNoticeText != null) {
                    // read ViewModel.countdownText.getValue()
                    ViewModelNoticeTextGetValue = ViewModelNoticeText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The emoji and status adapters receive the reservation even when it is null.
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailHeaderEmoji(this.mboundView2, ViewModelReservationGetValue);
            // Both survey layouts take the surveys flag through setGoneUnless, so they always
            // change together.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView4, ViewModelReservationIsSurveys);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.mboundView5, ViewModelReservationIsSurveys);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailHeaderText(this.statusText, ViewModelReservationGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The notice text gets the countdown's current value, or null when the view model or
            // LiveData is absent or holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, ViewModelNoticeTextGetValue);
        }
        // The hint depends on no data, so it is loaded from resources and set only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {


            // read the hint string resource
            hintString = hintText.getResources().getString(ReservationStrings.hint);

            com.kakao.beauty.util.BindingAdapters.setEmojiText(this.hintText, hintString);
        }
    }
}
