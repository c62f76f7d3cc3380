/*
 * Declares the typed handles for the keyword search content layout (an app bar, the included
 * search bar binding, a pager, a scrim and a toolbar) plus a bar view model slot of type
 * SearchBarActions. The bind overloads attach an existing view through the library's bind with the
 * keywordSearchContent layout id. The subclass supplies setBarViewModel and forwards the model to
 * the search bar.
 */
package app.databinding.keywordsearch;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.keyword.search.bar.SearchBarActions;

public abstract class KeywordSearchContentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final KeywordSearchBarBinding keywordSearchBar;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View scrim;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only through setBarViewModel in the subclass; getBarViewModel returns null until
     * then.
     */
    @Bindable
    protected SearchBarActions barViewModel;

    protected KeywordSearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, KeywordSearchBarBinding keywordSearchBar, ViewPager2 viewPager, View scrim, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.keywordSearchBar = keywordSearchBar;
        this.viewPager = viewPager;
        this.scrim = scrim;
        this.toolbar = toolbar;
    }

    public abstract void setBarViewModel(@Nullable SearchBarActions barViewModel);

    /**
     * Uses the process-wide default binding component.
     */
    public static KeywordSearchContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeywordSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (KeywordSearchContentBinding)bind(component, view, com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts.keywordSearchContent);
    }

    @Nullable
    public SearchBarActions getBarViewModel() {
        return barViewModel;
    }
}
