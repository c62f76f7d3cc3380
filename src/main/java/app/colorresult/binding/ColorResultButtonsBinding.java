/*
 * Connects a two-button layout to a listener view model, so that the retry button calls
 * onRetakeClicked and the close button calls onBackClicked. The constructor maps the view tree
 * into six slots, passes the buttons and three id-located views to RecognitionFailureBinding,
 * builds two PositionClickListener objects tagged 1 and 2, and calls invalidateAll. The rebind
 * pass that this requests finds bit 0x2 set and attaches the listeners in executeBindings. A later
 * click reaches onItemClick with its tag, reads the current viewModel and does nothing while it is
 * null.
 */
package app.colorresult.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.PositionClickListener;

import app.resourceids.BindingIds;

/**
 * The superclass owns the button, text and image fields; this class only adds the click wiring and
 * the dirty-flag handling.
 */
public class ColorResultButtonsBinding extends RecognitionFailureBinding implements PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts three view ids into slots 3, 4 and 5 of the bindings array, so mapBindings finds those
     * views by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation.titleTextId, 3);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation.messageTextId, 4);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.ai.color.AiColorNavigation.iconImageId, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * mapBindings walks root and returns six slots: 0 is the root layout, 1 and 2 are the tagged
     * buttons, and 3 to 5 are the views listed in sViewsWithIds.
     */
    public ColorResultButtonsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColorResultButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that let mapBindings find these views, since the views are now
        // held in fields.
        this.retryButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        // The tags 1 and 2 given to the listeners above must match the cases in onItemClick. This
        // first pass runs with only bit 0x2 set, and that bit is what attaches the two listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x1 from setViewModel, until executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
        // executeBindings tests only 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only the viewModel id is accepted. Any other id returns false, so the caller knows the
     * variable was not taken here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests this bit, because clicks read viewModel when they
            // happen. Setting it still makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation. A new view model needs no reattach,
        // since the listeners read viewModel per click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retryButton.setOnClickListener(firstClickListener);
            this.closeButton.setOnClickListener(secondClickListener);
        }
    }

    // dispatches clicks from the listeners created in the constructor by their source id
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        com.kakao.beauty.taldanor.ui.ai.color.result.AiColorResultListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Each case tests the copy it holds and calls on that same copy, so a null set between the
        // test and the call cannot reach the call.
        switch(sourceId) {
            case 2: {
                viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetakeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
