/*
 * Concrete binding for the reservation fragment layout: a frame holding two checked text views.
 * setChecked and setSchedule store their value, set dirty bit 0x1 or 0x2 under the lock and
 * request a rebind. executeBindings then takes and clears the bits, refreshes the checked state of
 * both options for bit 0x1 and the second option's text and drawable for bit 0x2. Bit 0x4, set by
 * invalidateAll, makes both branches run.
 */
package shop.reservation.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.shop.reservation.BR;
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.ScheduleBindingAdapters;

import app.model2.ReservationTime;

public class ReservationOptionBinding extends ReservationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    static {
        includedLayouts = null;
    }

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final AppCompatCheckedTextView firstOption;

    @NonNull
    private final AppCompatCheckedTextView secondOption;

    // Bit 0x1: checked, 0x2: schedule, 0x4: invalidate all
    private long dirtyFlags = -1L;


    public ReservationOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the three layout views, which the private constructor takes by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private ReservationOptionBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Passes zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);

        this.frameLayout = (FrameLayout) data[0];
        this.frameLayout.setTag(null);

        this.firstOption = (AppCompatCheckedTextView) data[1];
        this.firstOption.setTag(null);

        this.secondOption = (AppCompatCheckedTextView) data[2];
        this.secondOption.setTag(null);

        setRootTag(root);
        // Sets only bit 0x4, so the first pass fills every view from the current variables.
        invalidateAll();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits together means a setter that runs mid-bind is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean checked = this.checked;
        ReservationTime schedule = this.schedule;

        boolean checked2 = false;
        // Mask 5 is the checked bit plus invalidate-all; a null checked unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            checked2 = ViewDataBinding.safeUnbox(checked);
        }

        String time = null;
        boolean timeSale = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null schedule leaves the time null and the sale flag false, which clears the text
            // and passes false to the drawable adapter.
            if(schedule != null) {
                time = schedule.getTime();
                timeSale = schedule.getHasEventType();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            AppCompatCheckedTextView optionView = this.firstOption;
            // Both options always show the same checked state; after setChecked(true) only bit 0x1
            // is set, so this branch runs and the schedule branch is skipped.
            optionView.setChecked(checked2);
            optionView = this.secondOption;
            optionView.setChecked(checked2);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondOption, time);
            // The sale flag from the schedule picks the second option's drawable through the
            // adapter.
            ScheduleBindingAdapters.bindTimeSaleDrawable(secondOption, timeSale);
        }
    }

    @Override
    public void setSchedule(@Nullable ReservationTime schedule) {
        this.schedule = schedule;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone reaches both branches.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles only BR.checked and BR.schedule; any other id returns false, and a value of the
        // wrong type fails at the cast.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }

        else if (BR.schedule == variableId) {
            setSchedule((ReservationTime) variable);
        }

        else {
            return false;
        }

        return true;
    }


}
