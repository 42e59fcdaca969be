/*
 * Exposes feature-flag lookups to callers and forwards each call unchanged to
 * FeatureFlagRemoteDataSource, returning its Result as is.
 */
package mx.garsanex.featureflag.data

import mx.garsanex.core.flow.Result
import mx.garsanex.featureflag.data.datasource.FeatureFlagRemoteDataSource

class FeatureFlagRepository(private val featureFlagRemoteDataSource: FeatureFlagRemoteDataSource) {

    /**
     * Generic lookup in which tClass tells the data source which type to map the flag value to.
     */
    suspend fun <T : Any> getFeatureValue(
        featureName: String,
        userId: String,
        anonymousId: String,
        tClass: Class<T>
    ): Result<T> =
        featureFlagRemoteDataSource.getFeatureValue(
            featureName = featureName,
            userId = userId,
            anonymousId = anonymousId,
            tClass = tClass
        )

    /**
     * Boolean-only lookup, so no class argument is needed.
     */
    suspend fun getFeatureValueV2(
        featureName: String,
        userId: String,
        anonymousId: String
    ): Result<Boolean> =
        featureFlagRemoteDataSource.getFeatureValueV2(
            featureName = featureName,
            userId = userId,
            anonymousId = anonymousId
        )
}
