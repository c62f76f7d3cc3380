package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionEventListener;

/**
 * Check box and label of a hair-condition row, in the order ProfileItemBinding passes its binding
 * slots, and the detail listener it stores.
 */
public abstract class DetailCheckBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView labelText;

    @Bindable
    protected HairConditionEventListener detailViewModel;

    protected DetailCheckBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatCheckBox checkBox, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
    }
}
