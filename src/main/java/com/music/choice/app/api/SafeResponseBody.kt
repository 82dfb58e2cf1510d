package com.music.choice.app.api

import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import timber.log.Timber

/**
 * Wraps a successful body so that a connection dropped while the body is read ends the body
 * instead of throwing out of the converter. The error is logged.
 */
class SafeResponseBody(private val delegate: ResponseBody) : ResponseBody() {

    private val safeSource: BufferedSource by lazy {
        object : ForwardingSource(delegate.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long =
                try {
                    super.read(sink, byteCount)
                } catch (e: IOException) {
                    Timber.e("Response body read failed: $e")
                    -1L
                }
        }.buffer()
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun source(): BufferedSource = safeSource

    override fun close() {
        delegate.close()
    }
}
