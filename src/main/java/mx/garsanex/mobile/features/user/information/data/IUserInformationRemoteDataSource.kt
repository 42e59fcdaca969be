/*
 * Suspending contract that turns a UserInformationRequest into a Result of UserInformation;
 * implementations decide where the data comes from.
 */
package mx.garsanex.mobile.features.user.information.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.information.domain.UserInformation

interface IUserInformationRemoteDataSource {
    suspend fun getUserInformation(userInformationRequest: UserInformationRequest): Result<UserInformation>
}
