/*
 * Binds a photo-picker cell. setItem and setViewModel store their argument, set a dirty bit and
 * request a rebind, and executeBindings later reads those bits to choose which views to update.
 * The item's image URL, selected flag and selected order drive the thumbnail, check box and count
 * text. The two click listeners are attached only on a full invalidation and report back through
 * onItemClick, which reads the listener field at click time. The dirty bits are guarded by
 * synchronized blocks on the instance.
 */
package photopicker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerVariables;
import com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem;

import photopicker.PhotoPickerListener;
import app.ui.listeners2.ViewClickListener;

/**
 * Implementing ViewClickCallback lets two listeners with ids 1 and 2 route their clicks into onItemClick.
 */
public class PhotoPickerItemBindingImpl extends PhotoPickerItemBinding implements ViewClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PhotoPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are located by their binding tags because no id map is supplied: slot 0 is
        // the root container, 1 the thumbnail, 2 the check box, 3 the click area and 4 the count
        // text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PhotoPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[1]
              , (android.widget.ImageView) bindings[2]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.widget.TextView) bindings[4]
              , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags used during mapping, now that the views are held in fields.
        this.thumbnail.setTag(null);
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.countText.setTag(null);
        this.clickArea.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new app.ui.listeners2.ViewClickListener(this, 1);
        // Ids 1 and 2 pick the branch taken in onItemClick: 1 for the check box listener, 2 for
        // the click-area listener.
        mSecondClickListener = new app.ui.listeners2.ViewClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, which passes both masks in executeBindings,
        // so the first pass sets the data views and attaches the listeners.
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
        if (PhotoPickerVariables.item == variableId) {
            setItem((PickerItem) variable);
        }
        else if (PhotoPickerVariables.viewModel == variableId) {
            setViewModel((PhotoPickerListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PickerItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PhotoPickerVariables.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PhotoPickerListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PhotoPickerVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0: no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemImageUrl = null;
        int itemSelectedOrder = 0;
        boolean itemIsSelected = false;

        // Takes and clears the pending bits in one locked step, so a setter running during this
        // pass leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem item = this.item;

        // Mask 0x5 covers an item change or a full invalidation, while a view-model change alone
        // (0x2) skips this block. For example, setItem then setViewModel gives 0x3, and 0x3 & 0x5
        // = 0x1, so the views update; 0x3 & 0x4 = 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stay, so the adapters receive a null URL, order 0
                // and false.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.selectedOrder
                    itemSelectedOrder = item.getSelectedOrder();
                    // read item.isSelected
                    itemIsSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                com.kakao.beauty.util.BindingAdapters.setImageUrl(this.thumbnail, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerDrawables.photoPlaceholder));
                com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoBindingAdaptersKt.setSelectedPhotoColor(this.checkBox, itemIsSelected);
                com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoBindingAdaptersKt.setSelectedOrder(this.countText, itemSelectedOrder);
                com.kakao.beauty.taldanor.ui.photo.picker.item.PhotoBindingAdaptersKt.setSelectedPhoto(this.countText, itemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Listeners are attached only under bit 0x4, which invalidateAll sets; they need
                // no refresh afterwards because they read the fields when clicked.
                com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.checkBox, this.mFirstClickListener);
                com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.clickArea, this.mSecondClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Copies both fields into locals so each branch sees one consistent pair; the item may be
        // null and is passed on as is.
        com.kakao.beauty.taldanor.ui.photo.picker.item.PickerItem item = this.item;
        PhotoPickerListener viewModel = this.viewModel;


        switch(position) {
            // Id 1, the check-box listener, calls onPhotoSelected; with no view model set, the
            // click is dropped.
            case 1: {
                if(viewModel != null) {
                    viewModel.onPhotoSelected(item);
                }
                break;
            }
            // Id 2, the click-area listener, calls onPhotoDeselected under the same null check.
            case 2: {
                if(viewModel != null) {
                    viewModel.onPhotoDeselected(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Nullable
    private final android.view.View.OnClickListener mFirstClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSecondClickListener;
}
