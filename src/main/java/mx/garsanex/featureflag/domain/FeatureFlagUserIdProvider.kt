/*
 * Supplies the user id and the anonymous id used for feature lookups.
 */
package mx.garsanex.featureflag.domain

interface FeatureFlagUserIdProvider {

    suspend fun getUserId(): String

    fun getAnonymousId(): String
}
