/*
 * Builds API URL values from strings, dropping query parameters whose value is null, and compares
 * strings while skipping angle-bracket tags.
 */
package com.jaldavia.tiqetsapp.common.util

import com.jaldavia.tiqetsapp.common.http.ApiClientUrl

fun String.asExternalUrl(
	vararg queryParams: Pair<String, String?>,
): ApiClientUrl.ExternalUrl =
	ApiClientUrl.ExternalUrl(
		url = this,
		queryParams = mapOfNotNullValues(*queryParams),
	)

fun String.asJaldaviaApiUrl(
	vararg queryParams: Pair<String, String?>,
): ApiClientUrl.JaldaviaApiUrl =
	ApiClientUrl.JaldaviaApiUrl(
		urlPath = this,
		queryParams = mapOfNotNullValues(*queryParams),
	)

/**
 * Walks both strings with separate cursors, skipping each run from '<' through the next '>' (or to
 * the end if unclosed) before comparing characters; "<b>Hi</b>" equals "Hi".
 */
fun String.equalsIgnoringTags(other: String): Boolean {
	var thisPos = 0
	var otherPos = 0
	while (true) {
		if (this.getOrNull(thisPos) == '<') {
			thisPos = this.indexOf('>', thisPos).let { if (it < 0) length else it + 1 }
			continue
		}
		if (other.getOrNull(otherPos) == '<') {
			otherPos = other.indexOf('>', otherPos).let { if (it < 0) other.length else it + 1 }
			continue
		}
		val thisChar = this.getOrNull(thisPos)
		val otherChar = other.getOrNull(otherPos)
		// getOrNull gives null past the end, so a match needs both cursors to finish together.
		if (thisChar == null && otherChar == null) return true
		if (thisChar != otherChar) return false
		thisPos++
		otherPos++
	}

}
