/*
 * Binds a menu detail state object and a click listener onto a fixed view tree of text views, an
 * image view and two groups. Each setter stores its value, ORs one bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears those bits, reads what
 * it needs from the state once, and pushes text and visibility into the views. Only the coupon
 * image depends on the listener, so a listener change by itself repaints only that view while a
 * state change repaints the rest.
 */
package app.databinding5;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.model.taldanor.ExtraChargeOption;

import java.util.List;

import app.applink.AppLinkListener;
import app.applink.MenuBindingAdapters;
import app.model2.MenuAdditionalInfo;
import app.model2.MenuDetail;

public class MenuDetailBinding2 extends AppLinkItemBinding {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions; mapBindings stores them at slots 22,
     * 23 and 24 of the bindings array, and the private constructor passes those slots to the
     * superclass like any other view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds.headerTitle, 22);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds.bodyTitle, 23);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailIds.footerTitle, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * listGroup is shown only when extra charge options exist, and optionGroup only when a target
     * text exists; both are set in executeBindings.
     */
    @NonNull
    private final Group listGroup;
    @NonNull
    private final Group optionGroup;

    /**
     * Builds a 25-slot bindings array (indexes 0 to 24) from the root's views and hands it to the
     * private constructor, which casts each slot.
     */
    public MenuDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in its own parameter order, not in index order; the 0 is the
     * count of observed fields, which is why onFieldChange has nothing to handle.
     */
    private MenuDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each view's tag after mapping leaves the tags free for other code; the same is
        // done for every superclass view below.
        this.rootLayout.setTag(null);
        this.listGroup = (Group) bindings[19];
        this.listGroup.setTag(null);
        this.optionGroup = (Group) bindings[8];
        this.optionGroup.setTag(null);
        this.additionalBenefitText.setTag(null);
        this.descriptionText.setTag(null);
        this.couponView.setTag(null);
        this.giftDescriptionText.setTag(null);
        this.dragGuideText.setTag(null);
        this.extraChargeOptionLabelText.setTag(null);
        this.extraChargeOptionPriceText.setTag(null);
        this.optionLabelText.setTag(null);
        this.optionText.setTag(null);
        this.requiredMinuteText.setTag(null);
        this.shampooOptionLabel.setTag(null);
        this.shampooOptionText.setTag(null);
        this.tagLabel.setTag(null);
        this.tagsText.setTag(null);
        this.targetText.setTag(null);
        this.timeSaleDescriptionText.setTag(null);
        this.timeSaleTitleText.setTag(null);
        this.treatmentBrandLabel.setTag(null);
        this.treatmentBrandText.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last so the first pass has every view mapped and fills all of them.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the full-rebind bit 0x4; every mask in
     * executeBindings includes 0x4, so this one bit repaints every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters write under, so a bit set on another thread is seen.
     */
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
     * Routes a variable id to its typed setter and returns false for any other id, telling the
     * caller this layout does not declare it; a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.listener == variableId) {
            setViewModel((AppLinkListener) variable);
        }
        else if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.state == variableId) {
            setState((MenuDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the last block of executeBindings tests, so a new listener reaches
     * the coupon view alone.
     */
    @Override
    public void setViewModel(@Nullable AppLinkListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.listener);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which selects every state-driven view in executeBindings.
     */
    @Override
    public void setState(@Nullable MenuDetail State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.state);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter call during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppLinkListener viewModel = mViewModel;
        MenuDetail state = mState;
        List stateBenefits = null;
        List<ExtraChargeOption> stateExtraChargeOptions = null;
        String stateMenuAdditionalInfoDescription = null;
        String stateMenuAdditionalInfoAdditionalBenefit = null;
        String stateMenuAdditionalInfoShampooOption = null;
        String stateMenuAdditionalInfoTreatmentBrand = null;
        String stateMenuAdditionalInfoTarget = null;
        int stateMenuAdditionalInfoRequiredMinute = 0;
        boolean stateAdditionalImageDragEnabled = false;
        boolean hasExtraChargeOptions = false;
        boolean hasAdditionalBenefit = false;
        boolean hasShampooOption = false;
        boolean hasTreatmentBrand = false;
        boolean hasTarget = false;

        // The outer 0x7 mask also admits a listener-only change, because the coupon view still
        // needs the benefits list read below.
        if ((dirtyFlags & 0x7L) != 0) {
            // State-derived values are read only for a state change or a full rebind; a null state
            // leaves every string null, the option list null and the minutes 0.
            if ((dirtyFlags & 0x6L) != 0) {
                MenuAdditionalInfo stateMenuAdditionalInfo = null;
                if (state != null) {
                    // read state.additionalImageDragEnabled
                    stateAdditionalImageDragEnabled = state.getAdditionalImageDragEnabled();
                    // read state.extraChargeOptions
                    stateExtraChargeOptions = state.getExtraChargeOptions();
                    // read state.menuAdditionalInfo
                    stateMenuAdditionalInfo = state.getMenuAdditionalInfo();
                }
                // A null options list is treated as size 0, which hides listGroup below.
                int stateExtraChargeOptionsSizeInt = stateExtraChargeOptions != null ? stateExtraChargeOptions.size() : 0;

                if (stateMenuAdditionalInfo != null) {
                    // read state.menuAdditionalInfo.description
                    stateMenuAdditionalInfoDescription = stateMenuAdditionalInfo.getDescription();
                    // read state.menuAdditionalInfo.additionalBenefit
                    stateMenuAdditionalInfoAdditionalBenefit = stateMenuAdditionalInfo.getAdditionalBenefit();
                    // read state.menuAdditionalInfo.shampooOption
                    stateMenuAdditionalInfoShampooOption = stateMenuAdditionalInfo.getShampooOption();
                    // read state.menuAdditionalInfo.treatmentBrand
                    stateMenuAdditionalInfoTreatmentBrand = stateMenuAdditionalInfo.getTreatmentBrand();
                    // read state.menuAdditionalInfo.target
                    stateMenuAdditionalInfoTarget = stateMenuAdditionalInfo.getTarget();
                    // read state.menuAdditionalInfo.requiredMinute
                    stateMenuAdditionalInfoRequiredMinute = stateMenuAdditionalInfo.getRequiredMinutes();
                }

                // Each flag treats null and empty alike through length: a null target gives length
                // 0, so hasTarget is false and optionGroup hides, while a target of "Men" gives 3
                // and shows it.
                hasExtraChargeOptions = stateExtraChargeOptionsSizeInt > 0;
                hasAdditionalBenefit = (stateMenuAdditionalInfoAdditionalBenefit != null ? stateMenuAdditionalInfoAdditionalBenefit.length() : 0) > 0;
                hasShampooOption = (stateMenuAdditionalInfoShampooOption != null ? stateMenuAdditionalInfoShampooOption.length() : 0) > 0;
                hasTreatmentBrand = (stateMenuAdditionalInfoTreatmentBrand != null ? stateMenuAdditionalInfoTreatmentBrand.length() : 0) > 0;
                hasTarget = (stateMenuAdditionalInfoTarget != null ? stateMenuAdditionalInfoTarget.length() : 0) > 0;
            }
            // Benefits are read outside the 0x6 block so that a listener-only pass (flags 0x1)
            // still hands the current list to the coupon adapter.
            if (state != null) {
                // read state.benefits
                stateBenefits = state.getBenefits();
            }
        }

        // Skipped on a listener-only change, so these views keep the values from the last state
        // pass rather than the false and null defaults above.
        if ((dirtyFlags & 0x6L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setGroupGoneUnless(this.listGroup, hasExtraChargeOptions);
            com.kakao.beauty.util.BindingAdapters.setGroupGoneUnless(this.optionGroup, hasTarget);
            TextViewBindingAdapter.setText(this.additionalBenefitText, stateMenuAdditionalInfoAdditionalBenefit);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.additionalBenefitText, hasAdditionalBenefit);
            TextViewBindingAdapter.setText(this.descriptionText, stateMenuAdditionalInfoDescription);
            MenuBindingAdapters.setGiftDescriptionText(this.giftDescriptionText, stateBenefits);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.dragGuideText, stateAdditionalImageDragEnabled);
            MenuBindingAdapters.setExtraChargeOptionLabelText(this.extraChargeOptionLabelText, stateExtraChargeOptions);
            MenuBindingAdapters.setExtraChargeOptionPriceText(this.extraChargeOptionPriceText, stateExtraChargeOptions);
            // These adapters receive the whole state, which may be null.
            MenuBindingAdapters.setOptionLabelText(this.optionLabelText, state);
            MenuBindingAdapters.setOptionText(this.optionText, state);
            MenuBindingAdapters.setRequiredMinuteText(this.requiredMinuteText, stateMenuAdditionalInfoRequiredMinute);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.shampooOptionLabel, hasShampooOption);
            TextViewBindingAdapter.setText(this.shampooOptionText, stateMenuAdditionalInfoShampooOption);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.shampooOptionText, hasShampooOption);
            MenuBindingAdapters.setTagLabelVisibility(this.tagLabel, state);
            MenuBindingAdapters.setTagsText(this.tagsText, state);
            TextViewBindingAdapter.setText(this.targetText, stateMenuAdditionalInfoTarget);
            MenuBindingAdapters.setTimeSaleDescriptionText(this.timeSaleDescriptionText, stateBenefits);
            MenuBindingAdapters.setTimeSaleTitleText(this.timeSaleTitleText, stateBenefits);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.treatmentBrandLabel, hasTreatmentBrand);
            TextViewBindingAdapter.setText(this.treatmentBrandText, stateMenuAdditionalInfoTreatmentBrand);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.treatmentBrandText, hasTreatmentBrand);
        }
        // The coupon image depends on both the benefits and the listener, so any dirty bit rebinds
        // it.
        if ((dirtyFlags & 0x7L) != 0) {
            MenuBindingAdapters.setGiftImage(this.couponView, stateBenefits, viewModel);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 state, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
