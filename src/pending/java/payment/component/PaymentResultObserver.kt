/*
 * Forwards each received s_2 value, together with the stored callback, to component.d.k.
 */
package payment.component

import o8.j_2

import p8.s_2

class PaymentResultObserver(
    val component: t7.a_2,
    val callback: j_2<t7.b_2>
) : (s_2) -> Unit {

    override fun invoke(value: s_2) {
        component.d.k(value, callback)
    }
}
