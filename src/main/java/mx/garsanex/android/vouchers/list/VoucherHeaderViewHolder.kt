/*
 * Binds one RecyclerView header row from a VoucherHeaderState and turns taps into the two optional
 * callbacks. bind always sets and shows the title, then branches on the state's type to a handler
 * that shows, fills or hides the subtitle, the manual-code input, the add button, the
 * empty-vouchers text and the see-vouchers button. Handlers touch only the views they name. Views
 * shown by an earlier bind of this holder stay as they were unless CheckoutAllState hides them.
 */
package mx.garsanex.android.vouchers.list

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemVoucherHeaderBinding
import mx.garsanex.mobile.features.shopping.voucher.domain.VoucherStatus
import mx.garsanex.styling.extension.cleanErrorWatcher
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

class VoucherHeaderViewHolder(
    private val binding: ItemVoucherHeaderBinding,
    private val onApplyDiscountListener: ((voucherCode: String) -> Unit)?,
    private val onDisplayVouchersListener: (() -> Unit)?,
): RecyclerView.ViewHolder(binding.root){

    fun bind(voucherHeaderState: VoucherHeaderState){
        binding.titleTextView.text = voucherHeaderState.sectionTitle

        binding.titleTextView.visible()

        handleVoucherHeaderState(voucherHeaderState)
    }

    private fun handleVoucherHeaderState(voucherHeaderState: VoucherHeaderState) {
        // Default keeps only the title that bind set.
        when(voucherHeaderState){
            is VoucherHeaderState.HomeState -> handleHomeState(voucherHeaderState)
            is VoucherHeaderState.CheckoutState -> handleCheckoutState()
            is VoucherHeaderState.CheckoutVouchersEmptyState -> handleCheckoutVouchersEmptyState(voucherHeaderState.voucherStatus)
            is VoucherHeaderState.ManualCodeErrorState -> handleManualCodeErrorState(voucherHeaderState.message)
            is VoucherHeaderState.CheckoutAllState -> handleCheckoutAllState(voucherHeaderState)
            is VoucherHeaderState.Default -> {}
        }
    }

    private fun handleHomeState(homeState: VoucherHeaderState.HomeState){
        binding.subtitleTextView.text = homeState.sectionSubtitle
        binding.subtitleTextView.visible()
    }

    private fun handleCheckoutState(){
        showManualCodeViews()
    }

    private fun handleCheckoutVouchersEmptyState(voucherStatus: VoucherStatus){
        showManualCodeViews()

        binding.emptyCheckoutVouchersTextView.text = voucherStatus.message
        binding.emptyCheckoutVouchersTextView.visible()

        binding.seeVouchersButton.setOnSingleClickListener {
            onDisplayVouchersListener?.invoke()
        }

        // The button's visibility depends on hasAnyGeneralCoupon, while its listener is attached
        // either way.
        binding.seeVouchersButton.hideOrShow(voucherStatus.hasAnyGeneralCoupon)
    }

    private fun showManualCodeViews(){
        binding.addButton.setOnClickListener {
            // The code is read when the button is tapped, not when the row is bound.
            val currentText = binding.manualCodeEditText.text.toString()
            // showProgress gets true only for a non-empty code: "" passes false, yet the callback
            // below is still called with the empty string.
            binding.addButton.showProgress(currentText.isNotEmpty())
            onApplyDiscountListener?.invoke(currentText)
        }
        binding.manualCodeInputLayout.cleanErrorWatcher()

        binding.manualCodeInputLayout.visible()
        binding.addButton.visible()
    }

    /**
     * Relies on an earlier checkout bind having shown the input and attached the add listener;
     * this only stops the progress and sets the error text.
     */
    private fun handleManualCodeErrorState(message: String){
        binding.addButton.showProgress(false)
        binding.manualCodeInputLayout.error = message
    }

    private fun handleCheckoutAllState(checkoutAllState: VoucherHeaderState.CheckoutAllState){
        binding.subtitleTextView.text = checkoutAllState.sectionSubtitle
        binding.subtitleTextView.visible()

        binding.manualCodeInputLayout.hide()
        binding.addButton.hide()

        binding.emptyCheckoutVouchersTextView.hide()
        binding.seeVouchersButton.hide()
    }
}
