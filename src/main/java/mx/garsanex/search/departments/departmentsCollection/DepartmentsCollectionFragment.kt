/*
 * Shows a department collection as a Compose screen and turns the view model's navigation actions
 * into activity launches, back presses or a maturation bottom sheet. The collection id and name
 * come from the arguments bundle written by newInstance. onViewCreated runs injection, subscribes
 * to the action stream, then asks the view model for configuration, user flow and the collection.
 * onResume asks for remote cart metadata on every return to the foreground. Both view models are
 * created lazily from injected factories, so the fragment must not touch them before initDagger
 * has run.
 */
package mx.garsanex.search.departments.departmentsCollection

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import javax.inject.Inject
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.maturation.MaturationBottomSheetFragment
import mx.garsanex.android.maturation.MaturationViewModel
import mx.garsanex.android.maturation.toMaturationUi
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentCollectionScreen
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionActions
import mx.garsanex.search.departments.departmentsCollection.ui.DepartmentsCollectionViewModel
import mx.garsanex.search.di.initDagger
import mx.garsanex.search.products.detail.ProductDetailLegacyActivity
import mx.garsanex.search.search.similar.SimilarProductsActivity
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.liveEventObserve

class DepartmentsCollectionFragment : Fragment() {

    @Inject
    lateinit var maturationViewModelProviderFactory: ViewModelProviderFactory<MaturationViewModel>

    /**
     * Scoped to this fragment; openMaturationDialog fills it with the product before the bottom
     * sheet is shown.
     */
    private val maturationViewModel by viewModels<MaturationViewModel>(
        factoryProducer = { maturationViewModelProviderFactory }
    )


    @Inject lateinit var viewModelProviderFactory: ViewModelProviderFactory<DepartmentsCollectionViewModel>

    /**
     * Internal and visible for testing so tests can reach the same lazily created instance the
     * screen uses.
     */
    @VisibleForTesting
    internal val departmentsCollectionViewModel by viewModels<DepartmentsCollectionViewModel>(
        factoryProducer = { viewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = content {
        Surface {
            DepartmentCollectionScreen(
                departmentsCollectionViewModel
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: initObservers and the calls below read the lazy view model, whose
        // factory is a lateinit field, and would throw UninitializedPropertyAccessException if it
        // were still unset.
        initDagger(this)
        initObservers()
        departmentsCollectionViewModel.getConfiguration()
        departmentsCollectionViewModel.getUserFlow()

        // The id falls back to an empty string if absent, and the name arrives with its line
        // breaks already flattened by the getter below.
        departmentsCollectionViewModel.getCollection(collectionId, collectionName)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume and on every later one, so cart data is refreshed after
        // returning from the cart or product screens.
        departmentsCollectionViewModel.getRemoteCartMetadata()
    }

    private fun initObservers() {
        liveEventObserve(departmentsCollectionViewModel.navigateToCollectionAction) {
            navigateToCollectionAction(it)
        }
    }

    /**
     * Returns Any because some branches yield the started Intent and others Unit. The when is an
     * expression over is-checks, so a new action subtype will not compile until it is handled
     * here.
     */
    private fun navigateToCollectionAction(departmentsCollectionActions: DepartmentsCollectionActions): Any {
        return when (departmentsCollectionActions) {
            is DepartmentsCollectionActions.OpenAuth -> {
                openAuthActivity()
            }
            is DepartmentsCollectionActions.OpenProductDetail -> {
                openProductActivity(
                    productId = departmentsCollectionActions.productId,
                    position = departmentsCollectionActions.position,
                    queryId = departmentsCollectionActions.queryId
                )
            }

            is DepartmentsCollectionActions.OpenSimilarProducts -> openSimilarProductsActivity(
                productId = departmentsCollectionActions.productId
            )

            is DepartmentsCollectionActions.GoBack -> {
                // Goes through the dispatcher so any registered back callbacks run before the
                // default back behaviour.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is DepartmentsCollectionActions.OpenCartLegacy -> {
                openCartLegacyActivity(departmentsCollectionActions.propertyCartSource)
            }

            is DepartmentsCollectionActions.OpenCart -> {
                openCartActivity(departmentsCollectionActions.propertyCartSource)
            }
            is DepartmentsCollectionActions.OpenMaturation -> {
                openMaturationDialog(
                    departmentsCollectionActions.product,
                    departmentsCollectionActions.position,
                    departmentsCollectionActions.propertyProductSource,
                    departmentsCollectionActions.sourceName,
                    departmentsCollectionActions.queryId
                )
            }
        }
    }

    /**
     * The auth screen always gets the same fixed entry-point extra from here.
     */
    private fun openAuthActivity() = intentTo(Navigator.Auth).putExtra(
        "auth_entry_point_key",
        "auth_entry_home"
    ).also {
        startActivity(it)
    }

    /**
     * Cart and legacy cart share the extra key and payload, and only the Navigator destination
     * differs. The action type decides which one opens.
     */
    private fun openCartActivity(propertyCartSource: PropertyCartSource) = intentTo(Navigator.Cart).putExtra(
        "source_extra",
        propertyCartSource
    ).also {
        startActivity(it)
    }

    private fun openCartLegacyActivity(propertyCartSource: PropertyCartSource) =
        intentTo(Navigator.CartLegacy).putExtra(
            "source_extra",
            propertyCartSource
        ).also {
            startActivity(it)
        }

    private fun openMaturationDialog(
        product: Product,
        position: Int,
        propertyProductSource: PropertyProductSource,
        sourceName: String,
        queryId: String
    ) {
        // The product is loaded into the view model before the sheet exists, because the sheet
        // itself receives only position, source, name and query id.
        maturationViewModel.loadMaturation(
            product.toMaturationUi()
        )

        val maturationFragment = MaturationBottomSheetFragment.newInstance(
            productPosition = position,
            propertyProductSource = propertyProductSource,
            sourceName = sourceName,
            queryId = queryId
        )
        // Shown with the child fragment manager so the sheet is tied to this fragment's lifecycle,
        // under a fixed tag.
        maturationFragment.show(childFragmentManager, "MaturationBottomSheetFragment")
    }

    /**
     * The query id may be null and is passed through unchanged, with the entry point marked as a
     * collection.
     */
    private fun openProductActivity(productId: String, position: Int, queryId: String?): Intent {
        val intent = ProductDetailLegacyActivity.createIntent(
            requireContext(),
            productId,
            position,
            entryPoint = OpenProductsEntryPoint.COLLECTION,
            queryId = queryId
        )
        startActivity(intent)
        return intent
    }

    private fun openSimilarProductsActivity(productId: String): Intent {
        val intent = SimilarProductsActivity.createIntent(
            requireContext(), productId
        )
        startActivity(intent)
        return intent
    }

    /**
     * requireArguments throws if the fragment was built without an arguments bundle, and a missing
     * id becomes an empty string.
     */
    private val collectionId get() = requireArguments().getString(ARGUMENT_COLLECTION_ID).orEmpty()

    private val collectionName
        get() = requireArguments().getString(ARGUMENT_COLLECTION_NAME).orEmpty().lines().joinToString(" ")

    companion object {
        private const val ARGUMENT_COLLECTION_ID = "collection_id"
        private const val ARGUMENT_COLLECTION_NAME = "collection_name"

        // The department name is stored under the collection-name key, so it is what
        // collectionName returns.
        fun newInstance(
            collectionId: String,
            departmentName: String
        ): DepartmentsCollectionFragment = DepartmentsCollectionFragment().apply {
            arguments = bundleOf(
                ARGUMENT_COLLECTION_ID to collectionId,
                ARGUMENT_COLLECTION_NAME to departmentName
            )
        }
    }
}
