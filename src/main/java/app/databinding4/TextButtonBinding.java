/*
 * Binds a text string to a layout with a LinearLayout root, an AppCompatButton and a Space.
 * setText stores the text and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * treats both bits alike: it sets the button's text and passes complementary flags to
 * setGoneUnless for the button and the Space, based on whether the text is empty.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import com.kakao.beauty.util.BindingAdapters;

public class TextButtonBinding extends DesignerButtonBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final Space mboundView2;
    /**
     * Bits: 1 text, 2 full refresh; zero means the views are current.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public TextButtonBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: 0 is the root LinearLayout, 1 the button, 2 the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, TextButtonBinding.includedLayouts, TextButtonBinding.viewIds));
    }

    private TextButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The button goes to the parent constructor, which exposes it as the button field used
        // below.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView2 = (Space) bindings[2]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setText(@Nullable final String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 falls inside mask 3, so the next pass reapplies the text and both
            // visibilities.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 3 covers text (1) and full refresh (2).
        final long textDirty = mDirtyFlags & 0x3L;
        int length = 0;
        boolean isEmpty = false;
        boolean hasText = false;
        if (textDirty != 0L) {
            // A null text leaves length at 0, so null and empty text are handled the same way.
            if (text != null) {
                length = text.length();
            }
            // For example, the text "Book" gives length 4, so hasText is true and isEmpty is
            // false; null or "" gives the reverse.
            hasText = (length != 0);
            isEmpty = (length == 0);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.button, text);
            // The button is gone unless there is text, and the Space below is gone unless there is
            // none, so exactly one of the two flags is true.
            BindingAdapters.setGoneUnless(this.button, hasText);
            BindingAdapters.setGoneUnless(this.mboundView2, isEmpty);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone falls inside mask 3, so the next pass reapplies the current text and
            // visibility.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variableObject) {
        // Only the text id is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean handled = true;
        if (BindingVariables.text == variableId) {
            this.setText((String) variableObject);
        } else {
            handled = false;
        }
        return handled;
    }
}
