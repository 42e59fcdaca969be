/*
 * Passes each user-information request unchanged to the remote data source and returns its Result
 * as is, with no caching or mapping.
 */
package mx.garsanex.mobile.features.user.information.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.user.information.domain.UserInformation

data class UserInformationRepository(private val userInformationRemoteDataSource: IUserInformationRemoteDataSource) : IUserInformationRepository {
  override suspend fun getUserInformation(userInformationRequest: UserInformationRequest): Result<UserInformation> {
    return userInformationRemoteDataSource.getUserInformation(userInformationRequest)
  }
}
