/*
 * Supplies the about-configuration rules to the in-progress dialog. getConfiguration reads the
 * configuration once and publishes the rules derived from it through LiveData, which the fragment
 * observes.
 */
package mx.garsanex.android.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.aboutConfigRules

class TransactionInProgressViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider
): ViewModel() {
    private val _aboutConfigRulesUiModelState = MutableLiveData<AboutConfigRules?>()
    val aboutConfigRulesUiModelState: LiveData<AboutConfigRules?>
        get() = _aboutConfigRulesUiModelState

    /**
     * Fetched from the provider on the first getConfiguration call and reused on later calls.
     */
    private val configuration: Configuration by lazy {
        configurationProvider.getConfiguration()
    }

    fun getConfiguration() {
        // Assigning value directly means this must be called on the main thread.
        _aboutConfigRulesUiModelState.value = configuration.aboutConfigRules()
    }
}
