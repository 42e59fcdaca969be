/*
 * Hosts ProductDetailFragment in the layout's product container and provides a builder for the
 * Intent that starts it. Both the toolbar home button and the system back key go through
 * onBackPressed, which opens the home screen when this activity is alone in its task.
 */
package mx.garsanex.search.products.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.navigation.OpenProductsEntryPoint
import mx.garsanex.search.R
import mx.garsanex.styling.views.CompatFragActivity

class ProductDetailActivity : CompatFragActivity() {

  companion object {
    /**
     * Puts every argument into the extras under fixed keys. orderId and zipCode default to empty
     * strings and queryId to null, so readers of these extras must accept those values. bundleOf
     * throws for value types a Bundle cannot hold, so entryPoint must be of a type a Bundle
     * accepts.
     */
    fun createIntent(
      context: Context,
      productId: String,
      productPosition: Int,
      entryPoint: OpenProductsEntryPoint,
      orderId: String = String.empty(),
      zipCode: String = String.empty(),
      queryId: String? = null
    ): Intent = Intent(context, ProductDetailActivity::class.java)
      .putExtras(bundleOf(
        "product_id" to productId,
        "product_position" to productPosition,
        "entryPoint" to entryPoint,
        "search_order_id" to orderId,
        "search_zip_code" to zipCode,
        "query_id" to queryId
      ))
  }

  override fun fragment(): ProductDetailFragment = ProductDetailFragment.newInstance()

  @SuppressLint("ResourceType")
  override fun containerId(): Int = R.id.product_container

  @LayoutRes
  override fun layoutResId(): Int = R.layout.activity_product_detail

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if(item.itemId == android.R.id.home) {
      onBackPressed()
    }

    // Returns false even after handling home, so the event is not reported as consumed.
    return false
  }

  override fun onBackPressed(){
    // As task root, falling back to the default would leave the task with no screen, so the home
    // screen is started in its place.
    if(isTaskRoot){
      openHomeActivity()
    } else {
      super.onBackPressed()
    }
  }

  private fun openHomeActivity(){
    val intent = HomeActivity.createClearIntent(this)
    startActivity(intent)
  }
}
