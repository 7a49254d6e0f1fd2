/*
 * Parses module lists with the app's Moshi from PagesTestApi and shows them through a
 * UiModuleAdapter. The first test reads an array holding a group, several known types and one
 * unknown type, and maps it to presentable items. It then binds them to a RecyclerView in a bare
 * Activity and compares visible texts row by row. The second test pins how parse failures are
 * contained: a lone module throws on a missing field, while inside a list each failing or unknown
 * entry, and a group with any failing member, becomes UnimplementedUiModule.
 */
package com.jaldavia.tiqetsapp.uimodules

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UnimplementedUiModule
import com.jaldavia.tiqetsapp.common.uimodules.mapToPresentable
import com.jaldavia.tiqetsapp.common.uimodules.remote.Paragraph
import com.jaldavia.tiqetsapp.uimodules.adapters.UiModuleAdapter
import com.jaldavia.tiqetsapp.uimodules.viewholders.HighlightBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MediumHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ParagraphViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TitleWithSupertitleViewHolderBinder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiModulesTest {
    /**
     * The address only lets PagesTestApi be built; no request is made, and only its moshi is used.
     */
    private val moshi = PagesTestApi("http://127.0.0.1/").moshi
    /**
     * Parsing as List<RemoteUiModule> is what applies the per-entry fallback that the second test
     * checks.
     */
    private val listAdapter: JsonAdapter<List<RemoteUiModule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteUiModule::class.java))

    /**
     * Collects texts depth first and drops any view that is not VISIBLE, together with its whole
     * subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a module list from the API is parsed and shown`() {
        // mapToPresentable flattens the ui-group into its two members and drops the unknown
        // weather-forecast entry. Five modules in the input thus become the four rows expected
        // below.
        val modules = listAdapter.fromJson(
            """[
              {"type": "header", "header_type": "medium-header", "title": "Opening hours"},
              {"type": "ui-group", "modules": [
                {"type": "title-with-supertitle", "title": "Rijksmuseum", "supertitle": "Amsterdam"},
                {"type": "paragraph", "text": "Dutch masters."}
              ]},
              {"type": "weather-forecast", "days": 3},
              {"type": "highlight-box", "title": "Good to know", "text": "Bags go in the lockers."}
            ]"""
        )!!.mapToPresentable()

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A layout manager is required: a RecyclerView without one lays out no children.
        val recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recyclerView)
        // Only these four binders are registered, which covers every type in the expected rows.
        recyclerView.adapter = object : UiModuleAdapter() {
            override val binders = listOf(
                MediumHeaderViewHolderBinder,
                TitleWithSupertitleViewHolderBinder,
                ParagraphViewHolderBinder,
                HighlightBoxViewHolderBinder,
            )
        }.also { it.modules = modules }
        // Idling the main looper lets the RecyclerView lay out and bind after modules is set. Each
        // row's texts are then compared as a set, so order within a row and blank texts do not
        // matter.
        shadowOf(Looper.getMainLooper()).idle()

        // One row per shown module; the unknown one has none.
        assertEquals(
            listOf(
                setOf("Opening hours"),
                setOf("Amsterdam", "Rijksmuseum"),
                setOf("Dutch masters."),
                setOf("Good to know", "Bags go in the lockers."),
            ),
            (0 until recyclerView.childCount).map { row -> texts(recyclerView.getChildAt(row)).filter { it.isNotBlank() }.toSet() },
        )
    }

    @Test
    fun `a missing field fails its module, an unknown type is skipped, a group fails whole`() {
        // Parsed alone, a module with a missing required field throws JsonDataException. The
        // message names the field and the path, where $ is the root.
        val error = assertThrows(JsonDataException::class.java) {
            moshi.adapter(TitleWithSupertitle::class.java).fromJson("""{"supertitle": "Amsterdam"}""")
        }
        // In the list below, entry 1 lacks its title and entry 2 is an unknown type. Entry 3
        // parses. Entry 4 is a group whose unknown member fails it whole, so even its valid
        // paragraph is lost.
        assertEquals("Required value 'title' missing at \$", error.message)

        // In a list the failing or unknown module becomes a placeholder and the rest still reads.
        assertEquals(
            listOf(UnimplementedUiModule, UnimplementedUiModule, Paragraph("Dutch masters."), UnimplementedUiModule),
            listAdapter.fromJson(
                """[
                  {"type": "title-with-supertitle", "supertitle": "Amsterdam"},
                  {"type": "weather-forecast"},
                  {"type": "paragraph", "text": "Dutch masters."},
                  {"type": "ui-group", "modules": [{"type": "paragraph", "text": "Kept?"}, {"type": "weather-forecast"}]}
                ]"""
            ),
        )
    }
}
