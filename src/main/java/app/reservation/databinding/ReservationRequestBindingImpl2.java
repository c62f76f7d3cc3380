/*
 * Binds a reservation date and two Boolean flags to a row of views: a checked text view showing
 * the day number, a text view showing the day of week, and a second text view whose visibility
 * follows a flag. Setters store a value, set a dirty bit under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * inputs changed. Bit 0x8, set by invalidateAll, matches every mask, so a full pass refreshes all
 * views.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ReservationDate;
import bindingadapters.DateItemBindingAdapters;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;

public class ReservationRequestBindingImpl2 extends FilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mFirstText;
    @NonNull
    private final TextView mSecondText;

    // dirty flags: 0x1 mFlagA, 0x2 mX, 0x4 mFlagB, 0x8 invalidate all
    private long mDirtyFlags = -1;

    public ReservationRequestBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views; with no include or id tables, each view is found by its binding index 0
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReservationRequestBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, and index 2 becomes the inherited checkedText.
        super(bindingComponent, root, 0
            , (AppCompatCheckedTextView) bindings[2]
            );
        this.checkedText.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mFirstText = (TextView) bindings[1];
        this.mFirstText.setTag(null);
        this.mSecondText = (TextView) bindings[3];
        this.mSecondText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass fills every view.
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
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing, since 0x8 already covers every
                // mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type makes the cast throw.
        if (RequestBindingIds.flagB == variableId) {
            setFlagB((Boolean) variable);
        }
        else if (RequestBindingIds.x == variableId) {
            setX((ReservationDate) variable);
        }
        else if (RequestBindingIds.flagA == variableId) {
            setFlagA((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setX(@Nullable ReservationDate X) {
        this.mX = X;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RequestBindingIds.x);
        super.requestRebind();
    }
    @Override
    public void setFlagA(@Nullable Boolean FlagA) {
        // Stores into mFlagB and marks 0x4, so this value drives the checked state and
        // bindDateItem.
        this.mFlagB = FlagA;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(RequestBindingIds.flagA);
        super.requestRebind();
    }
    @Override
    public void setFlagB(@Nullable Boolean FlagB) {
        // Stores into mFlagA and marks 0x1, so this value drives the visibility of mSecondText.
        this.mFlagA = FlagB;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(RequestBindingIds.flagB);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a setter called during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mFlagA = this.mFlagA;
        ReservationDate mX = this.mX;
        Boolean mFlagB = this.mFlagB;

        boolean flagAValue = false;
        boolean flagBValue = false;
        String dayOfWeek = null;
        String dayString = null;
        int day = 0;

        // 0x9 means mFlagA or full refresh. A null flag unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {
            flagAValue = ViewDataBinding.safeUnbox(mFlagA);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // For example, after only setX the flags are 0x2: the texts update (0x2 & 0xa), the
            // checked state does not (0x2 & 0xc is 0), and bindDateItem still runs.
            if ((dirtyFlags & 0xaL) != 0) {
                if (mX != null) {
                    dayOfWeek = mX.getDayOfWeek();
                    day = mX.getDay();
                }
                // A null date leaves day at 0, giving "0" with a null day of week.
                dayString = Integer.toString(day);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                flagBValue = ViewDataBinding.safeUnbox(mFlagB);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.checkedText.setChecked(flagBValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.checkedText, dayString);
            TextViewBindingAdapter.setText(this.mFirstText, dayOfWeek);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs after setText and setChecked, and receives the raw Boolean, which may be null.
            DateItemBindingAdapters.bindDateItem(this.checkedText, mFlagB, mX);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setInvisibleUnless(this.mSecondText, flagAValue);
        }
    }
}
