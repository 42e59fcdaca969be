/*
 * Shows one product's detail in a bottom sheet that opens fully expanded and can't be dragged,
 * with Compose content driven by ProductDetailViewModel. newInstance packs the product id,
 * position, entry point and optional search data into the fragment arguments. onViewCreated
 * injects dependencies, reads those arguments back and asks the view model for edit-order data,
 * the user flow and the product detail. The view model replies with actions that close the sheet
 * or start the auth or similar-products screens. A listener set beforehand is told when the sheet
 * is dismissed.
 */
package mx.garsanex.android.products.detail

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import mx.garsanex.android.di.initDagger
import mx.garsanex.compose.BottomSheetSurface
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.views.RoundedBottomSheetFragment

class ProductDetailBottomSheetFragment :RoundedBottomSheetFragment() {
    /**
     * Callback for the host screen, invoked from onDismiss after the dialog has been dismissed.
     */
    interface OnBottomSheetDismissedListener {
        fun onBottomSheetDismissed()
    }

    companion object {
        /**
         * The bundle keys written here must match the ones the private getters read. The entry
         * point is stored as a Serializable enum and read back by getEntryPoint.
         */
        fun newInstance(productId: String,
                        productPosition: Int,
                        entryPoint: OpenProductsEntryPoint,
                        orderId: String? = null,
                        queryId :String? = null,
                        zipCode :String? = null):
                ProductDetailBottomSheetFragment {
            val fragment = ProductDetailBottomSheetFragment()
            fragment.arguments =
                bundleOf("product_id" to productId,
                    "product_position" to productPosition,
                    "entryPoint" to entryPoint,
                    "search_order_id" to orderId,
                    "search_zip_code" to zipCode,
                    "query_id" to queryId)
            return fragment
        }
    }

    /**
     * Holds one listener at a time, so a later call to setOnBottomSheetDismissedListener replaces
     * the earlier one. While it is null, a dismissal notifies no one.
     */
    private var listener :OnBottomSheetDismissedListener? = null

    /**
     * The viewModels factory lambda returns this field, so initDagger must run before
     * productDetailViewModel is first read. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelProviderFactory :
            ViewModelProviderFactory<ProductDetailViewModel>

    internal val productDetailViewModel : ProductDetailViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return content {
            JustoTheme {
                BottomSheetSurface {
                    ProductDetailScreen(model = productDetailViewModel)
                }
            }
        }
    }

    fun setOnBottomSheetDismissedListener(listener: OnBottomSheetDismissedListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because every later call in this method goes through
        // productDetailViewModel, which needs the injected factory.
        initDagger()
        initBottomSheet()
        initObservers()
        // The edit-order flag and order id are handed over before getProductDetail, so the view
        // model already holds them when the detail request runs.
        productDetailViewModel.setEditOrderData(isEditOrderEntryPoint(), getOrderId())
        productDetailViewModel.getUserFlow()
        productDetailViewModel.getProductDetail(getProductId(), getProductPosition())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.listener?.onBottomSheetDismissed()
    }

    private fun initBottomSheet() {
        // The cast assumes this fragment's dialog is a BottomSheetDialog and throws
        // ClassCastException if it is not.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheetDialog.behavior
        // Opening expanded with skipCollapsed set means the sheet never stops at the collapsed
        // height. Turning dragging off means swipes can't move or hide it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isDraggable = false
    }

    private fun initObservers() {
        // Passes each unconsumed action emitted by navigateToProductDetailAction to the handler
        // below.
        liveEventObserve(liveData = productDetailViewModel.navigateToProductDetailAction,
            onEventUnconsumedContent = ::navigateToProductDetailAction)
    }

    /**
     * The when has no else branch, so the compiler requires every ProductDetailActions subtype
     * checked here to be covered. Its value, Unit or an Intent, is not used by the observer.
     */
    private fun navigateToProductDetailAction(action: ProductDetailActions) =
        when(action) {
            is ProductDetailActions.Close -> dismiss()
            is ProductDetailActions.OpenAuth -> openAuthActivity()
            is ProductDetailActions.OpenSimilarProducts -> {
                openSimilarProductsActivity(action.productId)
            }
        }

    /**
     * The auth screen is opened with a fixed entry-point extra, and the returned Intent is the one
     * that was already started.
     */
    private fun openAuthActivity(): Intent {
        val intent = intentTo(Navigator.Auth).apply {
            putExtra("auth_entry_point_key", "auth_entry_home")
        }
        startActivity(intent)
        return intent
    }

    private fun openSimilarProductsActivity(productId: String): Intent {
        val intent = intentTo(Navigator.SimilarProducts).apply {
            putExtra("similar_product_id", productId)
        }
        startActivity(intent)
        return intent
    }

    private fun isEditOrderEntryPoint() :Boolean = getEntryPoint() == OpenProductsEntryPoint.EDIT_ORDER

    private fun getEntryPoint() :OpenProductsEntryPoint {
        return requireArguments().run {
            // Android 13 (TIRAMISU) and later use the typed getSerializable overload, while older
            // versions use the untyped one with a safe cast. In both cases a missing or mistyped
            // value falls back to SEARCH. For example, arguments built with EDIT_ORDER make
            // isEditOrderEntryPoint true, but empty arguments give SEARCH and false.
            return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                getSerializable("entryPoint") as? OpenProductsEntryPoint
            } else {
                getSerializable("entryPoint", OpenProductsEntryPoint::class.java)
            } ?: OpenProductsEntryPoint.SEARCH
        }
    }

    /**
     * A missing product_id or search_order_id becomes an empty string, and a missing
     * product_position reads as 0 from getInt. requireArguments throws if no arguments were set.
     */
    private fun getProductId() = requireArguments().getString("product_id").orEmpty()
    private fun getProductPosition() = requireArguments().getInt("product_position").let { it.orDefault() }
    private fun getOrderId() = requireArguments().getString("search_order_id").orEmpty()
}
