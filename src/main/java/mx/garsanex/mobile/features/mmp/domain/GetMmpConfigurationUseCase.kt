/*
 * Use case that passes the configuration request straight to the injected repository and returns
 * its Result unchanged, success or failure.
 */
package mx.garsanex.mobile.features.mmp.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.mmp.data.IMmpRepository
import unnamed.MmpConfiguration

class GetMmpConfigurationUseCase(private val mmpRepository: IMmpRepository) :
    IGetMmpConfigurationUseCase {
    override suspend
    fun fetchMmpConfiguration(): Result<MmpConfiguration> = mmpRepository.fetchMmpConfiguration()
}
