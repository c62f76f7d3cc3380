/*
 * Binds a StyleItem, a StyleFeedListener and a nullable Boolean flag onto the style-feed contents
 * views: thumbnail, description, favorite count, tag list, menu-detail pager, count text
 * visibility, and click handlers on the share and menu images. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind, and executeBindings later snapshots and clears the
 * bits and touches only views whose inputs changed. Bits are 0x1 listener, 0x2 flag, 0x4 item and
 * 0x8 full invalidation, and 0x8 is part of every mask. Clicks return through onPositionClick,
 * which reads the current item and listener.
 */
package app.databinding.feed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedBindingAdapters;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedBindingIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.FeedViewIds;
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener;
import com.kakao.beauty.model.taldanor.StyleTagV2;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

import app.model2.MenuDetail;
import app.model2.StyleItem;
import app.ui.rows.RowClickListener;

public class StyleFeedContentsBinding extends StyleFeedViewModel2 implements RowClickListener.Callback {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 9 to 13 for views located by id; each int value is an index
     * into the bindings array read by the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(FeedViewIds.container, 9);
        sViewsWithIds.put(FeedViewIds.bookmarkAnimation, 10);
        sViewsWithIds.put(FeedViewIds.overlayView, 11);
        sViewsWithIds.put(FeedViewIds.likeAnimation, 12);
        sViewsWithIds.put(FeedViewIds.dividerView, 13);
    }

    /**
     * Starts with every bit set so the first executeBindings refreshes every view; invalidateAll
     * later replaces the whole value with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback23;

    public StyleFeedContentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-slot array, one entry per bound or id-mapped view,
        // which the private constructor casts into the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StyleFeedContentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters, for example slot 6 becomes
        // nameText and slot 2 becomes pager. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0, (TextView) bindings[6],
                (TextView) bindings[7], (View) bindings[13],
                (ImageView) bindings[1], (LottieAnimationView) bindings[12],
                (TextView) bindings[3],
                (LottieAnimationView) bindings[10],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (RecyclerView) bindings[8],
                (FrameLayout) bindings[9], (View) bindings[11],
                (ViewPager2) bindings[2]);
        // Clears the tags the library used while locating these views, leaving them free for other
        // use.
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.tagCountText.setTag(null);
        this.shareImage.setTag(null);
        this.menuImage.setTag(null);
        this.tagList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        // Tags root with this binding so DataBindingUtil can hand back the existing binding for
        // the same view.
        setRootTag(root);
        // The numbers are the positions onPositionClick switches on: executeBindings attaches
        // position 1 to menuImage and position 2 to shareImage.
        this.mCallback22 = new RowClickListener(this, 1);
        this.mCallback23 = new RowClickListener(this, 2);
        // Runs last, so the full-invalidation bit is set only after every field, including both
        // click listeners, is assigned.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // Item and listener are read when the click happens, not when it was wired, so later
        // setItem or setListener calls take effect without rewiring. A null listener makes the
        // click do nothing, while a null item is still passed on.
        switch (position) {
            case 1:
                StyleItem styleItem = this.mItem;
                StyleFeedListener styleFeedListener = this.mListener;
                boolean styleFeedListenerNotNull = styleFeedListener != null;
                if (styleFeedListenerNotNull) {
                    styleFeedListener.onStyleLikeClick(styleItem);
                }
                break;
            case 2:
                // Position 2, on shareImage, reports onStyleDetailClick with the current item.
                StyleItem styleItemShareClick = this.mItem;
                StyleFeedListener styleFeedListenerShareClick = this.mListener;
                boolean styleFeedListenerShareClickNotNull = styleFeedListenerShareClick != null;
                if (styleFeedListenerShareClickNotNull) {
                    styleFeedListenerShareClick.onStyleDetailClick(styleItemShareClick);
                }
                break;
        }
    }

    @Override
    public void setListener(@Nullable StyleFeedListener Listener) {
        this.mListener = Listener;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FeedBindingIds.listener);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(FeedBindingIds.flag);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable StyleItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FeedBindingIds.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copy and reset the flags in one locked step; all work below uses the local copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StyleFeedListener listener = mListener;
        Boolean flag = mFlag;
        String feedFavoriteText = null;
        List<StyleTagV2> tags = null;
        int favoriteCount = 0;
        List<MenuDetail> menuDetails = null;
        StyleItem item = mItem;
        boolean flag_or_nail = false;
        boolean itemDescriptionBool = false;
        String itemImageUrl = null;
        String itemDescription = null;

        // 0xf covers all four bits. Each inner mask joins the bits of the inputs a value depends
        // on with 0x8; for example 0xc means item or invalidate.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xa is flag or invalidate. safeUnbox treats a null flag as false, so null
            // yields true and stays visible, while TRUE yields false and hides the view.
            if ((dirtyFlags & 0xaL) != 0) {
                // countText is visible only while the flag is not set
                flag_or_nail = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(flag)));
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    favoriteCount = item.getFavoriteCount();
                }
                // Runs even for a null item, giving "0"; a favorite count of 12 gives "12". The
                // text goes to tagCountText, not countText.
                feedFavoriteText = Integer.toString(favoriteCount);
            }
            // Mask 0xd adds the listener bit because tags and menu details are bound together with
            // the listener below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    tags = item.getTags();
                    menuDetails = item.getMenuDetails();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    itemDescription = item.getDescription();
                }
                // Computed only under item or invalidate, the only mask under which it is applied;
                // a null or empty description gives false, which hides nameText.
                if ((dirtyFlags & 0xcL) != 0) {
                    itemDescriptionBool = (itemDescription != null ? itemDescription.length() : 0) > 0;
                }
            }
        }
        // nameText visibility is set here before bindFeedDescription handles the same view under
        // mask 0xe.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setGoneUnless(this.nameText, itemDescriptionBool);
            FeedBindingAdapters.loadStyleFeedImage(this.thumbnailImage, itemImageUrl);
            TextViewBindingAdapter.setText(this.tagCountText, feedFavoriteText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            FeedBindingAdapters.bindFeedDescription(this.nameText, itemDescription, flag);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setGoneUnless(this.countText, flag_or_nail);
        }
        // The click listeners depend on no variable, so they are attached only on a full
        // invalidation, including the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnSingleClick(this.shareImage, this.mCallback23);
            BindingAdapters.setOnSingleClick(this.menuImage, this.mCallback22);
        }
        // A null item leaves both lists null, and they are passed on as null together with the
        // listener.
        if ((dirtyFlags & 0xdL) != 0) {
            FeedBindingAdapters.bindStyleTags(this.tagList, tags, listener);
            FeedBindingAdapters.bindMenuDetails(this.pager, menuDetails, listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the single 0x8 bit already satisfies every mask in
            // executeBindings, so other pending bits add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with no local observable fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Becomes false for ids this layout does not declare, so callers can tell the value was
        // ignored; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (FeedBindingIds.listener == variableId) {
            setListener((StyleFeedListener) variable);
        } else if (FeedBindingIds.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (FeedBindingIds.item == variableId) {
            setItem((StyleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
