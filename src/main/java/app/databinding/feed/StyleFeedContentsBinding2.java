/*
 * Declares the typed contents binding: three @Bindable fields (click handler, selected state, menu
 * item) and four view references that a subclass fills through the constructor. The inflate
 * methods create it from the styleFeedContents layout; the short form uses the app-wide default
 * binding component. Subclasses supply the three setters.
 */
package app.databinding.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.component.style.feed.FeedLayoutIds;

import app.model2.MenuDetail;
import feed.event.MenuEventListener;

public abstract class StyleFeedContentsBinding2 extends ViewDataBinding {

    // click handler
    @Bindable
    protected MenuEventListener viewModel;
    @Bindable
    protected Boolean selected;
    @Bindable
    protected MenuDetail feedItem;
    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView, nameView;
    // discount
    @NonNull
    public final TextView countView;

    /**
     * localFieldCount tells the base class how many observable fields to track; the implementation
     * passes 0.
     */
    protected StyleFeedContentsBinding2(Object bindingComponent, View root, int localFieldCount
            , @NonNull ImageView imageView
            , @NonNull TextView titleView, @NonNull TextView nameView, @NonNull TextView countView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.titleView = titleView;
        this.nameView = nameView;
        this.countView = countView;

    }

    @NonNull
    public static StyleFeedContentsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set
        // globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StyleFeedContentsBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding attached to it, typed as
        // this class.
        return ViewDataBinding.<StyleFeedContentsBinding2>inflateInternal(inflater, FeedLayoutIds.styleFeedContents, root, attachToRoot, bindingComponent);
    }

    // click handler
    public abstract void setViewModel(@Nullable MenuEventListener viewModel);

    // 선택 상태 (indicator 표시)
    public abstract void setSelected(@Nullable Boolean selected);

    // 해당 아이템 정보
    public abstract void setFeedItem(@Nullable MenuDetail feedItem);
}
