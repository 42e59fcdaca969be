/*
 * Launches the places screen through an activity result contract, passing the entry point and
 * checkout id as intent extras, and reduces the reply to its result code.
 */
package mx.garsanex.shopping.address.places

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.intentTo

class PlacesContract : ActivityResultContract<PlacesContractExtra, PlacesContractResult>() {
    override fun createIntent(context: Context, input: PlacesContractExtra): Intent =
        intentTo(Navigator.Places).addExtras(input)

    /**
     * Any returned intent data is dropped, so callers can only branch on the code, such as 2000.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PlacesContractResult =
        PlacesContractResult(resultCode)

    private fun Intent.addExtras(placesContractExtra: PlacesContractExtra): Intent {
        return this.apply {
            putExtra("place_entry_point", placesContractExtra.placesEntryPoint)
            putExtra("checkout_id_extra", placesContractExtra.checkoutId)
        }
    }

    companion object {
        const val PLACES_SINGLE_CHECKOUT_RESULT_CODE = 2000
    }
}
