package app.databinding5;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.header.MenuDetailHeaderEventListener;

/**
 * Base binding for the menu detail header layout. It exposes the image view plus the bindable
 * imageUrl and header listener, and MenuDetailHeaderBindingImpl implements the setters.
 */
public abstract class MenuDetailHeaderBinding extends ViewDataBinding {

    @Bindable
    protected String imageUrl;
    @Bindable
    protected MenuDetailHeaderEventListener header;
    @NonNull
    public final ImageView image;

    protected MenuDetailHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
            ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static MenuDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance and binds the fields.
     *
     * @param inflater Inflater for the layout.
     * @param root instance to which the given View will be attached.
     * @param attachToRoot {@code true}, if you want the given View to be attached to the
     * root parameter.
     * @param bindingComponent the DataBinding component to be used to obtain the
     * correct Binding implementation for the layout.
     * @return A new instance of MenuDetailHeaderBinding for the View hierarchy inflated
     * by the given inflater.
     */
    @Deprecated
    @NonNull
    public static MenuDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource is bound to a MenuDetailHeaderBinding
        // subclass.
        return (MenuDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts.menuDetailHeader, root, attachToRoot,
                bindingComponent);
    }

    public abstract void setHeader(@Nullable MenuDetailHeaderEventListener Header);

    public abstract void setImageUrl(@Nullable String ImageUrl);
}
