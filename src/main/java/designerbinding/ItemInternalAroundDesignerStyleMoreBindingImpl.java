/*
 * Fills a card tile from three variables. The text variable serves as the image URL, the banner's
 * style count becomes the title, and the presenter receives taps. Each setter sets its own dirty
 * bit and requests a pass, and executeBindings updates only the views whose bits are set. The
 * click listener, which calls back onItemClick, is attached only on a full rebind. The presenter
 * is read when a tap happens, so changing it redraws nothing.
 */
package designerbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding7.BannerHeaderBinding;
import app.resourceids.BindingIds;
import app.designer.ui.DrawableIds;
import app.listener.PositionClickListener;
import app.model2.DesignerSummary;
import app.portfolio.DesignerBindingAdaptersKt;
import app.portfolio.DesignerEventListener;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Binding of item_internal_around_designer_style_more, the last style tile of an around designer
 * card: the image with the designer's style count over it; a tap opens the designer like the other
 * tiles. Dirty bits: 0x1 presenter, 0x2 text, 0x4 banner, 0x8 full rebind.
 */
public class ItemInternalAroundDesignerStyleMoreBindingImpl extends BannerHeaderBinding
    implements PositionClickListener.Callback {

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Created once in the constructor and reused; it routes taps to onItemClick.
   */
  @NonNull
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;

  public ItemInternalAroundDesignerStyleMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root 0, icon 1 and title 2, with no includes or id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemInternalAroundDesignerStyleMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: none of the variables is observed, so only the setters start passes.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
    icon.setTag(null);
    title.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Created after the views are assigned and before invalidateAll, so the first pass can attach
    // it.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable DesignerEventListener presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // Bit 0x1 falls in none of the masks in executeBindings, so a new presenter triggers a pass
      // that changes no view.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.presenter);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.text);
    super.requestRebind();
  }

  @Override
  public void setBanner(@Nullable DesignerSummary.AroundSummary banner) {
    this.banner = banner;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    // Notifies under BindingIds.item, the same id that setVariable maps to the banner.
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingIds.presenter == variableId) {
      setPresenter((DesignerEventListener) variable);
    } else if (BindingIds.text == variableId) {
      setText((String) variable);
    } else if (BindingIds.item == variableId) {
      setBanner((DesignerSummary.AroundSummary) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 matches all three masks, so the first pass sets the image, the title and the click
      // listener.
      dirtyFlags = 0x8L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0xa covers text (0x2) or a full rebind (0x8). setText alone gives 0x2, which reloads the
    // image but misses 0xc, so the title is left as it was.
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setImageUrl(icon, text,
          AppCompatResources.getDrawable(icon.getContext(), DrawableIds.iconId));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // A null banner passes null as the count.
      DesignerBindingAdaptersKt.setDesignerStyleCountText(title,
          banner != null ? banner.getStylerImageCount() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached on full rebinds only; later variable changes keep the same listener.
      BindingAdapters.setOnSingleClick(rootLayout, clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // The local copy keeps the check and the call on the same presenter; the banner passed along
    // may be null.
    DesignerEventListener presenter = this.presenter;
    if (presenter != null) {
      presenter.onDesignerClicked(banner);
    }
  }
}
