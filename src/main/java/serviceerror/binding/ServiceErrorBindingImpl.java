/*
 * Binds the service-error layout, whose container, message text and retry button are found by
 * binding tag. The first pass after construction fills the message from a string resource as HTML
 * and attaches the retry listener. Later view-model changes set a dirty bit but update no view. A
 * retry click goes through onItemClick, which reads the current view model and asks it to close.
 */
package serviceerror.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.service.error.ServiceErrorViewModel;

import resources.ServiceErrorVariables;
import resources.StyleIds;
import ui.listener.ItemClickListener;

public class ServiceErrorBindingImpl extends ServiceErrorBinding implements ItemClickListener.Callback {


    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.Button retryButton;

    public ServiceErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views map to slots 0 (container), 1 (message text) and 2 (retry button);
        // the null include and id tables are static, so they are set before this call.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServiceErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.retryButton = (android.widget.Button) bindings[2];
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mRetryClickListener = new ui.listener.ItemClickListener(this, 1);
        // Sets bit 0x2, the only bit executeBindings acts on, so the text and listener are set
        // once per invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (ServiceErrorVariables.viewModel == variableId) {
            setViewModel((ServiceErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 schedules a rebind, but executeBindings does nothing for it, because the
            // click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ServiceErrorVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound in this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Reads and clears the bits in one locked step, so a setter racing with this pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

                // The text comes from a fixed resource rather than from the view model, so only a
                // full invalidation reruns it.
                com.kakao.beauty.util.BindingAdapters.setHtmlText(this.messageText, this.messageText.getResources().getString(StyleIds.styleId));
                this.retryButton.setOnClickListener(mRetryClickListener);
        }
    }

    /**
     * The position argument is not read, since only one listener, id 1, reports here.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        ServiceErrorViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;


        // With no view model set the click does nothing; otherwise requestClose is called on the
        // copy read above.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.requestClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private final android.view.View.OnClickListener mRetryClickListener;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
}
