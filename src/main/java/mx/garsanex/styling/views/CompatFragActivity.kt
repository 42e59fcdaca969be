package mx.garsanex.styling.views

import android.os.Bundle

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * Basic activity that hosts a single [Fragment]
 */
abstract class CompatFragActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super, which sets the content view holding containerId; with saved state the
        // restored fragment already exists, so none is added.
        addFragment(savedInstanceState)
    }

    /**
     * Adds the [fragment] only on first creation, not when restoring state
     * */
    private fun addFragment(savedInstanceState: Bundle?): Any =
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(containerId(), fragment())
            .apply { commit() }

    /**
     * Provides the container id on which the [fragment] will be added
     * */
    @IdRes
    protected abstract fun containerId(): Int

    /**
     * Just need to override this to provide any [Fragment] to render on
     * [CompatFragActivity] creation.
     * */
    protected abstract fun fragment(): Fragment
}
