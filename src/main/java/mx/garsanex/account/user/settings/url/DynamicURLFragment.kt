/*
 * Shows the URL-change form and turns the view model's results into navigation or error messages.
 * Once the view exists, it sets up the toolbar, injects dependencies, subscribes to the view
 * model's UI events and wires the two buttons. Accept sends the typed text to setNewUrl, and
 * default calls setUrl with no argument. Each DynamicURLUiModel that comes back then either opens
 * HomeActivity or shows a snackbar.
 */
package mx.garsanex.account.user.settings.url

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentDynamicUrlBinding
import mx.garsanex.account.user.di.initDagger
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.dismissKeyboard
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.showError
import mx.garsanex.styling.extension.snackbar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding

class DynamicURLFragment : Fragment(R.layout.fragment_dynamic_url) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<DynamicURLViewModel>

    /**
     * Binds through requireView(), so the binding may only be read after the view exists, from
     * onViewCreated onward.
     */
    private val binding by viewBinding {
        FragmentDynamicUrlBinding.bind(requireView())
    }

    /**
     * Created lazily on first access, which needs viewModelProviderFactory to be injected already,
     * or the lateinit read throws.
     */
    private val dynamicURLViewModel by viewModels<DynamicURLViewModel> {
        viewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        // Must run before initObservers, whose first use of dynamicURLViewModel reads the injected
        // factory.
        initDagger()
        initObservers()
        initUi()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon()
    }

    private fun initObservers() {
        liveEventObserve(dynamicURLViewModel.dynamicURLUiModelState, ::dynamicURLUi)
    }

    private fun initUi() {
        with(binding) {
            acceptButton.setOnSingleClickListener {
                dynamicURLViewModel.setNewUrl(urlEditText.getString())
            }
            defaultButton.setOnSingleClickListener {
                dynamicURLViewModel.setUrl()
            }
        }
    }

    private fun dynamicURLUi(model: DynamicURLUiModel) {
        // The keyboard is hidden for every result, success or error.
        view?.dismissKeyboard()
        if (model.success)
            dynamicURLUiSuccess()
        else
            dynamicURLUiError(model.exception)
    }

    private fun dynamicURLUiSuccess() {
        startActivity(HomeActivity.createClearIntent(requireContext()))
    }

    private fun dynamicURLUiError(exception: Exception?) {
        // A Url exception shows its own message, and any other exception shows error_log_out. A
        // null exception matches neither branch, so nothing is shown.
        when (exception) {
            is DynamicURLException.Url -> snackbar(exception.error).showError()
            is Exception -> snackbar(R.string.error_log_out).showError()
        }
    }

    companion object {

        fun newInstance() = DynamicURLFragment()
    }
}
