/*
 * Binds a title string and a checked flag into a text view and a divider. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings later updates only the views
 * whose bits are set.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.br.BindingVariables;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Dirty bits: 1 = title, 2 = checked, 4 = full rebind.
 */
public class ToggleContentBinding extends ToggleTextBinding {

  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public ToggleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, text view and divider. They are matched by binding tag, since no id table
    // is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ToggleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Through ToggleTextBinding's constructor, slot 1 becomes textView and slot 2 becomes divider;
    // their tags are cleared next.
    super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
    textView.setTag(null);
    divider.setTag(null);
    // The layout root must be a LinearLayout, or this cast throws.
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      // OR keeps bits that are already pending, so a title change does not drop a waiting checked
      // change.
      dirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells property listeners that the title changed, and the rebind
    // request then schedules executeBindings.
    notifyPropertyChanged(BindingVariables.title);
    super.requestRebind();
  }

  @Override
  public void setChecked(@Nullable Boolean checked) {
    this.checked = checked;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.checked);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids from BindingVariables are routed to the typed setters. A value of the wrong type makes
    // the cast throw ClassCastException.
    if (BindingVariables.title == variableId) {
      setTitle((String) variable);
    } else if (BindingVariables.checked == variableId) {
      setChecked((Boolean) variable);
    } else {
      return false;
    }
    // true means the id was one of the two handled here.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone updates both views, since both masks in executeBindings include it.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs during the pass sets new
      // bits, which wait for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x5 is the title bit plus the full-rebind bit. After setTitle alone, the flags are 0x1: 0x1
    // & 0x5 is nonzero, so the text is set, while 0x1 & 0x6 is zero, so the divider is left alone.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(textView, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null checked into false before setGoneUnless receives it.
      BindingAdapters.setGoneUnless(divider, ViewDataBinding.safeUnbox(checked));
    }
  }
}
