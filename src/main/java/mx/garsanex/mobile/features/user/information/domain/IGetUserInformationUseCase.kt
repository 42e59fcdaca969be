/*
 * Declares a suspending user information lookup that takes field names and returns a Result.
 */
package mx.garsanex.mobile.features.user.information.domain

import mx.garsanex.mobile.core.result.Result

interface IGetUserInformationUseCase {
    suspend fun getUserInformation(fields: List<String>): Result<UserInformation>
}
