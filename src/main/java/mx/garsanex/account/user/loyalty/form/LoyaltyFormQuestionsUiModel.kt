/*
 * Form screen state: a progress flag plus nullable form content and a nullable error.
 */
package mx.garsanex.account.user.loyalty.form

import mx.garsanex.styling.widget.loyalty.banner.LoyaltyFormUi

data class LoyaltyFormQuestionsUiModel (
val showProgress: Boolean,
val loyaltyFormUi: LoyaltyFormUi?,
val exception: Throwable?
)
