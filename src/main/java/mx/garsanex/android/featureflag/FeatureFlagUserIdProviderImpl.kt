/*
 * Supplies the user id used for feature-flag evaluation: the decoded id of the stored user,
 * otherwise the analytics anonymous id.
 */
package mx.garsanex.android.featureflag

import mx.garsanex.analytics.domain.SegmentIdentifier
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.flow.success
import mx.garsanex.featureflag.domain.FeatureFlagUserIdProvider
import mx.garsanex.storage.account.user.data.UserRepository
import mx.garsanex.storage.account.user.domain.User

class FeatureFlagUserIdProviderImpl(
    private val userRepository: UserRepository,
    private val segmentIdentifier: SegmentIdentifier
): FeatureFlagUserIdProvider {
    override suspend fun getUserId(): String {
        // The value is declared nullable, so anything success() returns as null leads to the
        // anonymous-id fallback below rather than an error.
        val user: User? = userRepository.getUser().success()
        // Falls back to the anonymous id when no decodable user id is available
        return user?.id?.digitDecode() ?: segmentIdentifier.getAnonymousId()
    }

    /**
     * Skips the repository and does not suspend.
     */
    override fun getAnonymousId(): String {
        return segmentIdentifier.getAnonymousId()
    }
}
