/*
 * Binds the row so that a tap forwards to whatever listener is set at that moment. The constructor
 * wraps this object in a PositionClickListener with source id 1 and marks a full pass, and the
 * first executeBindings attaches that wrapper to the text view. Later listener changes only set a
 * dirty bit, because onItemClick reads the field at tap time.
 */
package app.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.PositionClickListener;
import com.kakao.beauty.taldanor.ui.reservation.request.RequestBindingIds;
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.DesignerEventListener;

/**
 * A tap on the row asks the listener to show every designer (onRefresh). Dirty bits: 0x1
 * listener, 0x2 full pass.
 */
public class DesignerSelectBindingImpl extends DesignerSelectBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Created once in the constructor and attached only on a full pass, so the view keeps the same
   * click listener for the binding's life.
   */
  @NonNull
  private final View.OnClickListener mCallback;

  private long mDirtyFlags = -1L;

  public DesignerSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DesignerSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.moreText.setTag(null);
    setRootTag(root);
    // Built before invalidateAll, so the pending full pass has a listener to attach.
    mCallback = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (RequestBindingIds.designer == variableId) {
      setDesigner((DesignerEventListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDesigner(@Nullable DesignerEventListener designer) {
    this.mDesigner = designer;
    synchronized (this) {
      // No requestRebind here: the view needs no update, but the bit keeps hasPendingBindings true
      // until the next pass clears it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(RequestBindingIds.designer);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 attaches the listener; a pass caused by setDesigner alone (flags 0x1) leaves
    // the view as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.moreText.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    DesignerEventListener designer = mDesigner;
    if (designer != null) {
      designer.onRefresh();
    }
  }
}
