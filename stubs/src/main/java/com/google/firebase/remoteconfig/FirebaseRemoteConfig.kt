// Stand-in for com.google.firebase:firebase-config (not served by Maven Central), written from the project's call sites.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import mx.garsanex.stubs.LocalSettings

/**
 * Remote Config without a Firebase project: a key's value is what the local settings file
 * ([LocalSettings]) gives under `remoteconfig.<key>`; a key it lacks reads as the static default
 * (0, false, "").
 */
class FirebaseRemoteConfig private constructor() {

    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Completes at once; the values are read from the settings file when asked for. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = getString(key).toBoolean()

    fun getString(key: String): String = LocalSettings.get("remoteconfig.$key").orEmpty()

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
