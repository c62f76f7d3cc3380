/*
 * Binds a scrolling loading skeleton for the combined keyword-search results: a ScrollView root
 * that holds one container of twelve included placeholder layouts. The includes form three groups,
 * each one title placeholder followed by three item placeholders. The first and last groups hold
 * shop items and the middle group holds designer items. The binding has no variables and no
 * expressions of its own. Its work is to pass each lifecycle call on to all twelve nested
 * bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package app.databinding.keywordsearch;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.designer.ui.DesignerViewTypes;
import app.shop.binding.ShimmerLayoutBaseBinding;
import app.resourceids.LayoutIds;
import app.shop.binding.ShopDetailBinding3;
import com.kakao.beauty.taldanor.ui.keyword.search.KeywordSearchLayouts;

public class IncludeKeywordSearchAllListLoadingBinding extends KeywordSearchContentsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen views: slot 0 is the ScrollView root, slot 1 the container, and slots 2 to 13 the
    // included layouts, all placed inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The three arrays run in parallel, so entry i gives the layout name, its binding slot and its
    // layout resource. For example, the first entry puts include_internal_contents_title_loading
    // at slot 2 and the last entry puts item_shop_keyword_search_loading at slot 13.
    sIncludes.setIncludes(1, 
            new String[] {"include_internal_contents_title_loading", "item_shop_keyword_search_loading", "item_shop_keyword_search_loading", "item_shop_keyword_search_loading", "include_internal_contents_title_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "item_designer_keyword_search_loading", "include_internal_contents_title_loading", "item_shop_keyword_search_loading", "item_shop_keyword_search_loading", "item_shop_keyword_search_loading"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {KeywordSearchLayouts.include_internal_contents_title_loading, LayoutIds.item_shop_keyword_search_loading, LayoutIds.item_shop_keyword_search_loading, LayoutIds.item_shop_keyword_search_loading, KeywordSearchLayouts.include_internal_contents_title_loading, DesignerViewTypes.item_designer_keyword_search_loading, DesignerViewTypes.item_designer_keyword_search_loading, DesignerViewTypes.item_designer_keyword_search_loading, KeywordSearchLayouts.include_internal_contents_title_loading, LayoutIds.item_shop_keyword_search_loading, LayoutIds.item_shop_keyword_search_loading, LayoutIds.item_shop_keyword_search_loading});
    // No id-only views are needed, because every included layout is reached through its slot.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ScrollView scrollView;
  @NonNull
  private final LinearLayoutCompat contentLayout;
  @Nullable
  private final ShimmerLoadingBinding shopTitleLoading;
  @Nullable
  private final ShopDetailBinding3 shopItemLoadingLast;
  @Nullable
  private final ShopDetailBinding3 shopItemLoadingMiddle;
  @Nullable
  private final ShopDetailBinding3 shopItemLoadingEnd;
  @Nullable
  private final ShopDetailBinding3 shopItemLoadingFirst;
  @Nullable
  private final ShopDetailBinding3 shopTitleLoadingTwo;
  @Nullable
  private final ShopDetailBinding3 designerTitleLoading;
  @Nullable
  private final ShimmerLoadingBinding designerItemLoadingFirst;
  @Nullable
  private final ShimmerLayoutBaseBinding designerItemLoadingLast;
  @Nullable
  private final ShimmerLayoutBaseBinding titleLoadingThree;
  @Nullable
  private final ShimmerLayoutBaseBinding shopItemLoadingThree;
  @Nullable
  private final ShimmerLoadingBinding shopItemLoadingFour;

  /**
   * Only bit 0x1, the invalidate-all marker, is used; -1 keeps everything dirty until the
   * constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public IncludeKeywordSearchAllListLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private IncludeKeywordSearchAllListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observable fields are declared; the nested bindings are linked through
    // setContainedBinding instead, and onFieldChange returns false.
    super(bindingComponent, root, 0
        );
        this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
    this.contentLayout.setTag(null);
    // Each include is cast from its slot and linked with setContainedBinding, so a rebind request
    // from it is scheduled through this binding.
    this.shopTitleLoading = (ShimmerLoadingBinding) bindings[2];
    setContainedBinding(this.shopTitleLoading);
    // Slots 11, 12 and 13, the last group's items, go to shopItemLoadingEnd, shopItemLoadingMiddle
    // and shopItemLoadingFirst. Slots 3 to 10 follow the order of the include list.
    this.shopItemLoadingEnd = (ShopDetailBinding3) bindings[11];
    setContainedBinding(this.shopItemLoadingEnd);
    this.shopItemLoadingMiddle = (ShopDetailBinding3) bindings[12];
    setContainedBinding(this.shopItemLoadingMiddle);
    this.shopItemLoadingFirst = (ShopDetailBinding3) bindings[13];
    setContainedBinding(this.shopItemLoadingFirst);
    this.shopItemLoadingLast = (ShopDetailBinding3) bindings[3];
    setContainedBinding(this.shopItemLoadingLast);
    this.shopTitleLoadingTwo = (ShopDetailBinding3) bindings[4];
    setContainedBinding(this.shopTitleLoadingTwo);
    this.designerTitleLoading = (ShopDetailBinding3) bindings[5];
    setContainedBinding(this.designerTitleLoading);
    this.designerItemLoadingFirst = (ShimmerLoadingBinding) bindings[6];
    setContainedBinding(this.designerItemLoadingFirst);
    this.designerItemLoadingLast = (ShimmerLayoutBaseBinding) bindings[7];
    setContainedBinding(this.designerItemLoadingLast);
    this.titleLoadingThree = (ShimmerLayoutBaseBinding) bindings[8];
    setContainedBinding(this.titleLoadingThree);
    this.shopItemLoadingThree = (ShimmerLayoutBaseBinding) bindings[9];
    setContainedBinding(this.shopItemLoadingThree);
    this.shopItemLoadingFour = (ShimmerLoadingBinding) bindings[10];
    setContainedBinding(this.shopItemLoadingFour);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks this binding dirty first and then each nested binding, so the next pass rebinds the
      // whole tree.
      dirtyFlags = 0x1L;
    }
    shopTitleLoading.invalidateAll();
    shopItemLoadingLast.invalidateAll();
    shopTitleLoadingTwo.invalidateAll();
    designerTitleLoading.invalidateAll();
    designerItemLoadingFirst.invalidateAll();
    designerItemLoadingLast.invalidateAll();
    titleLoadingThree.invalidateAll();
    shopItemLoadingThree.invalidateAll();
    shopItemLoadingFour.invalidateAll();
    shopItemLoadingEnd.invalidateAll();
    shopItemLoadingMiddle.invalidateAll();
    shopItemLoadingFirst.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first under the lock, then returns true as soon as any one of the
    // twelve nested bindings still has work.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (shopTitleLoading.hasPendingBindings()) {
      return true;
    }
    if (shopItemLoadingLast.hasPendingBindings()) {
      return true;
    }
    if (shopTitleLoadingTwo.hasPendingBindings()) {
      return true;
    }
    if (designerTitleLoading.hasPendingBindings()) {
      return true;
    }
    if (designerItemLoadingFirst.hasPendingBindings()) {
      return true;
    }
    if (designerItemLoadingLast.hasPendingBindings()) {
      return true;
    }
    if (titleLoadingThree.hasPendingBindings()) {
      return true;
    }
    if (shopItemLoadingThree.hasPendingBindings()) {
      return true;
    }
    if (shopItemLoadingFour.hasPendingBindings()) {
      return true;
    }
    if (shopItemLoadingEnd.hasPendingBindings()) {
      return true;
    }
    if (shopItemLoadingMiddle.hasPendingBindings()) {
      return true;
    }
    if (shopItemLoadingFirst.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every nested binding gets the same owner, so any LiveData they observe follows one
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.shopTitleLoading.setLifecycleOwner(lifecycleOwner);
    this.shopItemLoadingLast.setLifecycleOwner(lifecycleOwner);
    this.shopTitleLoadingTwo.setLifecycleOwner(lifecycleOwner);
    this.designerTitleLoading.setLifecycleOwner(lifecycleOwner);
    this.designerItemLoadingFirst.setLifecycleOwner(lifecycleOwner);
    this.designerItemLoadingLast.setLifecycleOwner(lifecycleOwner);
    this.titleLoadingThree.setLifecycleOwner(lifecycleOwner);
    this.shopItemLoadingThree.setLifecycleOwner(lifecycleOwner);
    this.shopItemLoadingFour.setLifecycleOwner(lifecycleOwner);
    this.shopItemLoadingEnd.setLifecycleOwner(lifecycleOwner);
    this.shopItemLoadingMiddle.setLifecycleOwner(lifecycleOwner);
    this.shopItemLoadingFirst.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Own flags are cleared at once because this binding updates no views itself. The pass then
    // executes each nested binding in the fixed order below.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(shopTitleLoading);
    executeBindingsOn(shopItemLoadingLast);
    executeBindingsOn(shopTitleLoadingTwo);
    executeBindingsOn(designerTitleLoading);
    executeBindingsOn(designerItemLoadingFirst);
    executeBindingsOn(designerItemLoadingLast);
    executeBindingsOn(titleLoadingThree);
    executeBindingsOn(shopItemLoadingThree);
    executeBindingsOn(shopItemLoadingFour);
    executeBindingsOn(shopItemLoadingEnd);
    executeBindingsOn(shopItemLoadingMiddle);
    executeBindingsOn(shopItemLoadingFirst);
  }
}
