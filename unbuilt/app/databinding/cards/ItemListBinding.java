/*
 * Declares the abstract data-binding holder for a list section. It holds seven views that a
 * subclass resolves and passes to the constructor, and one bindable ItemViewModel. The subclass
 * stores the model through setViewModel and reads it in executeBindings to fill the texts and the
 * link views.
 */
package app.databinding.cards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.itemlist.ItemViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ItemViewModel viewModel;

    /**
     * i is forwarded to ViewDataBinding as the count of observed fields; ItemListBindingImpl
     * passes 3 for the three LiveData values it watches.
     */
    protected ItemListBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayout linearLayout, Button button, TextView textView, TextView textView2, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.iconImage = imageView;
        this.itemList = recyclerView;
    }
}
