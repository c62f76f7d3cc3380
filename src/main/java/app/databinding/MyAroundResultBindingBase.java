/*
 * Holds the views of a results screen layout: an empty-state text, a list, the root constraint
 * layout and a swipe-to-refresh container. A subclass locates these views and passes them to the
 * constructor. The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MyAroundResultBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected MyAroundResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView emptyText, RecyclerView recyclerView, ConstraintLayout rootLayout,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
