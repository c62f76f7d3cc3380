/*
 * Declares the four views of the picker sheet as public final fields that a subclass fills through
 * the constructor. Its static inflate helpers build the binding for
 * R.layout.fragment_picker_bottom_sheet_dialog and cast it to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.R;

/**
 * Binding of fragment_picker_bottom_sheet_dialog: two picker columns and the two buttons.
 */
public abstract class SheetLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor; SheetContentBinding fills this one from
     * slot 1.
     */
    @NonNull
    public final RecyclerView pickerFirstRecyclerView;

    @NonNull
    public final Button pickerNegativeButton;

    @NonNull
    public final Button pickerPositiveButton;

    @NonNull
    public final RecyclerView pickerSecondRecyclerView;

    /**
     * Parameter order is first list, negative button, positive button, second list. A subclass
     * that passes views in another order leaves the fields pointing at the wrong views.
     */
    protected SheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView pickerFirstRecyclerView, Button pickerNegativeButton,
        Button pickerPositiveButton, RecyclerView pickerSecondRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerFirstRecyclerView = pickerFirstRecyclerView;
        this.pickerNegativeButton = pickerNegativeButton;
        this.pickerPositiveButton = pickerPositiveButton;
        this.pickerSecondRecyclerView = pickerSecondRecyclerView;
    }

    @NonNull
    public static SheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class registered for the layout extends
        // SheetLayoutBinding.
        return (SheetLayoutBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_picker_bottom_sheet_dialog, root, attachToRoot, component);
    }
}
