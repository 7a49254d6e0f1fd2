package com.jaldavia.tiqetsapp.common

/**
 * Constructs a [StringDesc.Raw] which is represented by the string as is.
 */
fun String.desc(): StringDesc = StringDesc.Raw(this)

/**
 * Constructs a [StringDesc.Resource] from a string resource and its format parameters.
 */
fun StringRes.desc(vararg params: Any): StringDesc =
    StringDesc.Resource(this, params.asList())

/**
 * Constructs a [StringDesc.QuantityResource] from a plurals resource, a quantity and its format parameters.
 */
fun PluralsRes.desc(
    quantity: Int,
    vararg params: Any,
): StringDesc = StringDesc.QuantityResource(this, quantity, params.asList())

/**
 * A description of a string that is either [Raw] text, a [Resource] or a [QuantityResource].
 */
sealed interface StringDesc {
    /**
     * A string as is, not as a resource.
     */
    data class Raw(val value: String) : StringDesc

    /**
     * A string resource with format parameters.
     *
     * @property value the string resource.
     * @property params a list of parameters to apply to the resource's format.
     */
    data class Resource(val value: StringRes, val params: List<Any>) : StringDesc

    /**
     * A plurals resource with a quantity and format parameters.
     *
     * @property value the plurals resource.
     * @property quantity the quantity that selects the plural form.
     * @property params a list of parameters to apply to the resource's format.
     */
    data class QuantityResource(val value: PluralsRes, val quantity: Int, val params: List<Any>) :
        StringDesc
}
