/*
 * Holds the country screen's progress flags, its countries and an optional error. empty() gives an
 * idle state with neither countries nor an error.
 */
package mx.garsanex.android.configuration

data class CountryUiModelState(
  val showProgress: Boolean,
  val showTransactionProgress: Boolean,
  val isRefresh: Boolean,
  val countries: List<CountryUi>,
  val exception: Exception?,
) {
  companion object {
    fun empty() =
      CountryUiModelState(
        showProgress = false,
        showTransactionProgress = false,
        isRefresh = false,
        countries = listOf(),
        exception = null,
      )
  }
}
