/*
 * Concrete binding for the price-range filter layout: it maps the layout's views, holds a view
 * model, and keeps the apply and cancel buttons in step with that model's changed flag. Setters
 * and LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and writes only the views whose bits were set. Clicks
 * go through two PositionClickListener instances whose ids, 1 and 2, choose reset or apply in
 * onItemClick.
 */
package app.filter.binding;

import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.kakao.beauty.taldanor.ui.ButtonBindings;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterBindingIds;
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterPriceRangeIds;
import com.kakao.beauty.taldanor.ui.myaround.filter.dialog.AroundSearchPriceFilterViewModel;
import com.kakao.beauty.util.BindingAdapters;

public class FilterPriceRangeBindingImpl extends FilterPriceRangeBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Maps view ids to their slots in the bindings array that mapBindings fills. Slots 0 to 2
        // (the root, cancel and apply) are not in this map, and their tags are cleared in the
        // constructor once they are mapped.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(FilterPriceRangeIds.closeImage, 3);
        viewIdsMap.put(FilterPriceRangeIds.titleText, 4);
        viewIdsMap.put(FilterPriceRangeIds.optionList, 5);
        viewIdsMap.put(FilterPriceRangeIds.rangeText, 6);
        viewIdsMap.put(FilterPriceRangeIds.priceSlider, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Bit 1 means the changedFlag LiveData changed, bit 2 means the view model was replaced, and
     * bit 4 means full invalidation. It starts at -1, and the constructor's invalidateAll then
     * overwrites it with 4.
     */
    private long dirtyFlags = -1L;

    public FilterPriceRangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, indices 0 to 7, which the private constructor casts by
        // position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    private FilterPriceRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // changedFlag LiveData.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (RangeSlider) bindings[7],
                (AppCompatTextView) bindings[6],
                (MaterialButton) bindings[1]
        );
        applyButton.setTag(null);
        cancelButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // The integer given to each listener comes back as sourceId in onItemClick: 2 applies the
        // filter and 1 resets it.
        clickListener2 = new PositionClickListener(this, 2);
        clickListener1 = new PositionClickListener(this, 1);
        // Forces a first full bind, so the click listeners are attached even if no view model is
        // ever set.
        invalidateAll();
    }

    /**
     * Called for local field 0. Only a whole-object change (FilterBindingIds._all) marks bit 1
     * dirty, and returning true tells the framework that a rebind is needed.
     */
    private boolean onChangeViewModel(LiveData<Boolean> changedFlaged, int fieldId) {
        if (fieldId == FilterBindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AroundSearchPriceFilterViewModel viewModel) {
        // The field is written before the bit is raised, so the rebind that requestRebind
        // schedules reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(FilterBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch (sourceId) {
            case 1: {
                AroundSearchPriceFilterViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.resetFilter();
                }
                break;
            }
            case 2: {
                AroundSearchPriceFilterViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.applyFilter();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so changes that arrive during this
        // pass stay pending for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 字段变量
        LiveData<Boolean> changedFlag = null;
        Boolean changedFlagValue = null;
        boolean changedFlagLdGet = false;
        // 成员变量
        AroundSearchPriceFilterViewModel viewModel = this.viewModel;

        // 观察成员变量中的字段
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                changedFlag = viewModel.getChangedFlag();
            }
            updateLiveDataRegistration(0, changedFlag);
            if (changedFlag != null) {
                changedFlagValue = changedFlag.getValue();
            }
            // safeUnbox maps a null Boolean to false, so a missing model or an unset value leaves
            // the apply button disabled.
            changedFlagLdGet = ViewDataBinding.safeUnbox(changedFlagValue);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            applyButton.setEnabled(changedFlagLdGet);
            // Gets the raw Boolean, which may be null, rather than the unboxed value.
            ButtonBindings.bindButtonElevation(applyButton, changedFlagValue);
        }
        // The listeners are attached only on full invalidation, because both are final and never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnSingleClick(applyButton, clickListener2);
            BindingAdapters.setOnSingleClick(cancelButton, clickListener1);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but it loses nothing: bit 4 is inside the 0x7 mask, so
            // one pass still re-reads everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Any other variable id returns false and leaves the binding unchanged. A value of the
        // wrong type fails the cast with ClassCastException.
        if (FilterBindingIds.viewModel == variableId) {
            setViewModel((AroundSearchPriceFilterViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

}
