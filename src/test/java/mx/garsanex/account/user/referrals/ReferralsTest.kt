package mx.garsanex.account.user.referrals

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ReferralsTest {

    @Test
    fun sharesMyReferralCodeOnWhatsapp() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(ReferralsActivity::class.java).setup().get()

        val codeView = activity.findViewById<View>(R.id.referral_code_view)!!
        val code = codeView.findViewById<TextView>(mx.garsanex.styling.R.id.code_copy_textview)!!
        await { code.text.toString() == "ANA123" }
        tap(codeView.findViewById(mx.garsanex.styling.R.id.whatsapp_invite_button)!!)

        val share = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!, "ANA123" in share.getStringExtra(Intent.EXTRA_TEXT)!!)
    }
}
