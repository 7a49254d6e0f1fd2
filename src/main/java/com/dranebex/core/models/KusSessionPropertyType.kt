/*
 * Five session properties; their declaration order fixes each constant's ordinal.
 */
package com.dranebex.core.models

enum class KusSessionPropertyType { CURRENT_PAGE, PREVIOUS_PAGE, TIME_ON_PAGE, USER_AGENT, LANGUAGE }
