/*
 * Hosts ConfirmationStateFragment in a container and decides what leaving the screen does.
 * createIntent packs the order, payment status and optional Pix and email values into extras. Only
 * the payment status is read here, during back navigation. An observed app-rating action state can
 * block back presses entirely. Otherwise paid or pending-Pix orders go to a cleared home stack,
 * and any other status uses the default back behaviour.
 */
package mx.garsanex.shopping.status

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import javax.inject.Inject
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.review.AppRatingReviewActions
import mx.garsanex.android.review.AppRatingReviewViewModel
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.shopping.R
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.storage.orders.domain.OrderPaymentStatus
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.views.CompatFragActivity

class ConfirmationStateActivity: CompatFragActivity() {

    companion object {
        const val ORDER_ID = "order_id"
        const val ORDER_NUMBER = "order_number"
        const val PAYMENT_STATUS = "transaction_status"
        const val PIX_QR_CODE = "pix_qr_code"
        const val PIX_EXPIRATION_DATE = "pix_expiration_date"
        const val USER_EMAIL = "user_email"

        /**
         * Because of the empty-string defaults, the Pix and email extras are always put, even for
         * orders that are not Pix.
         */
        fun createIntent(
            context: Context,
            orderId: String,
            orderNumber: String,
            paymentStatus: OrderPaymentStatus,
            pixQrCode: String = String.empty(),
            pixExpirationDate: String = String.empty(),
            userEmail: String = String.empty()
        ): Intent {
            return Intent(context, ConfirmationStateActivity::class.java)
                .putExtra(ORDER_ID, orderId)
                .putExtra(ORDER_NUMBER, orderNumber)
                .putExtra(PAYMENT_STATUS, paymentStatus)
                .putExtra(PIX_QR_CODE, pixQrCode)
                .putExtra(PIX_EXPIRATION_DATE, pixExpirationDate)
                .putExtra(USER_EMAIL, userEmail)
        }
    }

    @Inject
    internal lateinit var appRatingReviewViewModelProviderFactory: ViewModelProviderFactory<AppRatingReviewViewModel>

    private val appRatingReviewViewModel: AppRatingReviewViewModel by viewModels {
        appRatingReviewViewModelProviderFactory
    }

    /**
     * Tracks the latest rating action: it is true only while that action is OnBackPressedBlocked,
     * and any other action resets it to false.
     */
    private var isOnBackPressedBlocked = Boolean.default()

    override fun fragment(): ConfirmationStateFragment {
        return ConfirmationStateFragment.newInstance()
    }

    override fun layoutResId(): Int {
        return R.layout.activity_confirmation_state
    }

    override fun containerId(): Int {
        return R.id.confirmation_state_frame_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initObservers. The lazy view model reads the lateinit factory
        // on first access and would throw if the factory were still unset.
        initDagger()
        initObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The up button goes through onBackPressed, so it follows the same blocking and status
        // rules. False is returned for every item.
        return false
    }

    override fun onBackPressed() {
        if(isOnBackPressedBlocked.not()) {
            handleOnBackPressed()
        }
    }

    private fun initObservers() {
        liveDataObserve(appRatingReviewViewModel.appRatingReviewActionState) { actions ->
            isOnBackPressedBlocked = actions == AppRatingReviewActions.OnBackPressedBlocked
        }
    }

    private fun handleOnBackPressed() {
        when(getPaymentStatus()) {
            OrderPaymentStatus.PAID,
            OrderPaymentStatus.PENDING_PIX_PAYMENT -> {
                // Paid or pending-Pix orders open a cleared home stack instead of the default back
                // behaviour.
                startActivity(HomeActivity.createClearIntent(this))
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * A missing extra, or one that is not an OrderPaymentStatus, yields FAILURE, so back then uses
     * the default handling. API 33 and later use the typed overload, and older versions use a safe
     * cast.
     */
    private fun getPaymentStatus(): OrderPaymentStatus {
        val defaultPaymentStatus = OrderPaymentStatus.FAILURE
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(PAYMENT_STATUS, OrderPaymentStatus::class.java)
                    ?: defaultPaymentStatus
        } else {
            intent.getSerializableExtra(PAYMENT_STATUS) as? OrderPaymentStatus ?: defaultPaymentStatus
        }
    }
}
