/*
 * Binds one MenuEntry2.Exhibition to a card: the shop name goes to the title, the shop image URL
 * goes to the icon with a placeholder, and a flag from the entry's type goes to setGoneUnless for
 * the root layout. setMenuItem sets dirty bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings takes and clears those bits under the lock, then applies all three view
 * updates when either bit is set.
 */
package app.extracharge.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.br.BindingVariables;
import app.extracharge.DrawableIds;
import app.extracharge.ResourceIds;

public class CardMenuBinding extends CardMenuBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the card_root id to binding slot 3; mapBindings locates the other slots without this
     * map.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; 0
     * means nothing is waiting to rebind.
     */
    private long dirtyFlags = -1;
    public CardMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 root layout, 1 icon, 2 title, 3 card; the private
        // constructor casts them in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private CardMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view even before setMenuItem is
        // called.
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
        // Only the menuItem id is accepted; any other id returns false and changes nothing.
        if (BindingVariables.menuItem == variableId) {
            setMenuItem((app.model2.MenuEntry2.Exhibition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable app.model2.MenuEntry2.Exhibition menuItem) {
        this.mMenuItem = menuItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean menuTypeNotDesignerBoolean = false;
        java.lang.String menuItemShopName = null;
        com.kakao.beauty.model.taldanor.MenuType menuItemMenuType = null;
        java.lang.String menuItemMenuCategoryThumbnailUrl = null;
        com.kakao.beauty.model.taldanor.MenuType menuTypeDesigner = null;
        app.model2.MenuEntry2.Exhibition menuItem = this.mMenuItem;

        // 0x3 covers the item bit and the full-rebind bit. After setMenuItem alone the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (menuItem != null) {
                    // read MenuItem.type
                    menuItemMenuType = menuItem.getType();
                    // read MenuItem.shopName
                    menuItemShopName = menuItem.getShopName();
                    // read MenuItem.shopImageUrl, the shop's image beside its name
                    menuItemMenuCategoryThumbnailUrl = menuItem.getShopImageUrl();
                }


                // read (MenuItem.menuType) != (MenuType.Designer)
                menuTypeDesigner = com.kakao.beauty.model.taldanor.MenuType.Designer;
                // A null item leaves the type null, and null != Designer gives true, so only a
                // Designer entry yields false.
                menuTypeNotDesignerBoolean = (menuItemMenuType) != (menuTypeDesigner);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemShopName);
            com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.rootLayout, menuTypeNotDesignerBoolean);
            // The placeholder drawable is looked up from the icon's context on every pass; the URL
            // passed with it is null when the item is null.
            com.kakao.beauty.util.BindingAdapters.setImageUrl(this.iconView, menuItemMenuCategoryThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), DrawableIds.placeholder));
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ResourceIds.card_root, 3);
    }
}
