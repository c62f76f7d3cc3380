/*
 * Binds a banner row: the text variable is loaded as an image URL into the icon, and a click on
 * the root hands the current banner to the presenter. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only the views whose inputs changed. The presenter and banner are
 * never drawn; onItemClick reads them only when a click arrives.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clicks.PositionClickListener;
import app.model2.DesignerSummary;
import app.portfolio.DesignerEventListener;

public class BannerBindingImpl extends BannerBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  /**
   * Bit layout: 0x1 presenter, 0x2 text, 0x4 banner, 0x8 full invalidation. It starts at -1 (every
   * bit set) until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public BannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root layout and 1 is the icon. Because sViewsWithIds is null, no view is
    // looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new PositionClickListener(this, 1);
    // Sets only 0x8, so the first pass attaches the click listener and, because 0x8 is inside the
    // 0xa mask, also loads the icon while text is still null.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The banner is set through the item id, not a banner id, and setBanner notifies under that
    // same id.
    if (app.resourceids.BindingIds.presenter == variableId) {
      setPresenter((app.portfolio.DesignerEventListener) variable);
    }
    else if (app.resourceids.BindingIds.text == variableId) {
      setText((java.lang.String) variable);
    }
    else if (app.resourceids.BindingIds.item == variableId) {
      setBanner((app.model2.DesignerSummary.AroundSummary) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: {
        return false;
      }
    }
  }

  @Override
  public void setBanner(@Nullable DesignerSummary.AroundSummary Banner) {
    this.banner = Banner;
    synchronized(this) {
      // No block in executeBindings tests 0x4, so this rebind redraws nothing; the new banner only
      // matters at the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(app.resourceids.BindingIds.item);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable DesignerEventListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(app.resourceids.BindingIds.presenter);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(app.resourceids.BindingIds.text);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear happen under one lock, so a setter that runs concurrently sets
      // its bit for the next pass and the change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // 0xa covers text (0x2) and full invalidation (0x8). For example, after setText alone the
    // flags are 0x2, so the icon reloads with the iconId drawable as the third argument, and the
    // 0x8 listener block is skipped.
    if ((dirtyFlags & 0xaL) != 0) {

      com.kakao.beauty.util.BindingAdapters.setImageUrl(
          this.icon,
          text,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(),app.designer.ui.DrawableIds.iconId)
      );
    }
    if ((dirtyFlags & 0x8L) != 0) {

      com.kakao.beauty.util.BindingAdapters.setOnSingleClick(this.mboundView0, mCallback4);
    }
  }

  /**
   * Handles clicks on the root. The position and view arguments are ignored, and the current field
   * values at click time are used.
   */
  @Override
  public final void onItemClick(int position, View view) {
    // presenter
    app.portfolio.DesignerEventListener presenter = this.presenter;
    // presenter != null
    boolean presenterNull = false;
    // banner
    app.model2.DesignerSummary.AroundSummary banner = this.banner;



    presenterNull = (presenter) != (null);
    // A null presenter drops the click, while a null banner is still passed on.
    if (presenterNull) {


      presenter.onDesignerClicked(banner);
    }
  }
}
