/*
 * Shows a searchable list of districts for a postal code lookup, lets the user pick one and
 * continue. onViewCreated wires injection, the toolbar, observers, text input, adapter and
 * recycler, then runs a first fetch with whatever text the field already holds. The view model
 * pushes a UI model that drives the progress bar, list, empty message or error views. It also
 * pushes one-shot navigation events that hand the address back through finishWithResultOk, start
 * home, or open a coverage dialog. Adapter callbacks store the chosen address in the view model
 * before the continue button asks it to validate.
 */
package mx.garsanex.android.zipcode.district

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentDistrictBinding
import mx.garsanex.android.di.initDagger
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.navigation.OpenDistrictEntryPoint
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.styling.extension.addDividerItemDecoration
import mx.garsanex.styling.extension.afterTextChangedDelayed
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.finishWithResultOk
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.setSupportActionBar
import mx.garsanex.styling.extension.supportActionBar
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible

class DistrictFragment : Fragment(R.layout.fragment_district) {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<DistrictViewModel>

    private val binding by viewBinding { FragmentDistrictBinding.bind(requireView()) }

    /**
     * The viewModels delegate is lazy, so the lateinit factory is read only on first access, which
     * must come after initDagger.
     */
    private val districtViewModel: DistrictViewModel by viewModels { viewModelProviderFactory as ViewModelProvider.Factory }

    private val districtAdapter: DistrictAdapter by lazy { DistrictAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initObservers, which is the first code to touch districtViewModel;
        // otherwise the lateinit factory is read uninitialized and throws.
        initDagger()
        initSupportActionBar()
        initObservers()
        initUi()
        initAdapter()
        initRecyclerView()
        // orEmpty turns a null Editable into an empty query, so the first fetch still runs on a
        // blank field.
        districtViewModel.fetchZipCodeByDistrict(binding.districtEditText.text?.toString().orEmpty())
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.districtToolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_back)
    }

    private fun initObservers() {
        // Null UI models are ignored, so the views keep their last state.
        liveDataObserve(districtViewModel.districtUiModelState) { districtUiModel -> districtUiModel?.let { districtUi(it) } }
        liveEventObserve(districtViewModel.navigateTo) { districtActions -> openDistrictActions(districtActions) }
    }

    private fun initUi() {
        binding.districtEditText.afterTextChangedDelayed { districtViewModel.fetchZipCodeByDistrict(it) }
        // The entry point is read at click time from the hosting activity's intent.
        binding.continueButton.setOnClickListener { districtViewModel.validateStockOrContinue(getEntryPoint()) }
    }

    private fun initAdapter() {
        districtAdapter.apply {
            // Selecting a row enables continue, records its address in the view model and moves
            // the highlight to that position, so continue always validates the latest pick.
            onDistrictListener = { districtUi, position ->
                binding.continueButton.enableButton(true)
                districtViewModel.updateLocationAddressSelected(districtUi.locationAddress)
                districtAdapter.updateSelectedDistrict(position)
            }
            // The address is stored before navigating so the coverage flow acts on the same
            // selection.
            onLimitedCoverageListener = {
                districtViewModel.updateLocationAddressSelected(locationAddress)
                districtViewModel.navigateToDistrictLocationCoverage()
            }
        }
    }

    private fun initRecyclerView() = binding.districtRecycler.apply {
        adapter = districtAdapter
        addDividerItemDecoration()
    }

    /**
     * The base inputs are always shown. The list and the exception are handled separately, so a
     * model with both would fill the list and then hide it again in the error path.
     */
    private fun districtUi(districtUiModel: DistrictUiModel) {
        binding.progressBar.hideOrShow(districtUiModel.showProgress)
        binding.selectDistrictTitleTextView.visible()
        binding.selectDistrictDescriptionTextView.visible()
        binding.districtInput.visible()
        districtUiModel.districtLocationUiList?.let { districtUiSuccess(it) }
        districtUiModel.exception?.let { districtUiError(it) }
    }

    private fun districtUiSuccess(districtLocationUiList: List<DistrictLocationUi>) {
        // An empty result hides the recycler and continue button and shows the empty-list message
        // instead of an empty list.
        if (districtLocationUiList.isEmpty()) {
            hideDistrictViews()
            binding.messageView.show(
                mx.garsanex.styling.R.drawable.ic_error,
                R.string.title_districts_empty_list,
                R.string.message_districts_empty_list
            )
        } else {
            binding.messageView.hide()
            showDistrictViews()
            districtAdapter.set(districtLocationUiList)
        }
    }

    private fun showDistrictViews() {
        binding.districtRecycler.visible()
        binding.continueButton.visible()
    }

    private fun districtUiError(exception: Exception) {
        hideDistrictViews()
        // Only connection failures get the connection message. Every other ApolloRequestException
        // or other exception falls to the generic error.
        when (exception) {
            is ApolloRequestException.ConnectionNetwork -> binding.messageView.showConnectionError()
            is ApolloRequestException -> binding.messageView.showGenericError()
            else -> binding.messageView.showGenericError()
        }
    }

    private fun hideDistrictViews() {
        binding.districtRecycler.hide()
        binding.continueButton.hide()
    }

    /**
     * Used as an expression with no else branch, so every DistrictActions subtype needs its own
     * branch here.
     */
    private fun openDistrictActions(districtActions: DistrictActions) = when (districtActions) {
        is DistrictActions.OpenSignUp -> openSignUpActivity(districtActions.locationAddress)
        is DistrictActions.OpenHome -> startActivity(HomeActivity.createClearIntent(requireContext()))
        is DistrictActions.OpenDistrictLocationCoverage -> openDistrictLocationCoverage()
    }

    private fun openSignUpActivity(locationAddress: LocationAddress) =
        finishWithResultOk(createIntentExtra(locationAddress))

    private fun openDistrictLocationCoverage() {
        DistrictCoverageDialogFragment.newInstance()
            .show(childFragmentManager, "DistrictCoverageDialogFragment")
    }

    /**
     * These extra keys are what the receiving screen must read to get the zip code, id and name
     * back.
     */
    private fun createIntentExtra(locationAddress: LocationAddress): Intent = Intent()
        .putExtra("location_address_zipcode_extra", locationAddress.zipCode)
        .putExtra("location_address_id_extra", locationAddress.id)
        .putExtra("location_address_name_extra", locationAddress.name)

    /**
     * From API 33 the typed getSerializableExtra is used, and older versions cast instead. A
     * missing or mistyped extra falls back to ZIPCODE in both paths.
     */
    private fun getEntryPoint() = if (Build.VERSION.SDK_INT >= 33) {
        requireActivity().intent.getSerializableExtra(
            "entry_point",
            OpenDistrictEntryPoint::class.java
        ) ?: OpenDistrictEntryPoint.ZIPCODE
    } else {
        requireActivity().intent.getSerializableExtra("entry_point") as? OpenDistrictEntryPoint
            ?: OpenDistrictEntryPoint.ZIPCODE
    }

    companion object {
        /**
         * Takes no arguments; the entry point comes from the activity intent instead.
         */
        fun newInstance() = DistrictFragment()
    }
}
