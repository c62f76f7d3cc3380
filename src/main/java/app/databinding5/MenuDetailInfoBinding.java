package app.databinding5;

import com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuDetailInfoItem;

/**
 * Base binding for an expandable info block with a title, an arrow and a container.
 * MenuDetailInfoBindingImpl implements the setters.
 */
public abstract class MenuDetailInfoBinding extends ViewDataBinding {

    @Bindable protected MenuDetailInfoItem info;
    /**
     * This is boxed so it may be null, and the binding treats null as collapsed.
     */
    @Bindable protected Boolean expanded;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView title;

    protected MenuDetailInfoBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , ImageView arrow
        , TextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.arrow = arrow;
        this.title = title;
    }

    @NonNull
    public static MenuDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
     * @return A new instance of MenuDetailInfoBinding for the View hierarchy inflated
     * by the given inflater.
     */
    @Deprecated
    @NonNull
    public static MenuDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource is bound to a MenuDetailInfoBinding
        // subclass.
        return (MenuDetailInfoBinding) ViewDataBinding.inflateInternal(inflater,
                com.kakao.beauty.taldanor.ui.menu.detail.MenuDetailLayouts.menuDetailInfo, root, attachToRoot,
                bindingComponent);
    }

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }

    public abstract void setExpanded(@Nullable Boolean Expanded);

    public abstract void setInfo(@Nullable MenuDetailInfoItem Info);
}
