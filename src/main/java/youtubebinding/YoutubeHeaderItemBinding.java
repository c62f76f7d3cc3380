/*
 * Binds a channel header row. The subscriber count, thumbnail URL and title each have a setter
 * that stores the value, sets its own dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the object lock and updates only the views whose own bit, or the
 * full-rebind bit, is set.
 */
package youtubebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.HeaderItemBinding;
import app.ids.CountBindingAdaptersKt;
import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Binding of item_component_youtube_header, the channel header of the video list. Dirty bits: 1 =
 * subscriberCount, 2 = thumbnailUrl, 4 = title, 8 = full rebind.
 */
public class YoutubeHeaderItemBinding extends HeaderItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.youtube_header_thumbnail, 1);
    sViewsWithIds.put(R.id.youtube_header_title, 2);
    sViewsWithIds.put(R.id.youtube_header_subscriber_count, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView thumbnailView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final TextView subscriberCountView;
  /**
   * Starts at -1, all bits set; the constructor's invalidateAll narrows it to 0x8 before the first
   * pass.
   */
  private long dirtyFlags = -1L;

  public YoutubeHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots: the root at 0 and the three ids mapped above at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private YoutubeHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    rootLayout = (LinearLayout) bindings[0];
    // Clears the tag the root carries from the layout before setRootTag stores this binding there.
    rootLayout.setTag(null);
    thumbnailView = (ImageView) bindings[1];
    titleView = (TextView) bindings[2];
    subscriberCountView = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setSubscriberCount(@Nullable Long subscriberCount) {
    this.subscriberCount = subscriberCount;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subscriberCount);
    super.requestRebind();
  }

  @Override
  public void setThumbnailUrl(@Nullable String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.thumbnailUrl);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.subscriberCount == variableId) {
      setSubscriberCount((Long) variable);
    } else if (BR.thumbnailUrl == variableId) {
      setThumbnailUrl((String) variable);
    } else if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Taken and cleared together under the lock, so a setter that runs during the pass leaves its
    // bit set for the next one.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each mask pairs one field's bit with 0x8. Example: after setTitle alone the flags are 0x4;
    // 0x4 & 0x9 and 0x4 & 0xa are 0, while 0x4 & 0xc is 4, so only the title view changes. After
    // invalidateAll, 0x8 hits all three masks.
    if ((dirtyFlags & 0x9L) != 0) {
      CountBindingAdaptersKt.bindSubscriberCountText(subscriberCountView, subscriberCount);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setCircleImageUrl(thumbnailView, thumbnailUrl, 0f, 0);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The adapter leaves the view alone when the new text equals the current text.
      TextViewBindingAdapter.setText(titleView, title);
    }
  }
}
