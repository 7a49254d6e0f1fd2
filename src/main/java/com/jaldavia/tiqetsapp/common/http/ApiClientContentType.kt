/*
 * Lists the two formats a request body can be sent in.
 */
package com.jaldavia.tiqetsapp.common.http

enum class ApiClientContentType {
    JSON, MULTIPART_FORM_DATA
}
