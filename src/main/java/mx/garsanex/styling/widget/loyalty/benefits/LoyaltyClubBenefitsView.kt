/*
 * A LinearLayout that inflates the benefits section into itself and lists the benefits through
 * LegacyLoyaltyClubBenefitsAdapter. It reports the section URL to a listener the caller sets when
 * the button is clicked. setLoyaltyClubBenefits fills the title, the button and the list in one
 * call.
 */
package mx.garsanex.styling.widget.loyalty.benefits

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import mx.garsanex.styling.databinding.ViewLoyaltyClubBenefitsBinding
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setOnSingleClickListener

class LoyaltyClubBenefitsView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  var onBenefitsClickListener: ((String) -> Unit)? = null

  private val binding = ViewLoyaltyClubBenefitsBinding.inflate(layoutInflater, this, true)
  private val adapter by lazy { LegacyLoyaltyClubBenefitsAdapter() }

  init {
    initRecycler()
  }

  private fun initRecycler() = with(binding) {
    benefitsRecyclerView.adapter = adapter
  }

  fun setLoyaltyClubBenefits(loyaltyClubBenefitsUi: LoyaltyClubBenefitsUi) = with(binding) {
    benefitsTitleTextView.text = loyaltyClubBenefitsUi.title
    // The listener is read at click time, so it may be set after this call. The URL comes from the
    // object passed here.
    benefitsButton.setOnSingleClickListener { onBenefitsClickListener?.invoke(loyaltyClubBenefitsUi.url) }
    adapter.set(loyaltyClubBenefitsUi.loyaltyClubBenefitsUi)
  }
}
