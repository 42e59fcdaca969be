// Stand-in for com.google.firebase:firebase-config (not served by Maven Central), written from the project's call sites.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Remote Config without a Firebase project: fetches find nothing new, so every key reads as the
 * static default (0, false, "").
 */
class FirebaseRemoteConfig private constructor() {

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Completes at once; false: no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getLong(key: String): Long = 0L

    fun getBoolean(key: String): Boolean = false

    fun getString(key: String): String = ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
