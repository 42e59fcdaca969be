/*
 * Repository that delegates straight to the remote data source, passing its Result through
 * unchanged.
 */
package mx.garsanex.mobile.features.mmp.data

import mx.garsanex.mobile.core.result.Result

import unnamed.MmpConfiguration

data class MmpRepository(
  private val mmpRemoteDataSource: IMmpRemoteDataSource,
) : IMmpRepository {
  override suspend fun fetchMmpConfiguration(): Result<MmpConfiguration> {
    return mmpRemoteDataSource.fetchMmpConfiguration()
  }
}
