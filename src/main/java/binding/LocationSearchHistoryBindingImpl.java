/*
 * Binds a LocationSearchHistoryViewModel to a history layout. It derives flags for list, title and
 * text views from three observed values and routes two clicks to view-model actions. The
 * hasRecentTerms LiveData, the emptyState flow and the favoriteLocations flow are registered in
 * slots 0, 1 and 2. An event on a slot, or a new model, ORs a bit into dirtyFlags and asks for a
 * rebind. executeBindings takes and resets the flags under the lock, re-reads only the values
 * whose bits are set and hands each boolean or its negation to setGoneUnless for groups of views.
 * Click handlers are attached only during the full rebind that invalidateAll starts.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.beauty.taldanor.ui.location.search.BR;

public class LocationSearchHistoryBindingImpl extends LocationSearchHistoryBinding implements app.ui.positionclick.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are located by id rather than by binding tag. The numbers are their indexes
        // in the eleven-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.br.ViewIds.clear_text, 8);
        sViewsWithIds.put(app.br.ViewIds.empty_view, 9);
        sViewsWithIds.put(app.br.ViewIds.retry_text, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once; the numbers 1 and 2 given to them match the cases in onPositionClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1 hasRecentTerms, 0x2 emptyState, 0x4 favoriteLocations, 0x8 viewModel, 0x10 full rebind
    private long dirtyFlags = -1L;

    public LocationSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 is the root layout, and the rest are the ten views handed
        // to the superclass, with indexes 8 to 10 found through sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves slots 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clearing binding tags after the views are captured leaves view tags free for other use.
        this.emptyText.setTag(null);
        this.historyList.setTag(null);
        this.moreText.setTag(null);
        this.resultList.setTag(null);
        this.retryText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.clearText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.positionclick.PositionClickListener(this, 2);
        mCallback1 = new app.ui.positionclick.PositionClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit 0x10 and schedules the first pass,
        // which attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because every mask in executeBindings (0x1f, 0x19, 0x1a,
                // 0x1c, 0x10) includes 0x10.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the starting -1, means a pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids are ignored and reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three values from the new model and move
            // their observers onto it.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers hasRecentTerms in slot 0, emptyState in slot 1 and
        // favoriteLocations in slot 2. A true return asks for a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingFlow((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeResultsFlow((kotlinx.coroutines.flow.StateFlow<java.util.List<app.model2.FavoriteLocation>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyLiveData, int fieldId) {
        // Only an all-fields change marks bit 0x1, the hasRecentTerms value; other field ids
        // return false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlow(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> LoadingFlow, int fieldId) {
        // Marks bit 0x2, the emptyState value, under the same all-fields rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultsFlow(kotlinx.coroutines.flow.StateFlow<java.util.List<app.model2.FavoriteLocation>> ResultsFlow, int fieldId) {
        // Marks bit 0x4, the favoriteLocations list, under the same all-fields rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags under the lock means events during the pass mark bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEmptyStateBooleanTrue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelEmptyState = null;
        java.lang.Boolean viewModelEmptyStateValue = null;
        boolean viewModelHasRecentTermsNot = false;
        java.util.List<app.model2.FavoriteLocation> viewModelResultsValue = null;
        com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.util.List<app.model2.FavoriteLocation>> viewModelResults = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasRecentTerms = null;
        java.lang.Boolean viewModelHasRecentTermsValue = null;
        java.lang.Boolean viewModelHasRecentTermsValueSafeUnbox = false;
        boolean javaLangBooleanFalseViewModelEmptyState = false;

        // Each inner mask is the value's own bit plus 0x8 (model) and 0x10 (full): 0x19 for
        // hasRecentTerms, 0x1a for emptyState and 0x1c for favoriteLocations. For example, flags
        // 0x4 skip the first two blocks and re-read only the list.
        if ((dirtyFlags & 0x1fL) != 0) {


            // A null model, LiveData or value unboxes to false. In that case moreText and
            // resultList get false and retryText gets true.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasRecentTerms
                        viewModelHasRecentTerms = viewModel.getHasRecentTerms();
                    }
                    // Passing null removes slot 0's previous observer, so an old model's LiveData
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelHasRecentTerms);


                    if (viewModelHasRecentTerms != null) {
                        // read viewModel.hasRecentTerms.value
                        viewModelHasRecentTermsValue = viewModelHasRecentTerms.getValue();
                    }


                    // read safeUnbox(viewModel.hasRecentTerms.value)
                    viewModelHasRecentTermsValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRecentTermsValue);
                // read !safeUnbox(viewModel.hasRecentTerms.value)
                viewModelHasRecentTermsNot = !viewModelHasRecentTermsValueSafeUnbox;
            }
            // For emptyState, safeUnbox maps null to false. Example: with a null value, clearText
            // gets true while historyList and titleText get false.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Slot 1 follows the current model's emptyState flow; null drops the old
                    // observer.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmptyState);


                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.value
                        viewModelEmptyStateValue = viewModelEmptyState.getValue();
                    }


                    // read safeUnbox(viewModel.emptyState.value)
                    javaLangBooleanFalseViewModelEmptyState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateValue);
                // read !safeUnbox(viewModel.emptyState.value)
                viewModelEmptyStateBooleanTrue = !javaLangBooleanFalseViewModelEmptyState;
            }
            // The list is passed on unchanged and stays null when the model or flow is absent.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.favoriteLocations
                        viewModelResults = viewModel.getFavoriteLocations();
                    }
                    // Slot 2 follows the favoriteLocations flow; null drops the old observer.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelResults);


                    if (viewModelResults != null) {
                        // read viewModel.favoriteLocations.value
                        viewModelResultsValue = viewModelResults.getValue();
                    }
            }
        }
        // moreText and resultList share the unboxed value and retryText gets its negation, so the
        // two groups always receive opposite flags.
        if ((dirtyFlags & 0x19L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.moreText, viewModelHasRecentTermsValueSafeUnbox);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.retryText, viewModelHasRecentTermsNot);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.resultList, viewModelHasRecentTermsValueSafeUnbox);
        }
        // clearText gets the negated emptyState value, while historyList and titleText get the
        // value itself.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.clearText, viewModelEmptyStateBooleanTrue);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.historyList, javaLangBooleanFalseViewModelEmptyState);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.titleText, javaLangBooleanFalseViewModelEmptyState);
        }
        // Click handlers are set once, on the full rebind: moreText uses id 2 and titleText uses
        // id 1.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.moreText, mCallback2);
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.titleText, mCallback1);
        }
        // The list, possibly null, goes to emptyText through bindFavoriteLocationTitle on model,
        // list or full changes.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kakao.beauty.taldanor.ui.location.search.history.FavoriteLocationTitleBinder.bindFavoriteLocationTitle(this.emptyText, viewModelResultsValue);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time; with no model, clicks do nothing.
        com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 2 (moreText) calls showSearchHome and id 1 (titleText) calls showNoResults; any other
        // id is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showSearchHome();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showNoResults();
                }
                break;
            }
        }
    }
}
