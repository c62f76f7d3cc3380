/*
 * Base binding for a card layout that shows a menu entry's title. It holds the card and title
 * views and the bound MenuEntry2.Exhibition, which a subclass reads when it rebinds.
 */
package app.extracharge.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.MenuEntry2;

public abstract class CardMenuBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;
    /**
     * Subclasses set this through setMenuItem and read it during their binding pass; null is
     * allowed.
     */
    @Bindable
    protected MenuEntry2.Exhibition mMenuItem;
    @NonNull
    public final TextView titleText;

    protected CardMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CardView cardRoot,  TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.titleText = titleText;
    }
    public abstract void setMenuItem(@Nullable MenuEntry2.Exhibition menuItem);
}
