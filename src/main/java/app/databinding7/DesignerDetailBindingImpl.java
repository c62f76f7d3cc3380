/*
 * Binds a designer default summary to the detail card's views and routes taps on the root layout
 * to the listener. Setters store a variable, set its dirty bit and request a rebind;
 * executeBindings later takes and clears the bits under the lock, reads the summary once and
 * pushes each value through a binding adapter. The click listener is created once in the
 * constructor and attached only on a full pass, and the tap handler reads listener and summary at
 * tap time.
 */
package app.databinding7;

import app.br.ViewIds;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DesignerDetailBindingImpl extends DesignerDetailBinding implements app.clicks.PositionClickListener.Callback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These keys take slots 9 and 10, after the root in slot 0 and the eight tagged views in
        // slots 1 to 8, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(app.br.ViewIds.c, 9);
        sViewsWithIds.put(app.br.ViewIds.d, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * A single listener with source id 1 that forwards taps to onItemClick; executeBindings
     * attaches it only when the all-bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    public DesignerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DesignerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched; each cast depends on the
        // view type in that slot, so the order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.benefitList.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        // Slot 0 is the root layout, kept here as a private field because the parent has no field
        // for it.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new app.clicks.PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x4 alone rather than adding to them; both masks in
     * executeBindings include 0x4, so every view is rebound and the listener attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Dispatches by id and casts, so a value of the wrong class throws ClassCastException; the
     * summary is matched on the section id, and an unknown id returns false without changing
     * state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.resourceids.BindingIds.viewModel == variableId) {
            setViewModel((app.benefit.DesignerEventListener) variable);
        }
        else if (app.resourceids.BindingIds.section == variableId) {
            setBenefit((app.model2.DesignerSummary.DefaultSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings tests, so the pass that follows updates
     * no view; the new listener is seen on the next tap.
     */
    @Override
    public void setViewModel(@Nullable app.benefit.DesignerEventListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resourceids.BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 passes the 0x6 mask, so the next pass rereads every summary field and rebinds all
     * eight views, but not the click listener, which needs 0x4.
     */
    @Override
    public void setBenefit(@Nullable app.model2.DesignerSummary.DefaultSummary Benefit) {
        this.benefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resourceids.BindingIds.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.DesignerSummary.DefaultSummary benefit = this.benefit;
        java.lang.String shopName = null;
        app.model2.Award benefitAwards = null;
        java.util.List<com.kakao.beauty.model.taldanor.LordeRel> benefitBenefits = null;
        float benefitRating = (float) 0;
        java.lang.String valueTextAndroidTextString = null;
        java.lang.String benefitImageUrl = null;
        int benefitReviewCount = 0;

        // 0x6 covers the summary bit 0x2 and the all-bit 0x4; if only setViewModel ran, the flags
        // are 0x1, and 0x1 & 0x6 is 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null summary the defaults stay: null strings, awards and list, a review
                // count of 0 and a rating of 0, which Float.toString turns into "0.0".
                if (benefit != null) {
                    // read benefit.shopName
                    shopName = benefit.getShopName();
                    // read benefit.rating
                    benefitRating = benefit.getRating();
                    // read benefit.imageUrl
                    benefitImageUrl = benefit.getImageUrl();
                    // read benefit.reviewCount
                    benefitReviewCount = benefit.getReviewCount();
                    // read benefit.awards
                    benefitAwards = benefit.getAwards();
                    // read benefit.benefits
                    benefitBenefits = benefit.getBenefits();
                }
                // read java.lang.Float.toString(benefit.rating)
                valueTextAndroidTextString = java.lang.Float.toString(benefitRating);
        }
        // Null and zero values from above are still passed, so each adapter decides how a missing
        // summary is shown; two adapters take the whole summary rather than one field.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kakao.beauty.taldanor.ui.AwardTagBindingsKt.bindAwardTag(this.titleText, benefitAwards);
            app.benefit.DesignerBindingAdaptersKt.bindDesignerBenefits(this.benefitList, benefitBenefits);
            app.benefit.DesignerBindingAdaptersKt.bindBusinessHours(this.subtitleText, benefit);
            com.kakao.beauty.util.BindingAdapters.setProfileImage(this.iconImage, benefitImageUrl);
            // The rating is shown as Float.toString text, so 4.5 appears as "4.5" and 4 as "4.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextAndroidTextString);
            com.kakao.beauty.taldanor.ui.util.BindingAdapters.setNumberText(this.ratingText, benefitReviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, shopName);
            app.benefit.DesignerBindingAdaptersKt.bindDesignerNameWithCareer(this.countText, benefit);
        }
        // Only invalidateAll sets 0x4, so the tap listener is attached after construction or a
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.rootLayout3, rootClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // benefit
        app.model2.DesignerSummary.DefaultSummary benefit = this.benefit;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.benefit.DesignerEventListener viewModel = this.viewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap made before setViewModel does nothing; sourceId is not checked because 1 is the
        // only id any listener here uses.
        if (viewModelJavaLangObjectNull) {




            // The summary is read at tap time and may be null, in which case null is passed on.
            viewModel.onDesignerSelected(benefit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): benefit
        flag 2 (0x4L): null
    flag mapping end*/
}
