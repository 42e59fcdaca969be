/*
 * Forwards each toggle lookup by key straight to ToggleRemoteDataSource with no caching or
 * defaults, so each call suspends for as long as the source does.
 */
package mx.garsanex.toggle.data

import mx.garsanex.toggle.data.datasource.ToggleRemoteDataSource

class ToggleRepository(
  private val toggleRemoteDataSource: ToggleRemoteDataSource,
) {

  suspend fun getLongValue(key: String) = toggleRemoteDataSource.getLongValue(key)

  suspend fun getBooleanValue(key: String) = toggleRemoteDataSource.getBooleanValue(key)

  suspend fun getStringValue(key: String) = toggleRemoteDataSource.getStringValue(key)

  /**
   * tClass is passed through so the source can return a value typed as T.
   */
  suspend fun <T : Any> getObjectValue(key: String, tClass: Class<T>) = toggleRemoteDataSource.getObjectValue(key, tClass)
}
