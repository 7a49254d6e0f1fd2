package com.jaldavia.tiqetsapp.common.util

import com.jaldavia.tiqetsapp.common.persistence.FileStream
import java.nio.ByteBuffer
import po.g_2

/**
 * Returns the byte count actually read, which can be below length; each byte is written at an
 * absolute index from offset, leaving the buffer position unchanged.
 */
fun FileStream.asKtorInput(): g_2 = object : g_2() {

	override fun closeSource() {
		this@asKtorInput.close()
	}

	override fun fill(destination: ByteBuffer, offset: Int, length: Int): Int =
			this@asKtorInput.readBytes(length).onEachIndexed { index, byte ->
				destination.put(index + offset, byte)
			}.size
}
