package mx.garsanex.account.user.places

/**
 *
 * @param id : The place id.
 * @param exception : The exception that occurred on place deletion.
 */
data class DeletePlaceUiModel(val showProgress: Boolean, val id: String?, val exception: Exception?)
