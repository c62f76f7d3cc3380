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

/**
 * Offers bind() on an already-inflated view instead of inflate().
 */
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

    protected ListScreenBinding(Object obj, View view, int i, MaterialButton materialButton, ImageView imageView, RecyclerView recyclerView, MaterialButton materialButton2, TextView textView) {
        super(obj, view, i);
        this.primaryButton = materialButton;
        this.icon = imageView;
        this.recyclerView = recyclerView;
        this.secondaryButton = materialButton2;
        this.titleText = textView;
    }

    public static ListScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only if the view was inflated from LayoutIds.list_screen; otherwise it
     * throws ClassCastException.
     */
    @Deprecated
    public static ListScreenBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ListScreenBinding) ViewDataBinding.bind(obj, view, LayoutIds.list_screen);
    }

}
