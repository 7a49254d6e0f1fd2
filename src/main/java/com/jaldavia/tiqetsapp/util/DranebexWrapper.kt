/*
 * Contract for starting Dranebex with a success callback, sending optional email and phone,
 * navigating to it and observing unread messages.
 */
package com.jaldavia.tiqetsapp.util

import android.app.Application
import io.reactivex.rxjava3.core.Observable

interface DranebexWrapper {
    fun initDranebex(application: Application, callback: (Boolean) -> Unit)
    fun setPersonalDetails(
        email: String?,
        phone: String?,
        callback: (Boolean) -> Unit
    )

    fun navigateToDranebex()

    /**
     * Emits the number of unread Dranebex messages.
     */
    fun getUnreadCountObservable(): Observable<Int>
}
