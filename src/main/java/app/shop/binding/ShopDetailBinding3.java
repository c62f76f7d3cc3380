/*
 * Abstract holder for five views of a shop detail layout, each taken in the constructor and
 * exposed as a final field. It declares no variables and no inflate helper, so a subclass must
 * supply the views and the bindings.
 */
package app.shop.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ShopDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final View listView;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final View bottomView;

    protected ShopDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View headerView, @NonNull LinearLayoutCompat contentLayout, @NonNull View keywordSearchView, @NonNull View listView, @NonNull View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        // headerView and keywordSearchView are declared after the constructor; declaration order
        // does not matter for assigning final fields here.
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.keywordSearchView = keywordSearchView;
        this.listView = listView;
        this.bottomView = bottomView;
    }

    @NonNull
    public final View headerView;
    @NonNull
    public final View keywordSearchView;
}
