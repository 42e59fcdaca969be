/*
 * Sets the current Braze user by decoding the given id with digitDecode and passing the result to
 * changeUser.
 */
package mx.garsanex.analytics.domain

import com.braze.Braze

import javax.inject.Inject

import mx.garsanex.core.extensions.digitDecode

class BrazeUseCase @Inject constructor(
    private val braze: Braze
) {

    fun configureUser(id: String) {
        val decodedId = id.digitDecode()
        braze.changeUser(decodedId)
    }
}
