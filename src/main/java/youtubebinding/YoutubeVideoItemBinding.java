/*
 * Binds one video row to its views. Each setter records which input changed in dirtyFlags and asks
 * for a rebind. executeBindings later copies the video's thumbnail and title into the views and
 * attaches the row click handler. Taps come back through onItemClick, which reads the video and
 * listener current at that moment.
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

import app.databinding.VideoItemBinding;
import app.ids.VideoEventListener;
import app.listener.PositionClickListener;
import app.model2.YoutubeVideo;
import com.kakao.beauty.taldanor.BR;
import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.util.BindingAdapters;

/**
 * Binding of item_component_youtube_video, one video row: thumbnail and title; a tap on the row
 * goes to the listener. Dirty bits: 1 = video, 2 = eventListener, 4 = full rebind.
 */
public class YoutubeVideoItemBinding extends VideoItemBinding implements PositionClickListener.Callback {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 and 2 of the bindings array that mapBindings fills; slot 0 is the root layout, hence
    // the array size of 3.
    sViewsWithIds.put(R.id.youtube_video_thumbnail, 1);
    sViewsWithIds.put(R.id.youtube_video_title, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView thumbnailView;
  @NonNull
  private final TextView titleView;
  @NonNull
  private final View.OnClickListener rootClickListener;
  private long dirtyFlags = -1L;

  public YoutubeVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private YoutubeVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    thumbnailView = (ImageView) bindings[1];
    titleView = (TextView) bindings[2];
    setRootTag(root);
    rootClickListener = new PositionClickListener(this, 1);
    // Replaces the initial all-ones dirtyFlags with the full-rebind bit alone, so the first pass
    // also attaches the click handler.
    invalidateAll();
  }

  @Override
  public void setVideo(@Nullable YoutubeVideo video) {
    this.video = video;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.video);
    super.requestRebind();
  }

  @Override
  public void setEventListener(@Nullable VideoEventListener eventListener) {
    this.eventListener = eventListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.eventListener);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.video == variableId) {
      setVideo((YoutubeVideo) variable);
    } else if (BR.eventListener == variableId) {
      setEventListener((VideoEventListener) variable);
    } else {
      // An id this layout does not declare is refused, and the caller sees false.
      return false;
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      dirtyFlags = this.dirtyFlags;
      // Reading and clearing under the lock means a setter that runs during this pass leaves its
      // bit for the next pass instead of losing it.
      this.dirtyFlags = 0;
    }
    YoutubeVideo video = this.video;
    // Mask 5 is video or full rebind. A listener-only change (flags 2) gives 2 & 5 = 0, so the
    // views are left alone; the listener is only read when a tap arrives.
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setImageUrl(thumbnailView, video != null ? video.getThumbnails() : null, null);
      TextViewBindingAdapter.setText(titleView, video != null ? video.getTitle() : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The handler object never changes, so it is attached only on a full rebind.
      BindingAdapters.setOnSingleClick(rootLayout, rootClickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
    VideoEventListener eventListener = this.eventListener;
    YoutubeVideo video = this.video;
    // A tap before both the video and the listener are set does nothing. The position argument is
    // not used.
    if (eventListener != null && video != null) {
      eventListener.onVideoClick(video);
    }
  }
}
