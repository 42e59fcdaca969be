/*
 * Hosts the settings screen. On creation it inflates the view binding, makes the binding's toolbar
 * the support action bar with a home icon and title, and adds a SettingsFragment to
 * settings_container only on a fresh start. The home button in the toolbar goes back the same way
 * the system back button does.
 */
package mx.garsanex.account.user.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import mx.garsanex.account.R
import mx.garsanex.account.databinding.ActivitySettingsBinding
import mx.garsanex.styling.extension.displayHomeIcon

/**
 * Settings activity
 *
 */
class SettingsActivity : AppCompatActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context,
                mx.garsanex.account.user.settings.SettingsActivity::class.java)
    }

    /**
     * Unsynchronized lazy is enough because the binding is only touched from lifecycle callbacks
     * on the main thread; the first access in onCreate inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initSupportActionBar()
        initFragment(savedInstanceState)

    }

    /**
     * Returns false even after handling home, so the selection is reported as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return false
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.settingsToolbar)
        supportActionBar?.displayHomeIcon(showTitle = true)
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing SettingsFragment by itself;
        // adding another one here would stack a second copy in the same container.
        if (savedInstanceState == null) {
            val content = supportFragmentManager
                    .beginTransaction()
                    .add(
                            R.id.settings_container,
                            SettingsFragment.newInstance())

            content.commit()
        }
    }

}
