/*
 * Fills a shop detail card from one Shop. setShop stores it and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings copies every getter into locals, then writes eleven views in one pass.
 * Ten views come from AbstractShopDetailBinding and four are kept here. Because one mask covers
 * both bits, any change rebinds every view.
 */
package app.shop.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resourceids.BindingIds;
import app.resourceids.ResourceIds;
import app.resourceids.ShopBindingAdapters;
import app.br.ViewIds;
import com.kakao.beauty.taldanor.ui.widget.NoTouchRecyclerView;
import com.kakao.beauty.model.taldanor.AdditionalBenefit;
import com.kakao.beauty.model.taldanor.Shop;
import com.kakao.beauty.util.BindingAdapters;

import java.util.List;

public class ShopDetailBinding2 extends AbstractShopDetailBinding {
	@Nullable
	private static final IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	/**
	 * Root of the layout at slot 0; it is only untagged, never written.
	 */
	@NonNull
	private final ConstraintLayout contentLayout;

	/**
	 * Main shop image; receives the shop image URL together with a drawable from
	 * ResourceIds.resIdSecond.
	 */
	@NonNull
	private final ImageView imageView;

	@NonNull
	private final TextView countView;

	@NonNull
	private final TextView badgeView;

	private long dirtyFlags = -1L;

	public ShopDetailBinding2(@Nullable final DataBindingComponent bindingComponent,
	                          @NonNull final View root) {
		// Fourteen slots: slots 12 and 13 come from the id table in the static block, and the rest
		// from binding tags.
		this(bindingComponent,
				root,
				ViewDataBinding.mapBindings(bindingComponent,
						root,
						14,
						includedLayouts,
						viewsWithIds));
	}

	private ShopDetailBinding2(final DataBindingComponent bindingComponent,
	                           final View root,
	                           @NonNull final Object[] bindings) {
		// Slot-to-field order for the base class is thumbnail 2, frame 13, logo 4, card 12, name
		// 10, address 8, subtitle 7, description 9, list 11 and price 3.
		super(bindingComponent,
				root,
				0,
				(ImageView) bindings[2],
				(FrameLayout) bindings[13],
				(ImageView) bindings[4],
				(CardView) bindings[12],
				(TextView) bindings[10],
				(TextView) bindings[8],
				(TextView) bindings[7],
				(TextView) bindings[9],
				(NoTouchRecyclerView) bindings[11],
				(TextView) bindings[3]);

		// frameView and cardView are not untagged here because they are mapped by id.
		this.thumbnailView.setTag(null);
		this.logoView.setTag(null);
		this.nameView.setTag(null);
		this.addressView.setTag(null);
		this.subtitleView.setTag(null);
		this.descriptionView.setTag(null);
		this.benefitList.setTag(null);
		this.priceView.setTag(null);

		this.contentLayout = (ConstraintLayout) bindings[0];
		this.contentLayout.setTag(null);

		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);

		this.countView = (TextView) bindings[5];
		this.countView.setTag(null);

		this.badgeView = (TextView) bindings[6];
		this.badgeView.setTag(null);

		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void setShop(@Nullable final Shop value) {
		this.shop = value;

		synchronized (this) {
			// Bit 0x1 marks a new shop; the change is announced under BindingIds.item.
			this.dirtyFlags |= 0x1L;
		}

		notifyPropertyChanged(BindingIds.item);

		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		final Shop item = this.shop;

		// These are the defaults bound when the shop is null: zero distance and review values,
		// null texts, URLs and list, and all flags false.
		int itemDistance = 0;
		List<AdditionalBenefit> itemBenefits = null;
		String itemImageUrl = null;
		String itemBadgeImageUrl = null;
		float itemReviewPoint = 0.0f;
		int itemReviewCount = 0;
		String itemName = null;
		String itemLocationDescription = null;

		boolean itemIsNewOpen = false;
		boolean itemIsAd = false;
		boolean locationVisible = false;

		// Mask 0x3 matches both setShop (0x1) and invalidateAll (0x2), so either one rebinds the
		// whole card.
		final boolean itemDirty = (dirtyFlags & 0x3L) != 0L;

		if (itemDirty) {
			if (item != null) {
				itemDistance = item.getDistance();
				itemBenefits = item.getBenefits();
				itemImageUrl = item.getImageUrl();
				itemBadgeImageUrl = item.getBadgeImageUrl();
				itemIsNewOpen = item.isNewOpen();
				itemReviewPoint = item.getReviewPoint();
				itemIsAd = item.isAd();
				itemReviewCount = item.getReviewCount();
				itemName = item.getName();
				itemLocationDescription = item.getLocationDescription();
			}

			// The location line is shown only when it has text.
			final int length = itemLocationDescription != null
					? itemLocationDescription.length()
					: 0;
			// Example: "" or null gives length 0 and locationVisible false; "abc" gives 3 and
			// true.
			locationVisible = length > 0;
		}

		if (itemDirty) {
			// thumbnailView receives the badge image URL with no extra drawable, while the shop
			// image goes to imageView further down.
			BindingAdapters.setImageUrl(this.thumbnailView, itemBadgeImageUrl, null);
			BindingAdapters.setGoneUnless(this.logoView, itemIsNewOpen);
			// bindRepresentativeText gets the whole Shop, which may be null, rather than a single
			// field.
			ShopBindingAdapters.bindRepresentativeText(this.nameView, item);
			// addressView shows the review count, and subtitleView shows the review point through
			// the app's formatter.
			com.kakao.beauty.taldanor.ui.util.BindingAdapters.setNumberText(this.addressView, itemReviewCount);
			ShopBindingAdapters.bindReviewPointText(this.subtitleView, itemReviewPoint);
			// descriptionView gets the location text, and its visibility then follows
			// locationVisible.
			TextViewBindingAdapter.setText(this.descriptionView, itemLocationDescription);
			BindingAdapters.setGoneUnless(this.descriptionView, locationVisible);
			ShopBindingAdapters.bindBenefits(this.benefitList, itemBenefits);
			// priceView shows the shop name.
			TextViewBindingAdapter.setText(this.priceView, itemName);
			BindingAdapters.setImageUrl(this.imageView, itemImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), ResourceIds.resIdSecond));
			ShopBindingAdapters.bindDistance(this.countView, itemDistance);
			BindingAdapters.setGoneUnless(this.badgeView, itemIsAd);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites the initial -1 with bit 0x2, so the first pass rebinds everything.
			this.dirtyFlags = 0x2L;
		}

		requestRebind();
	}

	@Override
	protected boolean onFieldChange(final int index,
	                                final Object object,
	                                final int bindingIndex) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object value) {
		boolean variableSet = true;

		if (BindingIds.item == variableId) {
			setShop((Shop) value);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	static {
		includedLayouts = null;
		viewsWithIds = new SparseIntArray();
		// The card and frame views carry no bound data, so they are found through this id table
		// instead.
		viewsWithIds.put(ViewIds.detailCardView, 12);
		viewsWithIds.put(ViewIds.detailFrameView, 13);
	}
}
