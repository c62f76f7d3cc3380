/*
 * Gallery photo picker: a three-column grid of images from one media bucket, a title that opens a
 * popup list of buckets, and an OK button that returns the chosen image paths. The presenter loads
 * the buckets and calls back into the view methods. showBuckets fills the popup and selects the
 * first bucket, and showImages sets the title and the grid items. The ImagePickerAdapter tracks
 * the selection and emits selection-count and limit-exceeded events, which drive the OK button and
 * a toast. A maximum selection count may arrive through the launching Intent.
 */
package com.kakao.beauty.hairshop.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.ViewResources.ViewIds;
import com.kakao.beauty.hairshop.data.AnalyticsEvent;
import com.kakao.beauty.hairshop.data.media.ImageItem;
import com.kakao.beauty.hairshop.data.media.MediaBucket;
import com.kakao.beauty.hairshop.presenter.ImagePickerPresenter;
import com.kakao.beauty.hairshop.presenter.ImagePickerView;
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity;
import com.kakao.beauty.hairshop.util.ToastUtils;
import com.kakao.beauty.hairshop.util.ViewUtils;
import com.kakao.beauty.hairshop.view.adapter.picker.ImagePickerAdapter;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 갤러리 사진을 선택할 수 있는 기능을 제공하는 화면
 */
public final class ImagePickerActivity extends BaseActivity implements ImagePickerView {

    /**
     * Shared factory, built through the marker constructor because the no-argument constructor is
     * private.
     */
    public static final ImagePickerIntentFactory factory = new ImagePickerIntentFactory(null);

    /**
     * Both fields must be assigned before onCreate, which uses them directly. The getters throw an
     * uninitialized-property exception while a field is null.
     */
    public ImagePickerPresenter presenter;

    public ImagePickerAdapter imagePickerAdapter;

    private HashMap cachedViews;

    /**
     * Caches views by id in a map created on first use. A null result is not reused, so a missing
     * view is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    public final ImagePickerPresenter getPresenter() {
        ImagePickerPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    public final ImagePickerAdapter getImagePickerAdapter() {
        ImagePickerAdapter adapter = this.imagePickerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerAdapter");
        }
        return adapter;
    }

    @Override
    public AnalyticsEvent.Screen getScreen() {
        return AnalyticsEvent.Screen.IMAGE_PICKER;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 17 reloads the buckets; other request codes are ignored here.
        if (requestCode == 17) {
            presenter.loadBuckets(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_picker);

        ImageView closeView = (ImageView) findCachedView(ViewIds.iv_close);
        Intrinsics.checkExpressionValueIsNotNull(closeView, "iv_close");
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                ImagePickerActivity.this.finish();
            }
        }
        // The close icon finishes the picker without setting a result.
        ViewUtils.setOnClick((View) closeView, 0L, 0, (Function0) new CloseAction(), 3, null);

        TextView okView = (TextView) findCachedView(ViewIds.tv_ok);
        Intrinsics.checkExpressionValueIsNotNull(okView, "tv_ok");
        okView.setText((CharSequence) getString(R.string.ok));

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1. Only positive values reach the adapter, so 0 or a negative
            // count leaves its limit unchanged. For example, 5 caps the selection at five photos.
            int maxCount = intent.getIntExtra("com.kakao.beauty.intent.extra.MAX_SELECTED_COUNT", -1);
            if (maxCount > 0) {
                imagePickerAdapter.setMaxSelectedCount(maxCount);
            }
        }

        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rcv_photos);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcv_photos");
        Context lifetime = (Context) this;
        // Grid of three spans, laid out vertically and not reversed, backed by the picker adapter.
        ViewUtils.setupRecyclerView(recyclerView, lifetime, (RecyclerView.Adapter) imagePickerAdapter, 0, (RecyclerView.LayoutManager) new GridLayoutManager(lifetime, 3, 1, false),
                false, false, false, 116, null);

        final class LimitExceededAction extends Lambda implements Function1 {
            LimitExceededAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                onLimitExceeded((Unit) value);
                return Unit.INSTANCE;
            }

            /**
             * Shows a toast whose count placeholder is filled with the number of photos already
             * selected in the adapter.
             */
            public final void onLimitExceeded(Unit it) {
                ToastUtils.show(Phrase.from((Context) ImagePickerActivity.this, R.string.photo_count_limit_message)
                        .put("count", getImagePickerAdapter().getSelectedCount())
                        .format().toString(),
                        false, 2, null);
            }
        }
        ViewUtils.subscribe((d.b.n) imagePickerAdapter.limitExceededEvents(), lifetime, (Function1) new LimitExceededAction());

        final class SelectionCountAction extends Lambda implements Function1 {
            SelectionCountAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                onSelectionCountChanged((Integer) value);
                return Unit.INSTANCE;
            }

            /**
             * Rebinds the OK button on every count change. A positive count marks it selected and
             * makes a tap return the selection. Zero marks it unselected and binds the do-nothing
             * action.
             */
            public final void onSelectionCountChanged(Integer count) {
                View actionView;
                Lambda action;
                if (Intrinsics.compare(count.intValue(), 0) > 0) {
                    TextView okSelected = (TextView) findCachedView(ViewIds.tv_ok);
                    Intrinsics.checkExpressionValueIsNotNull(okSelected, "tv_ok");
                    okSelected.setSelected(true);
                    TextView okTarget = (TextView) findCachedView(ViewIds.tv_ok);
                    Intrinsics.checkExpressionValueIsNotNull(okTarget, "tv_ok");
                    actionView = (View) okTarget;
                    final class DoneAction extends Lambda implements Function0 {
                        DoneAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            execute();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Collects each selected item's image path in the order the adapter gives
                         * them. The list is sized to the collection, or 10 when the size is
                         * unknown. With two photos selected, a list of two paths goes under the
                         * selected-photo-list extra with result code 3, and the picker closes.
                         */
                        public final void execute() {
                            Intent intent = new Intent();

                            Iterable<ImageItem> selectedItems = (Iterable) getImagePickerAdapter().getSelectedItems();

                            Collection<String> selectedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));

                            for (ImageItem item : selectedItems) {
                                selectedPaths.add(item.getImagePath());
                            }

                            List<String> listOfSelectedPhotos = (List<String>) selectedPaths;

                            intent = intent.putStringArrayListExtra("com.kakao.beauty.intent.extra.EXTRA_SELECTED_PHOTO_LIST", new ArrayList<>(listOfSelectedPhotos));

                            setResult(3, intent);
                            finish();
                        }
                    }
                    action = new DoneAction();
                } else {
                    TextView okSelected = (TextView) findCachedView(ViewIds.tv_ok);
                    Intrinsics.checkExpressionValueIsNotNull(okSelected, "tv_ok");
                    okSelected.setSelected(false);
                    TextView okTarget = (TextView) findCachedView(ViewIds.tv_ok);
                    Intrinsics.checkExpressionValueIsNotNull(okTarget, "tv_ok");
                    actionView = (View) okTarget;
                    action = ClearSelectionAction.INSTANCE;
                }
                ViewUtils.setOnClick(actionView, 0L, 0, (Function0) action, 3, null);
            }
        }
        ViewUtils.subscribe((d.b.n) imagePickerAdapter.selectionCountEvents(), lifetime, (Function1) new SelectionCountAction());

        // A second subscriber on the limit-exceeded stream, which ignores each value.
        ViewUtils.subscribe((d.b.n) imagePickerAdapter.limitExceededEvents(), lifetime, (Function1) NoOpConsumer.INSTANCE);

        TextView okInit = (TextView) findCachedView(ViewIds.tv_ok);
        Intrinsics.checkExpressionValueIsNotNull(okInit, "tv_ok");
        // OK starts unselected, before any selection-count event arrives.
        okInit.setSelected(false);

        // The first bucket load; onActivityResult can trigger another.
        presenter.loadBuckets(lifetime);
    }

    @Override
    public void showPermissionDenied() {
        // Shows a toast saying photos cannot be added without the permission, then closes the
        // picker without setting a result.
        ToastUtils.show("해당 권한이 없으면 사진을 추가를 할 수 없습니다.", false, 2, null);
        finish();
    }

    @Override
    public void showImages(String bucketName, List<ImageItem> imageList) {
        Intrinsics.checkParameterIsNotNull(bucketName, "title");
        Intrinsics.checkParameterIsNotNull(imageList, "imageList");
        TextView titleView = (TextView) findCachedView(ViewIds.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "tv_title");
        titleView.setText((CharSequence) bucketName);

        // Replaces the grid's items with the chosen bucket's images, after the title has been set
        // to the bucket name.
        imagePickerAdapter.setItems(imageList);

    }

    @Override
    public void showBuckets(List<MediaBucket> mediaBuckets) {
        Intrinsics.checkParameterIsNotNull(mediaBuckets, "mediaBuckets");

        // The popup is anchored to the v_for_anchor view.
        final PopupMenu popupMenu = new PopupMenu((Context) this, this.findCachedView(ViewIds.v_for_anchor));

        for (MediaBucket bucket : mediaBuckets) {
            // Each menu title is the bucket name and count; for example, a bucket named Camera
            // with 12 images gives "Camera (12)". BucketClickListener sends this full title, not
            // the bare name, to the presenter along with the bucket id.
            popupMenu.getMenu().add((CharSequence) (bucket.getName() + " (" + bucket.getCount() + ")"))
                    .setOnMenuItemClickListener(new BucketClickListener(bucket, this, popupMenu));
        }

        // However the menu closes, the arrow icon is reset to unselected.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            public final void onDismiss(PopupMenu it) {
                ImageView arrowView = (ImageView) findCachedView(ViewIds.iv_arrow);
                Intrinsics.checkExpressionValueIsNotNull(arrowView, "iv_arrow");
                arrowView.setSelected(false);
            }
        });

        TextView titleView = (TextView) findCachedView(ViewIds.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "tv_title");
        final class ShowMenuAction extends Lambda implements Function0 {
            ShowMenuAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            /**
             * The arrow stays marked selected while the menu is open.
             */
            public final void execute() {
                ImageView arrowView = (ImageView) findCachedView(ViewIds.iv_arrow);
                Intrinsics.checkExpressionValueIsNotNull(arrowView, "iv_arrow");
                arrowView.setSelected(true);
                popupMenu.show();
            }
        }
        ViewUtils.setOnClick((View) titleView, 0L, 0, (Function0) new ShowMenuAction(), 3, null);
        ImagePickerPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // getItem(0) needs at least one entry, so mediaBuckets is expected to be non-empty.
        MenuItem item = (MenuItem) popupMenu.getMenu().getItem(0);
        Intrinsics.checkExpressionValueIsNotNull(item, "popupMenu.menu.getItem(0)");
        // selects the first bucket, leaving the bucket id at its default value
        ImagePickerPresenter.DefaultImpls.onBucketSelected(presenter, item.getTitle().toString(), null, 2, null);

    }

    /**
     * 사진 선택 화면을 보여주기 위해 필요한 Intent 를 생성하는 팩토리 클래스.
     */
    public static final class ImagePickerIntentFactory {

        private ImagePickerIntentFactory() {
            // default constructor is blocked
        }

        public ImagePickerIntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Intent 생성 팩토리 함수.
         *
         * @param context 팩토리 함수를 사용하는 컨텍스트
         * @return Intent
         */
        public final Intent createIntent(Context context, int maxSelectedCount) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            return new Intent(context, ImagePickerActivity.class)
                    .putExtra("com.kakao.beauty.intent.extra.MAX_SELECTED_COUNT", maxSelectedCount);
        }
    }
}
