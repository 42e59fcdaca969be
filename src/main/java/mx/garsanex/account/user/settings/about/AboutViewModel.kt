/*
 * Holds the about-screen rules for the UI as a StateFlow that starts as null and is filled only
 * when getConfiguration is called, so observers must handle the null state until then.
 */
package mx.garsanex.account.user.settings.about

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.configuration.di.ConfigurationProvider
import mx.garsanex.internationalization.rules.AboutConfigRules
import mx.garsanex.internationalization.rules.aboutConfigRules

class AboutViewModel @Inject constructor(
    private val configurationProvider: ConfigurationProvider
) : ViewModel() {

    private val _aboutConfigRulesUiModelState: MutableStateFlow<AboutConfigRules?> =
        MutableStateFlow(value = null)
    /**
     * Exposes a read-only view, so only this class can change the value.
     */
    val aboutConfigRulesUiModelState: StateFlow<AboutConfigRules?>
        get() = _aboutConfigRulesUiModelState.asStateFlow()

    /**
     * Lazy, so the provider is first queried on the first getConfiguration call and that result is
     * reused afterwards.
     */
    private val configuration: Configuration by lazy { configurationProvider.getConfiguration() }

    fun getConfiguration() {
        // Each call derives the rules again from the cached configuration and replaces the current
        // value.
        _aboutConfigRulesUiModelState.value = configuration.aboutConfigRules()
    }
}
