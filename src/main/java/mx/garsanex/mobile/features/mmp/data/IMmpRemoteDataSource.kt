/*
 * Contract for fetching the Mmp configuration from a remote source, wrapped in a Result.
 */
package mx.garsanex.mobile.features.mmp.data

import mx.garsanex.mobile.core.result.Result

import unnamed.MmpConfiguration

interface IMmpRemoteDataSource {
  suspend fun fetchMmpConfiguration(): Result<MmpConfiguration>
}
