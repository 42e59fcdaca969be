/*
 * Renders a wallet balance card in a FrameLayout with a gradient background. Callers pick one of
 * two entry points: show fills the logo, title, amount and a tappable HTML description whose tap
 * passes the model's redirect URL to onLearnMoreListener, while showOnlyBalance fills only the
 * title and amount and hides the description. Both set the loyalty cream card colour only when the
 * club is joined and leave it unchanged otherwise.
 */
package mx.garsanex.styling.widget.wallet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.core.extensions.Text
import mx.garsanex.core.extensions.getString
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.WalletBalanceViewBinding
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubJoined

class WalletBalanceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated with attachToParent true, so the layout's views become children of this FrameLayout.
   */
  private val binding = WalletBalanceViewBinding.inflate(context.layoutInflater, this, true)

  init {
    setBackgroundResource(R.drawable.shape_gradient_background)
  }

  /**
   * Read at tap time, so it may be set after show; when null, description taps are ignored.
   */
  var onLearnMoreListener: ((String) -> Unit)? = null

  fun show(walletBalanceUi: WalletBalanceUi) {
    if (walletBalanceUi.loyaltyClubStateUi.isLoyaltyClubJoined()) {
      applyLoyaltyClubStyle()
    }
    binding.apply {
      logoImageView.setImageResource(walletBalanceUi.logoClubJusto)
      walletBalanceTitle.text = walletBalanceUi.walletBalanceText.getString(context)
      amountTextView.text = walletBalanceUi.amountCurrency
      descriptionTextView.bindHtmlText(getDescription(walletBalanceUi.description))
      descriptionTextView.setOnSingleClickListener {
        onLearnMoreListener?.invoke(walletBalanceUi.redirectUrl)
      }
    }
  }

  private fun applyLoyaltyClubStyle() {
    with(binding) {
      walletBalanceCard.setCardBackgroundColor(context.color(R.color.loyalty_cream))
      logoImageView.visible()
    }
  }

  /**
   * Formats wallet_description with the model's description text and the resolved learn-more
   * label; show then renders the result as HTML through bindHtmlText.
   */
  private fun getDescription(description: Text): String = context.getString(
      R.string.wallet_description,
      description.getString(context),
      Text.StringResource(R.string.wallet_learn_more).getString(context)
    )

  /**
   * Unlike show, this leaves the logo image and the description click listener untouched.
   */
  fun showOnlyBalance(walletBalanceUi: WalletBalanceUi) {
    if (walletBalanceUi.loyaltyClubStateUi.isLoyaltyClubJoined()) {
      binding.walletBalanceCard.setCardBackgroundColor(context.color(R.color.loyalty_cream))
    }
    binding.apply {
      walletBalanceTitle.text = walletBalanceUi.walletBalanceText.getString(context)
      amountTextView.text = walletBalanceUi.amountCurrency
      descriptionTextView.hide()
    }
  }
}
