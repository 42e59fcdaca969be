/*
 * Remote source for feature flags that hands both lookups straight to GrowthBookProvider with the
 * same arguments.
 */
package mx.garsanex.featureflag.data.datasource

import mx.garsanex.core.flow.Result

class FeatureFlagRemoteDataSource(private val growthBookProvider: GrowthBookProvider) {
    suspend fun <T : Any> getFeatureValue(
        featureName: String,
        userId: String,
        anonymousId: String,
        tClass: Class<T>
    ): Result<T> =
        growthBookProvider.getFeatureValue(featureName, userId, anonymousId, tClass)

    /**
     * Returns Result<Boolean> because the provider parses the flag's string form as a Boolean.
     */
    suspend fun getFeatureValueV2(
        featureName: String,
        userId: String,
        anonymousId: String
    ): Result<Boolean> =
        growthBookProvider.getFeatureValueV2(featureName, userId, anonymousId)
}
