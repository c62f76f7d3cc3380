/*
 * Declares the menu detail screen's views and its single bindable MenuDetailViewModel, whose
 * setter a subclass implements. The header is a nested MenuHeaderBinding rather than a plain view.
 * bind attaches a binding to a view that is already inflated from
 * MenuDetailLayouts.fragment_menu_detail instead of inflating a new one.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

/**
 * Base for the menu detail screen binding: the app bar, the included header, the tabs and the
 * pager. Its one variable is the MenuDetailViewModel.
 */
public abstract class MenuDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * A child binding for the included header, so its views are reached through its own fields.
     */
    @NonNull
    public final MenuHeaderBinding header;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final View tabDivider;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final View toolbarDivider;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * This class declares no getter for this field; it is written only through the subclass's
     * setViewModel.
     */
    @Bindable
    protected com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel mViewModel;

    protected MenuDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , MenuHeaderBinding header
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , View tabDivider
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , View toolbarDivider
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.header = header;
        this.fragmentContainer = fragmentContainer;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarDivider = toolbarDivider;
        this.toolbar = toolbar;
        this.nameText = nameText;
    }

    /**
     * Uses the default component; the view has to come from fragment_menu_detail.
     */
    public static MenuDetailBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // If the runtime returns a binding of another type for this view, the cast throws
        // ClassCastException.
        return (MenuDetailBaseBinding)bind(component, view, MenuDetailLayouts.fragment_menu_detail);
    }

    public abstract void setViewModel(@Nullable com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailViewModel ViewModel);
}
