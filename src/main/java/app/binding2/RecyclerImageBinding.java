/*
 * Gives typed access to the single RecyclerView of a bottom-sheet layout. Its static inflate
 * helpers return the binding already cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.R;

/**
 * Binding of fragment_text_list_bottom_sheet_dialog: the list of text rows. RecyclerImageBindingImpl
 * is the concrete class.
 */
public abstract class RecyclerImageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView textListBottomSheetDialogRecyclerView;

    /**
     * _localFieldCount sizes the base class's table of observed fields; RecyclerImageBindingImpl
     * passes 0.
     */
    protected RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView textListBottomSheetDialogRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textListBottomSheetDialogRecyclerView = textListBottomSheetDialogRecyclerView;
    }

    @NonNull
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component, so callers
        // need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its registered binding. The cast holds
        // only while that binding extends RecyclerImageBinding.
        return (RecyclerImageBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_text_list_bottom_sheet_dialog, root, attachToRoot, component);
    }
}
