/*
 * Declares a binding holding a divider view, a CheckedTextView and a bindable CustomTabItem. It
 * has no inflate helpers and no setter, so the protected item field can only be written by a
 * subclass or by code in the same package.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.tab.CustomTabItem;

public abstract class CheckedItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final CheckedTextView checkedText;

    @Bindable
    protected CustomTabItem item;

    protected CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.checkedText = checkedText;
    }

}
