/*
 * Runs a three-step checkout (address, shipping method, payment) in a ViewPager2 that the view
 * model drives instead of user swipes. On creation it injects dependencies, subscribes to view
 * model events, sets up the toolbar and requests feature flags. The pager gets its adapter only
 * when the flags event arrives, because the adapter picks the shipping method page from them. Each
 * selected page updates the toolbar title and the step indicators. Back navigation returns to the
 * previous page before leaving the activity.
 */
package mx.garsanex.shopping.legacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.di.viewmodel.ViewModelProviderFactory
import mx.garsanex.shopping.R
import mx.garsanex.shopping.databinding.ActivityCheckoutBinding
import mx.garsanex.shopping.di.initDagger
import mx.garsanex.shopping.legacy.CheckoutLegacyAdapter.Companion.CHECKOUT_PAYMENT_METHODS_PAGE
import mx.garsanex.shopping.legacy.CheckoutLegacyAdapter.Companion.CHECKOUT_PLACE_PAGE
import mx.garsanex.shopping.legacy.CheckoutLegacyAdapter.Companion.CHECKOUT_SHIPPING_METHOD_PAGE
import mx.garsanex.shopping.shipping.CheckoutFeatureFlagsUiModel
import mx.garsanex.styling.extension.displayHomeIcon
import mx.garsanex.styling.extension.liveEventObserve

class CheckoutLegacyActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory<CheckoutLegacyViewModel>

    /**
     * Built without synchronization because it is only used on the main thread; first use is in
     * setContentView.
     */
    private val binding: ActivityCheckoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCheckoutBinding.inflate(layoutInflater)
    }

    /**
     * The factory lambda is read on first access, which happens in initObserver, so initDagger
     * must run before that call.
     */
    private val checkoutLegacyViewModel: CheckoutLegacyViewModel by viewModels { viewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection must come before initObserver, which first touches the view model and so needs
        // viewModelProviderFactory set.
        initDagger()
        initObserver()
        initSupportActionBar()
        // The answer comes back through checkoutFeatureFlagsUiModelState; until then the pager has
        // no adapter.
        checkoutLegacyViewModel.getCheckoutFeatureFlags()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar arrow acts like the back button, moving the pager back one page when
        // possible.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    override fun onBackPressed() {
        binding.checkoutViewPager.run {
            // Example: on page 2 back shows page 1; on page 0 it falls through to the normal back
            // handling.
            if (currentItem > 0) currentItem-- else super.onBackPressed()
        }
    }

    private fun initObserver() {
        liveEventObserve(this@CheckoutLegacyActivity, checkoutLegacyViewModel.navigateToCheckoutPagerPosition) { selectViewPagerPosition(it) }
        liveEventObserve(this@CheckoutLegacyActivity, checkoutLegacyViewModel.navigateToHome) { openHomeActivity() }
        liveEventObserve(this@CheckoutLegacyActivity, checkoutLegacyViewModel.checkoutFeatureFlagsUiModelState) { checkoutFeatureFlagsUi(it) }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.checkoutToolbar)
        supportActionBar?.apply {
            displayHomeIcon(R.drawable.ic_arrow_left, true)
            title = getString(R.string.shipping_address)
        }
    }

    private fun checkoutFeatureFlagsUi(checkoutFeatureFlagsUiModel: CheckoutFeatureFlagsUiModel) {
        // Tracking runs before the pager is built, with the same flag that decides which shipping
        // fragment the adapter creates.
        checkoutLegacyViewModel.trackCheckoutShippingMethod(checkoutFeatureFlagsUiModel.isNewCheckoutShippingMethodEnabled)
        initViewPager(checkoutFeatureFlagsUiModel)
    }

    private fun initViewPager(checkoutFeatureFlagsUiModel: CheckoutFeatureFlagsUiModel) {
        binding.checkoutViewPager.run {
            adapter = CheckoutLegacyAdapter(this@CheckoutLegacyActivity, checkoutFeatureFlagsUiModel.isNewCheckoutShippingMethodEnabled)
            // Swiping is turned off, so only selectViewPagerPosition and onBackPressed change the
            // page.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateUiCheckout(position)
                }
            })
        }
    }

    private fun updateUiCheckout(position: Int) {
        // Positions other than the three page constants leave the title and indicators unchanged.
        when (position) {
            CHECKOUT_PLACE_PAGE -> {
                // Address page: both steps show unselected icons with white dividers; each later
                // page marks its own step and all earlier steps black and selected.
                updateTitleAndIndicator(R.string.shipping_address, R.color.white, R.drawable.ic_shipping_method_un_selected, R.color.white, R.drawable.ic_payment_methods_un_selected)
            }
            CHECKOUT_SHIPPING_METHOD_PAGE -> {
                updateTitleAndIndicator(R.string.shipping_method, R.color.black, R.drawable.ic_shipping_method_selected, R.color.white, R.drawable.ic_payment_methods_un_selected)
            }
            CHECKOUT_PAYMENT_METHODS_PAGE -> {
                updateTitleAndIndicator(R.string.payment_methods, R.color.black, R.drawable.ic_shipping_method_selected, R.color.black, R.drawable.ic_payment_methods_selected)
            }
        }
    }

    /**
     * All arguments are resource ids: a string for the title, colors for the dividers and
     * drawables for the step icons.
     */
    private fun updateTitleAndIndicator(title: Int, shippingMethodColor: Int, shippingMethodRes: Int, paymentMethodsColor: Int, paymentMethodsRes: Int) {
        supportActionBar?.setTitle(title)
        binding.shippingMethodIndicatorDividerView.setBackgroundResource(shippingMethodColor)
        binding.shippingMethodIndicatorImageView.setImageResource(shippingMethodRes)
        binding.paymentMethodsDividerView.setBackgroundResource(paymentMethodsColor)
        binding.paymentMethodsIndicatorImageView.setImageResource(paymentMethodsRes)
    }

    private fun selectViewPagerPosition(position: Int) {
        // Runs the page change callback, which then updates the title and indicators for the new
        // position.
        binding.checkoutViewPager.currentItem = position
    }

    private fun openHomeActivity() = startActivity(HomeActivity.createClearIntent(applicationContext))

    companion object {

        // Stores the flag under the extra key is_checkout_recommend_added, false by default.
        fun createIntent(context: Context, isCheckoutRecommendAdded: Boolean = false) =
            Intent(context, CheckoutLegacyActivity::class.java).putExtra("is_checkout_recommend_added", isCheckoutRecommendAdded)
    }
}
