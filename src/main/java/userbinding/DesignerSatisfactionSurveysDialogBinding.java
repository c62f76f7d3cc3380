/*
 * Keeps the submit button's enabled state in step with the view model's canSubmit LiveData, and
 * installs the click and radio-group listeners that forward to the view model. setViewModel and a
 * canSubmit change each set a dirty bit and request a rebind. executeBindings takes and clears the
 * bits, moves the slot-0 observer to the current LiveData and reads its value. The listeners are
 * installed once, on the first pass, and read mViewModel when they fire, so a view model set later
 * is used without reinstalling them.
 */
package userbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.user.surveys.DesignerSatisfactionSurveysViewModel;
import com.kakao.beauty.taldanor.ui.user.surveys.RadioChoiceMapper;

import databinding.DesignerSatisfactionSurveysBinding;

/**
 * Binding of fragment_designer_satisfaction_surveys_dialog: a checked choice goes to the view model
 * through RadioChoiceMapper, the submit button follows canSubmit, and close and submit call the
 * view model.
 */
public class DesignerSatisfactionSurveysDialogBinding extends DesignerSatisfactionSurveysBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 of the array mapBindings fills is the root, so the five slots the constructor
     * requests hold the root and these four views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.surveys_close_button, 1);
        sViewsWithIds.put(R.id.surveys_satisfaction_group, 2);
        sViewsWithIds.put(R.id.surveys_recommendation_group, 3);
        sViewsWithIds.put(R.id.surveys_submit_button, 4);
    }

    // bit 0x1: canSubmit LiveData, 0x2: view model, 0x4: initial binding
    private long dirtyFlags;

    public DesignerSatisfactionSurveysDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DesignerSatisfactionSurveysDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Local field count 1: slot 0 observes canSubmit.
        super(bindingComponent, root, 1, (android.widget.ImageButton) objs[1], (android.widget.RadioGroup) objs[2],
                (android.widget.RadioGroup) objs[3], (android.widget.Button) objs[4]);
        // -1 marks all bits dirty until invalidateAll narrows the flags to the initial-binding bit
        // 0x4.
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DesignerSatisfactionSurveysViewModel viewModel) {
        // Setting 0x2 makes the next pass re-read canSubmit from this view model and move the
        // LiveData registration to it.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.kakao.beauty.taldanor.BR.viewModel == variableId) {
            setViewModel((DesignerSatisfactionSurveysViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DesignerSatisfactionSurveysViewModel viewModel = mViewModel;
        // 0x7 is any of the three bits, so a new view model, a canSubmit change and the first pass
        // all re-read the value.
        if ((flags & 0x7L) != 0) {
            LiveData<Boolean> canSubmit = viewModel != null ? viewModel.getCanSubmit() : null;
            // Moves the slot-0 observer to this LiveData and drops the one on the previous view
            // model's; with a null view model, nothing is observed.
            updateLiveDataRegistration(0, canSubmit);
            // Disabled until both questions are answered (or with no view model yet).
            this.submitButton.setEnabled(ViewDataBinding.safeUnbox(canSubmit != null ? canSubmit.getValue() : null));
        }
        // Installed only on the first pass. Each handler looks up mViewModel when it fires and
        // does nothing while it is null.
        if ((flags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(v -> {
                DesignerSatisfactionSurveysViewModel current = mViewModel;
                if (current != null) current.onBackPressed();
            });
            this.submitButton.setOnClickListener(v -> {
                DesignerSatisfactionSurveysViewModel current = mViewModel;
                if (current != null) current.submit();
            });
            this.satisfactionGroup.setOnCheckedChangeListener((group, checkedId) -> {
                DesignerSatisfactionSurveysViewModel current = mViewModel;
                // A checked id that the mapper turns into null is not forwarded to the view model.
                Boolean satisfaction = RadioChoiceMapper.mapSatisfaction(checkedId);
                if (current != null && satisfaction != null) current.setSatisfaction(satisfaction);
            });
            this.recommendationGroup.setOnCheckedChangeListener((group, checkedId) -> {
                DesignerSatisfactionSurveysViewModel current = mViewModel;
                Boolean recommendation = RadioChoiceMapper.mapRecommendation(checkedId);
                if (current != null && recommendation != null) current.setRecommendation(recommendation);
            });
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A canSubmit change arrives here on slot 0 with BR._all; setting 0x1 and returning true
        // makes the binding request a rebind. Example: canSubmit turns true, 0x1 & 0x7 is
        // non-zero, so the next pass enables the button. Other slots or ids return false and
        // schedule nothing.
        if (localFieldId == 0 && fieldId == com.kakao.beauty.taldanor.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
