/*
 * Shows a voucher in a bottom sheet and handles its taps through a view model it shares with the
 * parent fragment. Once the view exists, the sheet observes two event streams. Voucher state fills
 * the texts, image and buttons. Action events choose what happens next: open the terms in a
 * browser, show a success snackbar on the parent, send the home activity to the vouchers screen,
 * or just close the sheet. The buttons only pass the user's choice to the view model, and the
 * sheet acts when the view model sends an action back.
 */
package mx.garsanex.android.vouchers.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentBottomSheetVoucherViewBinding
import mx.garsanex.android.home.HomeActions
import mx.garsanex.android.home.HomeActivityViewModel
import mx.garsanex.mobile.features.shopping.voucher.domain.Voucher
import mx.garsanex.storage.voucher.data.isWalletMessageType
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl
import mx.garsanex.styling.extension.showSuccess
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.urlChromeIntent
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.views.RoundedBottomSheetFragment

class VoucherViewBottomSheetFragment : RoundedBottomSheetFragment() {

    /**
     * Binds lazily to requireView(), so it can only be read after onCreateView has returned the
     * view.
     */
    private val binding: FragmentBottomSheetVoucherViewBinding by viewBinding { FragmentBottomSheetVoucherViewBinding.bind(requireView()) }

    // Shared with the parent fragment so both observe the same voucher state
    private val voucherViewModel by viewModels<VoucherViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Scoped to the activity, so a navigation request still reaches the home screen after this
     * sheet is dismissed.
     */
    private val homeActivityViewModel: HomeActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // This local binding hides the property. Only its root is kept, and the property delegate
        // binds that view again later.
        val binding = FragmentBottomSheetVoucherViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here rather than earlier because the voucher callback reads the
        // binding, which needs the view.
        initObservers()
    }

    private fun initObservers() {
        liveEventObserve(voucherViewModel.voucherUiModelState) { voucherUiModel ->
            voucherUi(voucherUiModel)
        }
        liveEventObserve(voucherViewModel.navigateToVoucherActions) { voucherActions ->
            openVoucherActions(voucherActions)
        }
    }

    /**
     * Runs on each voucher event. It rewrites every field and sets the click listeners again, and
     * each new listener replaces the one from the previous voucher.
     */
    private fun voucherUi(voucher: Voucher) {
        binding.titleTextView.text = voucher.title
        binding.subtitleTextView.text = voucher.subtitle
        binding.descriptionTextView.text = voucher.description
        binding.voucherImageView.setUrl(voucher.image)
        binding.termsTextView.text = voucher.terms
        binding.seeDetailsButton.text = voucher.detailsButtonText
        binding.activateVoucherButton.text = voucher.confirmButtonText

        // The group is made visible only after all the fields above have been filled.
        binding.groupVoucherViews.visible()

        binding.activateVoucherButton.setOnSingleClickListener {
            // Passes the wallet-message flag rather than acting on it, so the view model chooses
            // where this tap leads.
            voucherViewModel.navigateToActivateVoucher(voucher.isWalletMessageType())
        }
        binding.seeDetailsButton.setOnSingleClickListener {
            voucherViewModel.navigateToDetails(voucher.isWalletMessageType())
        }
    }

    private fun openVoucherActions(voucherActions: VoucherActions) {
        when (voucherActions) {
            is VoucherActions.OpenTermsAndConditions -> openTermsAndConditions(voucherActions.url)
            is VoucherActions.VoucherCodeStored -> {
                displayVoucherCodeStored()
            }
            is VoucherActions.DismissBottomSheet -> dismiss()
            is VoucherActions.OpenVouchers -> displayVouchers()
        }
    }

    private fun openTermsAndConditions(url: String) {
        requireActivity().urlChromeIntent(url)
    }

    private fun displayVoucherCodeStored() {
        // The snackbar is attached to the parent fragment so it stays on screen after this sheet
        // is dismissed on the next line.
        requireParentFragment().snackbar(R.string.voucher_stored_successfuly).showSuccess()
        dismiss()
    }

    private fun displayVouchers() {
        // The navigation request is sent before dismissing, while the sheet is still attached.
        homeActivityViewModel.navigateTo(HomeActions.Vouchers)
        dismiss()
    }

    companion object {
        /**
         * Takes no arguments, because all content comes from the parent's view model, so the
         * parent must supply the voucher state.
         */
        fun newInstance() = VoucherViewBottomSheetFragment()
    }
}
