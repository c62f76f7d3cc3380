/*
 * Shows a filterable, paged list of hair styles, using one GetStylesForm as the query state that
 * every filter control changes before asking the presenter to load. onCreate fills the form from
 * the launch intent's meta extra or from saved preferences, applies the category and gender rules,
 * wires the listeners, and then either opens the location picker or starts the first load. The
 * presenter answers through the MVP view methods with tags, regions, styles and location results.
 * Region, tag and filter changes either reload, which clears the adapter and view pool, or load
 * without clearing, and most user actions also send an analytics event.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.view.View

import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.data.AnalyticsEvent
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Click
import com.kakao.beauty.hairshop.data.AnalyticsEvent.Screen
import com.kakao.beauty.hairshop.data.Gender
import com.kakao.beauty.hairshop.data.GetStylesForm
import com.kakao.beauty.hairshop.data.HairLength
import com.kakao.beauty.hairshop.data.LatLng
import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.StyleListMeta
import com.kakao.beauty.hairshop.data.LanveMex
import com.kakao.beauty.hairshop.data.StyleRegion
import com.kakao.beauty.hairshop.data.StyleTag
import com.kakao.beauty.hairshop.error.ErrorType
import com.kakao.beauty.hairshop.helper.elevation
import com.kakao.beauty.hairshop.helper.hide
import com.kakao.beauty.hairshop.helper.isVisible
import com.kakao.beauty.hairshop.helper.onThrottledClick
import com.kakao.beauty.hairshop.helper.scrollEvents
import com.kakao.beauty.hairshop.helper.setVisible
import com.kakao.beauty.hairshop.helper.setupRecyclerView
import com.kakao.beauty.hairshop.helper.show
import com.kakao.beauty.hairshop.helper.subscribeWithLifecycle
import com.kakao.beauty.hairshop.helper.toast
import com.kakao.beauty.hairshop.mvp.StyleListMvpView
import com.kakao.beauty.hairshop.mvp.StyleListPresenter
import com.kakao.beauty.hairshop.pref.AppPrefs
import com.kakao.beauty.hairshop.ui.activity.base.BaseActivity
import com.kakao.beauty.hairshop.ui.adapter.StyleListAdapter
import com.kakao.beauty.hairshop.ui.custom.TabLabel
import com.kakao.beauty.hairshop.ui.custom.style.StyleListRegionView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_style_list.*

class StyleListActivity : BaseActivity(), StyleListMvpView {


  companion object {
    /**
     * The category extra is put even when it is null, but the meta extra is added only when
     * non-null, so hasStyleListMeta can tell launches that carry meta apart from the rest.
     */
    fun createIntent(context: Context, category: MenuCategory? = null, meta: StyleListMeta? = null) = Intent(context, StyleListActivity::class.java).apply {
      putExtra("com.kakao.beauty.intent.extra.MENU_CATEGORY", category)
      meta?.let { putExtra("com.kakao.beauty.intent.extra.STYLE_LIST_META", it) }
    }
  }

  // Lazy, so the intent is read only once the activity has one; a missing extra or one of another
  // type gives null, which lets applyGender pick the category.
  private val category by lazy { intent.getSerializableExtra("com.kakao.beauty.intent.extra.MENU_CATEGORY") as? MenuCategory }

  @Inject
  lateinit var presenter: StyleListPresenter
  @Inject
  lateinit var adapter: StyleListAdapter

  // The one mutable query handed to every presenter load; listeners change its fields in place, so
  // which fields are set before a load decides what is requested.
  private val form = GetStylesForm()
  // Holds the last list passed to showTags, used only to turn selected tag text back into a tagId
  // for analytics.
  private var styleTags = emptyList<StyleTag>()

  // With an explicit launch category the early return skips both the category change and the
  // toolbar update. Otherwise MALE maps to CUT and FEMALE to PERM; any other gender leaves the
  // category alone but still copies the current title to the toolbar.
  private fun applyGender(gender: Gender) {
    when {
      category != null -> {
        return
      }
      gender == Gender.MALE -> {
        form.category = MenuCategory.CUT
        title = MenuCategory.CUT.desc
      }
      gender == Gender.FEMALE -> {
        form.category = MenuCategory.PERM
        title = MenuCategory.PERM.desc
      }
      else -> {
      }
    }
    toolbar_title.text = title
  }

  // Clearing the recycled view pool and the adapter before asking the presenter drops old rows so
  // a new query shows no stale items; presenter.loadStyles elsewhere skips this clearing.
  private fun reloadStyles(form: GetStylesForm) {
    rcv_style_list.recycledViewPool.clear()
    adapter.clear()
    presenter.reloadStyles(form)
  }

  private fun hasStyleListMeta() = intent.hasExtra("com.kakao.beauty.intent.extra.STYLE_LIST_META")

  private fun bindListeners() {
    // The emitted pair is (gender, length); saving it to AppPrefs means a later launch without
    // meta starts from this filter, since onCreate reads AppPrefs.
    style_list_options.onClickSubmit.subscribeWithLifecycle(this) {
      val (gender, length) = it
      form.gender = gender
      form.length = length
      style_list_options.bindInitData(gender, length)

      AppPrefs.saveFilter(gender, length)

      // Analytics
      val analytics = Click.STYLE_LIST_FILTER.apply {
        layer2 = gender.name.toLowerCase()
      }
      AnalyticsTracker.track(this@StyleListActivity, analytics, length.name.toLowerCase(), contentName = length.desc)

      presenter.loadStyles(form)
    }

    // Picking a region turns location search off: the location is nulled and the distance emptied,
    // so the form carries only regionId.
    style_list_regions.onClickedStyleRegion.subscribeWithLifecycle(this) {
      form.currentLocation = null
      form.distance = ""
      form.regionId = it.id
      style_list_regions.selectedRegionId = form.regionId
      reloadStyles(form)

      // Analytics
      val analytics = Click.STYLE_LIST_REGIONS.apply {
        layer2 = style_list_regions.selectedParentRegionName
      }
      AnalyticsTracker.track(this@StyleListActivity, analytics, it.id, AnalyticsEvent.ContentType.REGIONS, it.name)
    }
    // The reverse of region selection: regionId is emptied and the emitted value becomes the
    // distance, while the coordinates arrive later in onLocationResult.
    style_list_regions.onClickedCurrentLocation.subscribeWithLifecycle(this) {
      form.regionId = ""
      form.distance = it
      showLocationPicker()

      // Analytics
      val analytics = Click.STYLE_LIST_REGIONS.apply {
        layer2 = style_list_regions.selectedParentRegionName
      }
      AnalyticsTracker.track(this@StyleListActivity, analytics, "distance_${form.distance}"
          , AnalyticsEvent.ContentType.REGIONS, form.distance)
    }
    style_list_regions.onChangeRegionText.subscribeWithLifecycle(this) {
      tv_location.setVisible(it.isNotEmpty())
      tv_location.text = it
    }
    // Only a true result opens the picker; false does nothing here.
    style_list_regions.onPermissionRequested.subscribeWithLifecycle(this) {
      if (it) {
        showLocationPicker()
      }
    }
    ViewCompat.setElevation(cl_select_region, elevation())
    cl_select_region.onThrottledClick {
      style_list_regions.show()
      style_list_regions.syncTabSelection()
    }

    // The new icon is chosen from the visibility read before the toggle, so icon and panel stay
    // paired.
    iv_more_tags.onThrottledClick(250L) {
      val tagVisible = style_list_tags.isVisible()
      style_list_tags.setVisible(!tagVisible)
      iv_more_tags.setImageResource(if (!tagVisible) 2131231055 else 2131231056)
    }
    // Opening the filter options first closes the tag panel and resets its icon, the same state
    // updateTagSelection and onBackPressed leave.
    menu_filter.onThrottledClick {
      style_list_tags.hide()
      iv_more_tags.setImageResource(2131231056)
      style_list_options.setVisible(true)
    }

    // Panel indices sit one below tab indices because showTags puts an extra label at tab 0; panel
    // index 2, for example, selects tab 3.
    style_list_tags.onClicked
        .subscribeWithLifecycle(this) {
          tags_tab_layout.selectedIdx = it + 1
          tags_tab_layout.curTabLabel?.let {
            form.setTags(it.value)
          }
          updateTagSelection()
        }
    tags_tab_layout.onTabClicked
        .subscribeWithLifecycle(this) {
          form.setTags(it.value)
          updateTagSelection()
        }

    // Each scroll event asks for the next page with the current form.
    rcv_style_list.scrollEvents()
        .subscribeWithLifecycle(this) {
          presenter.loadMoreStyles(form, true)
        }

    // The analytics tag is the first selected tag or "all" when none is selected; only likes are
    // tracked, unlikes go straight to the presenter.
    adapter.likeClicks()
        .subscribeWithLifecycle(this) {
          val tags = if (form.tags.isEmpty()) "all" else form.tags.first()

          if (it.isFavorite) {
            presenter.unlikeStyle(it.id)
          } else {
            // Analytics
            val analytics = Click.STYLE_LIST_LIKE.apply {
              layer2 = category?.name?.toLowerCase() ?: ""
              layer3 = tags
            }
            AnalyticsTracker.track(this@StyleListActivity, analytics,
                it.id.toString(), AnalyticsEvent.ContentType.STYLE, it.id.toString(),
                category?.name?.toLowerCase() ?: "", it.shopId.toString(), styleId = it.stylerId.toString(), eventImg = it.avoloThumbUrl)

            presenter.likeStyle(it.id)
          }
        }
    // Item clicks only send analytics here; eventAction2 joins every selected tag with commas.
    adapter.itemClicks()
        .subscribeWithLifecycle(this) {
          val tags = if (form.tags.isEmpty()) "all" else form.tags.first()

          // Analytics
          val analytics = Click.STYLE_LIST_ITEM.apply {
            layer2 = category?.name?.toLowerCase() ?: ""
            layer3 = tags
          }
          AnalyticsTracker.track(this@StyleListActivity, analytics,
              it.id.toString(), AnalyticsEvent.ContentType.STYLE, it.id.toString(),
              category?.name?.toLowerCase() ?: "", it.shopId.toString(), styleId = it.stylerId.toString(), eventImg = it.avoloThumbUrl,
              eventAction2 = form.tags.joinToString(","))

        }
  }

  // Shared path after any tag change: hides the panel, resyncs it to form.tags and reloads from
  // scratch. For analytics the first styleTag whose text is in form.tags gives the id, and "all"
  // is sent when none matches, as when the leading tab clears the tags.
  private fun updateTagSelection() {
    style_list_tags.hide()
    iv_more_tags.setImageResource(2131231056)
    style_list_tags.setInitTags(form.tags)
    reloadStyles(form)

    // Analytics
    val selected = styleTags.filter { tag -> form.tags.any { it == tag.text } }.firstOrNull()
    val analytics = Click.STYLE_LIST_TAG.apply {
      layer2 = category?.name?.toLowerCase() ?: ""
    }
    AnalyticsTracker.track(this, analytics, selected?.tagId?.toString() ?: "all", AnalyticsEvent.ContentType.STYLE_TAG
        , selected?.text ?: "all")
  }

  private fun showLocationPicker() {
    // The second argument is true only while the region panel is hidden.
    presenter.openLocationPicker(this@StyleListActivity, !style_list_regions.isVisible())
  }

  override fun setStyleLike(id: Long, like: Boolean) {
    adapter.updateLike(id, like)
  }

  // The region choice is applied and the form gets the coordinates. When foreground is true and no
  // distance was chosen, distanceOptions[2] becomes the default and styles load without clearing;
  // otherwise the list reloads from scratch. Finally the region view is synced to form.distance.
  override fun onLocationResult(latLng: LatLng, foreground: Boolean) {
    style_list_regions.applySelectedRegion()
    form.currentLocation = latLng
    if (foreground) {
      if (form.distance.isEmpty()) {
        form.distance = StyleListRegionView.distanceOptions[2]
      }
      presenter.loadStyles(form)
    } else {
      reloadStyles(form)
    }
    style_list_regions.currentLocationIndex = form.distance
  }

  // Still loads with the form as it stands, so a location failure does not leave the list
  // unloaded.
  override fun onLocationError(errorType: ErrorType) {
    toast(R.string.message_recommend_current_location_for_style)
    presenter.loadStyles(form)
  }

  override fun showRegionError(errorType: ErrorType) {
    style_list_regions.errorType = errorType
  }

  override fun showRegions(styleRegions: List<StyleRegion>) {
    // Syncs the region view to the form's regionId, which is empty after a current-location
    // choice.
    style_list_regions.selectedRegionId = form.regionId
    style_list_regions.regions = styleRegions
  }

  override fun showStyles(content: List<LanveMex>, hasNext: Boolean) {
    // hasNext is not used here; a successful list clears any region error shown before.
    style_list_regions.errorType = null
    adapter.submitList(content)
  }

  override fun showEmptyState(useNotFound: Boolean) {
    // Exactly one of the empty view and the list is visible.
    cl_empty_styles.setVisible(useNotFound)
    rcv_style_list.setVisible(!useNotFound)
  }

  override fun showTags(styleTags: List<StyleTag>) {
    this.styleTags = styleTags

    // The label list is one longer than styleTags, so styleTags index i is tab i + 1.
    tags_tab_layout.tabLabels = listOf(TabLabel("\uc804\uccb4")) + styleTags.map { TabLabel(it.text) }
    // The meta tag is applied once; removing the extra makes later calls take the else branch and
    // clear form.tags. A meta tag absent from styleTags still goes into the form but leaves the
    // tab selection unchanged.
    if (hasStyleListMeta()) {
      val meta = intent.getSerializableExtra("com.kakao.beauty.intent.extra.STYLE_LIST_META") as StyleListMeta
      meta.tagText?.let { tag ->
        form.setTags(tag)
      }
      val idx = styleTags.indexOfFirst { it.text == meta.tagText }
      if (idx >= 0) {
        tags_tab_layout.selectedIdx = idx + 1
      }
      intent.removeExtra("com.kakao.beauty.intent.extra.STYLE_LIST_META")
    } else {
      form.tags.clear()
    }
    style_list_tags.setInitTags(form.tags)
    style_list_tags.setTags(styleTags)
    reloadStyles(form)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      33 -> {
        // A result with request code 33 syncs the like only when both extras are present; codes
        // 34, 35 and 36 reopen the location picker.
        if (data?.hasExtra("com.kakao.beauty.intent.extra.STYLE_ID") == true && data.hasExtra("com.kakao.beauty.intent.extra.IS_LIKE")) {
          val styleId = data.getLongExtra("com.kakao.beauty.intent.extra.STYLE_ID", -1L)
          val isLike = data.getBooleanExtra("com.kakao.beauty.intent.extra.IS_LIKE", false)
          adapter.syncLike(styleId, isLike)
        }
      }
      34, 35, 36 -> showLocationPicker()
    }
  }

  override fun onBackPressed() {
    // Back closes overlays in order: options or regions first, restoring the region selection and
    // the region bar, then the tag panel, and only then the activity.
    if (style_list_options.isVisible() || style_list_regions.isVisible()) {
      style_list_options.hide()
      style_list_regions.applySelectedRegion()
      cl_select_region.show()
    } else if (style_list_tags.isVisible()) {
      iv_more_tags.setImageResource(2131231056)
      style_list_tags.hide()
    } else {
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before setupRecyclerView and bindListeners, which reach the synthetic
    // views.
    setContentView(R.layout.activity_style_list)
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(true)
    }
    toolbar.setNavigationIcon(2131230926)

    rcv_style_list.setupRecyclerView(this, adapter)
    bindListeners()

    // Meta values replace the defaults field by field; without meta the gender comes from
    // AppPrefs, and the length only when one was saved.
    if (hasStyleListMeta()) {
      val meta = intent.getSerializableExtra("com.kakao.beauty.intent.extra.STYLE_LIST_META") as StyleListMeta
      meta.tagText?.let { tag ->
        form.setTags(tag)
      }
      meta.region?.let { region ->
        form.regionId = region
      }
      meta.gender?.let {
        form.gender = it
      }
      meta.length?.let {
        form.length = it
      }
    } else {
      form.gender = AppPrefs.gender
      AppPrefs.hairLength?.let {
        form.length = it
      }
    }

    applyGender(form.gender)
    // This runs after applyGender, so an explicit category sets the title itself; for STYLING the
    // gender options are hidden and gender and length are forced to FEMALE and ALL.
    category?.let {
      form.category = it
      title = it.desc
      toolbar_title.text = title

      when {
        it === MenuCategory.STYLING -> {
          style_list_options.hideGenderOptions()
          style_list_options.styling = true
          form.gender = Gender.FEMALE
          form.length = HairLength.ALL
        }
      }
    }
    style_list_options.bindInitData(form.gender, form.length)
    style_list_options.run {
      // Runs on every layout pass, hiding the region bar while the options panel is visible.
      viewTreeObserver.addOnGlobalLayoutListener {
        if (visibility == View.VISIBLE) {
          cl_select_region.hide()
        } else {
          cl_select_region.show()
        }
      }
    }

    // The presenter is initialized before the first load.
    presenter.init()

    // An "isAroundMe" launch starts with the location picker, and onLocationResult or
    // onLocationError then loads the styles.
    if (intent.getBooleanExtra("isAroundMe", false)) {
      showLocationPicker()
    } else {
      presenter.loadStyles(form)
    }
  }

  override fun onResume() {
    // The screen is tracked on every resume, with empty strings when there is no category.
    super.onResume()
    // Analytics
    AnalyticsTracker.trackScreen(this@StyleListActivity,
        this@StyleListActivity,
        Screen.STYLE_LIST,
        category?.name?.toLowerCase() ?: "",
        AnalyticsEvent.ContentType.STYLE_CATEGORY,
        category?.desc ?: "")
  }
}
