/*
 * Holds one bindable String for subclasses to bind; it adds nothing else to the library base
 * binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {

    @Bindable
    protected String text;

    protected StringBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
