/*
 * Hosts CountryFragment in the frame_container of the activity_store layout. The companion object
 * builds the intent that opens this screen.
 */
package mx.garsanex.android.configuration

import android.content.Context
import android.content.Intent
import mx.garsanex.android.R
import mx.garsanex.styling.views.CompatFragActivity

class CountryActivity : CompatFragActivity() {

  override fun fragment(): CountryFragment = CountryFragment.newInstance()

  override fun containerId(): Int = mx.garsanex.styling.R.id.frame_container

  override fun layoutResId(): Int = R.layout.activity_store

  companion object {
    const val STORE_DEFAULT_COUNTRY = "store_default_country"

    /**
     * Opens this screen as a new task and clears every activity already in it. The
     * storeDefaultCountry flag is passed under the STORE_DEFAULT_COUNTRY extra.
     */
    fun createClearIntent(context: Context, storeDefaultCountry: Boolean) =
      Intent(context, CountryActivity::class.java)
        .addFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_NEW_TASK or
          Intent.FLAG_ACTIVITY_CLEAR_TASK,
        )
        .putExtra(STORE_DEFAULT_COUNTRY, storeDefaultCountry)
  }
}
