/*
 * Contract for suspending retrieval of the MMP configuration, wrapped in a Result.
 */
package mx.garsanex.mobile.features.mmp.domain

import mx.garsanex.mobile.core.result.Result
import unnamed.MmpConfiguration

interface IGetMmpConfigurationUseCase {
    suspend fun fetchMmpConfiguration(): Result<MmpConfiguration>
}
