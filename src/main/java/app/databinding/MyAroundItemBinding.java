/*
 * Abstract binding for a row with a count label, an icon and a title, exposing those three views
 * as final fields and holding a bindable MyAroundViewModel. A subclass receives the views from the
 * inflated layout and implements setViewModel, which here is the route by which a model reaches
 * the row's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.myaround.search.MyAroundViewModel;

public abstract class MyAroundItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    protected MyAroundViewModel viewModel;

    protected MyAroundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,AppCompatTextView countText, AppCompatImageView iconView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.iconView = iconView;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable MyAroundViewModel viewModel);

}
