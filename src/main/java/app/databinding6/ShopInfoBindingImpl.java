/*
 * Concrete binding for the shop information panel that turns one ShopDetail into text and
 * visibility on four views. setInfo stores the value, sets dirty bit 0x1 and requests a rebind.
 * The data binding library later calls executeBindings, which takes and clears the dirty bits and
 * rewrites every view when either the info bit or the full-rebind bit 0x2 is set. The dirty flags
 * are the only state shared between setters and binding, and each access to them holds the
 * instance lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.ShopDetail;
import com.kakao.beauty.taldanor.ui.shop.detail.BR;

public class ShopInfoBindingImpl extends ShopInfoBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No views need ids, so mapBindings finds all five views through their binding tags alone.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flags: 0x1 info, 0x2 full rebind
  private long mDirtyFlags = -1L;

  /**
   * The 5 passed to mapBindings is the size of the view array: slot 0 is the root LinearLayout,
   * and slots 1 to 4 hold the subtitle, name, count and tag list views.
   */
  public ShopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ShopInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings used to locate the views,
    // leaving the tags free for other code.
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.subtitle.setTag(null);
    this.tagList.setTag(null);
    this.count.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings fills every view even if setInfo is
    // never called.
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

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((app.model2.ShopDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable ShopDetail Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits inside the lock means a setter running during binding sets
      // fresh bits and triggers another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.model2.ShopDetail info = mInfo;
    java.lang.String infoGetShopIntro = null;
    boolean infoShopIntroLengthPluTvisibilityToVisibility = false;
    java.util.List<java.lang.String> infoGetAdditionalInfos = null;
    boolean infoAdditionalInfosSizePluTvisibilityToVisibility = false;

    if ((dirtyFlags & 0x3L) != 0) {

            // read info
            infoGetShopIntro = (info != null) ? info.getShopIntro() : null;
            // read info.getAdditionalInfos()
            infoGetAdditionalInfos = (info != null) ? info.getAdditionalInfos() : null;


            // read (info.getShopIntro()) != (null)
            infoShopIntroLengthPluTvisibilityToVisibility = ((infoGetShopIntro) != (null)) ? true : false;
            // read info.getAdditionalInfos().size()
            int infoAdditionalInfosSize = (infoGetAdditionalInfos != null) ? infoGetAdditionalInfos.size() : 0;
            // read (info.getShopIntro().length())
            infoShopIntroLengthPluTvisibilityToVisibility = infoShopIntroLengthPluTvisibilityToVisibility ? (infoGetShopIntro.length() > 0) : false;
            // read (info.getAdditionalInfos().size()) > (((int) 0))
            infoAdditionalInfosSizePluTvisibilityToVisibility = (infoAdditionalInfosSize) > (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null or empty intro hides both name and subtitle. For example, an intro of "" is
        // non-null but has length 0, so both are gone. Two additional infos give size 2, so count
        // is shown, while a null list counts as size 0 and hides it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, infoGetShopIntro);
        com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.name, infoShopIntroLengthPluTvisibilityToVisibility);
        com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.subtitle, infoShopIntroLengthPluTvisibilityToVisibility);
        com.kakao.beauty.taldanor.ui.shop.detail.home.ShopDetailBindingAdapters.bindShopTags(this.tagList, infoGetAdditionalInfos);
        com.kakao.beauty.util.BindingAdapters.setGoneUnless(this.count, infoAdditionalInfosSizePluTvisibilityToVisibility);
    }
  }
}
