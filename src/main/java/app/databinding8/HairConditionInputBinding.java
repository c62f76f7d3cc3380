/*
 * Declares the hair-condition page binding: three view references fixed at construction, a
 * nullable view-model slot whose setter the subclass supplies, and static bind helpers that turn
 * an already inflated view into the concrete binding. The one-argument bind passes the default
 * binding component to the two-argument one.
 */
package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.profile.input.ProfileInputLayouts;

import com.kakao.beauty.taldanor.ui.profile.input.detail.HairConditionInputViewModel;

/**
 * Views of the hair-condition page of profile input: the scrolling container, header text and the list of condition groups.
 */
public abstract class HairConditionInputBinding extends ViewDataBinding {

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  @NonNull
  public final android.widget.TextView hairConditionHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conditionList;

  /**
   * Written by the subclass's setViewModel, which accepts null.
   */
  @Nullable
  protected HairConditionInputViewModel mViewModel;

  protected HairConditionInputBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.NestedScrollView scrollContainer, android.widget.TextView hairConditionHeader, androidx.recyclerview.widget.RecyclerView conditionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.hairConditionHeader = hairConditionHeader;
    this.conditionList = conditionList;
  }

  public abstract void setViewModel(@Nullable HairConditionInputViewModel viewModel);

  @NonNull
  public static HairConditionInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from ProfileInputLayouts.fragment_hair_condition_input; the profile-input mapper builds the
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static HairConditionInputBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The base bind uses the layout id to build the matching concrete binding, and the cast
    // assumes that binding is of this type.
    return (HairConditionInputBinding) ViewDataBinding.bind(_bindingComponent, view, ProfileInputLayouts.fragment_hair_condition_input);
  }
}
