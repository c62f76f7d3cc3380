/*
 * Declares the typed handles for the search home layout (a recycler and a title text view) plus a
 * view model slot that only the subclass writes through setViewModel. It offers no bind or inflate
 * helpers and no getter for the model.
 */
package app.databinding.keywordsearch;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.keyword.search.home.KeywordSearchHomeViewModel;

public abstract class KeywordSearchHomeBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    protected KeywordSearchHomeViewModel viewModel;

    protected KeywordSearchHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable KeywordSearchHomeViewModel viewModel);
}
