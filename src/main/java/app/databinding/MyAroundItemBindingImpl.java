/*
 * Binds a MyAroundViewModel to one row. The count LiveData drives the count label and the icon
 * flag, the location-name LiveData drives the title, and three click listeners send taps back to
 * the view model. Each state change sets a bit in dirtyFlags under a lock: 0x1 for count, 0x2 for
 * title, 0x4 for the view model and 0x8 for a full invalidate. requestRebind then schedules
 * executeBindings, which snapshots and clears those bits and updates only the views whose mask
 * matches. LiveData changes arrive through onFieldChange in local slots 0 and 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;

import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundIntConstants;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;

public class MyAroundItemBindingImpl extends MyAroundItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntViews = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if(MyAroundIntConstants.VIEW_MODEL == variableId) {
            setViewModel((MyAroundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyAroundViewModel viewModel) {
        // Bit 0x4 is in both masks 0xd and 0xe, so the next pass re-reads count and title from the
        // new model and re-registers both LiveData slots.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(MyAroundIntConstants.VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * mapBindings scans 4 tagged views with no includes or id map. The private constructor then
     * treats slot 0 as the root ConstraintLayout, slot 1 as the title, slot 2 as the count and
     * slot 3 as the icon.
     */
    public MyAroundItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntViews));
    }
    private MyAroundItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: slot 0 for the count LiveData and slot 1
        // for the title LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.countText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        // This leaves only bit 0x8 set, so the first pass fills every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because every mask tested in
                // executeBindings (0xd, 0xe and 0x8) contains 0x8.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers are the ones passed to updateLiveDataRegistration in executeBindings;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.Long> Count, int fieldId) {
        // Only a whole-value change (ALL) marks bit 0x1; returning true makes the base class
        // request a rebind.
        if (fieldId == MyAroundIntConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        // The title LiveData follows the same rule, marking bit 0x2.
        if (fieldId == MyAroundIntConstants.ALL) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // being updated set fresh bits and get another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Long> viewModelCount = null;
        com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel viewModel = this.viewModel;
        java.lang.Long viewModelCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelCountGetValueLong0 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so a count change, a new view model or a full invalidate each
            // cause the count to be re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestCounter, the reservation time
                        viewModelCount = viewModel.getRequestCounter();
                    }
                    // This replaces the LiveData watched in slot 0; with a null model it passes
                    // null, so slot 0 stops following the previous model's counter.
                    updateLiveDataRegistration(0, viewModelCount);


                // safeUnbox turns a null count into 0, so the icon flag is true only for a count
                // above zero: 5 gives true, while 0 or null gives false.
                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // read safeUnbox(viewModel.count.getValue())
                viewModelCountGetValueLong0 = ViewDataBinding.safeUnbox(viewModelCountGetValue) > 0L;
            }
            // 0xe is 0x2|0x4|0x8, so a title change, a new view model or a full invalidate each
            // cause the title to be re-read.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationName
                        viewModelTitle = viewModel.getLocationName();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.kakao.beauty.taldanor.ui.myaround.search.MyAroundBindings.bindHeaderReservationTime(this.countText, viewModelCountGetValue);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.iconView, viewModelCountGetValueLong0);
        }
        // The listeners are final and never change, so they are attached only on a full invalidate
        // (bit 0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.countText, this.clickListener2);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.iconView, this.clickListener3);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.titleText, this.clickListener1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.kakao.beauty.taldanor.ui.myaround.search.MyAroundBindings.bindHeaderLocationText(this.titleText, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies viewModel into a local first, so a concurrent setViewModel cannot null
        // it between the check and the call; with no model the tap is ignored.
        switch(sourceId) {
            case 1: {
                MyAroundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLocationNameClicked();
                }
                break;
            }
            case 2: {
                MyAroundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFilterSearchClicked();
                }
                break;
            }
            case 3: {
                MyAroundViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResetFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
