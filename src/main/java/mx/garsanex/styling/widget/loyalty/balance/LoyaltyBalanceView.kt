/*
 * Shows the wallet title and balance for a LoyaltyBalanceUi, styles both by club state, and
 * forwards taps on the wallet area to a caller-supplied callback. Members get gold text on the
 * club gradient, and every other state gets the enabled text colour with no background.
 * setLoyaltyBalanceAmount both fills the view and installs the click listener. Until it has run
 * once, taps on the wallet do nothing.
 */
package mx.garsanex.styling.widget.loyalty.balance

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.core.extensions.getString
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ViewLoyaltyBalanceBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setDrawableColor
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubJoined

class LoyaltyBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLoyaltyBalanceBinding.inflate(layoutInflater, this, true)
    /**
     * Read at tap time rather than captured, so it can be assigned before or after
     * setLoyaltyBalanceAmount; while it is null, a tap does nothing.
     */
    var onLoyaltyClubWalletListener: (() -> Unit)? = null
    fun setLoyaltyBalanceAmount(loyaltyBalanceUi: LoyaltyBalanceUi) {
        binding.walletBalanceAmountTextView.text = loyaltyBalanceUi.balanceAmount.getString(context)
        binding.titleBalanceTextView.text = loyaltyBalanceUi.walletBalanceText.getString(context)
        // getTextColor returns a colour resource id, not a colour. The text setters resolve it
        // through context.color, while setDrawableColor receives the raw id.
        val textColor = getTextColor(loyaltyBalanceUi.loyaltyClubStateUi)
        binding.walletBalanceAmountTextView.setTextColor(context.color(textColor))
        binding.titleBalanceTextView.setTextColor(context.color(textColor))
        binding.walletBalanceAmountTextView.setDrawableColor(textColor)
        binding.titleBalanceTextView.setDrawableColor(textColor)
        // the light text of a member stands on the club's gradient, the dark one of anyone else on the plain view
        binding.walletContainer.setBackgroundResource(if (loyaltyBalanceUi.loyaltyClubStateUi.isLoyaltyClubJoined()) R.drawable.loyalty_gradient_background else 0)
        binding.walletContainer.setOnSingleClickListener {
            onLoyaltyClubWalletListener?.invoke()
        }
    }

    /**
     * For example, PAUSED and ELIGIBLE both fall to the else branch and get enabled_text_color,
     * just like NOT_ELIGIBLE.
     */
    private fun getTextColor(loyaltyClubStateUi: LoyaltyClubStateUi) =
        if (loyaltyClubStateUi.isLoyaltyClubJoined()) {
            R.color.loyalty_gold10
        } else {
            R.color.enabled_text_color
        }
}
