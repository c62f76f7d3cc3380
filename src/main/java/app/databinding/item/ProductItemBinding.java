/*
 * Binds an AppNotice.ImageNotice to a row. Its image, icon, date, title and message fill the
 * views, its ad and confirm flags and its message length drive visibility, and taps on the root
 * and on the card go to the stored handler. Six of the nine views found by mapBindings are handed
 * to the superclass constructor, and three are kept here. setItem and setViewModel store a value,
 * set a dirty bit and request a rebind. executeBindings then clears the bits under the lock, reads
 * the view model once and pushes the values through BindingAdapters helpers.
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
import app.model.NotificationEventListener;
import app.model2.AppNotice;

public class ProductItemBinding extends ItemCardBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.widget.ImageView thumbnail;
    @NonNull
    private final View divider;
    // listeners
    @Nullable
    private final View.OnClickListener itemClickListener;
    @Nullable
    private final View.OnClickListener actionClickListener;

    public ProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine bound views are expected: indexes 2 to 5, 7 and 8 go to the superclass, while 0, 1
        // and 6 are kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[6];
        this.thumbnail.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.priceView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new PositionClickListener(this, 1);
        this.actionClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Copies the handler and view model into locals before the null test. With a null handler
     * nothing happens, and a null view model is still passed to the handler. Any callback id other
     * than 1 or 2 is ignored.
     */
    @Override
    public final void onItemClick(int callbackId, android.view.View view) {
        // localize variables for thread safety
        NotificationEventListener handler = item;
        AppNotice.ImageNotice viewModel = this.viewModel;

        boolean handlerHandlerOnMessageClickViewModel = false;
        boolean handlerHandlerOnMessageRetryViewModel = false;

        handlerHandlerOnMessageClickViewModel = (handler != null);
        handlerHandlerOnMessageRetryViewModel = (handler != null);

        // Example: a tap on the card arrives as id 2 and calls onMessageRetry, and a tap on root
        // arrives as id 1 and calls onMessageClick.
        if (callbackId == 1) {


            if (handlerHandlerOnMessageClickViewModel) {
                // listener callback
                handler.onMessageClick(viewModel);
            }
        } else if (callbackId == 2) {

            if (handlerHandlerOnMessageRetryViewModel) {

                handler.onMessageRetry(viewModel);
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
        AppNotice.ImageNotice viewModel = this.viewModel;


        String androidXDatabindingViewDataBindingSafeUnboxViewModelGetDate = null;
        boolean viewModelIsAd = false;
        String viewModelIconImageUrl = null;
        String viewModelImageUrl = null;
        boolean customJavaLangBooleanFalse = false;
        boolean viewModelIsConfirm = false;
        int lengthbox1 = 0;
        boolean viewModelMessageLengthGreaterThan0 = false;
        String viewModelTitle = null;
        String viewModelMessage = null;

        // 0x6 is a view-model change (0x2) or initial bind (0x4); a handler change alone (0x1)
        // touches no view, because onItemClick reads the handler only when tapped.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model every value keeps its default: strings stay null and booleans
            // false.
            if (viewModel != null) {
                // read viewModel.getDate()
                androidXDatabindingViewDataBindingSafeUnboxViewModelGetDate = viewModel.getDate();
                // read viewModel.getIconImageUrl()
                viewModelIconImageUrl = viewModel.getIconImageUrl();
                // read viewModel.getAd()
                viewModelIsAd = viewModel.getAd();
                // read viewModel.getImageUrl()
                viewModelImageUrl = viewModel.getImageUrl();
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                // read viewModel.getConfirm()
                viewModelIsConfirm = viewModel.getConfirm();
                // read viewModel.getMessage()
                viewModelMessage = viewModel.getMessage();
            }

            // read !viewModel.getConfirm()
            customJavaLangBooleanFalse = !viewModelIsConfirm;


            // read viewModel.getMessage().length()
            lengthbox1 = (viewModelMessage) != null ? viewModelMessage.length() : 0;

            // read viewModel.getMessage().length() > 0
            viewModelMessageLengthGreaterThan0 = (lengthbox1) > (0);

        }


        // Applied only on the initial bind, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setOnSingleClick(this.root, itemClickListener);
            BindingAdapters.setOnSingleClick(this.cardView, actionClickListener);
        }
        // Example: message "Hi" gives length 2 and true for the price view's setGoneUnless, while
        // null or "" gives 0 and false. Confirm false passes true for the divider, and so does a
        // null view model, since confirm then defaults to false.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setGoneUnless(this.divider, customJavaLangBooleanFalse);
            BindingAdapters.setImageUrl(this.thumbnail, viewModelImageUrl, null);
            BindingAdapters.setGoneUnless(this.titleView, viewModelIsAd);
            TextViewBindingAdapter.setText(this.subtitleView, androidXDatabindingViewDataBindingSafeUnboxViewModelGetDate);
            BindingAdapters.setCircleImageUrl(this.imageView, viewModelIconImageUrl, (float) 0.0, 0);
            BindingAdapters.setEmojiText(this.priceView, viewModelMessage);
            BindingAdapters.setGoneUnless(this.priceView, viewModelMessageLengthGreaterThan0);
            BindingAdapters.setEmojiText(this.badgeView, viewModelTitle);
        }
    }

    // dirty flag: 0x1 handler, 0x2 view model, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the initial-bind bit alone, so the next pass reattaches the
            // listeners and rereads the view model.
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
        // DataBindingIds.handler maps to setItem and DataBindingIds.item to setViewModel; other
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (DataBindingIds.handler == variableId) {
            setItem((NotificationEventListener) variable);
        } else if (DataBindingIds.item == variableId) {
            setViewModel((AppNotice.ImageNotice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationEventListener Item) {
        // The handler is stored in item, which is where onItemClick reads it at click time.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under DataBindingIds.handler, the same id setVariable maps to this setter.
        notifyPropertyChanged(DataBindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AppNotice.ImageNotice ViewModel) {
        // Example: setViewModel(n) sets bit 0x2, so the next pass refreshes every view from n and
        // leaves the click listeners alone because 0x4 is clear.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.item);
        super.requestRebind();
    }
}
