/*
 * Locates five labels by their view ids and holds them, with no expressions to evaluate.
 * mapBindings fills a six-slot array using sViewsWithIds, with the root at slot 0 and each label
 * at the slot its id maps to. The constructor then hands those slots to the base class in label
 * order. The dirty flag only tracks whether a first bind is still pending.
 */
package app.signup.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignUpLabelsBindingImpl extends SignUpLabelsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each label's view id to its slot in the bindings array. The constructor must cast
        // the same slots, for example firstLabel from slot 3 and fifthLabel from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.fifthLabel, 1);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.secondLabel, 2);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.firstLabel, 3);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.fourthLabel, 4);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.signup.SignUpViewIds.thirdLabel, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SignUpLabelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignUpLabelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a slot to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no variables to store, so the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the dirty flags are reset
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
