/*
 * Binds a notice that carries a list of contents. The header views show the notice's icon, title,
 * date and message, and the nested RecyclerView receives the contents, the notice and the handler
 * through NotificationBindingAdapter.setNotificationList. Setters mark dirty bits and request a
 * rebind; executeBindings clears the bits under the lock and updates only the views whose inputs
 * changed. A tap on the root view reaches onItemClick, which passes the whole notice to the
 * handler.
 */
package app.databinding.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.util.BindingAdapters;

import app.listener.PositionClickListener;
import app.model.DataBindingIds;
import app.model.NotificationBindingAdapter;
import app.model.NotificationEventListener;
import app.model2.AppNotice;
import app.model2.NotificationsMessageContent;

public class ProductSectionBinding extends ProductListBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ProductSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views are expected: indexes 2 to 7 go to the superclass, and 0 and 1 stay
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Sets only the initial-bind bit, so the first pass attaches the click listener and fills
        // every view even with no item or handler set.
        invalidateAll();
    }

    /**
     * Both flags are computed from handler != null, so the notice goes to onMessageClick whenever
     * a handler is set, and a null item is still passed.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        // handler
        NotificationEventListener handler = this.handler;
        // item
        AppNotice.ImageListNotice item = this.item;
        // handler != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        itemJavaLangObjectNull = (handler) != (null);
        handlerJavaLangObjectNull = (handler) != (null);


        if (itemJavaLangObjectNull) {
            if (handlerJavaLangObjectNull) {
                handler.onMessageClick(item);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationEventListener handler = this.handler;
        AppNotice.ImageListNotice item = this.item;
        String itemMessage = null;
        boolean itemIsConfirm = false;
        java.util.List<NotificationsMessageContent> itemContents = null;
        int lengthbox1 = 0;
        boolean itemIsAd = false;
        boolean customJavaLangBooleanFalse = false;
        String itemIconImageUrl = null;
        String androidXDatabindingViewDataBindingSafeUnboxItemGetDate = null;
        boolean itemMessageLengthGreaterThan0 = false;
        String itemTitle = null;

        // 0x7 covers handler, item and initial bind, so the contents are read on any change,
        // because setNotificationList also needs the handler. The narrower 0x6 block reads the
        // header fields only when the item changes or on the initial bind.
        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.getContents()
                itemContents = item.getContents();
            }

            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.getDate()
                    androidXDatabindingViewDataBindingSafeUnboxItemGetDate = item.getDate();
                    // read item.getIconImageUrl()
                    itemIconImageUrl = item.getIconImageUrl();
                    // read item.getAd()
                    itemIsAd = item.getAd();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getConfirm()
                    itemIsConfirm = item.getConfirm();
                    // read item.getMessage()
                    itemMessage = item.getMessage();
                }
                // read !item.getConfirm()
                customJavaLangBooleanFalse = !itemIsConfirm;


                // read item.getMessage().length()
                lengthbox1 = (itemMessage) != null ? itemMessage.length() : 0;

                // read item.getMessage().length() > 0
                itemMessageLengthGreaterThan0 = (lengthbox1) > (0);

            }
        }

        // Example: setHandler(h) alone leaves the flags at 0x1. The listener and header blocks are
        // skipped, and only setNotificationList runs again with the new handler.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnSingleClick(this.root, clickListener);
        }
        // Example: a message of null or "" gives length 0 and false for the price view's
        // setGoneUnless, while "Hi" gives 2 and true. Confirm false yields true for the divider,
        // as does a null item.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setGoneUnless(this.divider, customJavaLangBooleanFalse);
            BindingAdapters.setGoneUnless(this.title, itemIsAd);
            TextViewBindingAdapter.setText(this.subtitle, androidXDatabindingViewDataBindingSafeUnboxItemGetDate);
            BindingAdapters.setCircleImageUrl(this.image, itemIconImageUrl, (float) 0.0, 0);
            BindingAdapters.setEmojiText(this.price, itemMessage);
            BindingAdapters.setGoneUnless(this.price, itemMessageLengthGreaterThan0);
            BindingAdapters.setEmojiText(this.caption, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When no item is set, both itemContents and item arrive here as null.
            NotificationBindingAdapter.setNotificationList(this.list, itemContents, item, handler);
        }
    }

    // dirty flag: 0x1 handler, 0x2 item, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the initial-bind bit alone; since 0x4 falls inside both
            // 0x6 and 0x7, the next pass runs every block.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only the handler and item ids are accepted; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (DataBindingIds.handler == variableId) {
            setHandler((NotificationEventListener) variable);
        } else if (DataBindingIds.item == variableId) {
            setItem((AppNotice.ImageListNotice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable NotificationEventListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable AppNotice.ImageListNotice Item) {
        // Bit 0x2 reaches both the header block (0x6) and the list block (0x7), but not the
        // listener block (0x4).
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }
}
