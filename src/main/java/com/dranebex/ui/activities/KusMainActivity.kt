/*
 * Hosts the SDK's screens. On creation it reads the chat provider from the core, then asks it in a
 * coroutine whether chat is available and for the chat settings, and picks a start destination
 * from those and the intent's extras. Destinations without a bottom bar get one NavHostFragment in
 * the container. The others go through setupBottomNavigationBar, which wires the knowledge base
 * and chat graphs to the bottom view and shows an unread badge on chat. Navigation is rebuilt on
 * new intents and on state restore, and a lifecycle observer sends presence while the activity is
 * started.
 */
package com.dranebex.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusMissingPropertyException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusActivityMainBinding
import com.dranebex.ui.model.KusDestination
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.setupWithNavController
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusLocalization
import kotlinx.coroutines.launch

internal class KusMainActivity : AppCompatActivity() {

    private lateinit var binding: KusActivityMainBinding
    /**
     * Assigned only on the path that shows a single host without the bottom bar.
     */
    private lateinit var finalHost: NavHostFragment
    private var currentNavController: LiveData<NavController>? = null
    private lateinit var chatProvider: KusChatProvider

    // The bottom navigation is only shown on the top-level chat and knowledge base screens
    private val navControllerDestListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.kus_conversation_dest || destination.id == R.id.kus_kb_root_category_dest
                || destination.id == R.id.kus_kb_sub_category_dest || destination.id == R.id.kus_kb_article_dest
            ) {
                showBottomNav()
            } else {
                hideBottomNav()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated, so the views created next are built after the config
        // update.
        KusLocalization.updateConfig(this)
        binding = KusActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the core or its chat provider throws KusMissingPropertyException, the error is logged
        // and the activity finishes without opening any screen.
        try {
            val core = DranebexCore.instance
            chatProvider = core.kusChatProvider()
            // Only on a fresh start. On recreation, onRestoreInstanceState calls setupNavigation
            // instead, so it does not run twice.
            if (savedInstanceState == null) {
                setupNavigation()
            }
            lifecycle.addObserver(KusActivityDetector(chatProvider))
            // Drops the window background so it is not drawn beneath the activity's own layout.
            window.setBackgroundDrawable(null)
        } catch (e: KusMissingPropertyException) {
            KusLog.kusLogError("INIT_ERROR_ACTIVITY", e)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new extras are merged into the activity's own intent, because initializeChat and
        // setupBottomNavigationBar read this.intent. New keys overwrite old ones, and old keys
        // stay. For example, an earlier openArticleWithId survives a new intent that only sets
        // widget_type.
        if (intent?.extras != null) this.intent.putExtras(intent.extras!!)
        setupNavigation()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Called only when there is saved state, which is the case onCreate skips.
        setupNavigation()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = currentNavController?.value
        // Returns false when no controller has been stored.
        return navController?.navigateUp() ?: false
    }

    private fun setupNavigation() {
        // The coroutine is bound to the activity's lifecycle and is cancelled if the activity is
        // destroyed before the calls return.
        lifecycleScope.launch {
            // A failed availability check becomes null, which initializeChat treats as disabled.
            val isChatAvailable = chatProvider.isChatAvailable().dataOrNull
            chatProvider.getChatSettings().let {
                when (it) {
                    is KusResult.Success -> initializeChat(isChatAvailable, it.data)
                    is KusResult.Error -> {
                        // A missing property opens the error screen with the property name under
                        // "MISSING_PROPERTY". Any other error opens the disabled screen. Other
                        // result states open nothing.
                        if (it.exception is KusMissingPropertyException) {
                            val bundle =
                                Bundle().apply { putString("MISSING_PROPERTY", (it.exception as KusMissingPropertyException).propertyName) }
                            openNavigation(KusDestination.ERROR, bundle)
                        } else openNavigation(KusDestination.DISABLED)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun initializeChat(isAvailable: KusChatAvailability?, settings: KusChatSetting?) {
        // Even with showBottomNavigation true, DISABLED takes the single-host path in
        // openNavigation, so the bar is hidden.
        if (isAvailable == null || isAvailable == KusChatAvailability.KUS_DISABLED || settings == null) {
            openNavigation(KusDestination.DISABLED, showBottomNavigation = true)
        } else {
            val args = intent.extras
            // The extra widget_type overrides the settings unless it is absent or DEFAULT. For
            // example, settings CHAT_ONLY with extra KB_ONLY gives KB_ONLY, while no extra leaves
            // CHAT_ONLY.
            var viewPreference = settings.widgetType.name
            val preference = args?.getString("widget_type") ?: KusPreferredView.DEFAULT.name
            if (preference != KusPreferredView.DEFAULT.name) viewPreference = preference
            val openConversationWithId = args?.getString("openConversationWithId") ?: null
            val openArticleWithId = args?.getString("openArticleWithId") ?: null
            val openCategoryWithId = args?.getString("openCategoryWithId") ?: null
            // There is no else branch. A preference matching none of these four names, such as
            // DEFAULT from the settings, opens no destination.
            when (viewPreference) {
                KusPreferredView.CHAT_HISTORY.name -> {
                    openNavigation(KusDestination.CHAT, args, showBottomNavigation = true)
                }

                KusPreferredView.CHAT_ONLY.name -> openNavigation(
                    KusDestination.CHAT,
                    args,
                    showBottomNavigation = false
                )

                KusPreferredView.KB_ONLY.name -> {
                    // The first non-blank id wins, in the order conversation, article, category.
                    // Without any of them the knowledge base home opens. None of these screens has
                    // the bottom bar.
                    if (openConversationWithId.isNullOrBlank().not())
                        openNavigation(
                            KusDestination.CHAT,
                            args,
                            showBottomNavigation = false
                        )
                    else if (openArticleWithId.isNullOrBlank().not()) openNavigation(
                        KusDestination.KB_ARTICLE,
                        args,
                        showBottomNavigation = false
                    )
                    else if (openCategoryWithId.isNullOrBlank().not()) openNavigation(
                        KusDestination.KB_CATEGORY,
                        args,
                        showBottomNavigation = false
                    )
                    else openNavigation(KusDestination.KB, args, showBottomNavigation = false)
                }

                KusPreferredView.KNOWLEDGE_BASE_HOME.name -> {
                    // Article and category ids are not checked here. Only a conversation id moves
                    // the start to chat, and the bar is kept either way.
                    if (openConversationWithId.isNullOrBlank().not()) openNavigation(
                        KusDestination.CHAT,
                        args,
                        showBottomNavigation = true
                    )
                    else openNavigation(KusDestination.KB, args, showBottomNavigation = true)
                }
            }
        }
    }

    private fun openNavigation(
        destination: KusDestination,
        arguments: Bundle? = null, showBottomNavigation: Boolean = true,
    ) {
        // Any exception while changing fragments is logged at info level and swallowed, which
        // leaves the current screen in place.
        try {
            // Screens without a bottom bar get a single NavHostFragment put straight into the
            // container, replacing whatever host it held.
            if (destination == KusDestination.DISABLED || destination == KusDestination.ERROR || showBottomNavigation.not()) {
                hideBottomNav()
                // The host gets the destination's graph, with the arguments as its
                // start-destination arguments.
                finalHost = NavHostFragment.create(
                    destination.navigationId,
                    arguments
                )

                // allowStateLoss lets this commit run from the coroutine even after the activity's
                // state has been saved, where a plain commit would throw.
                supportFragmentManager.commit(allowStateLoss = true) {
                    replace(R.id.nav_host_fragment_container, finalHost)
                    // Making it the primary navigation fragment lets this host's back stack handle
                    // back presses.
                    setPrimaryNavigationFragment(finalHost)
                }
            } else setupBottomNavigationBar(destination, arguments)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Exception while navigating to ${destination.name}", e)
        }
    }

    private fun setupBottomNavigationBar(
        destination: KusDestination,
        arguments: Bundle? = null,
    ) {
        // The container's params are replaced with plain match-parent ones before the bottom-bar
        // graphs are attached.
        binding.navHostFragmentContainer.layoutParams =
            CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.MATCH_PARENT
            )


        // Both graphs receive the same arguments, so ids in the intent reach whichever tab opens.
        val graphs = mapOf(
            KusDestination.KB.navigationId to arguments,
            KusDestination.CHAT.navigationId to arguments
        )
        binding.kusBottomNavigationView.setupWithNavController(
            navGraphIds = graphs,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment_container,
            intent = intent
        ).observe(this) { navController ->
            navController.removeOnDestinationChangedListener(navControllerDestListener)
            // Removing the listener first keeps a controller that is emitted again from being
            // registered twice.
            navController.addOnDestinationChangedListener(navControllerDestListener)
        }

        // Selecting the item decides which of the two graphs is shown first.
        binding.kusBottomNavigationView.selectedItemId = destination.bottomViewId

        // The badge sits on the chat item and is visible only while the unread count is above
        // zero, so a count of 0 hides it.
        val badgeDrawable = binding.kusBottomNavigationView.getOrCreateBadge(KusDestination.CHAT.bottomViewId)

        // The observer lives as long as the activity's lifecycle.
        DranebexCore.instance.kusChatProvider().observeUnreadCount()
            .observe(this) { count ->
                badgeDrawable.isVisible = count > 0
            }
    }

    private fun hideBottomNav() = binding.kusBottomNavigationView.remove()

    private fun showBottomNav() = binding.kusBottomNavigationView.show()
}
