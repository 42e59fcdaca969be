/*
 * Shows a Compose category tree for one department and category, taken from the fragment
 * arguments, and turns the view model's navigation actions into activity launches or a
 * product-detail bottom sheet. The view model comes from an injected factory, so initDagger has to
 * run before it is first read. onViewCreated injects, subscribes to actions, then asks for
 * configuration, user flow and departments. Cart metadata is reloaded on each resume and again
 * when the product sheet is dismissed, because a child bottom sheet does not pause this fragment.
 */
package mx.garsanex.search.categories.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content

import javax.inject.Inject

import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.android.products.detail.ProductDetailBottomSheetFragment
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.banners.CollectionBannerUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.products.data.model.encodeId
import mx.garsanex.styling.extension.liveEventObserve

class CategoryTreeFragment : Fragment(), ProductDetailBottomSheetFragment.OnBottomSheetDismissedListener {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CategoryTreeViewModel>
    /**
     * The lazy delegate reads the lateinit factory on first access, so touching the view model
     * before injection throws.
     */
    private val categoryTreeViewModel: CategoryTreeViewModel by viewModels {
        viewModelProviderFactory
    }

    /**
     * A missing key gives an empty string, but requireArguments still throws when no bundle was
     * set, as happens when newInstance is bypassed.
     */
    private val departmentId: String
        get() = requireArguments().getString("department_id") ?: ""
    private val categoryId: String
        get() = requireArguments().getString("category_id") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // The screen gets the ids and view model directly; the loading itself is started in
        // onViewCreated, not here.
        return content {
            JustoTheme {
                Surface {
                    CategoryTreeScreen(departmentId, categoryId, categoryTreeViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because initObservers and the calls below read the view
        // model.
        initDagger()

        // Observing starts before any load, so no action the loads emit is missed.
        initObservers()

        categoryTreeViewModel.getConfiguration()
        categoryTreeViewModel.getUserFlow()

        // The same ids passed to the screen go to the load, so both stay in sync.
        categoryTreeViewModel.getDepartments(departmentId, categoryId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return from another activity, such as the cart, so cart data shown here
        // stays current.
        categoryTreeViewModel.getRemoteCartMetadata()
    }

    private fun initObservers() {
        // Each action that arrives is handled by navigateToCategoryTreeAction on this fragment.
        liveEventObserve(categoryTreeViewModel.navigateToCategoryTreeAction) {
            it.navigateToCategoryTreeAction()
        }
    }

    /**
     * Written as an expression: each branch either goes back, opens an activity or shows the
     * bottom sheet.
     */
    private fun CategoryTreeActions.navigateToCategoryTreeAction() = when (this) {
        is CategoryTreeActions.GoBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
        is CategoryTreeActions.OpenSearch -> openSearchActivity()
        is CategoryTreeActions.OpenCart -> openCartActivity(propertyCartSource)
        is CategoryTreeActions.OpenCollection -> openCollectionActivity(collectionBannerUi)
        is CategoryTreeActions.OpenProductDetail -> openProductDetailBottomSheet(
            productId,
            position,
            queryId
        )
        is CategoryTreeActions.OpenSimilarProducts -> openSimilarProductsActivity(productId)
        is CategoryTreeActions.OpenAuth -> openAuthActivity()
    }

    private fun openSearchActivity() = intentTo(Navigator.Suggestions).apply {
        putExtra("entryPoint", OpenProductsEntryPoint.CATEGORY)
        startActivity(this)
    }

    private fun openAuthActivity() = intentTo(Navigator.Auth).apply {
        putExtra("auth_entry_point_key", "auth_entry_home")

        startActivity(this)
    }

    private fun openCartActivity(propertyCartSource: PropertyCartSource) =
        intentTo(Navigator.Cart).apply {
            putExtra("source_extra", propertyCartSource)
            startActivity(this)
        }

    private fun openCollectionActivity(collectionBannerUi: CollectionBannerUi) =
        intentTo(Navigator.Collection).apply {
            // The raw collection id is passed through encodeId with the prefix before being handed
            // to the collection screen.
            putExtra("collection_id", collectionBannerUi.collectionId.encodeId("Collection:"))
            putExtra("collection_name", collectionBannerUi.collectionName)
            putExtra("collection_banner", collectionBannerUi.imageUrl)

            startActivity(this)
        }

    private fun openProductDetailBottomSheet(productId: String, position: Int, queryId: String?) {
        with(
            ProductDetailBottomSheetFragment.newInstance(
                productId,
                position,
                OpenProductsEntryPoint.CATEGORY,
                queryId = queryId
            )
        ) {
            // The fragment registers itself so onBottomSheetDismissed can refresh the cart once
            // the sheet closes.
            setOnBottomSheetDismissedListener(this@CategoryTreeFragment)
            // Shown in the child manager and tagged by the class's simple name.
            show(childFragmentManager, ProductDetailBottomSheetFragment::class.simpleName)
        }
    }

    private fun openSimilarProductsActivity(productId: String) =
        SimilarProductsActivity.createIntent(requireContext(), productId).apply {
            startActivity(this)
        }

    companion object {
        /**
         * The only place here that sets the two argument keys the departmentId and categoryId
         * getters read.
         */
        fun newInstance(departmentId: String, categoryId: String) = CategoryTreeFragment().apply {
            arguments = bundleOf("department_id" to departmentId, "category_id" to categoryId)
        }
    }

    override fun onBottomSheetDismissed() {
        // Same reload as onResume, needed because closing the sheet does not resume this fragment.
        categoryTreeViewModel.getRemoteCartMetadata()
    }
}
