/*
 * Declares the three typed view references and the action listener variable that the profile
 * binding exposes. The constructor stores the views once, so they stay fixed for the binding's
 * lifetime.
 */
package app.taldanor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.my.MyActionListener;

abstract public class MyProfileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MyActionListener viewModel;

    // views
    @NonNull
    final public ConstraintLayout rootLayout;
    @NonNull
    final public ImageView thumbnail;
    @NonNull
    final public ImageView badge;

    // constructor
    protected MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout _rootLayout, ImageView _thumbnail, ImageView _badge
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        rootLayout = _rootLayout;
        thumbnail = _thumbnail;
        badge = _badge;
    }
}
