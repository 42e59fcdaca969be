/*
 * Opens a place screen for a result and rebuilds the chosen Address from the returned Intent
 * extras. createIntent navigates straight to the given view. parseResult builds an address only
 * for RESULT_OK and otherwise returns null, so callers get null both for a cancel and for any
 * other code.
 */
package mx.garsanex.android.navigation.places

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.core.navigation.intentTo
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.styling.extension.getBoolean
import mx.garsanex.styling.extension.getString

class PlaceContract : ActivityResultContract<NavigateView, Address?>() {
    override fun createIntent(context: Context, input: NavigateView): Intent {
        return intentTo(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Address? {
        return when (resultCode) {
            Activity.RESULT_OK -> buildAddress(intent)
            else -> null
        }
    }

    /**
     * Returns null when the result carried no Intent. Otherwise each Address field is read from a
     * fixed extra key, so these keys have to match the ones the place screen writes before it
     * finishes.
     */
    private fun buildAddress(intent: Intent?): Address? {
        return intent?.let {
            Address(
                id = intent.getString("id"),
                addressName = intent.getString("name"),
                firstName = intent.getString("first_name"),
                lastName = intent.getString("last_name"),
                streetAddress1 = intent.getString("street_address_1"),
                streetAddress2 = intent.getString("street_address_2"),
                city = intent.getString("city"),
                cityArea = intent.getString("city_area"),
                postalCode = intent.getString("postal_code"),
                country = intent.getString("country"),
                countryCode = intent.getString("country_code"),
                countryArea = intent.getString("country_area"),
                phone = intent.getString("phone"),
                isDefault = intent.getBoolean("is_default"),
            )
        }
    }
}
