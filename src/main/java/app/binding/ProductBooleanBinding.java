/*
 * Binds a row made of a ConstraintLayout root, an ImageView and an AppCompatTextView to a
 * StyleTagV2.Product and a Boolean selected flag. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings then pushes the product's image URL and name into the
 * image and label, and the selected flag into the label's text appearance and color, through the
 * BindingAdapters and StyleTagBindingAdaptersKt helpers. Bits are 0x1 for product, 0x2 for
 * selected and 0x4 for a full invalidation, and unlike the filter buttons this binding has no
 * click handling.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.ui.style.search.SearchBindingIds;
import com.kakao.beauty.model.taldanor.StyleTagV2;
import com.kakao.beauty.util.BindingAdapters;
import app.style.ui.StyleTagBindingAdaptersKt;

public class ProductBooleanBinding extends ProductBooleanBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public ProductBooleanBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Three mapped views: index 0 is the root layout, 1 the image and 2 the text, matching the
    // casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductBooleanBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The image and text views go to the base class, which exposes them as public fields; the root
    // layout stays private here.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.imageView.setTag(null);
    this.textView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSelected(@Nullable final Boolean selected) {
    this.selected = selected;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(SearchBindingIds.selected);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // batch executions
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under one lock, so a setter that runs during the pass keeps its bit for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // variable values
    final StyleTagV2.Product product = this.product;
    final Boolean selected = this.selected;

    java.lang.String productUrl = null;
    java.lang.String productName = null;
    // True only for a non-null, non-empty URL: a null URL and "" both give length 0, which is not
    // greater than 0, so a null product or a product without an image URL yields false.
    boolean productUrlLength = false;

    // Product values are derived only when the product bit or a full invalidation is pending;
    // otherwise the locals keep their null and false defaults, and the same mask keeps them from
    // being used.
    if ((dirtyFlags & 0x5L) != 0) {
      // product
      if (product != null) {
        // product.name
        productName = product.getName();
        // product.url
        productUrl = product.getImageUrl();
      }
      // product.url is non-empty
      productUrlLength = (productUrl != null ? productUrl.length() : 0) > 0;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // The non-empty check computed above decides visibility, and the same URL, possibly null, is
      // then passed to setCircleImageUrl.
      BindingAdapters.setGoneUnless(this.imageView, productUrlLength);
      BindingAdapters.setCircleImageUrl(this.imageView, productUrl, 0f, 0);
      StyleTagBindingAdaptersKt.setStyleTagLabel(this.textView, productName);
    }
    // 0x6 covers selected (0x2) and invalidation (0x4): setSelected(true) alone leaves 0x2, which
    // skips the product block and restyles only the label, while setProduct alone leaves 0x1 and
    // skips this block.
    if ((dirtyFlags & 0x6L) != 0) {
      StyleTagBindingAdaptersKt.setStyleTagTextAppearance(this.textView, selected);
      StyleTagBindingAdaptersKt.setStyleTagTextColor(this.textView, selected);
    }
  }

  @Override
  public void setProduct(@Nullable final StyleTagV2.Product product) {
    this.product = product;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Announced under the item id, which setVariable routes back to setProduct.
    notifyPropertyChanged(SearchBindingIds.item);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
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
      // Replaces rather than adds to pending bits; 0x4 matches both masks, so a full pass still
      // rebinds everything.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // noinspection SimplifiableIfStatement
    if (SearchBindingIds.item == variableId) {
      setProduct((StyleTagV2.Product) variable);
    } else if (SearchBindingIds.selected == variableId) {
      // A null Boolean reaches the styling adapters as null; a non-Boolean value fails at the
      // cast.
      setSelected((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }
}
