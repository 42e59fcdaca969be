/*
 * Hosts the About screen as Compose content inside a fragment. onViewCreated injects dependencies
 * and asks the view model to load its configuration. The composition collects the view model's UI
 * model state and, once it holds a value, sets the action bar title and renders AboutScreen from
 * it.
 */
package mx.garsanex.account.user.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.account.user.settings.SettingsFragment
import mx.garsanex.compose.JustoTheme
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.styling.extension.supportActionBar

class AboutFragment : Fragment() {

    companion object {
        val name = SettingsFragment::class.java.name

        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<AboutViewModel>
    /**
     * The viewModels delegate is lazy, so the injected factory is read only when aboutViewModel is
     * first accessed. Injection must therefore have happened before that first access.
     */
    private val aboutViewModel: AboutViewModel by viewModels { viewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JustoTheme {
                    val aboutConfigRulesUiModel =
                        aboutViewModel.aboutConfigRulesUiModelState.collectAsState().value
                    // While the state is null, nothing is drawn. Each recomposition with a model
                    // resets the title and redraws the screen.
                    if (aboutConfigRulesUiModel != null) {
                        val actionBar = this@AboutFragment.supportActionBar()
                        actionBar?.setTitle(aboutConfigRulesUiModel.titleAbout)
                        AboutScreen(aboutConfigRulesUiModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before getConfiguration, which is the first use of aboutViewModel in this
        // method.
        initDagger()
        aboutViewModel.getConfiguration()
    }

}
