/*
 * Hosts ConfirmationStateFragment to show an order's payment result, and decides where the back
 * action leads. Callers start it through createIntent, which puts the order id, number, payment
 * status and optional PIX and email values into intent extras. Back presses are ignored while the
 * rating/review view model's latest action is OnBackPressedBlocked. Otherwise, paid or pending-PIX
 * orders restart HomeActivity, and any other status falls back to the default back behaviour.
 * initDagger has to run before initObservers because the view model's factory is injected.
 */
package mx.garsanex.shopping.confirmation.status

import android.content.Context
import android.content.Intent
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

class ConfirmationStateActivity : CompatFragActivity() {

  companion object {
    const val ORDER_ID = "order_id"
    const val ORDER_NUMBER = "order_number"
    const val USER_EMAIL = "user_email"
    const val PIX_QR_CODE = "pix_qr_code"
    const val PAYMENT_STATUS = "transaction_status"
    const val PIX_EXPIRATION_DATE = "pix_expiration_date"

    /**
     * The PIX and email arguments default to String.empty(), so all six extras are set on every
     * intent.
     */
    fun createIntent(
        context: Context?,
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

  private val appRatingReviewViewModel: AppRatingReviewViewModel
      by viewModels { appRatingReviewViewModelProviderFactory }

  /**
   * Set by initObservers: it is true only while the latest rating/review action is
   * OnBackPressedBlocked, and any later action clears it.
   */
  private var isOnBackPressedBlocked: Boolean =
      Boolean.default()

  override fun fragment(): ConfirmationStateFragment = ConfirmationStateFragment.newInstance()

  override fun layoutResId(): Int = R.layout.activity_confirmation_state

  override fun containerId(): Int = R.id.confirmation_state_frame_container

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must come before initObservers: reading appRatingReviewViewModel resolves the lateinit
    // factory, which would throw if injection had not happened yet.
    initDagger()
    initObservers()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar up arrow follows the same blocked/status-based back handling as the system
      // back action.
      android.R.id.home -> {
        onBackPressed()
        false
      }
      else -> false
    }
  }

  override fun onBackPressed() {
    // While blocked, the press is swallowed and nothing happens.
    if (isOnBackPressedBlocked.not())
      handleOnBackPressed()
  }

  private fun initObservers() {
    liveDataObserve(appRatingReviewViewModel.appRatingReviewActionState) { appRatingReviewAction ->
      isOnBackPressedBlocked = appRatingReviewAction == AppRatingReviewActions.OnBackPressedBlocked
    }
  }

  private fun handleOnBackPressed() {
    when (getPaymentStatus()) {
      // For these two statuses, back opens home through HomeActivity.createClearIntent instead of
      // returning to the previous screen.
      OrderPaymentStatus.PAID, OrderPaymentStatus.PENDING_PIX_PAYMENT -> {
        startActivity(HomeActivity.createClearIntent(this))
      }
      else -> {
        super.onBackPressed()
      }
    }
  }

  /**
   * A missing extra, or one that is not an OrderPaymentStatus, counts as FAILURE, which leads to
   * the default back behaviour.
   */
  private fun getPaymentStatus(): OrderPaymentStatus =
      intent?.getSerializableExtra(PAYMENT_STATUS) as? OrderPaymentStatus
          ?: OrderPaymentStatus.FAILURE
}
