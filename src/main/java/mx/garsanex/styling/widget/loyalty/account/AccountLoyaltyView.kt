/*
 * Renders an account header from an AccountLoyaltyUi: a greeting, the club logo, and the account's
 * name and email. Only the joined state changes the output. Members get the already-a-member
 * greeting in gold, and every other state gets the hello greeting in gray. The logo's visibility
 * follows the same joined check through hideOrShow. setAccountLoyaltyUi is the only entry point,
 * and calling it again overwrites every field.
 */
package mx.garsanex.styling.widget.loyalty.account

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.AccountLoyaltyViewBinding
import mx.garsanex.styling.extension.color
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.widget.loyalty.LoyaltyClubStateUi
import mx.garsanex.styling.widget.loyalty.isLoyaltyClubJoined

class AccountLoyaltyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so the child views exist before any
     * setter runs.
     */
    private val binding = AccountLoyaltyViewBinding.inflate(layoutInflater, this, true)

    fun setAccountLoyaltyUi(accountLoyaltyUi: AccountLoyaltyUi) {
        setGreetingMessage(accountLoyaltyUi.loyaltyClubStateUi)
        binding.loyaltyImageView.hideOrShow(accountLoyaltyUi.loyaltyClubStateUi.isLoyaltyClubJoined())
        // The image resource is set in every state, including when the joined check hides the
        // logo.
        binding.loyaltyImageView.setImageResource(accountLoyaltyUi.logoClubJusto)
        binding.accountNameTextView.text = accountLoyaltyUi.name
        binding.accountEmailTextView.text = accountLoyaltyUi.email
    }

    private fun setGreetingMessage(loyaltyClubStateUi: LoyaltyClubStateUi) {
        binding.greetingTextView.text = getMessage(loyaltyClubStateUi)
        binding.greetingTextView.setTextColor(getTextColor(loyaltyClubStateUi))
    }

    private fun getMessage(loyaltyClubStateUi: LoyaltyClubStateUi) =
        if (loyaltyClubStateUi.isLoyaltyClubJoined()) {
            context.getString(R.string.already_a_member)
        } else {
            context.getString(R.string.hello)
        }


    private fun getTextColor(loyaltyClubStateUi: LoyaltyClubStateUi) =
        if (loyaltyClubStateUi.isLoyaltyClubJoined()) {
            context.color(R.color.loyalty_gold10)
        } else {
            context.color(R.color.gray)
        }
}
