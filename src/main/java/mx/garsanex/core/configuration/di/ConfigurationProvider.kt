/*
 * Caches a Configuration read from SharedPreferences and derives the GraphQL and REST base URLs
 * from it. The first getConfiguration call loads every field, and later calls return the cached
 * object until storeConfiguration replaces it. storeConfiguration also writes the staging URL
 * under a backup key. setStagingUrl overrides the staging URL, and resetStagingEnvironment
 * restores it from that backup. getUrl uses the staging URL only while it differs from the backup,
 * otherwise the production one, and falls back to a fixed address when that is empty.
 */
package mx.garsanex.core.configuration.di

import android.content.SharedPreferences
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.preferences.set

class ConfigurationProvider(private val sharedPreferences: SharedPreferences) {
  /**
   * Null until the first read or store. Once it is set, all getters use it, so preference values
   * written outside this class are not seen.
   */
  private var cachedConfiguration: Configuration? = null

  /**
   * getConfiguration() read as a property.
   */
  val configuration: Configuration
    @JvmName("configuration") get() = getConfiguration()

  fun getConfiguration(): Configuration =
      cachedConfiguration ?: fetchConfiguration().also { cachedConfiguration = it }

  /**
   * orEmpty turns any null returned by getString into an empty string, so every field of the
   * result is non-null even when its key was never stored.
   */
  private fun fetchConfiguration() =
      Configuration(
          country = sharedPreferences.getString(CONFIGURATION_COUNTRY, String.empty()).orEmpty(),
          countryCode =
              sharedPreferences.getString(CONFIGURATION_COUNTRY_CODE, String.empty()).orEmpty(),
          countryImage =
              sharedPreferences.getString(CONFIGURATION_COUNTRY_IMAGE, String.empty()).orEmpty(),
          countryBrand =
              sharedPreferences.getString(CONFIGURATION_COUNTRY_BRAND, String.empty()).orEmpty(),
          prodEnvironment =
              sharedPreferences
                  .getString(CONFIGURATION_PROD_ENVIRONMENT, String.empty())
                  .orEmpty(),
          stagingEnvironment =
              sharedPreferences
                  .getString(CONFIGURATION_STAGING_ENVIRONMENT, String.empty())
                  .orEmpty(),
          prodRestEnvironment =
              sharedPreferences
                  .getString(CONFIGURATION_PROD_REST_ENVIRONMENT, String.empty())
                  .orEmpty(),
          stagingRestEnvironment =
              sharedPreferences
                  .getString(CONFIGURATION_STAGING_REST_ENVIRONMENT, String.empty())
                  .orEmpty(),
            )

  fun storeConfiguration(configuration: Configuration) {
    cachedConfiguration = configuration
    sharedPreferences.set(CONFIGURATION_COUNTRY, configuration.country)
    sharedPreferences.set(CONFIGURATION_COUNTRY_CODE, configuration.countryCode)
    sharedPreferences.set(CONFIGURATION_COUNTRY_IMAGE, configuration.countryImage)
    sharedPreferences.set(CONFIGURATION_COUNTRY_BRAND, configuration.countryBrand)
    sharedPreferences.set(CONFIGURATION_PROD_ENVIRONMENT, configuration.prodEnvironment)
    sharedPreferences.set(CONFIGURATION_STAGING_ENVIRONMENT, configuration.stagingEnvironment)
    // The backup keeps the staging URL exactly as stored. configurationEnvironment compares
    // against it to tell whether setStagingUrl has overridden it.
    sharedPreferences.set(
        CONFIGURATION_STAGING_ENVIRONMENT_BACKUP, configuration.stagingEnvironment)
    sharedPreferences.set(CONFIGURATION_PROD_REST_ENVIRONMENT, configuration.prodRestEnvironment)
    sharedPreferences.set(CONFIGURATION_STAGING_REST_ENVIRONMENT, configuration.stagingRestEnvironment)
  }

  /**
   * Example: staging "s1", backup "s1", prod "p" gives "p". After setStagingUrl("s2") it gives
   * "s2". With no override and an empty prod, it gives apiUrl.
   */
  fun getUrl(): String {
    val configurationEnvironment = configurationEnvironment
    return when {
      configurationEnvironment.isEmpty() -> apiUrl
      else -> configurationEnvironment
    }
  }

  /**
   * Only prodRestEnvironment is consulted here, with the fixed REST address as the fallback when
   * it is empty. stagingRestEnvironment plays no part.
   */
  fun getRestUrl(): String {
    val configurationRestEnvironment = configurationRestEnvironment
    return when {
      configurationRestEnvironment.isEmpty() -> apiRestUrl
      else -> configurationRestEnvironment
    }
  }

  /**
   * A staging URL set through setStagingUrl differs from its backup and is used in place of the
   * production one until resetStagingEnvironment.
   */
  private val configurationEnvironment: String
    get() = getConfiguration().let { configuration ->
      configuration.stagingEnvironment.takeIf { it != stagingEnvironmentBackup }
          ?: configuration.prodEnvironment
    }

  /**
   * Read from preferences on every access rather than from the cache, so it always reflects the
   * last storeConfiguration.
   */
  private val stagingEnvironmentBackup: String
    get() =
        sharedPreferences.getString(CONFIGURATION_STAGING_ENVIRONMENT_BACKUP, String.empty()).orEmpty()

  private val apiUrl: String
    get() = "https://gateway.grocer.example/graphql/"

  private val apiRestUrl: String
    get() = "https://client-api-gateway.grocer.example/"

  private val configurationRestEnvironment: String
    get() = getConfiguration().prodRestEnvironment

  fun setStagingUrl(url: String) {
    // If nothing is cached yet, the cache stays null and the next getConfiguration reads the new
    // URL back from preferences.
    cachedConfiguration = cachedConfiguration?.copy(stagingEnvironment = url)
    sharedPreferences.set(CONFIGURATION_STAGING_ENVIRONMENT, url)
  }

  fun resetStagingEnvironment() {
    // With no backup stored, this yields an empty string. That equals the empty backup, so getUrl
    // falls back to the production URL.
    val stagingUrl =
        sharedPreferences
            .getString(CONFIGURATION_STAGING_ENVIRONMENT_BACKUP, String.empty())
            .orEmpty()
    cachedConfiguration = cachedConfiguration?.copy(stagingEnvironment = stagingUrl)
    sharedPreferences.set(CONFIGURATION_STAGING_ENVIRONMENT, stagingUrl)
  }

  /**
   * These strings are the preference keys themselves, so renaming one makes previously stored
   * values unreadable.
   */
  companion object {
    private const val CONFIGURATION_COUNTRY = "CONFIGURATION_COUNTRY"
    private const val CONFIGURATION_COUNTRY_CODE = "CONFIGURATION_COUNTRY_CODE"
    private const val CONFIGURATION_COUNTRY_IMAGE = "CONFIGURATION_COUNTRY_IMAGE"
    private const val CONFIGURATION_COUNTRY_BRAND = "CONFIGURATION_COUNTRY_BRAND"
    private const val CONFIGURATION_PROD_ENVIRONMENT = "CONFIGURATION_PROD_ENVIRONMENT"
    private const val CONFIGURATION_STAGING_ENVIRONMENT = "CONFIGURATION_STAGING_ENVIRONMENT"
    private const val CONFIGURATION_STAGING_ENVIRONMENT_BACKUP =
        "CONFIGURATION_STAGING_ENVIRONMENT_BACKUP"

    private const val CONFIGURATION_PROD_REST_ENVIRONMENT = "CONFIGURATION_PROD_REST_ENVIRONMENT"
    private const val CONFIGURATION_STAGING_REST_ENVIRONMENT =
        "CONFIGURATION_STAGING_REST_ENVIRONMENT"
  }
}
