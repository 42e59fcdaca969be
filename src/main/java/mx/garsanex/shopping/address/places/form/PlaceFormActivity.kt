/*
 * Hosts PlaceFormFragment through the CompatFragActivity hooks for layout, container and fragment.
 * It also defines the extra keys for a place's address parts and coordinates. Callers build the
 * launch intent with createIntent, so every extra is written under these keys with consistent
 * types.
 */
package mx.garsanex.shopping.address.places.form

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.shopping.R
import mx.garsanex.styling.views.CompatFragActivity

class PlaceFormActivity : CompatFragActivity() {

    override fun layoutResId() = R.layout.activity_place_form

    override fun containerId() = R.id.place_form_container

    override fun fragment() = PlaceFormFragment.newInstance()

    companion object {
        const val PLACE_STREET = "street"
        const val PLACE_NUMBER = "number"
        const val PLACE_CITY_AREA = "city_area"
        const val PLACE_COUNTRY_AREA = "country_area"
        const val PLACE_ZIP_CODE = "zip_code"
        const val PLACE_LATITUDE = "latitude"
        const val PLACE_LONGITUDE = "longitude"

        fun createIntent(
            context: Context,
            street: String,
            number: String,
            cityArea: String,
            city: String,
            zipCode: String,
            latitude: Double,
            longitude: Double
        ): Intent {
            return Intent(context, PlaceFormActivity::class.java)
                .putExtra(PLACE_STREET, street)
                .putExtra(PLACE_NUMBER, number)
                .putExtra(PLACE_CITY_AREA, cityArea)
                .putExtra(PLACE_COUNTRY_AREA, city)
                .putExtra(PLACE_ZIP_CODE, zipCode)
                .putExtra(PLACE_LATITUDE, latitude)
                .putExtra(PLACE_LONGITUDE, longitude)
        }
    }

    /**
     * The toolbar home arrow acts like back. The method returns false for every item, including
     * home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }
}
