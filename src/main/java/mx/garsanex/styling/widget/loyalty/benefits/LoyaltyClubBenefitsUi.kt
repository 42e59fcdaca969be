/*
 * Groups what a benefits section needs: a title as text or a string resource id, the benefit rows,
 * and a URL.
 */
package mx.garsanex.styling.widget.loyalty.benefits

import androidx.annotation.StringRes
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

data class LoyaltyClubBenefitsUi (
  val title: String = String.empty(),
  @StringRes val titleRes: Int = Int.default_(),
  val loyaltyClubBenefitsUi: List<LoyaltyClubBenefitUi>,
  val url: String = String.empty(),
)
