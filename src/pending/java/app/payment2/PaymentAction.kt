/*
 * Models two kinds of payment authorization as subclasses of an abstract base: an on-file action
 * keyed by an optional scope id, and a one-time action carrying currency, amount and scope id.
 * Each subclass defines value equality, hashing and a readable toString over its own fields.
 * Instances with equal fields therefore compare equal and can serve as map or set keys.
 */
package app.payment2

import app.cash.paykit.core.models.sdk.CashAppPayCurrency

public abstract class PaymentAction {
    /**
     * Action that authorizes the customer on file.
     *
     */
    public class OnFileAction(
        public val scopeId: String? = null
    ) : app.payment2.PaymentAction() {

        /**
         * Always null, since nothing assigns it, so equality and hashing differ between instances
         * only by scopeId.
         */
        public val accountReferenceId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is app.payment2.PaymentAction.OnFileAction) return false

            if (scopeId != other.scopeId) return false
            if (accountReferenceId != other.accountReferenceId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = scopeId?.hashCode() ?: 0
            result = 31 * result + (accountReferenceId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "OnFileAction(scopeId=$scopeId, accountReferenceId=$accountReferenceId)"
    }

    /**
     * Action that authorizes the customer one time for an amount.
     *
     */
    public class OneTimeAction(
        public val currency: CashAppPayCurrency?,
        public val amount: Int?,
        public val scopeId: String?
    ) : app.payment2.PaymentAction() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is app.payment2.PaymentAction.OneTimeAction) return false

            if (currency != other.currency) return false
            if (amount != other.amount) return false
            if (scopeId != other.scopeId) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields contribute 0 and each step multiplies by 31. For null currency, amount 5
            // and null scopeId, the result goes 0, then 5, then 155.
            var result = currency?.hashCode() ?: 0
            result = 31 * result + (amount?.hashCode() ?: 0)
            result = 31 * result + (scopeId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "OneTimeAction(currency=$currency, amount=$amount, scopeId=$scopeId)"
    }
}
