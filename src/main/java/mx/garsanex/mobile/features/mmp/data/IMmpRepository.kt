/*
 * Repository contract that yields the Mmp configuration or an error as a Result.
 */
package mx.garsanex.mobile.features.mmp.data

import mx.garsanex.mobile.core.result.Result

import unnamed.MmpConfiguration

interface IMmpRepository {
  suspend fun fetchMmpConfiguration(): Result<MmpConfiguration>
}
