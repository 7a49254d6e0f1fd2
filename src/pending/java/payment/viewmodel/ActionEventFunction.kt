package payment.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the handler's event method, usable as a one-argument function.
class ActionEventFunction(handler: p8.c_2) : FunctionReferenceImpl(
    1,
    handler,
    p8.c_2::class.java,
    "onActionComponentEvent",
    "onActionComponentEvent(Lcom/adyen/checkout/components/core/internal/ActionComponentEvent;)V",
    0
), (p8.b_2) -> Unit {

    /**
     * Forwards the event to the bound handler, which is the receiver passed to the constructor.
     */
    override fun invoke(event: p8.b_2) {
        (receiver as p8.c_2).a(event)
    }
}
