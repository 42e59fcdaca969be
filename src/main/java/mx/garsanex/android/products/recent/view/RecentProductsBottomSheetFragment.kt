/*
 * Shows the recent-products Compose screen in a bottom sheet that opens fully expanded and cannot
 * be dragged. It turns RecentViewModel navigation events into activity launches, a product detail
 * sheet or dismissal. The view model comes from an injected factory, so onCreate runs initDagger
 * before anything reads recentViewModel. It then subscribes to navigation events, starts the user
 * flow and passes on the context string that newInstance stored in the arguments.
 */
package mx.garsanex.android.products.recent.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.android.products.recent.data.RecentAction
import mx.garsanex.compose.BottomSheetSurface
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.views.RoundedBottomSheetFragment

class RecentProductsBottomSheetFragment : RoundedBottomSheetFragment() {
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<RecentViewModel>

    /**
     * Created lazily with the injected factory on first access, so it must not be read before
     * initDagger has set viewModelProviderFactory.
     */
    val recentViewModel by viewModels<RecentViewModel> {
        viewModelProviderFactory
    }

    companion object {
        const val RECENTS_INITIAL_CONTEXT = "recents_initial_context"

        /**
         * Stores the context string in the arguments bundle under RECENTS_INITIAL_CONTEXT, where
         * the initialContext getter reads it back.
         */
        fun newInstance(
            context: String
        ) = RecentProductsBottomSheetFragment().apply {
            arguments = bundleOf(
                RECENTS_INITIAL_CONTEXT to context
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        JustoTheme {
            BottomSheetSurface {
                RecentScreen(model = recentViewModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger()

        // The navigation observer is attached first, and only then is the view model started with
        // getUserFlow and the initial context.
        initObservers()
        recentViewModel.getUserFlow()
        recentViewModel.setInitialContext(initialContext)
    }

    private fun initObservers() {
        liveEventObserve(recentViewModel.navigateToRecentsAction) {
            navigateTo(it)
        }
    }

    private fun navigateTo(recentAction: RecentAction) {
        // GoBack only dismisses this sheet. Product detail opens another sheet, and the remaining
        // actions each start an activity built with intentTo.
        when (recentAction) {
            RecentAction.OpenAuth -> openAuthActivity()
            is RecentAction.OpenProductDetail -> {
                openProductDetailBottomSheet(recentAction.id, recentAction.index)
            }
            is RecentAction.OpenSimilarProducts -> openSimilarProductsActivity(recentAction.id)
            is RecentAction.Cart -> openCartActivity(recentAction.source)
            RecentAction.GoBack -> dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expanding the sheet, skipping the collapsed state and turning off dragging keep the
        // sheet fully open, so the user cannot pull it down to a partial height.
        val bottomSheetBehavior = (dialog as BottomSheetDialog).behavior
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isDraggable = false
    }

    private fun openAuthActivity() = intentTo(Navigator.Auth)
        .putExtra("auth_entry_point_key", "auth_entry_home")
        .also { startActivity(it) }

    private fun openProductDetailBottomSheet(productId: String, position: Int) {
        // Shows the detail sheet on parentFragmentManager, tagged with its class's simple name,
        // with HOME as the entry point and the item's index as the position.
        ProductDetailBottomSheetFragment.newInstance(
            productId = productId,
            productPosition = position,
            entryPoint = OpenProductsEntryPoint.HOME
        ).show(
            parentFragmentManager,
            ProductDetailBottomSheetFragment::class.java.simpleName
        )
    }

    private fun openSimilarProductsActivity(productId: String) =
        intentTo(Navigator.SimilarProducts)
            .putExtra("similar_product_id", productId)
            .also { startActivity(it) }

    private fun openCartActivity(source: PropertyCartSource) =
        intentTo(Navigator.Cart)
            .putExtra("source_extra", source)
            .also { startActivity(it) }

    /**
     * Falls back to an empty string when the arguments or the key are missing.
     */
    private val initialContext: String
        get() = arguments?.getString(RECENTS_INITIAL_CONTEXT).orEmpty()
}
