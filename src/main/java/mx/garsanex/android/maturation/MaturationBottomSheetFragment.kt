/*
 * Shows a bottom sheet where the user chooses maturation options and a piece or kilogram unit for
 * a product, then adds it to or updates it in the cart. The arguments set by newInstance decide
 * cart mode and edit-order mode, and carry the tracking values sent with the update. After the
 * view exists, observers on the shared view model are registered, the adapter and toggle callbacks
 * are wired, and configuration is requested. Each quantity change flows from the adapter to
 * updateMaturation, back through weightState to maturationUi, which rewrites the quantity label
 * and the add button. A success result refreshes the cart and dismisses the sheet.
 */
package mx.garsanex.android.maturation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.R
import mx.garsanex.android.databinding.FragmentBottomSheetMaturationBinding
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.storage.products.domain.Variant
import mx.garsanex.styling.R as StylingR
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.invisible
import mx.garsanex.styling.extension.liveDataObserve
import mx.garsanex.styling.extension.liveEventObserve
import mx.garsanex.styling.extension.pluralString
import mx.garsanex.styling.extension.strikeThrough
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.extension.viewBinding
import mx.garsanex.styling.extension.visible
import mx.garsanex.styling.views.RoundedBottomSheetFragment
import mx.garsanex.styling.widget.product.WEIGHT
import mx.garsanex.styling.widget.product.toKg
import mx.garsanex.styling.widget.product.toWeight

class MaturationBottomSheetFragment  : RoundedBottomSheetFragment() {
  /**
   * Binds to the view returned by onCreateView, so it can only be used from onViewCreated onward.
   */
  private val binding by viewBinding{ FragmentBottomSheetMaturationBinding.bind(requireView())  }

  /**
   * Scopes the view model to the parent fragment, or to the activity when there is none, so the
   * sheet shares one instance with its host and the instance outlives the sheet.
   */
  private val maturationViewModel : MaturationViewModel by viewModels(ownerProducer = {
    try {
      requireParentFragment()
    } catch (e: Exception){
      requireActivity()
    }
  })

  /**
   * Lazy because requireArguments throws until the arguments bundle set in newInstance is
   * attached; the adapter is built with the edit-order flag.
   */
  private val maturationAdapter : MaturationAdapter by lazy { MaturationAdapter(isEditOrderMode()) }

  /**
   * Holds a string resource id taken from the configuration rules, later formatted with the total
   * quantity in maturationUiSuccess, so configuration must arrive before a non-empty quantity is
   * shown.
   */
  var variantPieceTypeShort = Int.default()
  private var showedMaxQuantityMessage = false
    // Reading returns the previous value and marks the message as shown
    get() {
      val showed = field
      field = true
      return showed
    }

  override fun onCreateView(inflater: LayoutInflater,  container: ViewGroup?,savedInstanceState: Bundle?): View {
    return FragmentBottomSheetMaturationBinding.inflate(inflater, container, false).root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers are registered before getConfiguration is requested, so the results it posts reach
    // the handlers below.
    initObservers()
    initAdapter()
    initUi()
    maturationViewModel.getConfiguration()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // The view model outlives the sheet, so its updated flag is cleared here to keep it from
    // leaking into the next opening.
    maturationViewModel.isMaturationUpdated = false
  }

  private fun initObservers() {
    // A null configuration is ignored.
    liveDataObserve(maturationViewModel.productsConfigRulesUiModelState) { it?.let(::productsConfigurationUi) }
    liveEventObserve(maturationViewModel.maturationUiState, ::productMaturationUi)
    liveEventObserve(maturationViewModel.weightState, ::maturationUi)
    liveEventObserve(maturationViewModel.maturationProductCartUiModelState, ::maturationProductCartUi)
    liveEventObserve(maturationViewModel.disableMaturationState) { maturationUiDisabled() }
  }

  private fun initAdapter() {
    // Every quantity change in the adapter asks the view model to recompute; the result comes back
    // on weightState.
    maturationAdapter.onQuantityUpdatedListener = {
      maturationViewModel.updateMaturation(
        weightValue = maturationAdapter.weightValue,
        quantity = maturationAdapter.getTotalMaturationQuantity()
      )
    }
  }

  private fun initUi() {
    // In cart mode the unit comes from the product's first variant in setWeightIfCartMode, so the
    // unit chooser is hidden.
    binding.addByTextView.hideOrShow(!isCartMode())
    binding.variantChipGroup.hideOrShow(!isCartMode())
    binding.maturationRecycler.adapter = maturationAdapter

    with(binding) {
      variantChipGroup.setOnCheckedChangeListener { _, checkedId ->
        maturationAdapter.weight = if (checkedId == R.id.piece_toggle_button) {
          WEIGHT.PIECE
        } else {
          WEIGHT.KILOGRAM
        }
        maturationViewModel.updateMaturation(
          weightValue = maturationAdapter.weightValue,
          quantity = maturationAdapter.getTotalMaturationQuantity()
        )
      }

      addButton.setOnClickListener {
        // Sends the current unit and options together with the values read back from the arguments
        // bundle.
        maturationViewModel.updateProduct(
          weight = maturationAdapter.weight,
          maturationOptions = maturationAdapter.items(),
          isEditOrderMode = isEditOrderMode(),
          orderId = getOrderId(),
          position = getProductPosition(),
          propertyProductSource = getPropertyProductSource(),
          sourceName = getSourceName(),
          queryId = getQueryId()
        )
      }
    }
  }

  private fun isCartMode(): Boolean {
    return requireArguments().getBoolean(CART_MODE).orDefault()
  }

  private fun isEditOrderMode(): Boolean {
    return requireArguments().getBoolean(EDIT_ORDER_MODE).orDefault()
  }

  private fun getOrderId(): String {
    return requireArguments()?.getString(ORDER_ID).orEmpty()
  }

  private fun getProductPosition(): Int {
    return requireArguments().getInt(PRODUCT_POSITION).orDefault()
  }

  private fun getPropertyProductSource(): PropertyProductSource {
    val default = PropertyProductSource.DEFAULT
    // Falls back to DEFAULT when the entry is missing or is not a PropertyProductSource.
    return requireArguments().getSerializable(PROPERTY_SOURCE) as? PropertyProductSource ?: default
  }

  private fun getSourceName(): String {
    return requireArguments()?.getString(SOURCE_NAME).orEmpty()
  }

  private fun getQueryId(): String? {
    return requireArguments()?.getString(QUERY_ID)
  }

  private fun productsConfigurationUi(productsConfigRules: ProductsConfigRules) = with(binding) {
    variantPieceTypeShort = productsConfigRules.variantPieceTypeShort
    pieceToggleButton.setText(productsConfigRules.variantPieceType)
    maturationAdapter.productsConfigRules = productsConfigRules
  }

  /**
   * Labels from productCardInfo take precedence, and the raw price is formatted only when they are
   * absent.
   */
  private fun productMaturationUi(maturationUi: MaturationUi) = with(binding) {
    val product = maturationUi.product

    productTitleTextView.setText(product.name)
    productPriceWithoutDiscountTextView.hideOrShow(product.onSale)
    productPriceWithoutDiscountTextView.strikeThrough()
    productPriceWithoutDiscountTextView.text = product.productCardInfo?.previousAmountLabel
      ?: getString(StylingR.string.price_weight, product.priceWithoutDiscount)
    productPriceTextView.text = product.productCardInfo?.amountLabel
      ?: getString(StylingR.string.price_weight, product.priceCurrency)

    // weightValue and the cart-mode unit are set before the options are loaded, so the first total
    // is computed with the right unit.
    maturationAdapter.weightValue = product.weight

    setWeightIfCartMode(product.variants.firstOrNull())
    maturationAdapter.set(product.maturationOptions)

    // Triggers the first recompute so the quantity label and button reflect the loaded options.
    maturationViewModel.updateMaturation(product.weight, maturationAdapter.getTotalMaturationQuantity())
  }

  private fun setWeightIfCartMode(variant: Variant?) {
    // Without a variant the current unit and toggle states stay as they are.
    val checked = variant ?: return

    if (isCartMode()) {
      // The variant name is parsed into a unit, and exactly one of the two toggles is checked to
      // match it.
      val weight = checked.name.toWeight()
      val isKilogram = weight == WEIGHT.KILOGRAM

      maturationAdapter.weight = weight
      binding.weightToggleButton.isChecked = isKilogram
      binding.pieceToggleButton.isChecked = !isKilogram
    }
  }

  private fun maturationUi(weight: Int) {
    // A total at or below the default value is treated as empty, which disables the button and
    // hides the label.
    if (maturationAdapter.getTotalMaturationQuantity() <= Int.default()) {
      maturationUiEmpty()
    } else {
      maturationUiSuccess(weight)
    }
  }

  private fun maturationUiEmpty() {
    maturationUiDisabled()
    binding.productQuantityTextView.invisible()
  }

  private fun maturationUiSuccess(weight: Int) {
    val totalQuantity = maturationAdapter.getTotalMaturationQuantity()
    val approxType = getString(variantPieceTypeShort, totalQuantity)
    // Above 999 the weight is shown in kilograms, so 1500 is formatted through toKg(), while 750
    // uses the gram plural with 750.
    val approxWeight = if (weight > 999) getString(R.string.weight_kilogram, weight.toKg()) else requireContext().pluralString(R.plurals.weight_gram, weight)

    // In piece mode the label shows the approximate weight and the button shows the piece count;
    // in kilogram mode the two are swapped.
    if (binding.pieceToggleButton.isChecked) {
      updateQuantityText(approxWeight, approxType, totalQuantity)
    } else {
      updateQuantityText(approxType, approxWeight, totalQuantity)
    }
  }

  private fun updateQuantityText(productQuantity: String, addQuantity: String, totalQuantity: Int) {
    binding.productQuantityTextView.text = getString(R.string.product_approx_quantity, productQuantity)
    binding.productQuantityTextView.visible()

    val message: Int
    if (isCartMode()) {
      message = R.string.product_update_quantity
    } else {
      message = R.string.product_add_quantity
    }

    binding.addButton.setText(getString(message, addQuantity))
    // Enabled only up to MAXIMUM_QUANTITY, so a total of 51 disables the button.
    binding.addButton.enableButton(totalQuantity <= MAXIMUM_QUANTITY)

    // The && short-circuits, so the self-setting getter is read only when the total is over the
    // limit, and the toast shows once per sheet instance.
    if (totalQuantity > MAXIMUM_QUANTITY && !showedMaxQuantityMessage) {
      requireContext().toast(R.string.max_quantity_message)
    }
  }

  private fun maturationUiDisabled() {
    // In edit-order mode the button stays enabled even with an empty selection; otherwise it is
    // disabled.
    binding.addButton.enableButton(isEditOrderMode())
    binding.addButton.setText(if (isCartMode()) {
      StylingR.string.update
    } else {
      StylingR.string.add
    })
  }

  private fun maturationProductCartUi(maturationCheckoutUiModel: MaturationProductCartUiModel) {
    // On success the search bar focus and cart refresh are requested before the sheet closes.
    binding.addButton.showProgress(maturationCheckoutUiModel.showProgress)

    if (maturationCheckoutUiModel.showSuccess) {
      maturationViewModel.updateFocusOnSearchBar(true)
      maturationViewModel.refreshCart(true)
      dismiss()
    }
  }

  companion object {
    private const val CART_MODE = "cart_mode"
    private const val EDIT_ORDER_MODE = "edit_order_mode"
    private const val ORDER_ID = "order_id"
    private const val PRODUCT_POSITION = "product_position"
    private const val PROPERTY_SOURCE = "property_source"
    private const val SOURCE_NAME = "source_name"
    private const val QUERY_ID = "query_id"
    /**
     * Highest total accepted by the add button.
     */
    private const val MAXIMUM_QUANTITY = 50

    /**
     * Every value is stored in the arguments bundle, so it survives fragment recreation; a null
     * queryId is stored as null and read back as null by getQueryId.
     */
    fun newInstance(
      cartMode: Boolean = false,
      editOrderMode: Boolean = false,
      orderId: String = String.empty(),
      productPosition: Int = Int.default(),
      propertyProductSource: PropertyProductSource = PropertyProductSource.DEFAULT,
      sourceName: String = String.empty(),
      queryId: String? = null
    ): MaturationBottomSheetFragment {
      return MaturationBottomSheetFragment().apply {
        arguments = Bundle().apply {
          putBoolean(CART_MODE, cartMode)
          putBoolean(EDIT_ORDER_MODE, editOrderMode)
          putString(ORDER_ID, orderId)
          putInt(PRODUCT_POSITION, productPosition)
          putSerializable(PROPERTY_SOURCE, propertyProductSource)
          putString(SOURCE_NAME, sourceName)
          putString(QUERY_ID, queryId)
        }
      }
    }
  }
}
