package com.jaldavia.tiqetsapp.common.util

import com.jaldavia.tiqetsapp.common.persistence.FileStream
import io.ktor.utils.io.core.Input
import kotlinx.io.Buffer
import kotlinx.io.RawSource
import kotlinx.io.buffered

/**
 * Reads at most the requested byte count per call; an empty read ends the input.
 */
fun FileStream.asKtorInput(): Input = object : RawSource {

	override fun close() {
		this@asKtorInput.close()
	}

	override fun readAtMostTo(sink: Buffer, byteCount: Long): Long =
			this@asKtorInput.readBytes(byteCount.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).let { bytes ->
				sink.write(bytes)
				if (bytes.isEmpty()) -1L else bytes.size.toLong()
			}
}.buffered()
