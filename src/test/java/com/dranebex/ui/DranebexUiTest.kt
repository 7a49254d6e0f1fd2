/*
 * Robolectric tests of the SDK's screens against the TestChat backend. Six tests start through
 * openSdk. It initialises the SDK with a three-part key, waits for a tracking token, checks the
 * activity that open started and builds it with optional string extras. These tests then poll
 * views with waitFor, which runs main-looper work until the backend's answers show. The last two
 * tests call a message repository and a survey view holder directly, without any activity. Lists
 * are forced through a layout pass before their rows are read.
 */
package com.dranebex.ui

import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusUser
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranebex.core.TestChat
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.model.KusSplitChatMessage
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusTextSatisfactionItemViewHolder
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DranebexUiTest {

    /** Starts the SDK as the app does and opens its screens through the entry point. */
    private fun openSdk(vararg extras: Pair<String, String>): KusMainActivity {
        val app = RuntimeEnvironment.getApplication()
        // init takes a key of three dot-separated parts. Only the middle one has content here: the
        // unpadded base64 of a claims JSON object.
        val claims = Base64.getEncoder().withoutPadding()
            .encodeToString("""{"org":"org-test","orgName":"test","pod":"prod1"}""".toByteArray())
        // hostDomain points every SDK request at the test backend's URL.
        Dranebex.init(app, "header.$claims.signature", DranebexOptions(hostDomain = TestChat.backend.baseUrl))
        val tokens = KusServiceLocator.provideTrackingTokenRepository(app)
        // The token appears some time after init, so opening waits until the repository holds one.
        waitFor { tokens.getToken() != null }
        Dranebex.getInstance().open(app)
        // open only starts an activity. Robolectric records that intent, and it is checked, given
        // the extras and built here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(KusMainActivity::class.java.name, intent.component?.className)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(KusMainActivity::class.java, intent).setup().get()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 30 seconds. Between checks it runs queued main-looper tasks and sleeps
        // 20 ms so that background work can post its results. On timeout the test fails instead of
        // returning.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Only the laid-out children are read, in row order. Each row gives the visible text of its
     * title view, its sent-message view, or both.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).flatMap { i ->
        val row = getChildAt(i)
        listOfNotNull(row.findViewById<TextView>(R.id.title), row.findViewById<TextView>(R.id.tv_message_self))
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    /**
     * Forces a 1080 by 1920 layout so that rows exist as children before texts reads them.
     */
    private fun RecyclerView.layout() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun sendMessageInNewConversation() {
        val activity = openSdk()
        // Setting the selected id switches the bottom bar to the chat tab.
        activity.findViewById<BottomNavigationView>(R.id.kus_bottom_navigation_view).selectedItemId = R.id.kus_chat_navigation
        // With no conversation yet, the empty history offers to start one.
        waitFor { activity.findViewById<View>(R.id.btn_create_conversation)?.isShown == true }
        activity.findViewById<View>(R.id.btn_create_conversation).performClick()
        waitFor { activity.findViewById<View>(R.id.input_view) != null }

        activity.findViewById<EditText>(R.id.etTypeMessage).setText("Where is my ticket?")
        activity.findViewById<View>(R.id.btnSendMessage).performClick()
        // This is a lambda, so each poll lays out the current list again and sees rows added since
        // the last check.
        val conversation = { activity.findViewById<RecyclerView>(R.id.rv_chat).layout() }
        waitFor { conversation().texts().contains("Where is my ticket?") }
    }

    @Test
    fun widgetTypeExtraOpensChatOnlyWithoutTabs() {
        // With the CHAT_ONLY widget type the bottom bar is GONE and the knowledge base category
        // list never appears.
        val activity = openSdk("widget_type" to "CHAT_ONLY")
        waitFor { activity.findViewById<View>(R.id.rv_conversation) != null }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.kus_bottom_navigation_view).visibility)
        assertEquals(null, activity.findViewById<View>(R.id.rv_kb_categories))
    }

    @Test
    fun newIntentOnChatOnlyKeepsOneNavigationHost() {
        val activity = openSdk("widget_type" to "CHAT_ONLY")
        waitFor { activity.findViewById<View>(R.id.rv_conversation) != null }
        val container = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) }
        val first = container()
        // A copy of the launching intent arrives as a new intent. The test waits for the host to
        // be replaced, then checks that the container holds only one navigation host.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(activity.intent))
        // !== compares identity, so only a new host instance ends the wait.
        waitFor { container() !== first }
        val hosts = activity.supportFragmentManager.fragments
            .filter { it is NavHostFragment && it.id == R.id.nav_host_fragment_container }
        assertEquals(1, hosts.size)
    }

    @Test
    fun articleLinkToMissingArticleShowsError() {
        // The test expects an article id that the backend does not know to show the error text,
        // with the article's scroll area left INVISIBLE.
        val activity = openSdk("widget_type" to "KB_ONLY", "openArticleWithId" to "art-missing")
        waitFor { activity.findViewById<View>(R.id.error_text_view)?.isShown == true }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.scroll_container).visibility)
    }

    @Test
    fun browseCategoriesAndOpenArticle() {
        val activity = openSdk()
        val categories = { activity.findViewById<RecyclerView>(R.id.rv_kb_categories).layout() }
        // The root's articles arrive after its categories: wait for the whole list.
        waitFor { categories().texts() == listOf("Tickets and bookings", "Your account", "How do I cancel a booking?") }

        // Row 1 of the awaited list is "Your account".
        categories().getChildAt(1).performClick()
        val subCategory = { activity.findViewById<RecyclerView>(R.id.rv_sub_categories)?.layout() }
        waitFor { subCategory()?.texts()?.contains("Resetting your password") == true }
        // Row 1 of the sub-categories is opened. The URL check below confirms that it was the
        // password article.
        subCategory()!!.getChildAt(1).performClick()

        // The web view's last loaded URL is read through its shadow. The check only matches a
        // prefix ending in the slug and a dash, so the rest of the URL may vary.
        val article = { activity.findViewById<WebView>(R.id.article_webview)?.let { shadowOf(it).lastLoadedUrl } }
        waitFor { article() != null }
        assertTrue(article(), article()!!.startsWith(TestChat.backend.baseUrl + "/kb/en_us/embed/articles/resetting-your-password-"))
    }

    @Test
    fun searchWithNoMatchShowsEmptyState() {
        val activity = openSdk()
        waitFor { activity.findViewById<View>(R.id.search_button) != null }
        activity.findViewById<View>(R.id.search_button).performClick()
        waitFor { activity.findViewById<SearchView>(R.id.search_articles_view) != null }
        // Passing true submits the query, as if the user had pressed search.
        activity.findViewById<SearchView>(R.id.search_articles_view).setQuery("submarine", true)
        // The empty view is looked up from the search view's root view instead of from the
        // activity.
        val empty = { activity.findViewById<View>(R.id.search_articles_view).rootView.findViewById<View>(R.id.empty_search_view) }
        waitFor { empty().visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rv_search_articles).visibility)
    }

    @Test
    fun inlineImageIsSplitFromTheMessageText() = runBlocking {
        val chat = TestChat.start().kusChatProvider()
        // The repository is built straight on the chat provider, with no screen involved.
        val repository = KusUiChatMessageRepositoryImpl(chat, KusUiConversationRepositoryImpl(chat))
        val link = "https://files.test/att-1/photo.png"
        // The body holds markdown image syntax whose URL is the attachment's link.
        val message = KusChatMessage(body = "Here it is ![photo]($link) thanks", direction = KusChatMessageDirection.AGENT).apply {
            id = "msg-1"
            sentByUser = KusUser(displayName = "Agent")
            attachmentIds = listOf("att-1")
            attachments = listOf(KusChatAttachment(id = "att-1", name = "photo.png", createdAt = 0, updatedAt = 0, contentType = "image/png", contentLength = 1, link = link))
        }
        // The test expects the message to split at the image into three parts: the text before it,
        // an image part with an empty body, and the text after it, each without surrounding
        // spaces.
        val split = repository.processMessages(KusResult.Success(listOf(message))).map { it as KusSplitChatMessage }
        assertEquals(listOf("Here it is", "", "thanks"), split.map { it.body })
        assertEquals(listOf(null, link, null), split.map { it.imageUrl })
    }

    @Test
    fun reboundSurveyQuestionKeepsTheEarlierAnswer() {
        // The holder's layout needs a themed parent to inflate.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.KusAppTheme))
        val holder = KusTextSatisfactionItemViewHolder.from(parent)
        val answers = mutableMapOf<String, String>()
        val listener = object : KusCsatTextQuestionListener {
            override fun onTextAnswerChanged(template: KusUICsatTextTemplate, answer: String) { answers[template.id] = answer }
        }
        // One holder is bound to q1 and given text, then rebound to q2, which comes with the
        // earlier answer "Nothing". The map must still hold only q1's answer: rebinding must not
        // report q2's prefilled text or send q1's text under q2.
        holder.bind(KusUICsatTextTemplate("q1", "What went well?", false, null, null), listener, false)
        holder.binding.feedback.setText("Quick answer")
        holder.bind(KusUICsatTextTemplate("q2", "What could be better?", false, "Nothing", null), listener, false)
        assertEquals(mapOf("q1" to "Quick answer"), answers)
    }
}
