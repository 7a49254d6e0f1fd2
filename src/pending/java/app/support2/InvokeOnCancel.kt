/*
 * Cancel handler forwarding the cause, possibly null, to a wrapped lambda; toString shows the
 * lambda's class name and this handler's identity hash.
 */
package app.support2

class InvokeOnCancel(
    @JvmField val handler: (Throwable?) -> Unit
) : CancelHandler() {
    override fun onCancel(cause: Throwable?) {
        handler.invoke(cause)
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun toString(): String {
        val h = CommonHelpers.identityHexString(this)
        val n = this.handler.javaClass.simpleName
        return "InvokeOnCancel[$n@$h]"
    }
}
