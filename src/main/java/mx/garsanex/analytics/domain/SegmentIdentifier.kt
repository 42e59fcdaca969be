/*
 * Sends one Segment identify call and stores a boolean flag in SharedPreferences so later calls
 * are skipped. cleanIdentify clears that flag, so the next identify call sends again. The
 * anonymous id comes from SegmentProvider.
 */
package mx.garsanex.analytics.domain

import android.app.Application
import android.content.SharedPreferences

import com.segment.analytics.Analytics

import javax.inject.Inject

import mx.garsanex.analytics.data.datasource.providers.segment.SegmentProvider
import mx.garsanex.core.extensions.digitDecode
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.preferences.set

class SegmentIdentifier @Inject constructor(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val segmentProvider: SegmentProvider
) {
    fun identify(userId: String) {
        // A missing key reads as false, so the first call on a fresh install sends. The flag is
        // not tied to a user, so a different userId is skipped until cleanIdentify runs.
        val isIdentifySent = sharedPreferences.getBoolean(SEGMENT_IS_IDENTIFY_SEND, false).orDefault()
        if (isIdentifySent) {
            return
        }
        Analytics.with(application.applicationContext).identify(userId.digitDecode())
        // The flag is set only after the identify call returns, so an exception there leaves it
        // false.
        sharedPreferences[SEGMENT_IS_IDENTIFY_SEND] = true
    }

    fun cleanIdentify() {
        sharedPreferences[SEGMENT_IS_IDENTIFY_SEND] = false
    }

    fun getAnonymousId() = segmentProvider.getAnonymousId()

    companion object {
        private const val SEGMENT_IS_IDENTIFY_SEND = "SEGMENT_IS_IDENTIFY_SEND"
    }
}
