/*
 * Resolves the token sent with requests, preferring the stored user's JWT and using the analytics
 * anonymous ID otherwise.
 */
package mx.garsanex.android.shared

import javax.inject.Inject
import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.flow.success
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import mx.garsanex.storage.account.user.data.UserRepository

class GetAuthTokenUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val segmentIdentifier: SegmentIdentifier
) : IGetAuthTokenUseCase {

    override suspend fun getAuthToken(): String {
        // If the repository result is not a success, or its jwtToken is null, the anonymous ID is
        // returned instead, so callers always get a string.
        return userRepository.getUser().success()?.jwtToken
            ?: segmentIdentifier.getAnonymousId()
    }

    override fun getAnonymousId(): String {
        return segmentIdentifier.getAnonymousId()
    }
}
