/*
 * Declares optional storage of JSON content by file name; the defaults discard saves and read back
 * null.
 */
package com.sdk.growthbook.sandbox

import kotlinx.serialization.json.JsonElement
import java.io.IOException

interface CachingLayer {
    fun saveContent(fileName: String, content: JsonElement) {}

    @Throws(IOException::class)
    fun getContent(fileName: String): JsonElement? {
        return null
    }
}
