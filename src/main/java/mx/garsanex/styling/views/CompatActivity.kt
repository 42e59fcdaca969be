package mx.garsanex.styling.views

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that sets its content view from [layoutResId] on creation.
 * */
abstract class CompatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set right after super, so subclasses can find views after calling
        // super.onCreate.
        setContentView(layoutResId())
    }

    /**
     * Provides any layout resource file if has any
     *
     * @see setContentView
     * */
    @LayoutRes
    protected abstract fun layoutResId(): Int
}
