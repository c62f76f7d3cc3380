/*
 * Declares typed handles for a search form and one bindable slot for a LocationSearchViewModel.
 * The form has two edit texts and three image buttons, all taken from the inflated layout. A
 * concrete subclass implements setViewModel and turns view-model state into widget updates.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.location.search.LocationSearchViewModel;

public abstract class LocationSearchBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText secondEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton submitButton;

    /**
     * Holds whatever setViewModel last received, which can be null.
     */
    @Bindable
    protected LocationSearchViewModel mViewModel;

    /**
     * The widgets arrive already resolved from the inflated root. _localFieldCount tells the base
     * class how many observable slots the subclass will register.
     */
    protected LocationSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText searchEdit, androidx.appcompat.widget.AppCompatImageButton clearButton, androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatEditText secondEdit, androidx.appcompat.widget.AppCompatImageButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.secondEdit = secondEdit;
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(@Nullable LocationSearchViewModel ViewModel);

}
