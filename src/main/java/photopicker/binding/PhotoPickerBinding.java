/*
 * Holds typed references to the photo-picker screen's views and a bindable PhotoPickerViewModel,
 * leaving the concrete view lookup and the setViewModel behaviour to a subclass. Callers get an
 * instance only through inflate. The three-argument inflate fills in DataBindingUtil's default
 * component and forwards to the four-argument one, so both paths end in
 * ViewDataBinding.inflateInternal with the fragmentPhotoPickerLayout layout and a cast of the
 * result.
 */
package photopicker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerLayoutIds;
import com.kakao.beauty.taldanor.ui.photo.picker.PhotoPickerViewModel;

// 사진 선택기 화면에 대한 바인딩 정의
public abstract class PhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementation writes this field in setViewModel and reads it in click handling and
   * executeBindings, and announces changes with
   * notifyPropertyChanged(PhotoPickerVariables.viewModel).
   */
  @Bindable
  protected PhotoPickerViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observed values the subclass tracks through
   * onFieldChange (three in the picker implementation). The view parameters come in a different
   * order from the field declarations.
   */
  protected PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBarLayout, TextView doneButton, TextView titleText,
                               ConstraintLayout cameraLayout,
                               TextView guideText, TextView countText,
                               RecyclerView photoList, ConstraintLayout bottomLayout,
                               Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.doneButton = doneButton;
    this.titleText = titleText;
    this.cameraLayout = cameraLayout;
    this.guideText = guideText;
    this.countText = countText;
    this.photoList = photoList;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
  }

  /**
   * In the picker implementation this stores the model, marks it dirty and schedules a rebind.
   * Null is allowed: bound values then fall back to false or 0, and clicks are ignored.
   */
  public abstract void setViewModel(@Nullable PhotoPickerViewModel viewModel);

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments pass straight through, and only the binding component is
    // supplied.
    return PhotoPickerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches the library as a plain Object, and the cast holds only if the layout's
    // binding is a PhotoPickerBinding.
    return (PhotoPickerBinding)ViewDataBinding.inflateInternal(inflater, PhotoPickerLayoutIds.fragmentPhotoPickerLayout, root, attachToRoot, component);
  }
}
