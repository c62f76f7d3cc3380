/*
 * Declares the public view and included-binding fields of the search screen layout, plus the view
 * model slot that a subclass binds. The constructor only stores what the subclass has already
 * located; it neither inflates nor looks up views. The static bind methods turn an existing root
 * view of this layout into a binding through the data binding library's layout-id lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;

public abstract class MyAroundSearchBindingBase extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final MyAroundItemBinding headerBinding;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ExtendedFloatingActionButton extendedFab;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FilterLoadingBinding filterLoadingBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewBindingBase tagLoadingBinding;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ScrollLayoutBinding loadingBinding;
    @NonNull
    public final View bottomView;
    @Bindable
    protected MyAroundViewModel mViewModel;

    protected MyAroundSearchBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, MyAroundItemBinding headerBinding,
            View backgroundView, FragmentContainerView fragmentContainer,
            ExtendedFloatingActionButton extendedFab, ConstraintLayout contentLayout,
            FilterLoadingBinding filterLoadingBinding, RecyclerView recyclerView,
            TabLayout tabLayout, ViewBindingBase tagLoadingBinding, ViewPager2 viewPager,
            ScrollLayoutBinding loadingBinding, View bottomView) {
        // The local field count tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.headerBinding = headerBinding;
        this.backgroundView = backgroundView;
        this.fragmentContainer = fragmentContainer;
        this.extendedFab = extendedFab;
        this.contentLayout = contentLayout;
        this.filterLoadingBinding = filterLoadingBinding;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tagLoadingBinding = tagLoadingBinding;
        this.viewPager = viewPager;
        this.loadingBinding = loadingBinding;
        this.bottomView = bottomView;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind instead of updating
     * views at once.
     */
    public abstract void setViewModel(@Nullable MyAroundViewModel viewModel);

    /**
     * Uses the application's default binding component, which may be null.
     */
    public static MyAroundSearchBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyAroundSearchBindingBase bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of the myAroundSearch layout. The library picks the concrete
        // class by layout id, and the cast assumes it extends this base.
        return (MyAroundSearchBindingBase)ViewDataBinding.bind(bindingComponent, view, LayoutIds.myAroundSearch);
    }
}
