/*
 * Holds a private component that extends BaseViewComponent, keeping saved state and three
 * factories fixed at construction plus one mutable provider field. A nested generic class stores
 * two dependencies, a reference to that component and an int id, each exactly as passed.
 */
package com.kakao.beauty.taldanor;

import androidx.lifecycle.SavedStateHandle;
import app.base.BaseViewComponent;
import com.kakao.beauty.taldanor.ui.ai.color.AiColorViewModel;
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModelDelegateFactory;
import com.kakao.beauty.taldanor.ui.review.v2.designer.DesignerReviewViewModelDelegateFactory;
import com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSourceFactory;
public final class DesignerSelection {
  private static final class BrandShopViewModel extends BaseViewComponent {
    private final SavedStateHandle savedStateHandle;
    private final CampaignViewModelDelegateFactory campaignSource;
    private final DesignerReviewViewModelDelegateFactory designerReviewComponent;
    private final DesignerStyleSearchSourceFactory designerSearchSourceModule;
    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    private ViewModelKeyProvider<AiColorViewModel> aiColorViewModel;

    /**
     * Performs no null checks; each final field keeps the reference it receives.
     */
    BrandShopViewModel(SavedStateHandle savedStateHandle, CampaignViewModelDelegateFactory campaignSource, DesignerReviewViewModelDelegateFactory designerReviewComponent, DesignerStyleSearchSourceFactory designerSearchSourceModule) {
      this.savedStateHandle = savedStateHandle;
      this.campaignSource = campaignSource;
      this.designerReviewComponent = designerReviewComponent;
      this.designerSearchSourceModule = designerSearchSourceModule;
    }

    // Provider that selects what it supplies by its id.
    private static final class IndexedViewModelProvider<T> {
      private final DependencyProvider dependencyProvider;
      private final RetainedComponent retainedComponent;
      /**
       * Because the nested class is static it has no implicit outer instance, so the owning
       * component must be passed in and kept explicitly.
       */
      private final BrandShopViewModel brandShopViewModel;
      private final int id;

      IndexedViewModelProvider(DependencyProvider dependencyProvider, RetainedComponent retainedComponent, BrandShopViewModel brandShopViewModel, int id) {
        this.dependencyProvider = dependencyProvider;
        this.retainedComponent = retainedComponent;
        this.brandShopViewModel = brandShopViewModel;
        this.id = id;
      }
    }
  }
}
