/*
 * Shows one product image full screen. createIntent stores the URL under "image_url", and onCreate
 * sets the inflated binding as content before loading that URL. The system back key opens the home
 * screen when this activity is the task root.
 */
package mx.garsanex.search.products.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlin.LazyThreadSafetyMode
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.search.databinding.ActivityImageProductDetailBinding
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.setUrlWithPlaceHolder

class ProductImageDetailActivity: AppCompatActivity() {

  companion object {
    fun createIntent(context: Context?, imageUrl: String): Intent = Intent(context, ProductImageDetailActivity::class.java)
      .putExtra("image_url", imageUrl)
  }

  /**
   * Inflated on first access in onCreate; NONE applies no synchronization, and the code only reads
   * it from lifecycle and UI callbacks.
   */
  private val binding: ActivityImageProductDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityImageProductDetailBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)
    initUi()
    initListeners()
  }

  private fun initUi() {
    binding.productDetailImageView.setUrlWithPlaceHolder(getImageUrl())
  }

  private fun initListeners() {
    binding.closeImageView.setOnClickListener {
      // Calls the superclass directly, so the close button skips the task-root check in
      // onBackPressed.
      super.onBackPressed()
    }
  }

  override fun onBackPressed(){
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

  /**
   * Yields an empty string when the intent or the "image_url" lookup is null.
   */
  private fun getImageUrl(): String = intent?.getString("image_url") ?: ""

}
