package mx.garsanex.testing

import java.lang.reflect.Method
import mx.garsanex.android.App
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * The app as Robolectric starts it for each test (robolectric.properties). A device starts the
 * application once per process, but Robolectric builds a new one for every test in the same
 * class loader, so the Koin context the previous one started is stopped after each test.
 */
class TestApp : App(), TestLifecycleApplication {
    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        stopKoin()
    }
}
