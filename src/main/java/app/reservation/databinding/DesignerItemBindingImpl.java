/*
 * Binds a Designer, an int count and a DesignerEventListener onto the views of one designer list
 * item. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. Bit 0x1 is the listener, 0x2 the count, 0x4 the designer and 0x8 a full
 * refresh, and four PositionClickListener objects route clicks back through onItemClick.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resourceids.BindingIds;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerEventListener;
import com.kakao.beauty.model.taldanor.Designer;

import listeners2.PositionClickListener;

public class DesignerItemBindingImpl extends DesignerItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both are null because the layout has no included layouts and every view slot is found by its
     * binding tag rather than by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The four callbacks carry source ids 4, 2, 3 and 1, and executeBindings attaches them to
     * bookingCountView, introView, ratingView and badgeView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // goes from dirty to clean.
    private long mDirtyFlags = -1L;

    public DesignerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots: index 0 is the root ConstraintLayout and 1 to 7 are
        // the tagged child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DesignerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: photoView is slot 7, nameView 6, careerView 5,
        // badgeView 1, bookingCountView 4, ratingView 3 and introView 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.photoView.setTag(null);
        this.nameView.setTag(null);
        this.careerView.setTag(null);
        this.badgeView.setTag(null);
        this.bookingCountView.setTag(null);
        this.ratingView.setTag(null);
        this.introView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 4);
        mCallback7 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 1);
        // Queues the first pass, which runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than or-ing into them. 0x8 falls inside every
                // mask executeBindings tests (0xa, 0xc and 0x8), so one pass rebinds all views and
                // reattaches the click listeners.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids leave the binding untouched and return false so the caller can
        // tell.
        if (BindingIds.designerViewModel == variableId) {
            setDesignerViewModel((DesignerEventListener) variable);
        }
        else if (BindingIds.count == variableId) {
            // The cast unboxes through Integer, so a null or non-Integer value throws instead of
            // setting zero.
            setCount((int) variable);
        }
        else if (BindingIds.designer == variableId) {
            setDesigner((com.kakao.beauty.model.taldanor.Designer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesignerViewModel(@Nullable DesignerEventListener DesignerViewModel) {
        // onItemClick reads this field at the moment of each click, so a new listener takes effect
        // at once without executeBindings doing any work for bit 0x1.
        this.designerViewModel = DesignerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.designerViewModel);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.count);
        super.requestRebind();
    }
    @Override
    public void setDesigner(@Nullable com.kakao.beauty.model.taldanor.Designer Designer) {
        this.designer = Designer;
        synchronized(this) {
            // Bit 0x4 reaches the designer branch through mask 0xc, refreshing the images, texts
            // and visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.designer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so outside changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit a setter sets meanwhile
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;
        boolean countGreaterThan0 = false;
        java.lang.String designerNickName = null;
        java.lang.String designerLevelName = null;
        java.lang.String designerAwardBadgeImageUrl = null;
        java.lang.String designerShortIntro = null;
        java.lang.String designerImageUrl = null;
        boolean designerAwardBadgeImageUrlNonEmpty = false;
        boolean designerShortIntroNonEmpty = false;
        Designer designer = this.designer;

        // Runs when the count changed or on a full refresh. For count 2 the flag is true; for 0 or
        // a negative count it is false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read count > 0
            countGreaterThan0 = count > 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null designer leaves every string null, so both texts are cleared and
            // bookingCountView is hidden.
            if (designer != null) {
                designerNickName = designer.getNickName();
                designerAwardBadgeImageUrl = designer.getAwardBadgeImageUrl();
                designerLevelName = designer.getDisplayLevel();
                designerShortIntro = designer.getShortIntro();
                designerImageUrl = designer.getImageUrl();
            }

            // a missing badge URL is not treated as empty
            designerAwardBadgeImageUrlNonEmpty = !(designerAwardBadgeImageUrl != null ? designerAwardBadgeImageUrl.isEmpty() : false);
            // read designer.shortIntro.length() > 0
            designerShortIntroNonEmpty = (designerShortIntro != null ? designerShortIntro.length() : 0) > 0;
        }
        // photoView is shown unless the badge URL is exactly "" (null keeps it visible), and it
        // loads that URL. bookingCountView shows only when the short intro has at least one
        // character, so "" or null hides it, while bindShortIntro receives the whole designer.
        if ((dirtyFlags & 0xcL) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.photoView, designerAwardBadgeImageUrlNonEmpty);
            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.photoView, designerAwardBadgeImageUrl, null);
            // badgeView receives the designer's own image URL, not the badge URL.
            com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerBindingAdapters.setDesignerImage(this.badgeView, designerImageUrl);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.bookingCountView, designerShortIntroNonEmpty);
            com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerBindingAdapters.bindShortIntro(this.bookingCountView, designer);
            TextViewBindingAdapter.setText(this.ratingView, designerLevelName);
            TextViewBindingAdapter.setText(this.introView, designerNickName);
        }
        // The count drives nameView's text plus the visibility of nameView and careerView; a count
        // of 0 hides both.
        if ((dirtyFlags & 0xaL) != 0) {
            com.kakao.beauty.util.BindingAdapters.setExtraPriceText(this.nameView, count);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.nameView, countGreaterThan0);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.careerView, countGreaterThan0);
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.badgeView.setOnClickListener(mCallback6);
            this.bookingCountView.setOnClickListener(mCallback9);
            this.ratingView.setOnClickListener(mCallback8);
            this.introView.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // designerViewModel != null
        boolean designerViewModelJavaLangObjectNull = false;
        // designerViewModel
        DesignerEventListener designerViewModel = this.designerViewModel;
        // designer
        Designer designer = this.designer;

        // All four source ids take the same path. With a listener set, it receives the designer
        // held at click time, which may be null; with no listener the click is dropped.
        switch(sourceId) {
            case 1: {

                designerViewModelJavaLangObjectNull = (designerViewModel) != (null);
                if (designerViewModelJavaLangObjectNull) {
                    designerViewModel.onDesignerSelected(designer);
                }
                break;
            }
            case 2: {

                designerViewModelJavaLangObjectNull = (designerViewModel) != (null);
                if (designerViewModelJavaLangObjectNull) {
                    designerViewModel.onDesignerSelected(designer);
                }
                break;
            }
            case 3: {

                designerViewModelJavaLangObjectNull = (designerViewModel) != (null);
                if (designerViewModelJavaLangObjectNull) {
                    designerViewModel.onDesignerSelected(designer);
                }
                break;
            }
            case 4: {

                designerViewModelJavaLangObjectNull = (designerViewModel) != (null);
                if (designerViewModelJavaLangObjectNull) {
                    designerViewModel.onDesignerSelected(designer);
                }
                break;
            }
        }
    }
}
