/*
 * Closed set of customer results: most are singleton objects, Pending is a plain class, Success
 * carries possibly null customer data and Failure carries an exception.
 */
package app.payment

import app.cash.paykit.core.models.response.CustomerResponseData

sealed interface CustomerResult {
    object Empty : CustomerResult
    object Cancelled : CustomerResult
    object Refreshing : CustomerResult
    object Loading : CustomerResult
    class Pending : CustomerResult
    object Idle : CustomerResult
    class Success(val customer: CustomerResponseData?) : CustomerResult

    object Retrying : CustomerResult
    object Reset : CustomerResult
    object Completed : CustomerResult
    class Failure(val exception: Exception) : CustomerResult
}
