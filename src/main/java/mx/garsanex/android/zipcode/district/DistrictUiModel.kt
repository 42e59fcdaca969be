package mx.garsanex.android.zipcode.district

/**
 * Screen state. A null list or exception means that part has no value.
 */
data class DistrictUiModel(
    val showProgress: Boolean,
    val districtLocationUiList: List<DistrictLocationUi>?,
    val exception: Exception?
)
