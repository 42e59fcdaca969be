/*
 * Gives callers typed Remote Config lookups by passing each getter's arguments unchanged to
 * ToggleRepository, so values and failures arrive wrapped in Result. getObjectValue also passes
 * the target Class for the repository to map the value.
 */
package mx.garsanex.toggle.domain

import javax.inject.Inject

import mx.garsanex.core.flow.Result
import mx.garsanex.toggle.data.ToggleRepository

class ToggleUseCase @Inject constructor(private val toggleRepository: ToggleRepository) {

  suspend fun getLongValue(key: String): Result<Long> =
    toggleRepository.getLongValue(key)

  suspend fun getBooleanValue(key: String): Result<Boolean> =
    toggleRepository.getBooleanValue(key)

  suspend fun getStringValue(key: String): Result<String> =
    toggleRepository.getStringValue(key)

  suspend fun <T : Any> getObjectValue(key: String, clazz: Class<T>): Result<T> =
    toggleRepository.getObjectValue(key, clazz)
}
