/*
 * Inflates a set of view bindings through their static inflate methods, called by reflection. It
 * then checks, also by reflection, that every public instance field is non-null, descending into
 * nested bindings. A merge layout is inflated into a given parent, which becomes its root. bind on
 * a view lacking the needed ids must fail, naming the first missing one.
 */
package com.jaldavia.tiqetsapp.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The Material theme lets the layouts' theme attributes resolve while inflating.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
        )
    )

    /** Every public field of the binding, nested bindings included, was found in the layout. */
    private fun assertBound(binding: ViewBinding) {
        // Class.fields lists the public fields, inherited ones included. Static ones are skipped,
        // since only view references are checked.
        binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
            val value = it.get(binding)
            assertNotNull("${binding.javaClass.simpleName}.${it.name}", value)
            if (value is ViewBinding) assertBound(value)
        }
    }

    /**
     * The static inflate method is invoked with a null receiver, and false keeps the view
     * unattached to the parent.
     */
    private fun inflate(type: Class<out ViewBinding>, parent: ViewGroup? = null) = type
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as ViewBinding

    @Test
    fun `layouts inflate through their bindings`() {
        listOf(
            ActivitySettingsCurrencyBinding::class.java, // root bound as a field
            ActivityCityTipsBinding::class.java, // <include> bound through its own binding
            ModuleReviewOverviewBinding::class.java, // RatingView fills itself from a merge layout
            ViewAdditionalDetailsDateFieldBinding::class.java,
            FragmentSortableItemsListBinding::class.java, // root is the only view
            ModuleDividerBinding::class.java,
        ).forEach { assertBound(inflate(it)) }
        // Merge layouts join the parent they are given, which becomes the root.
        val parent = ConstraintLayout(inflater.context)
        // Merge layouts only have this two-argument inflate, which attaches straight into the
        // parent.
        val search = ViewSearchBarBinding.inflate(inflater, parent)
        assertBound(search)
        // With a merge layout, the parent itself is the root.
        assertSame(parent, search.root)
        assertSame(parent, search.queryEditText.parent)
    }

    @Test
    fun `bind names the first missing view`() {
        val error = assertThrows(NullPointerException::class.java) {
            ViewSearchBarBinding.bind(FrameLayout(inflater.context))
        }
        // The message names backButton as the first required view that is missing.
        assertEquals("Missing required view with ID: com.jaldavia.tiqetsapp:id/backButton", error.message)
    }
}
