/*
 * Binds a card holding one image to banner content: the banner's image URL is loaded into the
 * image view, and a tap on the card hands the state, banner and position to the handler. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates views only for the bits it tests. Only the banner and
 * initial-bind bits reach the views, since onItemClick reads handler, position and state at tap
 * time.
 */
package app.databinding.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;
import app.model.DataBindingIds;
import app.extracharge.DrawableIds;
import app.model.NotificationEventListener;
import app.model2.AppNotice;
import app.model2.NotificationsMessageContent;

public class ImageCardBinding extends BannerBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card;
    @NonNull
    private final android.widget.ImageView image;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ImageCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are expected: index 0 is the card and index 1 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Leaves only the initial-bind bit set, so the first pass attaches the listener and loads
        // the image even when no banner has been set.
        invalidateAll();
    }

    /**
     * Copies the fields into locals so the null test and the call see one handler. A null handler
     * makes the tap do nothing, while null state, banner or position are passed through unchanged.
     * The callback id is not checked, since only id 1 is ever created.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // banner
        NotificationsMessageContent banner = this.banner;
        // handler
        NotificationEventListener handler = this.handler;
        // position
        java.lang.Integer position = this.position;
        // state
        AppNotice state = this.state;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);


        if (handlerJavaLangObjectNull) {


            handler.onContentClick(state, banner, position);
        }
    }

    @Override
    protected void executeBindings() {
        // Taking the flags under the lock means a setter running during binding sets its bit for
        // the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsMessageContent banner = this.banner;
        String bannerImageUrl = null;

        // 0x11 is banner (0x1) or initial bind (0x10); with a null banner, setImageUrl gets a null
        // URL plus the placeholder drawable.
        if ((dirtyFlags & 0x11L) != 0) {


            if (banner != null) {
                // read banner.getImageUrl()
                bannerImageUrl = banner.getImageUrl();
            }
        }
        // Setters never set 0x10, so the listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setImageUrl(this.image, bannerImageUrl, AppCompatResources.getDrawable(image.getContext(), DrawableIds.placeholder));
        }
    }

    // dirty flag: 0x1 banner, 0x2 handler, 0x4 position, 0x8 state, 0x10 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // DataBindingIds.item routes to setState; unknown ids return false, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (DataBindingIds.banner == variableId) {
            setBanner((NotificationsMessageContent) variable);
        } else if (DataBindingIds.handler == variableId) {
            setHandler((NotificationEventListener) variable);
        } else if (DataBindingIds.position == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (DataBindingIds.item == variableId) {
            setState((AppNotice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable NotificationsMessageContent Banner) {
        // Example: setBanner(b) leaves the flags at 0x1, so the next pass reloads the image from b
        // and skips the listener block because 0x10 is clear.
        this.banner = Banner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.banner);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable NotificationEventListener Handler) {
        // Bit 0x2 is tested by no block in executeBindings; the new handler is used at the next
        // tap.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.position);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable AppNotice State) {
        this.state = State;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }
}
