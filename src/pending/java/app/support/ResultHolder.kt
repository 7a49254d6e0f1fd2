/*
 * Wraps one object and forwards each interface call to it by casting, so which calls work depends
 * on what was wrapped. The no-argument form wraps a one-count latch that any task callback
 * releases. The other forms expose a checkout error message, a work database, or a WebView
 * provider factory's features and converter.
 */
package app.support

import androidx.work.impl.WorkDatabase
import com.adyen.checkout.core.exception.CheckoutException
import java.util.concurrent.CountDownLatch
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import reflection.InterfaceCaster
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener

/**
 * Wraps a single object: a [CountDownLatch] released by task callbacks, a [CheckoutException],
 * a [WorkDatabase] or a [WebViewProviderFactoryBoundaryInterface].
 */
class ResultHolder(@JvmField val wrapped: Any?) :
    ProviderFactory, SuccessListener, FailureListener, CancelListener
{
    // With a count of one, the first of success, failure or cancel releases any waiter, and
    // further countDown calls leave it at zero.
    constructor() : this(CountDownLatch(1))
    constructor(ex: CheckoutException) : this(wrapped = ex)
    constructor(db: WorkDatabase) : this(wrapped = db)

    // A null exception message yields an empty string.
    val errorMessage: String
        get() = (wrapped as CheckoutException).message.orEmpty()


    override fun countDown() {
        (wrapped as CountDownLatch).countDown()
    }

    override fun onFailure(exception: Exception) {
        (wrapped as CountDownLatch).countDown()
    }

    override fun onSuccess(dbCleaner: Any?) {
        (wrapped as CountDownLatch).countDown()
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (wrapped as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return InterfaceCaster.cast(WebkitToCompatConverterBoundaryInterface::class.java, (wrapped as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter());
    }
}
