/*
 * Declares the bindable state of a titled photo list: a click listener, a top padding, the list of
 * styles, a title and the adapter type, all protected for a generated subclass to set and bind,
 * plus the RecyclerView that shows the items. No inflate helpers or abstract setters are declared
 * here.
 */
package app.photo.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.beauty.taldanor.ui.photo.PhotoAdapterType;

import java.util.List;

import app.model2.RecommendedStyle;
import photo.list.PhotoEventListener;

public abstract class PhotoListBinding extends ViewDataBinding {
  @Bindable
  protected PhotoEventListener item;
  @Bindable
  protected Integer paddingTop;
  @Bindable
  protected List<RecommendedStyle> items;
  @Bindable
  protected String title;
  @Bindable
  protected PhotoAdapterType photoType;

  protected PhotoListBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final RecyclerView recyclerView;
}
