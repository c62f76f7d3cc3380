/*
 * Binds a MenuEntry2.Exhibition as a designer row: the designer image URL goes to a circular
 * image, the designer name and shop name go to two text views, and a Designer-type flag goes to
 * setGoneUnless for the root. setThumbnailInfo stores the entry under the menuItem variable id,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and updates all four views when either bit is set.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;

public class MenuItemBinding extends ThumbnailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;
    public MenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 image, 2 name text, 3 count text; slots 1 to 3 go to the
        // superclass in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The entry is registered under the menuItem variable id even though its setter is
        // setThumbnailInfo.
        if (BindingVariables.menuItem == variableId) {
            setThumbnailInfo((app.model2.MenuEntry2.Exhibition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThumbnailInfo(@Nullable app.model2.MenuEntry2.Exhibition thumbnailInfo) {
        this.thumbnailInfo = thumbnailInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under menuItem, the same id that setVariable accepts.
        notifyPropertyChanged(BindingVariables.menuItem);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model2.MenuEntry2.Exhibition thumbnailInfo = this.thumbnailInfo;
        java.lang.String thumbnailInfoCategoryThumbnailUrl = null;
        java.lang.String thumbnailInfoProductName = null;
        java.lang.String thumbnailInfoShopName = null;
        com.kakao.beauty.model.taldanor.MenuType thumbnailInfoMenuType = null;
        boolean menuTypeDesignerBoolean = false;

        // 0x3 matches a new entry (0x1) or a full rebind (0x2); with a null entry the three
        // strings stay null and the flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null entry leaves the type null, and null == Designer is false, so the flag is
            // true only for the Designer type; this is the opposite of the test in
            // CardMenuBinding.
            if (thumbnailInfo != null) {
                // read thumbnailInfo.designerImageUrl
                thumbnailInfoCategoryThumbnailUrl = thumbnailInfo.getDesignerImageUrl();
                // read thumbnailInfo.type
                thumbnailInfoMenuType = thumbnailInfo.getType();
                // read thumbnailInfo.shopName
                thumbnailInfoShopName = thumbnailInfo.getShopName();
                // read thumbnailInfo.designerName, shown in the designer info
                thumbnailInfoProductName = thumbnailInfo.getDesignerName();
            }


            // read (thumbnailInfo.menuType) == (MenuType.Designer)
            menuTypeDesignerBoolean = (thumbnailInfoMenuType) == (com.kakao.beauty.model.taldanor.MenuType.Designer);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The designer name goes to nameView and the shop name goes to countView.
            com.kakao.beauty.util.BindingAdapters.setCircleImageUrl(this.imageView, thumbnailInfoCategoryThumbnailUrl, 0f, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, thumbnailInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, thumbnailInfoShopName);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.rootLayout, menuTypeDesignerBoolean);
        }
    }
}
