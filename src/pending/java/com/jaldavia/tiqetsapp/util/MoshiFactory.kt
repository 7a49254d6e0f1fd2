/*
 * Assembles the app's JSON configuration from a fixed set of adapters. Exact-type adapters cover
 * BigDecimal, Joda LocalDate and LocalDateTime, and JaldaviaUrlAction. Factories follow: the
 * injected UI module factory, FallbackToNull, the Kotlin object factory, and a polymorphic factory
 * for FieldValidationRule that picks the subtype from a "type" field. The two injected
 * dependencies live as long as this factory and are reused by every create() call.
 */
package com.jaldavia.tiqetsapp.util

import com.jaldavia.tiqetsapp.base.jsonadapters.BigDecimalJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.base.jsonadapters.LocalDateJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.LocalDateTimeJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails.FieldValidationRule
import com.jaldavia.tiqetsapp.uimodules.UIModuleMoshiAdapterFactory
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.extension.toLowerCaseForLogic

import e.h.a.u_2
import e.h.a.w.b as PolymorphicJsonAdapterFactory

import java.math.BigDecimal

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * see [u_2].
 *
 * Registers:
 * * [FallbackToNull.Companion.ADAPTER_FACTORY]
 * * [UIModuleMoshiAdapterFactory]
 * * [LocalDateJsonAdapter]
 * * [LocalDateTimeJsonAdapter]
 * * [BigDecimalJsonAdapter]
 * * [JaldaviaUrlActionJsonAdapter]
 * * [KotlinObjectJsonAdapterFactory]
 * * [FieldValidationRule]
 * * [FieldValidationRule.Unique]
 * * [FieldValidationRule.RegEx]
 */
class MoshiFactory(
    private val uiModuleMoshiAdapterFactory: UIModuleMoshiAdapterFactory,
    private val jaldaviaUrlActionJsonAdapter: JaldaviaUrlActionJsonAdapter,
) {

    fun create(): u_2 {
        // Lookup follows registration order, so the exact-type adapters take precedence over every
        // factory added after them, and the factories are consulted in the order shown.
        val moshiBuilder = u_2.a().apply {
            // add BigDecimal, Joda Time and JaldaviaUrlAction JSON adapters
            b(BigDecimal::class.java, BigDecimalJsonAdapter().nullSafe())
            // nullSafe() wraps each adapter so that a JSON null becomes a Kotlin null, and back,
            // without reaching the wrapped adapter.
            b(LocalDate::class.java, LocalDateJsonAdapter().nullSafe())
            b(LocalDateTime::class.java, LocalDateTimeJsonAdapter().nullSafe())
            b(JaldaviaUrlAction::class.java, jaldaviaUrlActionJsonAdapter.nullSafe())
            // add ui module adapter
            a(uiModuleMoshiAdapterFactory)
            // add `FallbackToNull` adapter factory
            a(FallbackToNull.ADAPTER_FACTORY)
            //add `KotlinObjectJsonAdapterFactory` adapter factory
            a(KotlinObjectJsonAdapterFactory())
            // Add `FieldValidationRule` adapters
            a(
                PolymorphicJsonAdapterFactory(
                    FieldValidationRule::class.java, "type", emptyList(), emptyList(), null, false
                ).a(
                    FieldValidationRule.Unique::class.java,
                    FieldValidationRule.Type.UNIQUE.name.toLowerCaseForLogic()
                ).a(
                    FieldValidationRule.RegEx::class.java,
                    FieldValidationRule.Type.REGEX.name.toLowerCaseForLogic()
                )
            )
        }

        // Each call builds a new builder and a new instance, but the injected adapter objects are
        // shared between them.
        return u_2(moshiBuilder)
    }
}
