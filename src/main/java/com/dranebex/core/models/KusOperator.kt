package com.dranebex.core.models

/**
 * Comparison used by an assistant rule criterion; read from the rule's "operator" in upper case.
 */
enum class KusOperator { EQ, NEQ, GT, GTE, LT, LTE, CONTAINS, NCONTAINS }
