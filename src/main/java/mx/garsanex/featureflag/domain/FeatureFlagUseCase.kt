package mx.garsanex.featureflag.domain

import javax.inject.Inject
import mx.garsanex.core.flow.Result
import mx.garsanex.featureflag.data.FeatureFlagRepository

class FeatureFlagUseCase @Inject constructor(
    private val featureFlagUserIdProvider: FeatureFlagUserIdProvider,
    private val featureFlagRepository: FeatureFlagRepository,
) {

    /**
     * tClass is passed on, so the repository decides how the flag value is read as T.
     */
    suspend fun <T : Any> getFeatureValue(
        featureName: String,
        tClass: Class<T>
    ): Result<out T> {
        // Both the user id and the anonymous id are sent with every lookup; getUserId suspends,
        // the anonymous id does not.
        val userId = featureFlagUserIdProvider.getUserId()
        val anonymousId = featureFlagUserIdProvider.getAnonymousId()
        return featureFlagRepository.getFeatureValue(
            featureName = featureName,
            userId = userId,
            anonymousId = anonymousId,
            tClass = tClass
        )
    }

    /**
     * Returns the boolean value of the given feature for the current user.
     */
    suspend fun getFeatureValueV2(
        featureName: String
    ): Result<Boolean> {
        val userId = featureFlagUserIdProvider.getUserId()
        val anonymousId = featureFlagUserIdProvider.getAnonymousId()
        return featureFlagRepository.getFeatureValueV2(
            featureName = featureName,
            userId = userId,
            anonymousId = anonymousId,
        )
    }
}
