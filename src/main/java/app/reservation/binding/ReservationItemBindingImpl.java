/*
 * Binds one designer row to a SimpleDesigner, a DesignerCallback and an enabled flag. None of
 * these inputs is observable, so views refresh only after a setter or invalidateAll sets bits in
 * mDirtyFlags. The bits are 0x1 listener, 0x2 enabled, 0x4 item and 0x8 full invalidation.
 * executeBindings uses them to decide whether to toggle the divider and icon views, redraw the
 * name, images and shop name, or attach the row's click listener. A click on the row hands the
 * current item to the current listener.
 */
package app.reservation.binding;

import com.kakao.beauty.taldanor.ui.reservation.BR;
import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.designer.binding.DesignerBindings;
import app.designer.binding.DesignerCallback;
import app.model2.SimpleDesigner;

import com.kakao.beauty.taldanor.ui.reservation.ReservationColors;
import com.kakao.beauty.taldanor.ui.reservation.ReservationDetailViewIds;
import com.kakao.beauty.taldanor.ui.reservation.ReservationResourceIds;
import com.kakao.beauty.util.BindingAdapters;

public class ReservationItemBindingImpl extends ReservationItemBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only cardView is located by id, into slot 7. Slots 0 to 6 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds.put(ReservationDetailViewIds.cardView, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View dividerView;
    @NonNull
    private final ImageView iconView;
    @Nullable
    private final View.OnClickListener callback;

    private long mDirtyFlags = -1;

    public ReservationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReservationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.iconView = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.statusText.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id used, and onItemClick does not look at it.
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xa, 0xc and 0x8 masks, so a full pass refreshes every view
                // and attaches the row's click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setListener((DesignerCallback) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((SimpleDesigner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimpleDesigner Item) {
        this.item = Item;
        synchronized(this) {
            // Only the 0xc checks match bit 0x4, so the name, both images and the shop name are
            // redrawn from the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable DesignerCallback Listener) {
        // No mask in executeBindings matches bit 0x1, so a new listener triggers a pass that
        // changes no view. The listener still takes effect because onItemClick reads the field at
        // click time.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        // Only the 0xa checks match bit 0x2, so dividerView and iconView are refreshed.
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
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
        String itemShopPhotoUrl = null;
        String itemShopName = null;
        Boolean enabled = this.enabled;
        SimpleDesigner item = this.item;
        String itemPhotoUrl = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;

        // safeUnbox turns a null enabled into false. Example: setEnabled(null) sets 0x2, 0x2 & 0xa
        // is non-zero, and setInvisibleUnless receives false for both views.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                androidxDatabindingViewDataBindingSafeUnboxEnabled = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null item the three strings stay null and are passed on as null, and
                // bindDesignerName still receives the null item itself.
                if (item != null) {
                    // read item.shopPhotoUrl
                    itemShopPhotoUrl = item.getShopPhotoUrl();
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.photoUrl
                    itemPhotoUrl = item.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setInvisibleUnless(this.dividerView, androidxDatabindingViewDataBindingSafeUnboxEnabled);
            BindingAdapters.setInvisibleUnless(this.iconView, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            DesignerBindings.bindDesignerName(this.statusText, item);
            // The circle image size comes from a dimension resource, which getDimension returns in
            // pixels. The border colour comes from a colour resource resolved against this view.
            BindingAdapters.setCircleImageUrl(this.iconImage, itemPhotoUrl, this.iconImage.getResources().getDimension(ReservationResourceIds.secondResId), getColorFromResource(this.iconImage, ReservationColors.circleBorder));
            BindingAdapters.setImageUrl(this.arrowImage, itemShopPhotoUrl, null);
            TextViewBindingAdapter.setText(this.descriptionText, itemShopName);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Listener and item are read at click time. With no listener the click is dropped, and a
        // null item is passed on unchanged.
        DesignerCallback listener = this.listener;
        boolean listenerJavaLangObjectNull = false;
        SimpleDesigner item = this.item;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onDesignerSelected(item);
        }
    }
}
