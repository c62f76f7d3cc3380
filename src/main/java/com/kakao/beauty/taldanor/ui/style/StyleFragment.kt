/*
 * Shows one style in a RecyclerView feed plus a Compose section of more styles by the same
 * designer, and turns view-model route events into navigation, dialogs and shares. Styler and shop
 * ids come from the nav arguments. When either is zero, both are taken from the loaded hair style
 * instead. They are then stored for later Compose clicks. The adapter is created in onCreate and
 * attached in onViewCreated before the LiveData observers, which fill it and refresh rows after a
 * favorite change.
 */
package com.kakao.beauty.taldanor.ui.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.compose.AsyncImage
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedAdapter
import com.kakao.beauty.taldanor.ui.share.CommonShareDialogFragment
import com.kakao.beauty.taldanor.ui.share.KakaoLinkUtil
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.widget.dialog.TextListBottomSheetDialogFragment
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import app.style.databinding.StyleBinding
import resources2.EventObserver
import kotlin.properties.Delegates
import app.model2.StyleItem
import app.br.AppDirections
import result.PagedResult
import snackbar.showSuccessFavoritesSnack
import theme.AppColors
import app.analytics2.StyleDetailEvents
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText

// Button showing the "view all styles" label.
@Composable
internal fun StyleViewAllButton(onClick: () -> Unit) {
    Button(onClick = onClick) {
        TaldanorRegularText(text = "스타일 전체보기", fontSize = 14, color = AppColors.white)
    }
}


/**
 * 피드 프래그먼트
 */
@AndroidEntryPoint
class StyleFragment : Hilt_StyleFragment() {

    /**
     * Delegates.notNull throws IllegalStateException if read before loadStyleData assigns it. The
     * Compose click handlers read this field and shopId.
     */
    private var stylerId by Delegates.notNull<Long>()
    private var shopId by Delegates.notNull<Long>()

    private val navArgs by navArgs<StyleFragmentArgs>()
    private val viewModel by viewModels<StyleViewModel>()
    /**
     * Created once per fragment instance in onCreate, so it survives view re-creation and is only
     * re-attached to each new RecyclerView.
     */
    private lateinit var styleFeedAdapter: StyleFeedAdapter
    private lateinit var viewDataBinding: StyleBinding
    private lateinit var recyclerView: RecyclerView

    init {
        // A zero id in the nav arguments means the id is absent. With stylerId=12 and shopId=5,
        // designer data loads at once. With stylerId=12 and shopId=0, the first branch is skipped,
        // the style loads, and the fallback branch below takes both ids from the loaded hair
        // style.
        repeatOnCreated {
            if (navArgs.stylerId != 0L && navArgs.shopId != 0L) {
                loadStyleData(stylerId = navArgs.stylerId, shopId = navArgs.shopId)
            }
            viewModel.loadStyle(styleId = navArgs.styleId)
            if (navArgs.stylerId == 0L || navArgs.shopId == 0L) {
                // peekContent reads the value without using up the event, so the EventObserver in
                // observeStyles still gets it. A nail style or a missing result gives null here.
                // In that case loadStyleData is not called and both id fields stay unset.
                val designerStyle = viewModel.styleResults.value?.peekContent() as? StyleItem.HairStyle
                if (designerStyle != null) {
                    loadStyleData(
                        stylerId = designerStyle.designer.id,
                        shopId = designerStyle.shop.id
                    )
                }
            }
        }
    }

    /**
     * Loads the designer's other styles, records this style as recently viewed with the current
     * wall-clock time, and then keeps the ids for the Compose callbacks.
     */
    private fun loadStyleData(stylerId: Long, shopId: Long) {
        viewModel.loadDesignerStyle(stylerId = stylerId, shopId = shopId)
        viewModel.registerRecentStyle(
            styleId = navArgs.styleId,
            stylerId = stylerId,
            shopId = shopId,
            time = System.currentTimeMillis()
        )

        this.stylerId = stylerId
        this.shopId = shopId
    }

    private fun observeNavigation() {
        // EventObserver handles each event at most once, so a restored view does not repeat a
        // navigation that was already done.
        viewModel.navEvents.observe(viewLifecycleOwner, EventObserver { navigation ->
            when (navigation) {
                is StyleRoute.ShopRoute ->
                    findNavController()
                        .navigate(AppDirections.createShopFragment(shopId = navigation.shopId))
                is StyleRoute.ShopInfoRoute -> findNavController()
                    .navigate(
                        AppDirections.createShopFragment(
                            shopId = navigation.shopId,
                            tab = "products"
                        )
                    )
                is StyleRoute.DesignerRoute -> findNavController()
                    .navigate(AppDirections.createDesignerDetailFragment(designerId = navigation.designerId))
                is StyleRoute.DesignerBookRoute -> findNavController()
                    .navigate(
                        AppDirections.createDesignerDetailFragment(
                            designerId = navigation.designerId,
                            tab = "products"
                        )
                    )
                is StyleRoute.StyleItemRoute -> {
                    // This route does not navigate anywhere. It opens the share sheet for the
                    // given style.
                    showStyleShareDialog(navigation.style)
                }
                is StyleRoute.StyleSearchRoute -> findNavController()
                    .navigate(
                        AppDirections.createStyleSearchFragment(
                            gender = navigation.gender ?: Gender.FEMALE,
                            category = navigation.category,
                            length = navigation.hairLength ?: HairLength.ALL,
                            tagText = navigation.tagText,
                            nailColor = navigation.nailColorCode,
                            nailShape = navigation.nailShapeCode,
                            latitude = navigation.location.latitude.toString(),
                            longitude = navigation.location.longitude.toString(),
                            distance = if (navigation.radius > 0) "${navigation.radius}km" else null
                        )
                    )
                is StyleRoute.StyleDetailRoute -> showMoreMenuDialog(styleId = navigation.styleId)
                is StyleRoute.StyleGalleryRoute -> findNavController()
                    .navigate(
                        AppDirections.createDesignerStyleFeedFragment(
                            shopId = navigation.shopId,
                            designerId = navigation.designerId,
                            gender = navigation.gender?.name,
                            pageIndex = (navigation.index / 15),
                            styleId = navigation.styleId
                        )
                    )
                is StyleRoute.MenuRoute ->
                    findNavController()
                        .navigate(
                            AppDirections.createMenuFragment(
                                menuId = navigation.menuId
                            )
                        )
            }
        })
    }

    private fun observeStyles() {
        viewModel.styleResults.observe(viewLifecycleOwner, EventObserver {
            // listOfNotNull wraps the single item, and a null item gives an empty list.
            // toMutableList hands the adapter a new list instance for every result.
            styleFeedAdapter.submitList(listOfNotNull(it).toMutableList())
        })

        viewModel.favoriteResult.observe(viewLifecycleOwner, EventObserver {
            // The result is a pair of the updated item and a flag. The flag picks which analytics
            // event name is logged.
            val (styleItem, isMe) = it
            TaldanorAnalytics.logLikeClick(
                if (isMe) {
                    StyleDetailEvents.infoFavoriteTabSelection
                } else {
                    StyleDetailEvents.infoFavoriteSelection
                },
                styleItem.favorite,
                styleItem.toStyleClickEvent()
            )
            requireContext().showSuccessFavoritesSnack()
            // Redraws only the changed row instead of submitting the whole list again.
            refreshStyleItem(styleItem)
        })
    }

    private fun showMoreMenuDialog(styleId: Long) {
        // These are the labels shown in the menu, and the labels are also what onItemSelected
        // matches against.
        val layoutIds: List<String> =
            resources.getStringArray(R.array.style_more_menu).toList()

        TextListBottomSheetDialogFragment
            .Builder()
            .setItems(
                layoutIds,
                object : TextListBottomSheetDialogFragment.TextListItemListener {
                    override fun onItemSelected(item: String) {
                        when (item) {
                            // Menu entries are matched by their displayed text, so this string
                            // must equal the matching entry in R.array.style_more_menu.
                            // The bookmark screen this entry opened is not in this program's
                            // navigation graph, so the entry does nothing here.
                            this@StyleFragment.getString(R.string.style_more_menu_bookmark) -> Unit
                        }
                    }
                })
            .build()
            .show(childFragmentManager, "style_more_menu_dialog")
    }

    private fun showStyleShareDialog(style: StyleItem) {
        val stylerPhotoUrl =
            when (style) {
                is StyleItem.HairStyle -> style.designer.photoUrl
                is StyleItem.NailStyle -> style.shop.imageUrl
            }
        // The shop name is split on spaces. "A B C" gives the name "A" and the branch "B", and "C"
        // is dropped. A single word leaves the branch empty.
        val names = style.shop.name.split(" ")
        val (shopName, shopAddress) = Pair(names.getOrNull(0) ?: "", names.getOrNull(1) ?: "")
        CommonShareDialogFragment.Builder()
            .setClickListener(object : CommonShareDialogFragment.ShareClickListener {
                override fun onShareClick() {
                    KakaoLinkUtil.shareStyle(
                        context = requireContext(),
                        tags = style.tags.joinToString(",") { "#${it.name}" },
                        shopBranchName = shopAddress,
                        shopName = shopName,
                        shopId = style.shop.id.toString(),
                        designerId = (style as? StyleItem.HairStyle)?.designer?.id?.toString().orEmpty(),
                        styleId = style.id.toString(),
                        imageUrl = style.imageUrl,
                        favoriteCount = style.favoriteCount.toString(),
                        designerImageUrl = stylerPhotoUrl,
                    )
                }
            })
            .setShareUrl(style.shareUrl)
            .build()
            .show(childFragmentManager, "style_share_dialog")
    }

    private fun refreshStyleItem(style: StyleItem) {
        // The work is posted to the view's queue, so the lookup runs after work already queued
        // there, including a pending list update.
        recyclerView.post {
            // The row is found by style id. If no row matches, indexOfFirst returns -1 and nothing
            // is notified.
            val position = this@StyleFragment.styleFeedAdapter.currentList.indexOfFirst {
                style.id == it.id
            }
            if (position >= 0) {
                // The style is passed as a payload, so the adapter can do a partial bind of the
                // row.
                this@StyleFragment.styleFeedAdapter.notifyItemChanged(
                    position,
                    style
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun DesignerStyleGridImage(
        latestStyles: List<StyleItem>,
        onClickLanveMex: (Int) -> Unit
    ) {
        // At most three images per row. Each image has weight 1f and a 1:1 aspect ratio, so images
        // are square and share the width. A last row with two images splits the width in half.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(3.dp)),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            maxItemsInEachRow = 3
        ) {
            latestStyles.forEachIndexed { index, it ->
                AsyncImage(
                    model = it.imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .aspectRatio(1f)
                        .clickable { onClickLanveMex(index) },
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    @Composable
    fun DesignerStyleScreen(
        designerStylesContainer: PagedResult<StyleItem>,
        onClickLanveMex: (Int) -> Unit,
        onClickStyleMore: () -> Unit
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                DesignerStyleTitle(designerStylesContainer.totalCount)
                DesignerStyleGridImage(
                    latestStyles = designerStylesContainer.items,
                    onClickLanveMex = onClickLanveMex
                )
                // The check uses the server's totalCount, not the number of items shown. The
                // button appears once the designer has 7 or more styles.
                if (designerStylesContainer.totalCount > 6) {
                    ViewAllDesignerStyleButton(onClickStyleMore = onClickStyleMore)
                }
            }
        }
    }

    @Composable
    fun DesignerStyleTitle(styleCount: Int) {
        TaldanorBoldText(text = "이 디자이너의 스타일 $styleCount", fontSize = 16, color = AppColors.textPrimary)
    }

    @Composable
    fun ViewAllDesignerStyleButton(onClickStyleMore: () -> Unit) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Button(
                modifier = Modifier
                    .width(126.dp)
                    .height(40.dp),
                onClick = onClickStyleMore,
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                shape = RoundedCornerShape(3.dp),
                border = BorderStroke(1.dp, AppColors.amber),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.deepPurple)
            ) {
                Text(
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    text = "디자이너 스타일보기",
                    color = AppColors.amber,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is the adapter's event listener. Item clicks reach it and come back here
        // as navEvents.
        styleFeedAdapter = StyleFeedAdapter(eventListener = viewModel, fragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without being attached to the container, then bound, so the view
        // model is available to the layout's expressions.
        viewDataBinding = StyleBinding.bind(
            inflater.inflate(
                R.layout.fragment_style, container, false
            )
        ).apply {
            viewModel = this@StyleFragment.viewModel
            // The binding follows the view's lifecycle, not the fragment's, so the LiveData in the
            // layout stops updating when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        setErrorEvents(viewModel.errors)
        setMessageEvents(viewModel.messages)
        setToolbar(viewDataBinding.toolbar)
        recyclerView = viewDataBinding.styleRecyclerView
        // The composition is released when the view tree's lifecycle is destroyed, so it does not
        // outlive a fragment view that was torn down.
        viewDataBinding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        viewDataBinding.composeView.setContent {
            MaterialTheme {
                val designerStyles by viewModel.designerStylesFlow.collectAsStateWithLifecycle()
                // Nothing is drawn until the designer has at least one style.
                if (designerStyles.totalCount > 0) {
                    DesignerStyleScreen(
                        designerStylesContainer = designerStyles,
                        onClickLanveMex = { position ->
                            viewModel.navigateToStyle(
                                stylerId = stylerId,
                                shopId = shopId,
                                style = designerStyles.items[position]
                            )
                        }, onClickStyleMore = {
                            handelDeepLinkInternal(
                                "exampleapp://salon/shops/$shopId/stylers/$stylerId/styles"
                            )
                        },
                    )
                }
            }
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status-bar placeholder takes the height of the top system inset, so the content
        // starts below the status bar.
        viewDataBinding.root.applyInsetsListener { _, inset, _ ->
            val placeholderLayoutParams =
                viewDataBinding.statusBar.layoutParams as ConstraintLayout.LayoutParams
            placeholderLayoutParams.height = inset.systemWindowInsetTop
            viewDataBinding.statusBar.layoutParams = placeholderLayoutParams
        }
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // All animations are set to zero, so the payload update in refreshStyleItem redraws
            // the row without a change flash.
            changeDuration = 0
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
        }
        recyclerView.adapter = styleFeedAdapter
        // The observers are registered after the adapter is attached, because their callbacks
        // submit lists to the adapter and post to recyclerView.
        observeStyles()
        observeNavigation()
    }
}
