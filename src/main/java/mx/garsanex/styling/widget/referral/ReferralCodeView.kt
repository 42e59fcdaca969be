/*
 * A card widget that inflates its own layout and moves through states: benefit text with a
 * generate button, then either the code with share actions or an error with a retry label. Callers
 * assign the three listener properties, and each click handler reads its property at click time,
 * so listeners may be set before or after the setters. The WhatsApp and copy clicks do nothing
 * until setReferralLinkUi supplies the message they pass on.
 */
package mx.garsanex.styling.widget.referral

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ReferralCodeViewBinding
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.widget.loyalty.banner.ReferralCodeBenefitsUi

class ReferralCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default(),
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ReferralCodeViewBinding.inflate(layoutInflater, this)

    var generateCodeListener: (() -> Unit)? = null
    var whatsappListener: ((text: String) -> Unit)? = null
    var copyCodeListener: ((text: String) -> Unit)? = null

    fun setReferralLinkUi(referralLinkUi: ReferralLinkUi) {
        with(binding){
            whatsappInviteButton.setOnSingleClickListener {
                whatsappListener?.invoke(referralLinkUi.shareMessage)
            }
            codeCopyTextview.setOnSingleClickListener {
                copyCodeListener?.invoke(referralLinkUi.shareMessage)
            }
        }
    }

    fun setReferralCodeBenefitsUi(referralCodeBenefitsUi: ReferralCodeBenefitsUi) {
        with(binding){
            title.text = referralCodeBenefitsUi.title
            description.text = referralCodeBenefitsUi.subtitle
            generateCodeButton.setOnClickListener {
                generateCodeListener?.invoke()
            }
        }
    }

    fun showOrHideButtonProgress(showProgress: Boolean) {
        binding.generateCodeButton.showProgressIfVisible(showProgress)
    }

    /**
     * Hides the error text and generate button, then shows the code with its share controls;
     * nothing here makes the button visible again.
     */
    fun showReferralCode(referralCode: String){
        with(binding){
            errorTextview.hide()
            generateCodeButton.hide()
            codeCopyTextview.text = referralCode
            codeCopyTextview.visible()
            shareTextView.visible()
            whatsappInviteButton.visible()
        }
    }
    /**
     * Relabels the generate button without changing its visibility, so clicking it calls
     * generateCodeListener again as a retry.
     */
    fun showErrorReferralCode(){
        with(binding){
            generateCodeButton.setText(R.string.try_again)
            errorTextview.visible()
        }
    }
}
