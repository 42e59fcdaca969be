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

    /**
     * Any result other than RESULT_OK yields null, whatever the intent carries.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Address? {
        return when (resultCode) {
            Activity.RESULT_OK -> buildAddress(intent)
            else -> null
        }
    }

    /**
     * A null intent yields null even with RESULT_OK. Otherwise every field is read from the
     * intent's extras by these string keys, so they must match the keys the returning screen puts.
     */
    private fun buildAddress(intent: Intent?): Address? {
        return intent?.let {
            Address(
                id = getString(intent, "id"),
                addressName = getString(intent, "name"),
                firstName = getString(intent, "first_name"),
                lastName = getString(intent, "last_name"),
                streetAddress1 = getString(intent, "street_address_1"),
                streetAddress2 = getString(intent, "street_address_2"),
                city = getString(intent, "city"),
                cityArea = getString(intent, "city_area"),
                postalCode = getString(intent, "postal_code"),
                country = getString(intent, "country"),
                countryCode = getString(intent, "country_code"),
                countryArea = getString(intent, "country_area"),
                phone = getString(intent, "phone"),
                isDefault = getBoolean(intent, "is_default"),
            )
        }
    }
}
