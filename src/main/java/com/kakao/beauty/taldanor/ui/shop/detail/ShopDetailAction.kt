/*
 * Enumerates the actions the shop detail screen can emit, one subclass per kind of request. Each
 * subclass holds just the ids, indexes or models that action needs, and the payload-free cases are
 * objects. Because the class is sealed, a `when` over it can cover every case without an else
 * branch. Most subclasses are internal, so only this module can create or read them.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

import app.model2.MenuEntry2
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.ShopDetail
import app.model2.YoutubeVideo
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ServiceType

sealed class ShopDetailAction {

    object Dismiss : ShopDetailAction()

    /**
     * The constructor is protected and shopId has a private setter, so shopId starts at 0 and only
     * this class's own code can change it.
     */
    class ShopIdDetail protected constructor() : ShopDetailAction() {
        var shopId: Long = 0
            private set
    }

    internal class ShopInfo(val shopId: Long) : ShopDetailAction()
    internal class ReviewDetail(val review: Review) : ShopDetailAction()
    /**
     * Carries both the review's id and the reply's id.
     */
    internal class ReviewReply2(val reviewId: Long, val replyId: Long) : ShopDetailAction()
    internal class VideoDetail(val video: YoutubeVideo) : ShopDetailAction()
    internal class CallPhone(val phoneNumber: String) : ShopDetailAction()

    internal class DesignerInfo(val designerId: Long) : ShopDetailAction()
    internal class MakeReservation(val designerId: Long) : ShopDetailAction()
    /**
     * gender and category may be null. index is a position in the style list, and styleId names
     * the chosen style.
     */
    internal class StyleDetail(
        val shopId: Long,
        val serviceType: ServiceType,
        val gender: Gender?,
        val category: ProductCategory?,
        val index: Int,
        val styleId: Long
    ) : ShopDetailAction()

    /**
     * currentDesignerIndex is an index into designers, for example 0 for the first designer in the
     * list.
     */
    internal class DesignerList(
        val designers: List<Designer>,
        val currentDesignerIndex: Int,
        val serviceType: ServiceType
    ) : ShopDetailAction()

    internal class DesignerDetail(val designerId: Long) : ShopDetailAction()

    internal class PhotoReviewFilter(val isPhotoReviewFilter: Boolean) : ShopDetailAction()
    /**
     * position is the chosen photo's place among totalCount photo reviews. sort is null when no
     * sort order is set.
     */
    internal class PhotoReviewDetail(
        val shopId: Long,
        val position: Int,
        val totalCount: Int,
        val photoReview: PhotoReview,
        val sort: String?,  // 지금 정렬 기준
        val productCategory: ProductCategory
    ) : ShopDetailAction()

    /**
     * position indexes into photoReviews.
     */
    internal class PhotoReviewList(
        val photoReviews: List<PhotoReview>,
        val position: Int
    ) : ShopDetailAction()
    
    // 상품
    internal class ProductCategoryFilter(val category: ProductCategory) : ShopDetailAction()
    /**
     * A null category means no category was chosen.
     */
    internal class ProductList(
        val shopId: Long,
        val totalCount: Int,
        val sort: String?,  // 지금 정렬 기준
        val category: ProductCategory?
    ) : ShopDetailAction()

    // 리뷰
    internal class ShopReviewList(val shopId: Long) : ShopDetailAction()
    /**
     * The import alias gives app.model2.ReviewSortType the name ReviewSortType2, and this action
     * carries that type.
     */
    internal class ReviewSortSelection(val reviewSortType: ReviewSortType2) : ShopDetailAction()

    // 매거진
    internal class MagazineDetail(val magazineId: Long) : ShopDetailAction()

    internal class MenuDetail(val menuId: Long) : ShopDetailAction()

    internal class ShopNameDetail(val shopId: Long, val shopName: String) : ShopDetailAction()

    internal class ShopFavorite(val shopId: Long) : ShopDetailAction()
    /**
     * Pairs the shop with the menu entries to show for it.
     */
    internal class ShopMenuList(val shop: ShopDetail, val menus: List<MenuEntry2>) : ShopDetailAction()
}
