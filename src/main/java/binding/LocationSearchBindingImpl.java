/*
 * Concrete binding for the location search layout. It maps the inflated views into an array, keeps
 * dirty bits for the view model, two LiveData values and the header binding, and in
 * executeBindings updates only the views whose bits are set. LiveData fields 1 and 2 are observed
 * through updateLiveDataRegistration; a change reported to onFieldChange sets their bit. The
 * search button click goes through a listener back into onPositionClick, which calls the current
 * view model. The header binding is kept in step for the view model, lifecycle owner,
 * invalidation, pending-binding checks and execution.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.br.ViewIds;
import app.ui.positionclick.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.kakao.beauty.taldanor.ui.ButtonBindings;
import com.kakao.beauty.taldanor.ui.location.search.BR;
import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchBindingAdapters;
import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel;
import com.kakao.beauty.util.BindingAdapters;

public class LocationSearchBindingImpl extends LocationSearchBinding implements PositionClickListener.PositionClickCallback {

    /**
     * The root, index 0, includes the header layout at slot 4 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts.setIncludes(0,
            new String[]{"include_location_search_header"},
            new int[]{4},
            new int[]{LayoutIdRes.locationSearchHeader});
        // Views found by id fill slots 5 to 13. Slots 0 to 3 hold views tagged in the layout, and
        // the constructor clears those tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.bottomDivider, 5);
        viewsWithIds.put(ViewIds.appBar, 6);
        viewsWithIds.put(ViewIds.toolbar, 7);
        viewsWithIds.put(ViewIds.headerDivider, 8);
        viewsWithIds.put(ViewIds.resultPager, 9);
        viewsWithIds.put(ViewIds.group, 10);
        viewsWithIds.put(ViewIds.resultContainer, 11);
        viewsWithIds.put(ViewIds.searchDivider, 12);
        viewsWithIds.put(ViewIds.searchContainer, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final LinearLayoutCompat emptyLayout;
    @NonNull
    private final AppCompatTextView emptyText;
    /**
     * Bit 0x1 is the header, 0x2 the getReservationDateMs LiveData, 0x4 the getHasLocation
     * LiveData, 0x8 the view model and 0x10 a full invalidation. The starting value -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public LocationSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includedLayouts, viewsWithIds));
    }

    private LocationSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3,
            (AppBarLayout) bindings[6],
            (Group) bindings[10],
            (MaterialButton) bindings[3],
            (FrameLayout) bindings[13],
            (View) bindings[12],
            (LocationSearchBinding2) bindings[4],
            (View) bindings[8],
            (FrameLayout) bindings[11],
            (ViewPager2) bindings[9],
            (View) bindings[5],
            (Toolbar) bindings[7]
        );
        this.searchButton.setTag(null);
        // Makes this binding the parent of the included header binding.
        setContainedBinding(headerBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayoutCompat) bindings[1];
        this.emptyLayout.setTag(null);
        this.emptyText = (AppCompatTextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        // The position 1 is passed to the listener, but onPositionClick ignores it.
        clickListener = new PositionClickListener(this, 1);
        // Leaves only bit 0x10 set, so the first executeBindings wires the click listener and
        // computes every value.
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks the header dirty; any other field id returns
     * false.
     */
    private boolean onChangeHeader(LocationSearchBinding2 headerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecentQuery(LiveData<Long> recentQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The view model is read at click time, so a model set later is used without rewiring the
        // listener. With a null model the click does nothing.
        LocationSearchViewModel vm = mViewModel;
        if (vm != null) {
            vm.onSearchButtonClicked();
        }
    }

    @Override
    public void setViewModel(@Nullable LocationSearchViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass recompute both LiveData values and hand the model to the
            // header.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes that arrive during the pass set fresh
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationSearchViewModel vm = mViewModel;

        Long recentQueryCount = null;
        LiveData<Long> recentQuery = null;
        LiveData<Boolean> loading = null;
        Boolean loadingValue = null;
        boolean enabled = false;
        boolean recentQueryExists = false;

        // 0x1e covers the LiveData, view-model and full-invalidation bits; the header-only bit 0x1
        // skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is 0x2 | 0x8 | 0x10: the date LiveData changed, the model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    recentQuery = vm.getReservationDateMs();
                }
                // Moves observation of field 1 to the current LiveData, or stops it when the model
                // is null.
                updateLiveDataRegistration(1, recentQuery);
                recentQueryCount = recentQuery != null ? recentQuery.getValue() : null;
                // safeUnbox turns a null value into 0, so a missing model or value gives false,
                // while a value of 5 gives true.
                recentQueryExists = safeUnbox(recentQueryCount) > 0;
            }
            // 0x1c is 0x4 | 0x8 | 0x10, the same test the button update uses below.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    loading = vm.getHasLocation();
                }
                updateLiveDataRegistration(2, loading);
                loadingValue = loading != null ? loading.getValue() : null;
                // A null value unboxes to false, which leaves the button disabled.
                enabled = safeUnbox(loadingValue);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            this.searchButton.setEnabled(enabled);
            // Receives the possibly null Boolean rather than the unboxed value.
            ButtonBindings.bindButtonElevation(this.searchButton, loadingValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation sets the click listener, so it is attached once rather than
            // on every pass.
            BindingAdapters.setOnSingleClick(this.searchButton, clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 fires on a new view model or on a full invalidation.
            this.headerBinding.setViewModel(vm);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The empty layout is shown only when the value is above zero, while the raw, possibly
            // null Long goes to the text adapter.
            BindingAdapters.setGoneUnless(this.emptyLayout, recentQueryExists);
            LocationSearchBindingAdapters.bindReservationDateTimeSearchInfo(this.emptyText, recentQueryCount);
        }
        // Runs on every pass, so pending header changes are applied even when none of this
        // binding's bits are set.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for this binding.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping the other pending bits because 0x10 already forces
            // every branch.
            dirtyFlags = 0x10L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 1 and 2 match the field indices used with updateLiveDataRegistration, and 0 is the
        // header. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LocationSearchBinding2) object, fieldId);
            case 1:
                return onChangeRecentQuery((LiveData<Long>) object, fieldId);
            case 2:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so it observes its own LiveData with it.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than the view model.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LocationSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
