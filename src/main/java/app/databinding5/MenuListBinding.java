/*
 * Declares the binding for the menu_list layout, which holds a single RecyclerView, with static
 * bind helpers that attach a binding to a view that is already inflated.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;

public abstract class MenuListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected MenuListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public static MenuListBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which is null when none
        // was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the menu_list layout.
        return (MenuListBinding)bind(component, view, MenuDetailLayouts.menu_list);
    }
}
