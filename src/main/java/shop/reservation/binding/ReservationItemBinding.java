/*
 * Binds one reservation-date row: a date item and two Boolean flags are copied into a container, a
 * title, a detail text and the checked text view held by the superclass. Each setter stores its
 * value, sets one dirty bit under the lock and requests a rebind. executeBindings takes and clears
 * the bits, then updates only the views whose bits are set. Setting all flags at once triggers
 * every branch.
 */
package shop.reservation.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.shop.reservation.BR;
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationBindingAdapters;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.ReservationDate;

public class ReservationItemBinding extends CheckedItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray = null;

    static {
        includedLayouts = null;
    }

    // Bit 0x1: selected, 0x2: item, 0x4: enabled, 0x8: invalidate all
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayoutCompat layoutContainer;
    @NonNull
    private final AppCompatTextView titleText;
    @NonNull
    private final AppCompatTextView detailText;

    public ReservationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the four views of the layout; the indexes used below come from this array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    private ReservationItemBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The view at index 2 goes to the superclass, which exposes it as checkedText.
        super(bindingComponent, root, 0, (AppCompatCheckedTextView) data[2]);

        this.checkedText.setTag(null);

        this.layoutContainer = (LinearLayoutCompat) data[0];
        this.layoutContainer.setTag(null);

        this.titleText = (AppCompatTextView) data[1];
        this.titleText.setTag(null);

        this.detailText = (AppCompatTextView)data[3];
        this.detailText.setTag(null);

        setRootTag(root);
        // Sets bit 0x8, which every mask in executeBindings includes, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ReservationDate item) {
        menuItem = item;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during
            // binding is kept for the next pass, not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean checked = this.selected;
        ReservationDate item = this.menuItem;
        Boolean enabled = this.enabled;

        String day = null;
        String dayOfWeek = null;
        long lDayOfWeek = 0;
        boolean isChecked = false;

        // Mask 9 covers the selected bit and invalidate-all; a null selected unboxes to false,
        // which leaves the detail text invisible.
        boolean descVisible = (dirtyFlags & 9L) != 0 ? ViewDataBinding.safeUnbox(checked) : false;

        if ((dirtyFlags & 0xe) != 0) {
            if ((dirtyFlags & 0xa) != 0) {
                if (item != null) {
                    dayOfWeek = item.getDayOfWeek();
                    lDayOfWeek = item.getDay();
                }
                // With a null item, dayOfWeek stays null and the day becomes "0".
                day = Integer.toString((int)lDayOfWeek);
            }

            if ((dirtyFlags & 0xc) != 0) {
                isChecked = ViewDataBinding.safeUnbox(enabled);
            }
        }

        // Bit 0x4 comes from setSelected; isChecked is the unboxed enabled field.
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkedText.setChecked(isChecked);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The day number is written into the checked text view, and the weekday name into the
            // title.
            TextViewBindingAdapter.setText(this.checkedText, day);
            TextViewBindingAdapter.setText(this.titleText, dayOfWeek);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when item, enabled or invalidate-all changed, since the adapter reads both item
            // and enabled.
            ReservationBindingAdapters.bindScheduleChecked(checkedText, enabled, item);
        }

        if ((dirtyFlags & 0x9) != 0) {
            BindingAdapters.setInvisibleUnless(detailText, descVisible);
        }


    }

    @Override
    public void setSelected(@Nullable Boolean enabled) {
        this.enabled = enabled;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean selected) {
        this.selected = selected;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x8 alone already covers every branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.enabled maps to setEnabled, BR.item to setItem and BR.checked to setSelected. Any
        // other id returns false so the caller knows it was not handled, and a value of the wrong
        // type fails at the cast.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ReservationDate) variable);
        }
        else if (BR.checked == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

}
