/*
 * Holds four TextViews named text1 to text4 and four ImageViews named title1 to title4. The
 * constructor takes all four texts before all four titles, so a subclass passes its slots in that
 * grouped order rather than pair by pair.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the four title and text pairs, in the order DetailInfoBinding passes its binding slots.
 */
public abstract class DetailInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final ImageView title1;
    @NonNull
    public final ImageView title2;
    @NonNull
    public final ImageView title3;
    @NonNull
    public final ImageView title4;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the views are only stored.
     */
    protected DetailInfoBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView text1, TextView text2, TextView text3, TextView text4,
            ImageView title1, ImageView title2, ImageView title3, ImageView title4) {
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
    }
}
