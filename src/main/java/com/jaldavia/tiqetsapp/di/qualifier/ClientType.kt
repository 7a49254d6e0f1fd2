package com.jaldavia.tiqetsapp.di.qualifier

/**
 * Qualifier that tells apart several injected client instances by the ClientTypeEnum value it
 * carries.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientType(val value: ClientTypeEnum)
