/*
 * Concrete binding for the campaign dialog that wires two click listeners once and makes no other
 * view updates. mapBindings finds the image and the close button through the id table.
 * setViewModel only stores the model and sets bit 0x1, while executeBindings acts only on bit 0x2,
 * which invalidateAll sets.
 */
package ui.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kakao.beauty.taldanor.R;
import com.kakao.beauty.taldanor.ui.campaign.dialog.CampaignDialogViewModel;

/**
 * Binding of fragment_campaign_dialog: a click on the image goes to viewModel.onImageClicked, a
 * click on the close button to viewModel.onCloseButtonClicked. Both read the view model at click
 * time, so a click before the view model is set does nothing.
 */
public class CampaignDialogBindingImpl extends CampaignDialogBinding {

  /**
   * Maps the two view ids to slots 1 and 2 of the array that mapBindings returns; slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.campaign_dialog_image_view, 1);
    sViewsWithIds.put(R.id.campaign_dialog_close_button, 2);
  }

  private long dirtyFlags = -1;

  public CampaignDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views mapped by id, with no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CampaignDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty flags to 0x2 and requests the first pass, which attaches both listeners.
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable CampaignDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Sets bit 0x1, which executeBindings does not test; the listeners read mViewModel
      // themselves when clicked.
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.kakao.beauty.taldanor.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.kakao.beauty.taldanor.BR.viewModel == variableId) {
      setViewModel((CampaignDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are attached once, on full invalidation.
    if ((flags & 0x2L) != 0) {
      this.campaignDialogImageView.setOnClickListener(v -> {
        CampaignDialogViewModel viewModel = mViewModel;
        if (viewModel != null) viewModel.onImageClicked();
      });
      this.campaignDialogCloseButton.setOnClickListener(v -> {
        CampaignDialogViewModel viewModel = mViewModel;
        if (viewModel != null) viewModel.onCloseButtonClicked();
      });
    }
  }

  /**
   * True until executeBindings clears the flags, including when only the view-model bit is set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * No observable fields are tracked, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
