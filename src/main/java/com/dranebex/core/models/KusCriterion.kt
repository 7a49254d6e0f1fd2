package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * Description for a criterion inside a criteria
 */
@JsonClass(generateAdapter = true)
data class KusCriterion(
    @Transient
    var customerProperty: KusCustomerProperty? = null,
    @Transient
    var sessionProperty: KusSessionProperty? = null,
    @Transient
    var operator: KusOperator? = null,
    @Transient
    var value: Any? = null
)
