/*
 * Contract for submitting loyalty answers; the Result carries a Boolean.
 */
package mx.garsanex.mobile.features.user.loyalty.form.domain

import mx.garsanex.mobile.core.result.Result

interface ISaveLoyaltyFormUseCase {

    suspend fun saveLoyaltyForm(answers: List<LoyaltyFormAnswer>): Result<Boolean>

}
