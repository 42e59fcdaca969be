/*
 * Fills a loyalty club banner card from a LoyaltyClubUi and reports taps through a callback.
 * setLoyaltyClub sets texts, colors, two images and the card background, and wires the container
 * click to send the description's url to onLoyaltyClubListener.
 */
package mx.garsanex.styling.widget.loyalty.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import mx.garsanex.styling.databinding.ViewLoyaltyClubBinding
import mx.garsanex.styling.extension.bindHtmlText
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.parseColor
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setUrl

class LoyaltyClubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Read at tap time, so it may be set after setLoyaltyClub; while null, taps do nothing.
     */
    var onLoyaltyClubListener: ((String) -> Unit)? = null

    private val binding = ViewLoyaltyClubBinding.inflate(layoutInflater, this, true)

    fun setLoyaltyClub(loyaltyClubUi: LoyaltyClubUi) {
        setLoyaltyClubDescription(loyaltyClubUi.loyaltyClubDescriptionUi)
        binding.root.setCardBackgroundColor(loyaltyClubUi.backgroundColor.parseColor())
    }

    private fun setLoyaltyClubDescription(loyaltyClubDescriptionUi: LoyaltyClubDescriptionUi) {
        binding.descriptionTextView.bindHtmlText(loyaltyClubDescriptionUi.title)
        binding.descriptionTextView.setTextColor(loyaltyClubDescriptionUi.titleColor.parseColor())
        binding.loyaltyLinkTextView.bindHtmlText(loyaltyClubDescriptionUi.subtitle)
        // One parsed subtitle color tints both the link text and the forward arrow.
        loyaltyClubDescriptionUi.subtitleColor.parseColor().let {
            binding.loyaltyLinkTextView.setTextColor(it)
            binding.forwardLoyaltyLinkImageView.setColorFilter(it)
        }
        binding.walletImageView.setUrl(loyaltyClubDescriptionUi.imageUrl)
        binding.logoImageView.setUrl(loyaltyClubDescriptionUi.logoUrl)
        // Each call replaces the previous click handler, so only the latest url is sent.
        binding.loyaltyClubContainer.setOnSingleClickListener {
            onLoyaltyClubListener?.invoke(loyaltyClubDescriptionUi.url)
        }
    }

}
