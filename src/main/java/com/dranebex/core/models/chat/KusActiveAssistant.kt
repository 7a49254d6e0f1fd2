/*
 * Describes which assistant is active: none, one chosen by id, or the organization default, whose
 * id can be reassigned inside the module.
 */
package com.dranebex.core.models.chat

sealed class KusActiveAssistant {
  object None : KusActiveAssistant()

  data class WithId(val id: String?) : KusActiveAssistant()

  data class OrgDefault(internal var id: String?) : KusActiveAssistant()
}
