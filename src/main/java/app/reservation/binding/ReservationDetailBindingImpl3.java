/*
 * Binds the reservation summary of the detail screen from the view model's reservation LiveData:
 * reservation number, scheduled date, menu, shop and designer rows. The LiveData is observed as
 * local field 0. Its changes, setViewModel and invalidateAll only set dirty bits, and
 * executeBindings reads the current reservation once and writes every text and visibility from it.
 * Three click listeners are created once in the constructor and attached on the first pass. They
 * route taps on the menu text, shop text and designer name into onItemClick, which looks up the
 * view model at tap time and calls its matching handler.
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

import app.listener.PositionClickListener;

import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailViewModel;
import com.kakao.beauty.model.taldanor.Reservation;

public class ReservationDetailBindingImpl3 extends ReservationDetailBinding4 implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits are 0x1 reservation LiveData, 0x2 view model and 0x4 full invalidation; the field
     * starts with all bits set, so a rebind is pending before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // Views looked up by id fill slots 9 to 15 of the sixteen mapped slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ReservationDetailViewIds.menuNameText, 9);
        sViewsWithIds.put(ReservationDetailViewIds.shopNameText, 10);
        sViewsWithIds.put(ReservationDetailViewIds.priceLabel, 11);
        sViewsWithIds.put(ReservationDetailViewIds.couponText, 12);
        sViewsWithIds.put(ReservationDetailViewIds.dateText, 13);
        sViewsWithIds.put(ReservationDetailViewIds.cancelPolicyLabel, 14);
        sViewsWithIds.put(ReservationDetailViewIds.usedCouponNameText, 15);
    }

    public ReservationDetailBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ReservationDetailBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the reservation LiveData is the only observed source.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.designerNameText.setTag(null);
        this.designerArrowImage.setTag(null);
        this.designerRow.setTag(null);
        this.designerDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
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
            // 0x4 is the only bit that attaches click listeners, so they are set on the first pass
            // and again only after another invalidateAll.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the reservation LiveData registered in executeBindings; any other id
                // returns false.
                return onChangeReservationData((LiveData<Reservation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReservationData(LiveData<Reservation> ReservationData, int fieldId) {
        // Only the whole-value id BR.observable marks bit 0x1; other field ids return false, so no
        // rebind follows.
        if (fieldId == BR.observable) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Bit 0x2 lies inside mask 0x7, so a new view model re-reads the reservation and moves
            // the LiveData registration to the new view model's LiveData. Listeners are not
            // reattached because onItemClick reads mViewModel at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a change that arrives during this pass as a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String ViewModelReservationId = null;
        java.lang.String ViewModelReservationMenuName = null;
        androidx.lifecycle.LiveData<Reservation> ViewModelReservation = null;
        java.lang.String ViewModelReservationShopName = null;
        java.lang.String ViewModelReservationGetReservationIdToString = null;
        ReservationDetailViewModel ViewModel = mViewModel;
        boolean ViewModelReservationHasDesignerNameWithLevel = false;
        java.lang.String ViewModelReservationDesignerNameWithLevel = null;
        long ViewModelReservationReservationIdLong0 = 0;
        boolean ViewModelReservationHasDesignerNameWithLevelJavaLangObjectNull = false;
        Reservation ViewModelReservationGetValue = null;

        // Any of the three bits re-reads everything. With no view model, LiveData or value, every
        // string stays null, both booleans stay false and the id stays 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.reservation
                ViewModelReservation = ViewModel.getReservation();
            }
            // Runs even with a null LiveData, which drops the observer on a previous view model's
            // LiveData.
            updateLiveDataRegistration(0, ViewModelReservation);


            if (ViewModelReservation != null) {
                // read ViewModel.reservation.getValue()
                ViewModelReservationGetValue = ViewModelReservation.getValue();
            }


            // Getters run only on a non-null reservation; otherwise the defaults above are bound.
            if (ViewModelReservationGetValue != null) {
                // read ViewModel.reservation.getValue().getHasDesignerNameWithLevel()
                ViewModelReservationHasDesignerNameWithLevel = ViewModelReservationGetValue.getHasDesignerNameWithLevel();
                // read ViewModel.reservation.getValue().getReservationId()
                ViewModelReservationReservationIdLong0 = ViewModelReservationGetValue.getId();
                // read ViewModel.reservation.getValue().getScheduledAt()
                ViewModelReservationId = ViewModelReservationGetValue.getScheduledAt();
                // read ViewModel.reservation.getValue().getDesignerNameWithLevel()
                ViewModelReservationDesignerNameWithLevel = ViewModelReservationGetValue.getDesignerNameWithLevel();
                // read ViewModel.reservation.getValue().getMenuName()
                ViewModelReservationMenuName = ViewModelReservationGetValue.getMenuName();
                // read ViewModel.reservation.getValue().getShopName()
                ViewModelReservationShopName = ViewModelReservationGetValue.getShopName();
            }

            // read java.lang.Long.toString(ViewModel.reservation.getValue().getReservationId())
            ViewModelReservationGetReservationIdToString = java.lang.Long.toString(ViewModelReservationReservationIdLong0);

            // ViewModelReservationHasDesignerNameWithLevelJavaLangObjectNull holds whether the id
            // is positive. Id 1234 makes it true; 0 leaves it false, and it is the flag given to
            // setInvisibleUnless for the number view.
            if(ViewModelReservationReservationIdLong0 > 0L) {
                // ViewModel.reservation.getValue().getReservationId() > 0
                ViewModelReservationHasDesignerNameWithLevelJavaLangObjectNull = true;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelReservationGetReservationIdToString);
            com.kakao.beauty.util.BindingAdapters.setInvisibleUnless(this.mboundView1, ViewModelReservationHasDesignerNameWithLevelJavaLangObjectNull);
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setReservationDetailDateText(this.mboundView2, ViewModelReservationId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelReservationMenuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelReservationShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designerNameText, ViewModelReservationDesignerNameWithLevel);
            // The designer name, its row and its divider all take the same designer flag through
            // setGoneUnless, so they change together. The flag is false when there is no
            // reservation.
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.designerNameText, ViewModelReservationHasDesignerNameWithLevel);
            // The arrow's visibility is decided by the adapter from the whole reservation, which
            // may be null.
            com.kakao.beauty.taldanor.ui.reservation.detail.ReservationDetailBindingAdapters.setDetailDesignerArrowVisibility(this.designerArrowImage, ViewModelReservationGetValue);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.designerRow, ViewModelReservationHasDesignerNameWithLevel);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.designerDivider, ViewModelReservationHasDesignerNameWithLevel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each view with its listener: menu text with 1, shop text with 2 and designer
            // name with 3.
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView3, mCallback1);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView4, mCallback2);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.designerNameText, mCallback3);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        ReservationDetailViewModel viewModel1 = null;
        // viewModel.reservation
        androidx.lifecycle.LiveData<Reservation> viewModelReservation = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        ReservationDetailViewModel viewModel2 = null;
        // viewModel.reservation
        androidx.lifecycle.LiveData<Reservation> viewModelReservation1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel
        ReservationDetailViewModel viewModel3 = null;
        // viewModel.reservation
        androidx.lifecycle.LiveData<Reservation> viewModelReservation2 = null;



        // Each case reads mViewModel at tap time and calls nothing if the view model or its
        // reservation LiveData is null. Otherwise it passes the LiveData's current value, which
        // may itself be null. Any sourceId other than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull3 = false;
                // viewModel
                viewModel3 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel3) != (null);


                if (viewModelJavaLangObjectNull3) {



                    // viewModel.reservation
                    viewModelReservation2 = viewModel3.getReservation();


                    // viewModel.reservation != null
                    viewModelJavaLangObjectNull3 = (viewModelReservation2) != (null);
                    if (viewModelJavaLangObjectNull3) {


                        // Tap on the menu text.
                        viewModel3.onMenuInfoClicked(viewModelReservation2.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull2 = false;
                // viewModel
                viewModel2 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);


                if (viewModelJavaLangObjectNull2) {



                    // viewModel.reservation
                    viewModelReservation1 = viewModel2.getReservation();


                    // viewModel.reservation != null
                    viewModelJavaLangObjectNull2 = (viewModelReservation1) != (null);
                    if (viewModelJavaLangObjectNull2) {


                        // Tap on the shop text.
                        viewModel2.onShopInfoClicked(viewModelReservation1.getValue());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                viewModelJavaLangObjectNull1 = false;
                // viewModel
                viewModel1 = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);


                if (viewModelJavaLangObjectNull1) {



                    // viewModel.reservation
                    viewModelReservation = viewModel1.getReservation();


                    // viewModel.reservation != null
                    viewModelJavaLangObjectNull1 = (viewModelReservation) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        // Tap on the designer name.
                        viewModel1.onDesignerInfoClicked(viewModelReservation.getValue());
                    }
                }
                break;
            }
        }
    }
}
