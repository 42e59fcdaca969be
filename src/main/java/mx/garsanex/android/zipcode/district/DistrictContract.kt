/*
 * Defines how to launch the district screen for a result and read the chosen location back.
 * createIntent stores the entry point as a Serializable extra under "entry_point". parseResult
 * builds a LocationAddress from three string extras, and only does so when the result code is
 * RESULT_OK.
 */
package mx.garsanex.android.zipcode.district

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import java.io.Serializable

import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.OpenDistrictEntryPoint
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.styling.extension.getString

class DistrictContract : ActivityResultContract<OpenDistrictEntryPoint, LocationAddress?>() {
    override fun createIntent(context: Context, input: OpenDistrictEntryPoint): Intent =
        intentTo(Navigator.District).putExtra(
            "entry_point",
            input as Serializable
        )

    override fun parseResult(resultCode: Int, intent: Intent?): LocationAddress? =
        if (resultCode == RESULT_OK) {
            buildLocationAddress(intent)
        } else {
            null
        }

    /**
     * A missing intent gives null even when the result is OK, so callers get null for both
     * cancellation and an empty reply.
     */
    private fun buildLocationAddress(intent: Intent?): LocationAddress? =
        if (intent != null) {
            LocationAddress(
                zipCode = intent.getString("location_address_zipcode_extra"),
                id = intent.getString("location_address_id_extra"),
                name = intent.getString("location_address_name_extra")
            )
        } else {
            null
        }
}
