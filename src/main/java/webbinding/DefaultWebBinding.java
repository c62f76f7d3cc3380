/*
 * Looks up the status bar, toolbar, title and web view of the web screen layout by id. There are
 * no variables to bind, so each pass only clears the dirty flag.
 */
package webbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;

import databinding.DefaultBinding;

/**
 * Binding of fragment_default_web: views looked up by id, no variables.
 */
public class DefaultWebBinding extends DefaultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These ids fill slots 1 to 4 of the five slots from mapBindings, with slot 0 the root; the
     * constructor casts each slot to its view type, so a different view type fails with
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.default_web_status_bar, 1);
        sViewsWithIds.put(R.id.default_web_toolbar, 2);
        sViewsWithIds.put(R.id.default_web_title, 3);
        sViewsWithIds.put(R.id.default_web_view, 4);
    }

    /**
     * Non-zero only between invalidateAll and the next executeBindings, which is what
     * hasPendingBindings reports.
     */
    private long dirtyFlags;

    public DefaultWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DefaultWebBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (android.view.View) objs[1]
                , (androidx.appcompat.widget.Toolbar) objs[2]
                , (android.widget.TextView) objs[3]
                , (android.webkit.WebView) objs[4]
        );
        // -1 marks everything dirty; invalidateAll then sets the single bit 0x1 and requests the
        // first pass.
        this.dirtyFlags = -1;
        ((View) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
