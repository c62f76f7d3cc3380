/*
 * Builds the single choice dialog binding from an inflated view. mapBindings fills a four-slot
 * array with the root and three views found by id, and the constructor passes slots 1 to 3 to
 * ImageListDetailBinding. The dirty flag only tracks whether a pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.R;

/**
 * Binding of fragment_single_choice_dialog: it only finds the views; nothing is bound.
 */
public class ImageListDetailBindingImpl extends ImageListDetailBinding {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 3 in the order title, close button, list, with slot 0 the root.
    sViewsWithIds.put(R.id.single_choice_dialog_title, 1);
    sViewsWithIds.put(R.id.single_choice_dialog_close_button, 2);
    sViewsWithIds.put(R.id.single_choice_dialog_recycler_view, 3);
  }

  /**
   * All bits are set, so hasPendingBindings is true until executeBindings clears it.
   */
  private long dirtyFlags = -1;

  public ImageListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value would do here, since only hasPendingBindings reads it.
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
