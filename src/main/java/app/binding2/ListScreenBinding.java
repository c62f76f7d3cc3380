/*
 * Declares a binding for a list screen with an icon, a title, a RecyclerView and two Material
 * buttons, exposed as final public fields with no bindable variables. Instead of inflating, bind
 * attaches to a view that already holds the list_screen layout, using the default component unless
 * one is passed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.resourceids.LayoutIds;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView titleText;

    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, ImageView icon, RecyclerView recyclerView, MaterialButton secondaryButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    public static ListScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for list_screen on the given view, and the
        // result is cast to this type.
        return (ListScreenBinding) ViewDataBinding.bind(component, view, LayoutIds.list_screen);
    }

}
