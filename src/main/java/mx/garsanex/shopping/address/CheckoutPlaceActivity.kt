/*
 * Hosts the checkout place screen: gives the base activity the container id, layout and
 * CheckoutPlaceFragment, inflates its own view binding in onCreate, and sets up a toolbar with a
 * close icon and the places title.
 */
package mx.garsanex.shopping.address

import android.os.Bundle
import android.view.MenuItem

import kotlin.LazyThreadSafetyMode

import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ActivityPlacesBinding
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.views.CompatFragActivity

class CheckoutPlaceActivity : CompatFragActivity() {
    /**
     * Inflated on first access; NONE skips locking, as it is read only from onCreate and the
     * toolbar setup on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPlacesBinding.inflate(layoutInflater)
    }

    override fun containerId() = R.id.places_frame_container

    override fun layoutResId() = R.layout.activity_places

    override fun fragment() = CheckoutPlaceFragment.newInstance()

    /**
     * The home (close) icon goes back; false is returned for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initSupportActionBar()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.placesToolbar)
        supportActionBar?.apply {
            displayHomeIcon(resId = R.drawable.ic_close, showTitle = true)
            title = getString(R.string.title_places)
        }
    }
}
