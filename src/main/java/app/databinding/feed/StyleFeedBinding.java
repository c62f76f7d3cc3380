/*
 * Binds a style feed row: a root layout with a profile image, a shop-name text, a share button and
 * an included contents binding. Setters store the listener, flag and item in superclass fields,
 * set a dirty bit and request a rebind. executeBindings later reads and clears those bits under
 * the instance lock and pushes only the affected values to the views and to the included binding.
 * The two RowClickListener callbacks route back into onPositionClick with ids 1 and 2, which read
 * the current listener and item when the click happens rather than at bind time.
 */
package app.databinding.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kakao.beauty.taldanor.ui.component.style.feed.FeedBindingIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedLayoutIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener;
import com.kakao.beauty.util.BindingAdapters;

import app.model2.SimpleShop;
import app.model2.StyleItem;
import app.ui.rows.RowClickListener;

/**
 * 스타일 피드 아이템 바인딩 구현
 */
public class StyleFeedBinding extends SecondaryStyleBinding implements RowClickListener.Callback {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    static {
        // Five binding slots: index 0 is the root, and its include of the contents layout puts
        // that binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_style_feed_contents"},
                new int[]{4},
                new int[]{FeedLayoutIds.includeStyleFeedContents});
        sViewsWithIds = null;
    }

    public StyleFeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array by slot: 0 root, 1
        // profile image, 2 shop name, 3 share button, 4 included contents binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StyleFeedBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // The local field count of 1 reserves observable field 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (StyleFeedViewModel2) bindings[4]   // 피드 콘텐츠 include
                , (com.google.android.material.button.MaterialButton) bindings[3]   // 버튼뷰 (스타일 공유하기)
                , (android.widget.ImageView) bindings[1]   // 이미지뷰 (프로필이미지)
                , (android.widget.TextView) bindings[2]   // 텍스트뷰 (샵 이름)
        );
        // Registering slot 4 as a contained binding makes its pending changes rebind through this
        // parent.
        setContainedBinding((ViewDataBinding) bindings[4]);
        // Clears the lookup tags that mapBindings used to find these views; the root gets its
        // binding tag from setRootTag instead.
        this.button.setTag(null);
        this.icon.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];   // root
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new RowClickListener(this, 2);
        mCallback1 = new RowClickListener(this, 1);
        // Replaces the initial -1 with only the full-refresh bit, so the first pass binds
        // everything, including the click listeners.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 0x1 included view model changed, 0x2 listener, 0x4 flag, 0x8 item, 0x10 full
        // refresh.
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass marks a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleFeedListener actionHandler = this.mListener;
        java.lang.Boolean selected = this.mFlag;
        StyleItem.NailStyle feedItem = this.mItem;

        // Each mask pairs one setter bit with the full-refresh bit. After invalidateAll alone
        // (0x10) all three masks are nonzero; after only setFlag (0x4) just the flag branch runs.
        long dirtyFlagsFeedContainerAndActionHandler = dirtyFlags & 0x12L;
        long dirtyFlagsSelectedAndFeedItem = dirtyFlags & 0x14L;
        long dirtyFlagsFeedContainerAndFeedItem = dirtyFlags & 0x18L;

        // image url, profile name
        java.lang.String shopNameFeedContentsShopNameFeedItemShopName = null;
        java.lang.String shopThumbnailUrl = null;

        if (dirtyFlagsFeedContainerAndFeedItem != 0) {
            // 피드 아이템의 샵 정보에서 이름과 이미지를 가져온다
            SimpleShop feedItemShop = (feedItem != null) ? feedItem.getShop() : null;
            // With a null item or shop, the name and thumbnail stay null and are still passed to
            // the views below rather than skipped.
            if (feedItemShop != null) {
                shopNameFeedContentsShopNameFeedItemShopName = feedItemShop.getName();
                shopThumbnailUrl = feedItemShop.getImageUrl();
            }
        }

        if (dirtyFlagsFeedContainerAndActionHandler != 0) {
            contents.setListener(actionHandler);
        }

        if (dirtyFlagsSelectedAndFeedItem != 0) {
            contents.setFlag(selected);
        }
        // The click listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            // 공유 버튼 -> callback 2, root -> callback 1
            BindingAdapters.setOnSingleClick(this.button, this.mCallback2);
            BindingAdapters.setOnSingleClick(this.mboundView0, this.mCallback1);
        }

        if (dirtyFlagsFeedContainerAndFeedItem != 0) {
            this.contents.setItem(feedItem);

            BindingAdapters.setProfileImage(this.icon, shopThumbnailUrl);
            TextViewBindingAdapter.setText(this.countText, shopNameFeedContentsShopNameFeedItemShopName);

        }
        // Runs the included binding's pending work now, after the setters above marked it dirty,
        // so parent and contents update in the same pass.
        executeBindingsOn(contents);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports true when only the included binding has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending setter bits can be dropped because the full-refresh
            // bit already enables every branch.
            mDirtyFlags = 0x10L;
        }
        // The included binding gets its own full refresh, which executeBindingsOn applies during
        // the next pass.
        contents.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        contents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Returning true tells the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((StyleFeedViewModel2) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(StyleFeedViewModel2 viewModel, int fieldId) {
        // Other property changes on the included binding are ignored here and cause no rebind.
        if (fieldId == FeedBindingIds.viewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable StyleFeedListener actions) {
        // Stored in the superclass field that executeBindings and onPositionClick read. Bit 0x2
        // makes the next pass forward it to the contents binding.
        this.mListener = actions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FeedBindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean selected) {
        // Bit 0x4 makes the next pass forward the flag to the contents binding.
        this.mFlag = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FeedBindingIds.flag);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable StyleItem.NailStyle feedItem) {
        // Bit 0x8 makes the next pass refresh the shop name, the thumbnail and the contents item.
        this.mItem = feedItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FeedBindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (FeedBindingIds.listener == variableId) {
            setListener((StyleFeedListener) variable);
        } else if (FeedBindingIds.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else if (FeedBindingIds.item == variableId) {
            setItem((StyleItem.NailStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onPositionClick(int position, View v) {
        switch (position) {
            case 2: {
                // 스타일 공유 버튼 클릭
                StyleFeedListener handler = this.mListener;
                StyleItem.NailStyle feedItem = this.mItem;
                boolean handlerNotNull = (handler != null);
                if (handlerNotNull) {
                    // The item is passed even when null; only the listener must be present.
                    handler.onStyleShareClick(feedItem);
                }
                break;
            }
            case 1: {
                // 아이템 클릭 -> 샵 이동
                StyleFeedListener handler = this.mListener;
                StyleItem.NailStyle feedItem = this.mItem;
                boolean handlerNotNull = (handler != null);
                boolean feedItemNotNull = (feedItem != null);

                // Both must be non-null here, but the shop passed on may itself be null.
                if (handlerNotNull && feedItemNotNull) {
                    handler.onShopClick(feedItem.getShop());
                }
                break;
            }
        }
    }
}
