/*
 * Holds the icon and checked text views of the tag item layout as public fields, plus the bindable
 * ListTagItem. A subclass locates the views and passes them to this constructor, since the fields
 * are final.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.widget.tag.ListTagItem;

public abstract class TagItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final CheckedTextView checkedText;
    @Bindable
    protected ListTagItem tagItem;

    protected TagItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView iconView, CheckedTextView checkedText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = iconView;
        this.checkedText = checkedText;
    }
}
