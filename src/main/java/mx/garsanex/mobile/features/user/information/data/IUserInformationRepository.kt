/*
 * Has the same suspending request-to-Result signature as IUserInformationRemoteDataSource, but is
 * declared separately as the repository-layer contract.
 */
package mx.garsanex.mobile.features.user.information.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.information.domain.UserInformation

interface IUserInformationRepository {
    suspend fun getUserInformation(userInformationRequest: UserInformationRequest): Result<UserInformation>
}
