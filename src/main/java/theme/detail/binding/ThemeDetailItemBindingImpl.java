/*
 * Binds a theme detail row: the title goes to itemText, the visible flag to rootLayout, and clicks
 * on the item text, icon and action text go through onItemClick to the current listener. Each
 * setter sets one dirty bit and requests a rebind. executeBindings takes a snapshot of the bits
 * under the lock, clears them, and updates only the views whose mask matches. The listener bit
 * changes no view, because onItemClick reads mViewModel at click time.
 */
package theme.detail.binding;

import com.kakao.beauty.taldanor.R;
import app.listener.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.theme.detail.BR;
import com.kakao.beauty.taldanor.ui.theme.detail.ThemeDetailEventListener;
import com.kakao.beauty.util.BindingAdapters;


/**
 * All three click listeners call back into onItemClick, each with its own source id
 * (1, 2 or 3).
 */
public class ThemeDetailItemBindingImpl extends ThemeDetailItemBinding implements PositionClickListener.Callback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only arrowLayout is found by id rather than by tag: R.id.iconArrow maps it to slot 4, which
    // is why its tag is not cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconArrow, 4);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;
  /**
   * The three listeners are created once in the constructor and attached on a full rebind. They
   * call this binding rather than holding a listener, so a later setViewModel needs no
   * re-attachment.
   */
  @Nullable
  private final View.OnClickListener mCallback3;
  @Nullable
  private final View.OnClickListener mCallback1;

  public ThemeDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4; slot 4 is filled by the id lookup above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ThemeDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[1]
      , (ConstraintLayout) bindings[4]
      );
    this.iconImage.setTag(null);
    this.actionText.setTag(null);
    this.rootLayout.setTag(null);
    this.itemText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit and alone satisfies every mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ThemeDetailEventListener) variable);
    }
    else if (BR.visible == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ThemeDetailEventListener ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No mask in executeBindings tests bit 0x2, so this rebind updates no view; the new listener
      // takes effect at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setVisible(@Nullable Boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
      // Bit 0x4 is part of mask 0xc, which drives rootLayout's visibility.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x1 is part of mask 0x9, which drives itemText.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String title = mTitle;
    Boolean visible = mVisible;
    boolean visibleUnboxed = false;

    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null Boolean into false. Example: setVisible(null) sets 0x4, 0x4 & 0xc
        // is nonzero, and setGoneUnless receives false.
        visibleUnboxed = ViewDataBinding.safeUnbox(visible);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Listeners are attached only on a full rebind because they never change after
        // construction.
        this.iconImage.setOnClickListener(mCallback2);
        this.actionText.setOnClickListener(mCallback3);
        this.itemText.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.setGoneUnless(this.rootLayout, visibleUnboxed);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // A null title is passed to the text adapter as is.
        TextViewBindingAdapter.setText(this.itemText, title);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // Source 1 is the item text, 2 the icon and 3 the action text. All three call onRetry (region change);
    // with no listener set, the click does nothing.
    ThemeDetailEventListener viewModel = null;
    boolean viewModelJavaLangObjectNull = false;

    // Each case reads mViewModel when the click happens, so the listener current at that moment is
    // the one called.
    switch(sourceId) {
      case 1: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onRetry();
        }
        break;
      }
      case 2: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onRetry();
        }
        break;
      }
      case 3: {
        viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onRetry();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1L title, 0x2L viewModel, 0x4L visible, 0x8L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
