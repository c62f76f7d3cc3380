/*
 * Lets data binding turn the two launch layouts into their binding classes. getDataBinder looks up
 * the R.layout id in a small table, checks the root view's tag, and builds the matching binding.
 * getLayoutId maps a tag back to a layout id, convertBrIdToString maps variable ids to names, and
 * collectDependencies adds the mapper of the base adapters library.
 */
package com.kakao.beauty.taldanor.ui.launch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.launch.LaunchSplashBindingImpl;

import com.kakao.beauty.taldanor.R;

import databinding.FragmentLaunchWakeUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two launch layouts, fragment_launch and fragment_launch_wake_up, to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTLAUNCH = 1;

  private static final int LAYOUT_FRAGMENTLAUNCHWAKEUP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_wake_up, LAYOUT_FRAGMENTLAUNCHWAKEUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_launch gives 1 and leads to LaunchSplashBindingImpl, while
    // any layout not in the table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws before the switch. A tag that is present but different from the expected
      // string throws IllegalArgumentException in the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLAUNCH: {
          // fragment_launch is bound by LaunchSplashBindingImpl, whose name does not follow the
          // layout name.
          if ("layout/fragment_launch_0".equals(tag)) {
            return new LaunchSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHWAKEUP: {
          if ("layout/fragment_launch_wake_up_0".equals(tag)) {
            return new FragmentLaunchWakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch_wake_up is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither launch layout has a case here, so for a known layout this returns null unless the
      // first view's tag is null, which throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside the three entries of InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The variables of the launch layouts, with the app's ids (com.kakao.beauty.taldanor.BR).
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(106, "title");
      sKeys.put(114, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder checks, so a tag maps to a layout here
     * and that layout maps back to the binding for the same tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_launch_0", R.layout.fragment_launch);
      sKeys.put("layout/fragment_launch_wake_up_0", R.layout.fragment_launch_wake_up);
    }
  }
}
