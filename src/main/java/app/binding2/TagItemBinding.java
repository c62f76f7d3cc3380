/*
 * Binds a ListTagItem onto an icon image and a checked text view inside a ConstraintLayout.
 * setTagItem sets dirty bit 1 and invalidateAll sets bit 2. Either bit makes executeBindings load
 * the item's color image URL into the icon and hand the whole item to the text adapter. Both views
 * refresh together, so there is no per-field tracking.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import com.kakao.beauty.taldanor.ui.widget.tag.ListTagItem;
import com.kakao.beauty.taldanor.ui.widget.tag.TagBindingAdapters;

public class TagItemBinding extends TagItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts all set until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1L;

    public TagItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon and 2 the checked text, all located by their
        // binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includes, viewIds));
    }

    private TagItemBinding(DataBindingComponent component, View root, Object[] bindings ) {
        super(component, root, 0, (ImageView)bindings[1], (CheckedTextView)bindings[2]);
        icon.setTag((Object)null);
        checkedText.setTag((Object)null);
        rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setTagItem(@Nullable ListTagItem tagItem) {
        this.tagItem = tagItem;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit is not lost between snapshot and clear.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.tagItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ListTagItem tagItem = this.tagItem;
        // Mask 3 covers both bits; e.g. flags 1 after setTagItem gives 1 & 3 = 1.
        long textColorUrlFlags = dirtyFlags & 3L;
        String textColorUrl = null;
        if(textColorUrlFlags != 0L) {
            // With no item the URL stays null, and the adapters receive null for both the image
            // and the item.
            if(tagItem != null) {
                textColorUrl = tagItem.getColorImageUrl();
            }
        }

        if(textColorUrlFlags != 0L) {
            TagBindingAdapters.setColorTagImage(this.icon, textColorUrl);
            TagBindingAdapters.setTagText(this.checkedText, tagItem);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only the tagItem id is accepted; any other returns false.
        boolean variableSet = true;
        if(BindingVariables.tagItem == variableId) {
            this.setTagItem((ListTagItem)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
