/*
 * Declares the application-level graph entry points. A factory builds the component from the
 * Application, and activityComponentFactory hands out the factory for activity-level components.
 * The inject methods fill the injected members of objects created outside Dagger, such as workers,
 * views, services, a broadcast receiver, fragments and an activity.
 */
package com.jaldavia.tiqetsapp.di

import android.app.Application
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.checkout.couponchooser.DeleteCouponDialogFragment
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService
import com.jaldavia.tiqetsapp.messaging.MessagingService
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity
import com.jaldavia.tiqetsapp.productrating.ProductRatingMainFragment
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryWorker
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderWorker

interface MainComponent {
    /**
     * Activity-level components are built through this factory, which is obtained from this
     * component.
     */
    fun activityComponentFactory(): ActivityComponent.Factory

    interface Factory {
        /**
         * The Application passed here is the input the graph is built from.
         */
        fun create(application: Application): MainComponent
    }

    /**
     * The application must call this before it reads any of its injected fields.
     */
    fun inject(instance: MainApplication)

    /**
     * Dagger member injection works on the argument's static type, so a subclass's own injected
     * fields are not filled by these overloads. Each class must call its overload before it uses
     * the injected members.
     */
    fun inject(instance: FetchAccountWorker)
    fun inject(instance: BarcodeImageView)
    fun inject(instance: RemoteImageView)
    fun inject(instance: DeleteCouponDialogFragment)
    fun inject(instance: JaldaviaDropInService)
    fun inject(instance: MessagingService)
    fun inject(instance: FirebaseNotificationActionReceiver)
    fun inject(instance: RegisterMessagingTokenWorker)
    fun inject(instance: ProductRatingLoadingActivity)
    fun inject(instance: ProductRatingMainFragment)
    fun inject(instance: ProductRatingPickMediaFragment)
    fun inject(instance: PdfTicketsRepositoryWorker)
    fun inject(instance: RemoteSettingsWorker)
    fun inject(instance: OfflineImageProviderWorker)
}
