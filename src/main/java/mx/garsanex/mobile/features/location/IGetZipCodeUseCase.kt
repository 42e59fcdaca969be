/*
 * Contract for a suspending lookup that yields a zip code as a string.
 */
package mx.garsanex.mobile.features.location

interface IGetZipCodeUseCase {
  suspend fun getZipCode(): String
}
