/*
 * Declares calls to get, create and update customers, each returning an ApiResult; get and update
 * take a customer id and a match string.
 */
package app.payment

import app.cash.paykit.core.models.response.CustomerTopLevelResponse
import app.network.ApiResult

interface CustomerApi {
    fun getCustomer(customerId: String, ifNoneMatch: String): ApiResult<CustomerTopLevelResponse?>
    fun createCustomer(customerData: ArrayList<*>): ApiResult<*>
    fun updateCustomer(customerId: String, ifMatch: String, customerData: List<*>): ApiResult<*>
}
