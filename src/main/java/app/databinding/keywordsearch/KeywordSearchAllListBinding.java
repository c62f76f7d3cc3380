/*
 * Declares the typed view handles and the view model slot for the keyword search all-results list
 * layout, and attaches an existing view hierarchy to it. The static bind overloads funnel into the
 * library's bind with the keywordSearchAllList layout id and cast the result. The concrete
 * subclass supplies setViewModel and the rebinding logic.
 */
package app.databinding.keywordsearch;

import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.keyword.search.result.list.all.KeywordSearchAllListViewModel;

public abstract class KeywordSearchAllListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final IncludeKeywordSearchAllListLoadingBinding loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written only through setViewModel in the subclass; getViewModel returns it as is, so it
     * reads null until a model is set.
     */
    @Bindable
    protected KeywordSearchAllListViewModel viewModel;

    protected KeywordSearchAllListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView, IncludeKeywordSearchAllListLoadingBinding loadingLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public KeywordSearchAllListViewModel getViewModel() {
        return viewModel;
    }

  public abstract void setViewModel(@Nullable KeywordSearchAllListViewModel viewModel);

    /**
     * Delegates to the two-argument overload with the process-wide default binding component.
     */
    public static KeywordSearchAllListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KeywordSearchAllListBinding bind(@NonNull View view, @Nullable Object component) {
        return (KeywordSearchAllListBinding)bind(component, view, com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts.keywordSearchAllList);
    }
}
