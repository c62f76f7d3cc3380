/*
 * Reads a MagazineDetail from the view model's LiveData, loads its image URL into two image views,
 * hands the whole object to the included content binding, and routes back and share clicks to the
 * view model. Changes arrive as bits in mDirtyFlags: setViewModel sets 0x4, a LiveData update sets
 * 0x2, a change in the included binding sets 0x1, and invalidateAll sets 0x8. executeBindings
 * snapshots and clears the bits, refreshes the views when the mask 0xe matches, and then runs the
 * included binding's own pending work in the same pass.
 */
package app.magazine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MagazineDetailBindingImpl extends MagazineDetailBinding implements app.viewer.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all. The view in slot 2 contains one include, and that include's
        // binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"include_magazine_header"},
            new int[] {6},
            new int[] {com.kakao.beauty.taldanor.ui.magazine.detail.LayoutRes.includeMagazineHeader});
        // Views found by id are mapped to slots 7 to 13. The constructor reads the same numbers
        // back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.overlayView, 7);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.appBar, 8);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.collapsingToolbar, 9);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.dividerView, 10);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.toolbar, 11);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.headerView, 12);
        sViewsWithIds.put(com.kakao.beauty.taldanor.ui.magazine.detail.MagazineViewIds.webView, 13);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public MagazineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must match the IncludedLayouts size, which is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MagazineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observable: 0 for the included binding and 1 for the magazine
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (MagazineContentBinding) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.kakao.beauty.taldanor.ui.widget.NestedWebView) bindings[13]
            );
        this.backButton.setTag(null);
        this.coverImage.setTag(null);
        this.shareImage.setTag(null);
        // Links the included binding to this one before any binding pass runs.
        setContainedBinding(this.contentBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.viewer.listener.ClickListener(this, 2);
        mCallback1 = new app.viewer.listener.ClickListener(this, 1);
        // Sets only bit 0x8, and that bit is what first wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so a full refresh reaches its views as well.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kakao.beauty.taldanor.ui.magazine.detail.BindingIds.viewModelId == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setViewModel((com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) means the view model reference itself changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.magazine.detail.BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel viewModel = this.viewModel;
        java.lang.String magazineImageUrl = null;
        app.model2.MagazineDetail magazineValue = null;
        androidx.lifecycle.LiveData<app.model2.MagazineDetail> viewModelMagazine = null;

        // The mask 0xe covers view model, LiveData and full refresh (0x4 | 0x2 | 0x8), so bit 0x1
        // alone, a change inside the included binding, skips this block. Example: a LiveData
        // update gives dirtyFlags 0x2, and 0x2 & 0xe is nonzero, so the value and URL are reread.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.magazine
                    viewModelMagazine = viewModel.getMagazine();
                }
                // Registers the current LiveData at local field 1 on every pass, so observation
                // follows whichever LiveData the current view model returns. Its updates come back
                // through onFieldChange.
                updateLiveDataRegistration(1, viewModelMagazine);


                // A null view model, a null LiveData, or a LiveData with no value yet leaves
                // magazineValue null. The images then get a null URL and the included binding gets
                // null content.
                if (viewModelMagazine != null) {
                    // read viewModel.magazine.getValue()
                    magazineValue = viewModelMagazine.getValue();
                }


                if (magazineValue != null) {
                    // read viewModel.magazine.getValue().imageUrl
                    magazineImageUrl = magazineValue.getImageUrl();
                }
        }
        // Listeners are set only on a full refresh. setViewModel alone (0x4) keeps the ones set at
        // construction, which still work because they read this.viewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.kakao.beauty.util.BindingAdapters.setBigImageUrl(this.coverImage, magazineImageUrl, null);
            com.kakao.beauty.util.BindingAdapters.setBigImageUrl(this.shareImage, magazineImageUrl, null);
            // Hands the value to the included binding, which only marks itself dirty; the call
            // below applies it.
            contentBinding.setContent(magazineValue);
        }
        // Runs the included binding's pending bindings after this binding's own work on every
        // pass, so content set above shows in this same pass.
        executeBindingsOn(contentBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int id, android.view.View callbackArg_0) {
        // The id comes from the listener that fired. An unknown id does nothing.
        switch(id) {
            case 1: {
                // viewModel
                com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 1 belongs to the back button listener.
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                com.kakao.beauty.taldanor.ui.magazine.detail.MagazineDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 belongs to the share button listener.
                    viewModel.onReportClicked();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the count passed to the base constructor: 0 is the included
        // binding and 1 is the LiveData registered in executeBindings. A true return leads to a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((MagazineContentBinding) object, fieldId);
            case 1 :
                return onChangeDetailData((androidx.lifecycle.LiveData<app.model2.MagazineDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(MagazineContentBinding ContentBinding, int fieldId) {
        // Only a change reported with BindingIds.noneId marks bit 0x1. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == com.kakao.beauty.taldanor.ui.magazine.detail.BindingIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailData(androidx.lifecycle.LiveData<app.model2.MagazineDetail> DetailData, int fieldId) {
        // The LiveData follows the same rule: BindingIds.noneId sets bit 0x2, which falls inside
        // the 0xe mask, so the value is reread on the next pass.
        if (fieldId == com.kakao.beauty.taldanor.ui.magazine.detail.BindingIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as this one.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): viewModel.magazine
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
