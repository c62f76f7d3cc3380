/*
 * Exposes typed references to the views of the location search history layout, together with the
 * bindable history view model. The views are title, clear, more, retry, footer and empty texts,
 * two containers and two RecyclerViews. A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel. The static bind methods attach to a view that
 * is already inflated by resolving the binding registered for LayoutIdRes.locationSearchHistory;
 * no inflate method is declared here.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.location.search.LayoutIdRes;
import com.kakao.beauty.taldanor.ui.location.search.history.LocationSearchHistoryViewModel;

public abstract class LocationSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView clearText;

    @NonNull
    public final AppCompatTextView moreText;

    @NonNull
    public final AppCompatTextView retryText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final ConstraintLayout historyContainer;

    @NonNull
    public final ConstraintLayout resultContainer;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Protected so the subclass that implements setViewModel can store and read it.
     */
    @Bindable
    protected LocationSearchHistoryViewModel mViewModel;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * titleText comes first among the view parameters even though its field is declared last, so
     * subclasses must follow this parameter order.
     */
    protected LocationSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView clearText, ConstraintLayout historyContainer, RecyclerView historyList, AppCompatTextView emptyText, AppCompatTextView moreText, AppCompatTextView retryText, ConstraintLayout resultContainer, RecyclerView resultList, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.historyContainer = historyContainer;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.moreText = moreText;
        this.retryText = retryText;
        this.resultContainer = resultContainer;
        this.resultList = resultList;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable LocationSearchHistoryViewModel viewModel);

    public static LocationSearchHistoryBinding bind(@NonNull View view) {
        // Uses the component installed as the default in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a
        // LocationSearchHistoryBinding.
        return (LocationSearchHistoryBinding) ViewDataBinding.bind(component, view, LayoutIdRes.locationSearchHistory);
    }
}
