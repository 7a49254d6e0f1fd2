/*
 * Runtime-retained injection qualifier that selects a binding by a ClientTypeEnum value.
 */
package com.jaldavia.tiqetsapp.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientType(val value: ClientTypeEnum)
