/*
 * Shows a non-cancelable full-screen dialog that tells the user their cart changed, in one of
 * three layouts picked by a string argument, and lists the unavailable checkout lines. newInstance
 * stores the layout type and an entry point in the arguments. The entry point decides whether
 * CartUpdatedViewModel is taken from the parent fragment or the activity, so the dialog shares one
 * instance with its host. onViewCreated then registers the observer, attaches the list adapter and
 * sets up the chosen layout. Each accept or confirm button calls continueAction before dismissing;
 * cancel only dismisses.
 */
package mx.garsanex.android.cart

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentCartUpdatedBinding
import mx.garsanex.core.navigation.CartUpdatedDialogEntryPoint
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.fullScreenDialogMode
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class CartUpdatedDialogFragment : DialogFragment() {
    private val binding by viewBinding { FragmentCartUpdatedBinding.bind(requireView()) }

    private val adapter: CartUpdatedAdapter by lazy { CartUpdatedAdapter() }

    /**
     * This getter resolves the ViewModel again on every read, using the entry point argument each
     * time.
     */
    private val cartUpdatedViewModel: CartUpdatedViewModel
        get() = when (getEntryPoint()) {
            // requireParentFragment throws when the dialog is not shown from a child fragment
            // manager, so CHECKOUT needs a parent fragment.
            CartUpdatedDialogEntryPoint.CHECKOUT -> requireParentFragment().viewModels<CartUpdatedViewModel>().value
            CartUpdatedDialogEntryPoint.SINGLE_CHECKOUT -> activityViewModels<CartUpdatedViewModel>().value
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCartUpdatedBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initRecyclerView()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        fullScreenDialogMode()
    }

    private fun initObservers() {
        // Each event replaces the list shown and sets the confirm button's listener again.
        liveEventObserve(cartUpdatedViewModel.checkoutUnavailableLinesUiModel) { cartUnavailableLinesUi(it) }
    }

    private fun initRecyclerView() {
        binding.cartChangesRecycler.addDividerItemDecoration()
        binding.cartChangesRecycler.adapter = adapter
    }

    private fun initUi() {
        // A missing or unknown type gives an empty string or a value that matches no branch, so
        // none of the three setups runs.
        when (getTypeChanges()) {
            CART_CHANGES -> initCartChangesUi()
            ADDRESS_UPDATED_CHANGES -> initAddressUpdatedUi()
            EDIT_ORDER_CHANGES -> initEditOrderChangesUi()
        }
    }

    private fun initCartChangesUi() {
        binding.productsChangeTextView.visible()
        binding.containerAcceptButton.visible()
        binding.acceptButton.setOnClickListener {
            cartUpdatedViewModel.continueAction()
            dismiss()
        }
    }

    private fun initAddressUpdatedUi() = with(binding) {
        updateZoneTextView.visible()
        containerConfirmButton.visible()
        cancelButton.setOnClickListener { dismiss() }
        confirmButton.setOnClickListener {
            cartUpdatedViewModel.continueAction()
            dismiss()
        }
    }

    private fun initEditOrderChangesUi() = with(binding) {
        productsChangeTextView.visible()
        // The edit-order layout reuses the cart-change text view but overrides its text.
        productsChangeTextView.text = getString(R.string.order_changes_by_available)
        containerAcceptButton.visible()
        acceptButton.setOnClickListener {
            cartUpdatedViewModel.continueAction()
            dismiss()
        }
    }

    /**
     * A missing bundle or key gives an empty string instead of null.
     */
    private fun getTypeChanges() = arguments?.getString(TYPE_CHANGES).orEmpty()

    private fun cartUnavailableLinesUi(checkoutUnavailableLines: List<CheckoutUnavailableLine>) {
        adapter.set(checkoutUnavailableLines)
        // This replaces the confirm listener set in initAddressUpdatedUi with a single-click
        // listener that does the same work.
        binding.confirmButton.setOnSingleClickListener {
            cartUpdatedViewModel.continueAction()
            dismiss()
        }
    }

    /**
     * @return the [CartUpdatedDialogEntryPoint] passed as a serializable argument.
     * If none, returns the default value [CartUpdatedDialogEntryPoint.CHECKOUT].
     */
    private fun getEntryPoint(): CartUpdatedDialogEntryPoint {
        // requireArguments throws if there is no bundle at all, so the default only covers a
        // missing key or a value of the wrong type.
        val defaultValue = CartUpdatedDialogEntryPoint.CHECKOUT
        return (
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and above use the typed overload; older versions use the deprecated call
                // with a safe cast.
                requireArguments().getSerializable(ENTRY_POINT, CartUpdatedDialogEntryPoint::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getSerializable(ENTRY_POINT) as? CartUpdatedDialogEntryPoint
            }
        ) ?: defaultValue
    }

    companion object {
        private const val TYPE_CHANGES = "type_changes"
        private const val ENTRY_POINT = "entry_point"
        const val CART_CHANGES = "confirm_cart_changed"
        const val ADDRESS_UPDATED_CHANGES = "address_updated_changes"
        const val EDIT_ORDER_CHANGES = "edit_order_changes"

        /**
         * The entry point defaults to CHECKOUT and is stored as a Serializable enum, which
         * getEntryPoint reads back.
         */
        fun newInstance(typeChanged: String, entryPoint: CartUpdatedDialogEntryPoint = CartUpdatedDialogEntryPoint.CHECKOUT) =
            CartUpdatedDialogFragment().apply {
                arguments = bundleOf(TYPE_CHANGES to typeChanged, ENTRY_POINT to entryPoint)
                // Back presses and outside touches do not close the dialog, so only its buttons
                // dismiss it.
                isCancelable = false
            }
    }
}
