/*
 * Shows a selectable region panel for the style list: a tab row with a current-location tab
 * followed by one tab per top-level region, and a three-column grid of that region's sub-regions.
 * setRegions builds the tabs from the region list and uses the previously set selected region id
 * to choose the opening tab. Tab, grid and distance-choice listeners commit the chosen tab index
 * and push the selection out through four publish relays. Closing the panel restores the last
 * committed tab. An observable error-type property shows or hides the location-setting guide.
 */
package com.kakao.beauty.hairshop.ui.custom.style;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.kakao.beauty.hairshop.TaldanorIds;
import com.kakao.beauty.hairshop.R;
import com.kakao.beauty.hairshop.data.StyleRegion;
import com.kakao.beauty.hairshop.helper.DimenUtils;
import com.kakao.beauty.hairshop.helper.ViewUtils;
import com.kakao.beauty.hairshop.manager.ErrorType;
import com.kakao.beauty.hairshop.ui.adapter.StyleRegionAdapter;
import com.kakao.beauty.hairshop.ui.custom.BaseCardView;
import com.kakao.beauty.hairshop.ui.custom.ChoiceItem;
import com.kakao.beauty.hairshop.ui.custom.CustomTabLayout;
import com.kakao.beauty.hairshop.ui.custom.GridSpacingItemDecoration;
import com.kakao.beauty.hairshop.ui.custom.GuideRef;
import com.kakao.beauty.hairshop.ui.custom.LocationSettingGuideLayout;
import com.kakao.beauty.hairshop.ui.custom.SquareChoiceBox;
import com.kakao.beauty.hairshop.ui.custom.TabLabel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Tab position 0 is always the current-location tab, and tab position i ≥ 1 maps to regions[i -
 * 1]; every index calculation below relies on that offset of one.
 */
public final class StyleListRegionView extends BaseCardView {

    /**
     * Static-style access point for the root tab label and the distance option list.
     */
    public static final Companion companion;
    /**
     * Holds the single property reference that getErrorType and setErrorType pass to
     * errorTypeDelegate.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Fixed distance choices; the choice box menus are built from this list in the same order, so
     * setCurrentLocationIndex can map a distance string to a menu index with indexOf.
     */
    private static final List<String> distanceOptions;
    private static String rootTabLabel;

    /**
     * Lazily created map from view id to child view, filled by findChildView.
     */
    private HashMap viewCache;
    private final StyleRegionAdapter regionAdapter = new StyleRegionAdapter();
    /**
     * Emits the StyleRegion the user tapped in the grid.
     */
    private final PublishRelay<StyleRegion> regionClickRelay;
    /**
     * Emits the text of the distance option picked in the current-location choice box.
     */
    private final PublishRelay<String> currentLocationClickRelay;
    /**
     * Relays the boolean passed back by the location-setting guide's callback.
     */
    private final PublishRelay<Boolean> permissionRelay;
    /**
     * Emits the text to display for the current selection; an empty string is sent when an error
     * type is set.
     */
    private final PublishRelay<String> regionTextRelay;
    /**
     * Observable backing for the error type; every assignment runs afterChange, including a repeat
     * of null.
     */
    private final ReadWriteProperty errorTypeDelegate;

    private String selectedRegionId;
    private String selectedParentRegionName;
    private List<StyleRegion> regions;

    /**
     * Last committed tab position: -1 means nothing committed yet, 0 is the current-location tab.
     * Tab clicks alone do not change it; only a region or distance pick does.
     */
    private int selectedTabIndex;

    /**
     * Close-button action: reverts the tabs to the last committed selection and hides the panel.
     */
    final class CloseClickAction extends Lambda implements Function0 {

        CloseClickAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            hideView();
            return Unit.INSTANCE;
        }

        public final void hideView() {
            StyleListRegionView.this.applySelectedRegion();
        }
    }

    /**
     * Handles a distance pick in the current-location choice box.
     */
    final class LocationSelectListener extends Lambda implements Function1 {

        LocationSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onLocationSelected((Pair) o);
            return Unit.INSTANCE;
        }

        public final void onLocationSelected(Pair<Integer, ChoiceItem> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
            pair.component1().intValue();
            ChoiceItem item = pair.component2();
            // Clearing the region id also clears the grid highlight, because a distance pick
            // replaces any region selection.
            StyleListRegionView.this.setSelectedRegionId("");
            // Commits the visible tab so that closing the panel later restores this tab rather
            // than an earlier one.
            StyleListRegionView.setSelectedTabIndex(StyleListRegionView.this, ((CustomTabLayout) StyleListRegionView.this.findChildView(TaldanorIds.ViewIds.region_tab_layout)).getSelectedIdx());
            StyleListRegionView.this.getOnClickedCurrentLocation().accept(item.getText());
            StyleListRegionView.this.getOnChangeRegionText().accept(item.getText());
        }
    }

    /**
     * Handles a tap on a sub-region cell in the grid.
     */
    final class RegionSelectListener extends Lambda implements Function1 {

        RegionSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onRegionSelected((StyleRegion) o);
            return Unit.INSTANCE;
        }

        public final void onRegionSelected(StyleRegion region) {
            StyleListRegionView.this.getOnClickedStyleRegion().accept(region);
            PublishRelay<String> onChangeRegionText = StyleListRegionView.this.getOnChangeRegionText();
            String label;
            // "전체" (all) stands for the whole parent region, so show the tab's name instead
            if (Intrinsics.areEqual(region.getName(), "전체")) {
                TabLabel selectedTab = ((CustomTabLayout) findChildView(TaldanorIds.ViewIds.region_tab_layout)).getCurTabLabel();
                if (selectedTab != null) {
                    label = selectedTab.getLabel();
                    if (label == null) {
                        label = "";
                    }
                } else {
                    label = "";
                }
            } else {
                label = region.getName();
            }

            onChangeRegionText.accept(label);
            // Hides the panel once a region is chosen.
            ViewUtils.setVisible(StyleListRegionView.this, false, false, 2, null);
            ((SquareChoiceBox) findChildView(TaldanorIds.ViewIds.scb_current_location)).reset();
            // Commits the visible tab, which applySelectedRegion restores when the panel is
            // closed.
            StyleListRegionView.setSelectedTabIndex(StyleListRegionView.this, ((CustomTabLayout) findChildView(TaldanorIds.ViewIds.region_tab_layout)).getSelectedIdx());
        }
    }

    /**
     * Handles a tab click by showing the matching region's children, without committing the tab.
     */
    final class TabSelectListener extends Lambda implements Function1 {

        TabSelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onTabSelected((TabLabel) o);
            return Unit.INSTANCE;
        }

        public final void onTabSelected(TabLabel tabLabel) {
            StyleRegion region = null;
            // Linear search for the region whose tab label equals the clicked label; the
            // current-location tab matches no region name, so region stays null for it.
            for (Object item : StyleListRegionView.getRegions(StyleListRegionView.this)) {
                StyleRegion candidate = (StyleRegion) item;
                String tabName;
                // Must produce the same short names as setRegions; otherwise the Jeju and Sejong
                // tabs would find no region and the grid would keep its old items.
                switch (candidate.getName()) {
                    case "제주특별자치도":
                        tabName = "제주";
                        break;
                    case "세종특별자치시":
                        tabName = "세종";
                        break;
                    default:
                        tabName = candidate.getName();
                        break;
                }
                if (Intrinsics.areEqual(tabName, tabLabel.getLabel())) {
                    region = candidate;
                    break;
                }
            }

            if (region != null) {
                List<StyleRegion> children = region.getChildren();

                if (children != null) {
                    StyleRegionAdapter adapter = StyleListRegionView.getRegionAdapter(StyleListRegionView.this);
                    // The adapter gets its own list copy, not the region's child list itself.
                    Collection<StyleRegion> copy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    for (StyleRegion child : children) {
                        copy.add(child);
                    }
                    adapter.setItems((List) copy);
                }
            }
            // Setting null hides the location-setting guide through the delegate's afterChange.
            StyleListRegionView.this.setErrorType(null);
            StyleListRegionView.this.setSelectedParentRegionName(tabLabel.getLabel());
            // Switches to location-info mode only when the clicked tab is the current-location
            // tab; every other tab shows the grid.
            StyleListRegionView.setLocationInfoMode(StyleListRegionView.this, Intrinsics.areEqual(tabLabel.getLabel(), StyleListRegionView.companion.getRootTabLabel()));
        }
    }


    /**
     * Static accessors for the label and distance-option fields.
     */
    public static final class Companion {
        private Companion(){

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getRootTabLabel() {
            return StyleListRegionView.getRootTabLabel();
        }

        public final List<String> getDistanceOptions() {
            return StyleListRegionView.getDistanceOptions();
        }
    }


    static {
        rootTabLabel = "현위치";
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StyleListRegionView.class), "errorType", "getErrorType()Lcom/kakao/beauty/hairshop/manager/LocationErrorType;"))};

        companion = new StyleListRegionView.Companion(null);
        // Index order here is menu order: "1km" → 0, "3km" → 1, "5km" → 2, "10km" → 3.
        distanceOptions = CollectionsKt.listOf(new String[]{"1km", "3km", "5km", "10km"});
        rootTabLabel = "현위치";
    }

    public StyleListRegionView(Context context, AttributeSet attrs){
        // Passing mask 4 keeps attrs and replaces the style argument with 0.
        this(context, attrs, 0, 4, null);
    }

    public StyleListRegionView(Context context, AttributeSet attrs, int defSytle) {
        // Inflates R.layout.style_list_region through the base card view.
        super(context, attrs, R.layout.style_list_region);

        Intrinsics.checkParameterIsNotNull(context, "context");
        PublishRelay<StyleRegion> regionClick = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(regionClick, "PublishRelay.create()");
        this.regionClickRelay = regionClick;
        PublishRelay<String> currentLocationClick = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(currentLocationClick, "PublishRelay.create()");
        this.currentLocationClickRelay = currentLocationClick;
        PublishRelay<Boolean> permission = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(permission, "PublishRelay.create()");
        this.permissionRelay = permission;
        PublishRelay<String> regionText = PublishRelay.create();
        Intrinsics.checkExpressionValueIsNotNull(regionText, "PublishRelay.create()");
        this.regionTextRelay = regionText;
        Delegates delegates = Delegates.INSTANCE;
        // afterChange drives the setting guide: null hides it, and a non-null error resets the
        // distance pick, clears the region text, shows the guide, and binds the error to it.
        this.errorTypeDelegate = (ReadWriteProperty) new ObservableProperty(null) {
            @Override
            protected void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkParameterIsNotNull(property, "property");
                ErrorType errorType = (ErrorType) newValue;
                ErrorType oldErrorType = (ErrorType) oldValue;

                if (errorType == null) {
                    LocationSettingGuideLayout lsg_setting_guide = (LocationSettingGuideLayout) findChildView(TaldanorIds.ViewIds.lsg_setting_guide);
                    Intrinsics.checkExpressionValueIsNotNull(lsg_setting_guide, "lsg_setting_guide");
                    ViewUtils.hide(lsg_setting_guide);

                } else {
                    ((SquareChoiceBox) StyleListRegionView.this.findChildView(TaldanorIds.ViewIds.scb_current_location)).reset();
                    StyleListRegionView.this.getOnChangeRegionText().accept("");
                    LocationSettingGuideLayout lsg_setting_guide = (LocationSettingGuideLayout) findChildView(TaldanorIds.ViewIds.lsg_setting_guide);
                    Intrinsics.checkExpressionValueIsNotNull(lsg_setting_guide, "lsg_setting_guide");
                    ViewUtils.show(lsg_setting_guide);

                    ((LocationSettingGuideLayout) findChildView(TaldanorIds.ViewIds.lsg_setting_guide)).bindState(errorType, (Function1) new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean granted) {
                            // Forwards the guide's boolean result to subscribers of
                            // getOnPermissionRequested.
                            StyleListRegionView.this.getOnPermissionRequested().accept(granted);
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        };
        this.selectedRegionId = "";
        this.selectedParentRegionName = "";
        // Starts with no committed tab and no regions; applySelectedRegion does nothing with the
        // tabs until a tab is committed.
        this.selectedTabIndex = -1;
        this.regions = CollectionsKt.emptyList();
    }

    // Kotlin default-arguments constructor
    public StyleListRegionView(Context context, AttributeSet attrs, int defSytle, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null, and bit 4 replaces the style with 0. For example,
        // mask 4 from the two-argument constructor keeps attrs and sets the style to 0.
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defSytle);
    }

    public static final StyleRegionAdapter getRegionAdapter(StyleListRegionView view) {
        return view.regionAdapter;
    }

    /**
     * Static bridge used by TabSelectListener to switch between location-info mode and grid mode.
     */
    public static final void setLocationInfoMode(StyleListRegionView view, boolean mode) {
    //내현위치 보여주기
        view.showLocationInfo(mode);
    }

    public static final List getRegions(StyleListRegionView view) {
        return view.regions;
    }

    /**
     * true shows the location text and distance choice box and hides the region grid and view6;
     * false does the reverse, so exactly one group is visible.
     */
    private final void showLocationInfo(boolean mode) {
        RecyclerView rcv_regions = (RecyclerView) this.findChildView(TaldanorIds.ViewIds.rcv_regions);
        Intrinsics.checkExpressionValueIsNotNull(rcv_regions, "rcv_regions");
        ViewUtils.setVisible(rcv_regions, mode ^ true,false,2,null);
        View view6 = this.findChildView(TaldanorIds.ViewIds.view6);
        Intrinsics.checkExpressionValueIsNotNull(view6, "view6");
        ViewUtils.setVisible(view6, mode ^ true,false,2,null);
        TextView tv_location_info = (TextView) this.findChildView(TaldanorIds.ViewIds.tv_location_info);
        Intrinsics.checkExpressionValueIsNotNull(tv_location_info, "tv_location_info");
        ViewUtils.setVisible(tv_location_info, mode,false,2,null);
        SquareChoiceBox scb_current_location = (SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location);
        Intrinsics.checkExpressionValueIsNotNull(scb_current_location, "scb_current_location");
        ViewUtils.setVisible(scb_current_location, mode,false,2,null);
    }

    /**
     * Static bridge used by the inner listeners to commit a tab position.
     */
    public static final void setSelectedTabIndex(StyleListRegionView view, int index) {
        view.selectedTabIndex = index;
    }

    public static final List getDistanceOptions() {
        return distanceOptions;
    }

    public static final String getRootTabLabel() {
        return rootTabLabel;
    }

    /**
     * Looks the id up in the cache first, and on a miss calls findViewById and stores the result,
     * so repeated lookups of the same child skip the view-tree search.
     */
    @Override
    public View findChildView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Restores the tab layout, mode and grid to the committed tab, discarding any tab the user
     * browsed to without choosing, then hides the panel.
     */
    public final void applySelectedRegion() {
        if (selectedTabIndex != -1) {
            ((CustomTabLayout) findChildView(TaldanorIds.ViewIds.region_tab_layout)).setSelectedIdx(selectedTabIndex);
            if (selectedTabIndex == 0) {
                showLocationInfo(true);
            } else {
                showLocationInfo(false);
                // Committed tab k maps to regions[k - 1] because of the leading current-location
                // tab; for example, tab 2 shows the children of regions[1].
                List<StyleRegion> children = ((StyleRegion) regions.get(selectedTabIndex - 1)).getChildren();
                if (children != null) {
                    StyleRegionAdapter regionAdapter = this.regionAdapter;
                    regionAdapter.setItems(children);
                }
            }
        }
        // Hides the panel whether or not a tab had been committed.
        setVisibility(View.GONE);
    }

    /**
     * Waits 500 ms, then moves the tab indicator to the selected tab; returns whether the runnable
     * was queued.
     */
    public final boolean syncTabSelection() {
        return this.postDelayed((Runnable) (new Runnable() {
            @Override
            public final void run() {
                CustomTabLayout tabLayout = (CustomTabLayout) StyleListRegionView.this.findChildView(TaldanorIds.ViewIds.region_tab_layout);
                tabLayout.moveIndicatorTo(((CustomTabLayout) StyleListRegionView.this.findChildView(TaldanorIds.ViewIds.region_tab_layout)).getSelectedIdx());
            }
        }), 500L);
    }

    public final ErrorType getErrorType() {
        return (ErrorType) this.errorTypeDelegate.getValue(this, delegatedProperties[0]);
    }

    public final PublishRelay<String> getOnChangeRegionText() {
        return this.regionTextRelay;
    }

    public final PublishRelay<String> getOnClickedCurrentLocation() {
        return this.currentLocationClickRelay;
    }

    public final PublishRelay<StyleRegion> getOnClickedStyleRegion() {
        return this.regionClickRelay;
    }

    public final PublishRelay<Boolean> getOnPermissionRequested() {
        return this.permissionRelay;
    }

    public final String getSelectedParentRegionName() {
        return this.selectedParentRegionName;
    }

    public final String getSelectedRegionId() {
        return this.selectedRegionId;
    }

    /**
     * Wires all child views once the layout is inflated; skipped in the layout editor, where the
     * real data and relays are not needed.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!this.isInEditMode()) {
            RecyclerView rcv_regions = (RecyclerView) this.findChildView(TaldanorIds.ViewIds.rcv_regions);
            Intrinsics.checkExpressionValueIsNotNull(rcv_regions, "rcv_regions");
            Context context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            StyleRegionAdapter adapter = this.regionAdapter;

            // Region grid uses three columns, matched by the spacing decoration's column count of
            // 3 on the next line.
            ViewUtils.initRecyclerView(rcv_regions, context, (RecyclerView.Adapter) adapter, 0, (RecyclerView.LayoutManager) (new GridLayoutManager(this.getContext(), 3)), false, false, false, 52, null);
            ((RecyclerView) this.findChildView(TaldanorIds.ViewIds.rcv_regions)).addItemDecoration((RecyclerView.ItemDecoration) (new GridSpacingItemDecoration(DimenUtils.dpToPx(1), 3)));
            ImageView iv_close = (ImageView) findChildView(TaldanorIds.ViewIds.iv_close);
            Intrinsics.checkExpressionValueIsNotNull(iv_close, "iv_close");

            // Close clicks go through the single-click helper and call applySelectedRegion through
            // CloseClickAction.
            ViewUtils.setOnSingleClickListener(iv_close, 0L, 0, (Function0) new StyleListRegionView.CloseClickAction(), 3, null);
            ((LocationSettingGuideLayout) findChildView(TaldanorIds.ViewIds.lsg_setting_guide)).setRef(GuideRef.STYLE_LIST);
            SquareChoiceBox choiceBox = (SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location);
            Iterable options = (Iterable) distanceOptions;
            // One ChoiceItem per distance option, in list order, so menu index i shows
            // distanceOptions[i].
            Collection choiceItems = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10)));
            Iterator iterator = options.iterator();

            while (iterator.hasNext()) {
                String option = (String) iterator.next();
                ChoiceItem choiceItem = new ChoiceItem(option);
                choiceItems.add(choiceItem);
            }

            choiceBox.setMenus((List) choiceItems);
            ((SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location)).setOnItemClicked((Function1) (new StyleListRegionView.LocationSelectListener()));
            // Grid taps arrive through the adapter's click stream and are handled by
            // RegionSelectListener.
            ViewUtils.subscribe((d.b.n) this.regionAdapter.getOnItemClicked(), this.getContext(), (Function1) (new StyleListRegionView.RegionSelectListener()));
        }

    }

    /**
     * Selects the menu entry whose text equals distance. For example, "3km" gives index 1. The
     * shown text is then published as the region text.
     */
    public final void setCurrentLocationIndex(String distance) {
        Intrinsics.checkParameterIsNotNull(distance, "distance");
        ((SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location)).setSelectedItemIndex(distanceOptions.indexOf(distance));
        this.regionTextRelay.accept(((SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location)).getCurrentText());
    }

    public final void setErrorType(ErrorType errorType) {
        this.errorTypeDelegate.setValue(this, delegatedProperties[0], errorType);
    }

    /**
     * Call setSelectedRegionId before this method, because the initial tab is chosen from
     * selectedRegionId. The method also subscribes TabSelectListener to tab clicks.
     */
    public final void setRegions(List<StyleRegion> styleRegions) {
        Intrinsics.checkParameterIsNotNull(styleRegions, "styleRegions");
        this.regions = styleRegions;
        CustomTabLayout tabLayout = (CustomTabLayout) this.findChildView(TaldanorIds.ViewIds.region_tab_layout);
        // The current-location tab always comes first, followed by one tab per region in list
        // order.
        Collection rootTab = (Collection) CollectionsKt.listOf(new TabLabel(rootTabLabel, null, 0.0F, 0, 14, null));
        Collection regionTabs = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(this.regions, 10));
        for (StyleRegion region : this.regions) {
            // Special self-governing regions get a short tab name
            String tabName;
            // Must stay in step with the mapping in TabSelectListener, which matches regions back
            // to tabs by these names.
            switch (region.getName()) {
                case "제주특별자치도":
                    tabName = "제주";
                    break;
                case "세종특별자치시":
                    tabName = "세종";
                    break;
                default:
                    tabName = region.getName();
                    break;
            }
            regionTabs.add(new TabLabel(tabName, null, 0.0F, 0, 14, null));
        }
        tabLayout.setTabLabels(CollectionsKt.plus(rootTab, (Iterable) regionTabs));

        // Find the parent region whose children contain the selected region id
        String selectedRegionName = "";
        // index counts regions scanned. It ends as the position of the first region with a child
        // whose id equals selectedRegionId and whose name is non-empty, or -1 when no region
        // qualifies.
        int index = 0;
        Iterator<StyleRegion> iterator = this.regions.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            List<StyleRegion> children = iterator.next().getChildren();

            if (children != null) {
                StyleRegion child = null;
                for (StyleRegion candidate : children) {
                    if (Intrinsics.areEqual(candidate.getId(), this.selectedRegionId)) {
                        child = candidate;
                        break;
                    }
                }
                if (child != null) {
                    selectedRegionName = child.getName();
                    if (selectedRegionName == null) {
                        selectedRegionName = "";
                    }
                } else {
                    selectedRegionName = "";
                }
            } else {
                selectedRegionName = "";
            }

            // A matching child with an empty name does not stop the search, so the scan goes on to
            // later regions.
            if (selectedRegionName.length() != 0) {
                break;
            }
            index++;
        }

        // Shifts past the current-location tab. No match (-1) gives 0, the current-location tab; a
        // match in regions[1] gives tab 2.
        selectedTabIndex = index + 1;
        // With a region match, opens that region's tab, fills the grid with its children and
        // publishes the child's name.
        if (selectedTabIndex != 0) {
            ((CustomTabLayout) this.findChildView(TaldanorIds.ViewIds.region_tab_layout)).setSelectedIdx(selectedTabIndex);
            List<StyleRegion> children = this.regions.get(selectedTabIndex - 1).getChildren();
            if (children != null) {
                this.regionAdapter.setItems(children);
            }

            showLocationInfo(false);
            PublishRelay<String> regionText = this.regionTextRelay;
            // As in RegionSelectListener, the "전체" entry is shown by its parent tab's label.
            if (Intrinsics.areEqual(selectedRegionName, "전체")) {
                TabLabel curTabLabel = ((CustomTabLayout) this.findChildView(TaldanorIds.ViewIds.region_tab_layout)).getCurTabLabel();
                if (curTabLabel != null) {
                    selectedRegionName = curTabLabel.getLabel();
                    if (selectedRegionName == null) {
                        selectedRegionName = "";
                    }
                } else {
                    selectedRegionName = "";
                }
            }
            regionText.accept(selectedRegionName);
        }

        // Runs after the region branch and overrides it: a selected distance switches back to tab
        // 0, and the distance text replaces the region text.
        if (((SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location)).getSelectedItemIndex() != null) {
            ((CustomTabLayout) this.findChildView(TaldanorIds.ViewIds.region_tab_layout)).setSelectedIdx(0);
            this.regionTextRelay.accept(((SquareChoiceBox) this.findChildView(TaldanorIds.ViewIds.scb_current_location)).getCurrentText());
            showLocationInfo(true);
        }

        ViewUtils.subscribe((d.b.n) ((CustomTabLayout) this.findChildView(TaldanorIds.ViewIds.region_tab_layout)).getOnTabClicked(), (Context)this.getContext(), (Function1)(new StyleListRegionView.TabSelectListener()));
    }

    public final void setSelectedParentRegionName(String name) {
        // Only records the name; it does not change the tabs or the grid.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.selectedParentRegionName = name;
    }

    /**
     * Also pushes the id to the adapter so the highlighted grid cell matches, and setRegions reads
     * this value to pick its starting tab.
     */
    public final void setSelectedRegionId(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.selectedRegionId = value;
        this.regionAdapter.setSelectedId(value);
    }
}
