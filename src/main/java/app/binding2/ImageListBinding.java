/*
 * Holds the three views of the single choice bottom sheet layout as public final fields and
 * declares no bindable variables. ImageListContentBinding, a subclass, passes in the views it
 * found, and the static inflate methods create a binding through the data-binding library.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.R;

/**
 * Binding of fragment_single_choice_bottom_sheet_dialog: title, close button and the item list.
 */
public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView singleChoiceBottomSheetDialogCloseButton;

    /**
     * This binding sets no adapter or items on the list.
     */
    @NonNull
    public final RecyclerView singleChoiceBottomSheetDialogRecyclerView;

    @NonNull
    public final TextView singleChoiceBottomSheetDialogTitle;

    /**
     * Takes the views in the order close button, list, title, and a subclass must pass them that
     * way.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView singleChoiceBottomSheetDialogCloseButton,
        RecyclerView singleChoiceBottomSheetDialogRecyclerView,
        TextView singleChoiceBottomSheetDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singleChoiceBottomSheetDialogCloseButton = singleChoiceBottomSheetDialogCloseButton;
        this.singleChoiceBottomSheetDialogRecyclerView = singleChoiceBottomSheetDialogRecyclerView;
        this.singleChoiceBottomSheetDialogTitle = singleChoiceBottomSheetDialogTitle;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the mapper to return an ImageListBinding subclass for this layout.
        return (ImageListBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_single_choice_bottom_sheet_dialog, root, attachToRoot, component);
    }
}
