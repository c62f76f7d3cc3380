/*
 * Base binding for a card layout with a title TextView and six plain View references. All seven
 * are fixed at construction and exposed as public final fields.
 */
package app.extracharge.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {

    @NonNull
    public final View fifthView;
    @NonNull
    public final View firstView;
    @NonNull
    public final View fourthView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View sixthView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View thirdView;

    /**
     * Parameters come in first, second, third, title, fourth, fifth, sixth order, which differs
     * from the field order, so a subclass must pass its views in this parameter order.
     */
    protected MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
         View firstView,  View secondView,  View thirdView,  TextView titleText,  View fourthView,  View fifthView,  View sixthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthView = fifthView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.sixthView = sixthView;
        this.titleText = titleText;
        this.thirdView = thirdView;
    }
}
