/*
 * Binds an image URL and a header event listener onto a root layout holding one image view, and
 * sends clicks on that image back to the listener. Setters record a dirty bit and ask for a
 * rebind; executeBindings attaches the click listener only on a full rebind and reloads the image
 * when the URL changes. The listener is read at click time instead of being bound into a view, so
 * changing it needs no view update.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderEventListener;

/**
 * Serves as the callback of its own PositionClickListener, so taps on the image arrive in
 * onItemClick.
 */
public class MenuDetailHeaderBindingImpl extends MenuDetailHeaderBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every mapped view here comes from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Two slots: 0 holds the root layout and 1 the image.
     */
    public MenuDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must follow creation of clickListener, because the full rebind it schedules attaches
        // that listener to the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.listener == variableId) {
            setHeader((MenuDetailHeaderEventListener) variable);
        }
        else if (com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not in any mask in executeBindings, so the new header takes effect only when
     * onItemClick next reads the field.
     */
    @Override
    public void setHeader(@Nullable MenuDetailHeaderEventListener Header) {
        this.header = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in the 0x6 mask, so the next pass reloads the image.
     */
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailBR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // clickListener never changes after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.image, clickListener);
        }
        // Passes the URL, null included, to the adapter together with a placeholder drawable
        // resolved from the image's own context.
        if ((dirtyFlags & 0x6L) != 0) {
            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.image, imageUrl, AppCompatResources.getDrawable(this.image.getContext(), com.kakao.beauty.taldanor.ui.menu.detail.ExtraChargeIcons.imagePlaceholder));
        }
    }

    /**
     * Ignores sourceId and reads the current header and URL at click time; with no header set the
     * click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MenuDetailHeaderEventListener header = this.header;
        java.lang.String imageUrl = this.imageUrl;
        // header != null
        boolean headerJavaLangObjectNull = false;

        headerJavaLangObjectNull = (header) != (null);
        if (headerJavaLangObjectNull) {
            header.onImageClick(imageUrl);
        }
    }
    // dirty flags: 0x1 header, 0x2 imageUrl, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
