/*
 * Shows the style book screen: it inflates a data-bound layout tied to StyleBookViewModel, hosts
 * Compose content inside it, and reacts to the view model's flows. Categories are reloaded on
 * every resume and reload, and category updates are passed to StyleBookObserveCategoriesCollector.
 * Navigation events and link strings become nav-controller moves or navigateTo calls. A fragment
 * result carrying a StyleBook scheme can select a category and open the AI colour dialog, whose
 * own result starts AiColorActivity.
 */
package com.kakao.beauty.taldanor.ui.style.book

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.ai.color.AiColorActivity
import com.kakao.beauty.taldanor.ui.ai.color.AiColorDialogFragment
import com.kakao.beauty.taldanor.ui.main.MainFragmentDirections
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.util.repeatOnStarted
import dagger.hilt.android.AndroidEntryPoint
import databinding.StyleBookBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.br.AppDirections

@AndroidEntryPoint
class StyleBookFragment : Hilt_StyleBookFragment() {

  /**
   * viewModels scopes the view model to this fragment, so it survives the view being destroyed and
   * recreated.
   */
  internal val viewModel by viewModels<StyleBookViewModel>()

  private lateinit var viewDataBinding: StyleBookBinding

  companion object {}

  override fun onReload() {
    viewModel.loadStyleCategories()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Started from onCreate, so this collector is set up once per fragment instance rather than on
    // each view recreation.
    observeStyleCategories()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val root = inflater.inflate(R.layout.fragment_style_book, container, false)
    viewDataBinding = StyleBookBinding.bind(root).apply {
      viewModel = this@StyleBookFragment.viewModel
      // With the view lifecycle owner, bound LiveData stops updating the layout once the
      // fragment's view is destroyed.
      lifecycleOwner = viewLifecycleOwner
    }
    setErrorEvents(viewModel.errors)
    setMessageEvents(viewModel.messages)

    viewDataBinding.composeView.apply {
      // Disposes the composition with the fragment's view tree, not the fragment, so back-stack
      // view teardown frees it.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
        MaterialTheme {
          StyleBookScreenContent()
        }
      }
    }
    return viewDataBinding.root
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so coming back from another screen refreshes the categories.
    viewModel.loadStyleCategories()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    observeNavigate()
    registerSchemeUpdateListener()
  }

  private fun registerSchemeUpdateListener() {
    // Registered on the parent fragment manager. A missing or non-StyleBook result gives a null
    // scheme, then an empty category, so nothing is selected and no dialog opens.
    setFragmentResultListener("REQUEST_KEY_STYLE_BOOK_SCHEME_UPDATE") { _, bundle ->
      val scheme = bundle.get("RESULT_KEY_SCHEME") as? Scheme.StyleBook
      val category = scheme?.styleBookCategory.orEmpty()
      category.takeIf { it.isNotBlank() }?.let { selectCategory(it) }
      // The AI colour link offers the camera or gallery choice, which then opens AI colour.
      if (scheme?.showAiColor == true) AiColorDialogFragment().show(childFragmentManager, "AiColorDialogFragment")
    }
    // Listens on the child manager, where the AI colour dialog is shown; its result bundle is
    // forwarded unchanged as the activity's extras.
    childFragmentManager.setFragmentResultListener("REQUEST_KEY_NAVIGATE_TO_AI_COLOR", viewLifecycleOwner) { _, bundle ->
      startActivity(Intent(requireContext(), AiColorActivity::class.java).putExtras(bundle))
    }
  }

  private fun observeNavigate() {
    // Both collectors run as sibling coroutines in the view lifecycle scope and are cancelled
    // together when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      launch {
        viewModel.navigation.collectLatest {
          when (it) {
            is StyleBookNavigation.NavigateToMagazine -> {
              with(it.magazine) {
                // A magazine id takes precedence over an app link; one with neither is dropped.
                when {
                  hasId() -> {
                    findNavController().navigate(
                      AppDirections.createMagazineDetailFragment(magazineId = id, image = imageUrl, title = title),
                    )
                  }
                  hasAppLinkUri() -> {
                    navigateTo(createMagazineDeepLink(it.magazine).toString())
                  }
                  else -> {
                    // ignore
                  }
                }
              }
            }
            is StyleBookNavigation.NavigateBack -> {
              findNavController().navigate(MainFragmentDirections.toFavoriteStyles())
            }
            is StyleBookNavigation.NavigateUp -> {
              findNavController().navigate(AppDirections.createStyleSearchFragment())
            }
          }
        }
      }

      launch {
        viewModel.links.collectLatest {
          navigateTo(it)
        }
      }
    }
  }

  private fun observeStyleCategories() {
    repeatOnStarted {
      // collectLatest cancels handling of an older value when a newer one arrives.
      viewModel.style1FlowWrapper.collectLatest {
        StyleBookObserveCategoriesCollector(this@StyleBookFragment)(it)
      }
    }
  }

  private fun createMagazineDeepLink(magazine: Magazine): Uri {
    val link = magazine.appLinkUri
    // buildUpon().build() yields the same Uri as parsing; the link is not checked here.
    return Uri.parse(link).buildUpon().build()
  }

  private fun selectCategory(category: String) {
    // Requests the style book categories for the given category, separate from the full reload
    // done by loadStyleCategories.
    viewModel.loadStyleBookCategories(category)
  }
}
