/*
 * Concrete binding for the designer item layout. The constructor maps 13 views from the inflated
 * tree, clears their binding tags, creates a click listener and marks everything dirty. Each
 * setter stores its variable, sets one dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock, reads the item's properties once and passes them
 * through binding adapters, so only the views that depend on a changed variable are touched. Root
 * clicks come back through onItemClick to the listener variable.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.kakao.beauty.util.BindingAdapters;

import app.clicks.PositionClickListener;
import app.resourceids.BindingIds;
import app.br.ViewIds;
import app.model2.DesignerSummary;
import app.portfolio.DesignerBindingAdaptersKt;
import app.portfolio.DesignerEventListener;

public class BenefitItemBindingImpl extends BenefitItemBinding implements PositionClickListener.Callback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // The two untagged views are found by id and placed in slots 11 and 12 of the array that
    // mapBindings fills.
    viewIds.put(ViewIds.thumbnail, 11);
    viewIds.put(ViewIds.background, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Created once with this object as callback; it is attached to the root only during a full
   * rebind.
   */
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  // Dirty flags: 0x1L viewModel, 0x2L item, 0x4L full rebind.
  private long dirtyFlags = -1L;

  public BenefitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 13-slot array: tagged views go to their tag index,
    // and the views in viewIds go to their mapped slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
  }

  private BenefitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes must match the layout's tags, e.g. slot 10 is the benefit list, slot 1 the card
    // and slot 0 the root ConstraintLayout.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[10]
        , (View) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[11]
        , (View) bindings[12]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (MaterialCardView) bindings[1]
        , (RecyclerView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Tags are needed only for mapping, so they are cleared once each view is captured; thumbnail
    // and background had none to clear.
    this.benefitList.setTag(null);
    this.spacer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);
    this.card.setTag(null);
    this.tagList.setTag(null);
    this.arrow.setTag(null);
    this.footerText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so the binding can be found from the view later.
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    // Starts with the full-rebind bit set, so the first pass binds every view, including the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a variable changed, or a full rebind is due, since the last
    // executeBindings.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns 4L instead of OR-ing it in, because the full-rebind bit alone already makes every
      // branch of executeBindings run (4 & 0x7, 4 & 0x6 and 4 & 0x4 are all nonzero).
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than viewModel or item, so the caller can tell the variable
    // is not part of this layout.
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      // A value of the wrong type fails here with a ClassCastException.
      setViewModel((DesignerEventListener) variable);
    }
    else if (BindingIds.item == variableId) {
      setItem((DesignerSummary.AroundSummary) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DesignerEventListener ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 on its own reruns only the style image list binding, the one binding that reads
      // the listener.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }
  public void setItem(@Nullable DesignerSummary.AroundSummary Item) {
    this.item = Item;
    synchronized(this) {
      // Bit 0x2 reruns every item-dependent adapter and also the style image list.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a setter that runs during this pass
    // sets its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.List<com.kakao.beauty.model.taldanor.LordeRel> designerAroundBenefits = null;
    app.model2.DesignerSummary.AroundSummary item = this.item;
    int styleImagesCount = 0;
    java.lang.String shopName = null;
    int representativePriceLabelLength = 0;
    java.util.List<?> styleImagesUrls = null;
    java.lang.String imageUrl = null;
    app.portfolio.DesignerEventListener viewModel = this.viewModel;
    java.lang.String representativePriceLabel = null;
    boolean hasReviewPrice = false;
    boolean hasReview = false;

    if ((dirtyFlags & 0x7L) != 0) {
        // Item values are read only when the item bit or the full-rebind bit is set. After a
        // listener-only change they keep their defaults, but the 0x6 branch below is skipped too,
        // so those defaults go unused.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item every derived value stays null, zero or false, so the adapters get
            // empty input and setGoneUnless receives false for the spacer, countText and card.
            if (item != null) {
              // read item.styleImageUrls
              styleImagesUrls = item.getStyleImageUrls();
              // read item.shopName
              shopName = item.getShopName();
              // read item.imageUrl
              imageUrl = item.getImageUrl();
              // read item.representativePriceLabel
              representativePriceLabel = item.getRepresentativePriceLabel();
              // read item.benefits
              designerAroundBenefits = item.getBenefits();
            }

            // E.g. three style URLs give a count of 3 and hasReview true for the card; a null or
            // empty list gives 0 and false.
            styleImagesCount = styleImagesUrls != null ? styleImagesUrls.size() : 0;
            representativePriceLabelLength = representativePriceLabel != null ? representativePriceLabel.length() : 0;
            // A non-empty price label makes hasReviewPrice true for both the spacer and countText;
            // a null or empty label gives length 0 and false.
            hasReviewPrice = representativePriceLabelLength > 0;
            hasReview = styleImagesCount > 0;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        DesignerBindingAdaptersKt.setAroundDesignerBenefits(this.benefitList, designerAroundBenefits);
        BindingAdapters.setGoneUnless(this.spacer, hasReviewPrice);
        DesignerBindingAdaptersKt.setDesignerBusinessHoursInfo(this.titleText, item);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, shopName);
        DesignerBindingAdaptersKt.setDesignerReviewInfo(this.priceText, item);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, representativePriceLabel);
        BindingAdapters.setGoneUnless(this.countText, hasReviewPrice);
        BindingAdapters.setGoneUnless(this.card, hasReview);
        BindingAdapters.setCircleImageUrl(this.arrow, imageUrl, 0.0F, 0);
        DesignerBindingAdaptersKt.setDesignerNameWithCareer(this.footerText, item);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on any change, because the style image binding needs both the item and the
        // listener.
        DesignerBindingAdaptersKt.setDesignerStyleImages(this.tagList, item, viewModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The listener object never changes, so it is attached only on a full rebind.
        BindingAdapters.setOnSingleClick(this.rootLayout, this.clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    app.portfolio.DesignerEventListener viewModel = this.viewModel;
    app.model2.DesignerSummary.AroundSummary item = this.item;


    // The click is dropped when no listener is set; the item is passed even when it is null.
    boolean viewModelNotNull = (viewModel) != (null);
    if (viewModelNotNull) {



      // position and view are ignored; the current item identifies the clicked designer.
      viewModel.onDesignerMoreClicked(item);
    }
  }
}
