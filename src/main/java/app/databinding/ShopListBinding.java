/*
 * Abstract binding for a shop-list screen: an empty-state label, a RecyclerView inside a
 * SwipeRefreshLayout, a ConstraintLayout root, and a bindable MyDorlaVelListViewModel. Its static
 * bind methods attach to a view already inflated from the my_around_shop_list layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resourceids.LayoutIds;
import com.kakao.beauty.taldanor.ui.myaround.search.shop.MyDorlaVelListViewModel;

public abstract class ShopListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final RecyclerView shopList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected MyDorlaVelListViewModel viewModel;

    protected ShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatTextView emptyText, RecyclerView shopList, ConstraintLayout rootLayout, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.shopList = shopList;
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable MyDorlaVelListViewModel viewModel);

    public static ShopListBinding bind(@NonNull View root) {
        // This overload uses the app-wide default binding component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ShopListBinding bind(@NonNull View root, @Nullable Object component) {
        // The call delegates to the data-binding mapper for layout my_around_shop_list and casts
        // the result, so the view must have been inflated from that layout.
        return (ShopListBinding)bind(component, root, LayoutIds.my_around_shop_list);
    }

}
