/*
 * Covers the referral screen for a user who starts with no code. Her referralCode is cleared on
 * the backend before sign-in, so the screen offers its generate button. The code then shown must
 * equal the one the backend stored. The WhatsApp share is checked on the intent the activity
 * starts, and a second ReferralsActivity, built fresh, must display that same code.
 */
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
    fun generatesMyReferralCodeAndSharesItOnWhatsapp() = StubBackend().use { backend ->
        pointAppAt(backend)
        val user = backend.shop.users.single { it.email == "ana@example.com" }
        user.referralCode = ""
        signIn()
        val first = Robolectric.buildActivity(ReferralsActivity::class.java).setup().get()
        // codeOf reaches the code text inside referral_code_view, so both screens are read the
        // same way.
        fun codeOf(activity: ReferralsActivity) =
            activity.findViewById<View>(R.id.referral_code_view)!!.findViewById<TextView>(mx.garsanex.styling.R.id.code_copy_textview)!!

        // without a code of her own, Ana has one made for her, and it stays hers
        tap(awaitValue { first.findViewById<View>(mx.garsanex.styling.R.id.generate_code_button)?.takeIf { it.isShown } })
        // ifEmpty { null } keeps awaitValue waiting until a code is actually shown.
        val made = awaitValue { codeOf(first).text.toString().ifEmpty { null } }
        assertEquals(user.referralCode, made)

        // shared right away, the message carries that code
        tap(first.findViewById<View>(R.id.referral_code_view)!!.findViewById(mx.garsanex.styling.R.id.whatsapp_invite_button)!!)
        val share = awaitValue { shadowOf(first).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        // The full share text is passed as the failure message, so a failed check prints what was
        // sent.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!, made in share.getStringExtra(Intent.EXTRA_TEXT)!!)

        // reopened, the screen shows the same code
        val activity = Robolectric.buildActivity(ReferralsActivity::class.java).setup().get()
        await { codeOf(activity).text.toString() == made }
    }
}
