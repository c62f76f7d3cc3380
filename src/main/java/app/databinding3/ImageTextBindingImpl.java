/*
 * Binds a single string to an `ImageView`: the string is passed as the image URL to
 * `BindingAdapters.setOriginalImageUrl`, with a placeholder drawable. `setText` or
 * `setVariable(BR.text, ...)` stores the value and sets bit 0x1. `invalidateAll` sets bit 0x2.
 * Either bit makes the next `executeBindings` reload the image. Flags are read and written under
 * the instance lock, while `text` itself is written and read outside it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.kakao.beauty.util.BindingAdapters;

import res.BR;
import app.extracharge.DrawableIds;

public class ImageTextBindingImpl extends ImageTextBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    // 0x1: text changed, 0x2: full rebind
    private long dirtyFlags = -1;
    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: index 0 is the root `ConstraintLayout` and index 1 is the
        // `ImageView`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView = (ImageView) bindings[1];
        // The image view's tag is cleared after mapping, as the root's is.
        imageView.setTag(null);
        setRootTag(root);
        // Sets `dirtyFlags` to 0x2, so the first pass loads the image even if `text` is still
        // null.
        invalidateAll();
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        // ORs bit 0x1 into the flags, so a pending full rebind (0x2) stays set.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; a `setText` that arrives while
        // binding runs sets 0x1 again and is handled on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String field = text;

        // Mask 0x3 covers a text change (0x1) and a full rebind (0x2). For example, flags 0x1 &
        // 0x3 = 0x1 is non-zero, so the image is requested again.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the view's context on every pass that
            // reaches this call.
            BindingAdapters.setOriginalImageUrl(this.imageView, field,
                 AppCompatResources.getDrawable(imageView.getContext(), DrawableIds.placeholder));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any pending bits; 0x2 alone already passes the 0x3 test.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only `BR.text` is accepted; the value is cast to `String`, so a non-string throws
            // `ClassCastException`, and any other id returns false without changing state.
            if (BR.text == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
