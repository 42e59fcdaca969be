/*
 * Shows one product image, loaded from a URL passed in the launching intent, with a close control.
 * createIntent stores the URL under "image_url", and onCreate sets the bound layout before initUi
 * loads that URL with a placeholder. Back navigation opens the home screen with a clearing intent
 * when this activity is the root of its task.
 */
package mx.garsanex.search.products.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.search.databinding.ActivityImageProductDetailBinding
import mx.garsanex.styling.extension.getString
import mx.garsanex.styling.extension.setUrlWithPlaceHolder

class ProductImageDetailLegacyActivity: AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityImageProductDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initUi()
        initListeners()
    }

    private fun initUi() {
        binding.apply {
            productDetailImageView.setUrlWithPlaceHolder(imageUrl)
        }
    }

    private fun initListeners() {
        binding.apply {
            closeImageView.setOnClickListener {
                // This calls the superclass directly, so the close control skips the task-root
                // check in onBackPressed.
                super.onBackPressed()
            }
        }
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun openHomeActivity() {
        startActivity(HomeActivity.createClearIntent(this))
    }

    /**
     * This is empty when the intent or the extra lookup is null.
     */
    private val imageUrl get() = intent?.getString("image_url") ?: ""

    companion object {
        fun createIntent(context: Context?, imageUrl: String) : Intent {
            return Intent(context, ProductImageDetailLegacyActivity::class.java)
                .putExtra("image_url", imageUrl)
        }
    }
}
