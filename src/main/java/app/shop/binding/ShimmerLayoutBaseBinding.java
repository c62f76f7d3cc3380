/*
 * Exposes five plain views of the shimmer placeholder layout and provides the static methods that
 * inflate that layout. There are no bindable variables, so callers only use the view fields.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resourceids.LayoutIds;

public abstract class ShimmerLayoutBaseBinding extends ViewDataBinding {
    
    public final @NonNull View firstView;
    public final @NonNull View secondView;
    public final @NonNull View thirdView;
    public final @NonNull View fourthView;
    public final @NonNull View fifthView;
    
    protected ShimmerLayoutBaseBinding(final Object bindingComponent,
                                       final View root,
                                       final int localFieldCount,
                                       final View firstView,
                                       final View secondView,
                                       final View thirdView,
                                       final View fourthView,
                                       final View fifthView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
    }
    
    @NonNull
    public static ShimmerLayoutBaseBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup root, final boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ShimmerLayoutBaseBinding inflate(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup root, final boolean attachToRoot, final @Nullable Object component) {
        // Inflates LayoutIds.SHIMMER_LAYOUT_BASE; the class returned is whatever binding data
        // binding maps to that layout.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.SHIMMER_LAYOUT_BASE, root, attachToRoot, component);
    }
}
