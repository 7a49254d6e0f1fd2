/*
 * Shows the user's past chat conversations and lets them open one or start a new one. The view
 * model's LiveData streams decide what is visible: the list with an optional offline banner, the
 * empty view, the no-network view, button labels and toolbar texts. onViewCreated wires every
 * observer and click listener. onResume passes the activity's intent extras to the view model, and
 * its openConversationWithId event leads to navigation through openChat. The adapter data observer
 * is registered in setupRecyclerView and unregistered in onDestroyView, before the binding is
 * cleared.
 */
package com.dranebex.ui.ui.chathistory

import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatHistoryBinding
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIConversation
import com.dranebex.ui.ui.customviews.KusOfflineBannerView
import com.dranebex.ui.ui.customviews.KusOfflineBannerItem
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusChatHistoryFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: KusFragmentChatHistoryBinding? = null

    /**
     * Throws if read while _binding is null, so use it only while the view exists; observers bound
     * to viewLifecycleOwner stop before that point.
     */
    private val binding get() = _binding!!

    private val safeArgs: KusChatHistoryFragmentArgs by navArgs()

    /**
     * The factory runs lazily on first access, and requireContext there needs the fragment to be
     * attached.
     */
    private val viewModel: KusChatHistoryViewModel by viewModels {
        KusChatHistoryViewModelFactory(
            chatProvider = KusUiServiceLocator.chatProvider(),
            conversationRepository = KusUiServiceLocator.provideConversationRepository(),
            networkMonitor = KusUiServiceLocator.provideNetworkLiveData(requireContext()),
        )
    }

    /**
     * Assigned in setupRecyclerView and read again in onDestroyView to detach the same instance
     * from the adapter.
     */
    private lateinit var dataChangeObserver: RecyclerView.AdapterDataObserver

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = KusFragmentChatHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters through the binding before it is nulled. If no adapter was set, the safe
        // calls stop before this field is read.
        _binding?.rvConversation?.adapter?.unregisterAdapterDataObserver(dataChangeObserver)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        binding.root.hideKeyboard()
        // Re-read on every resume. Bundle.getInt returns 0 for a missing key, so -1 and "-1" apply
        // only when the intent has no extras at all.
        val bundle = requireActivity().intent.extras

        viewModel.openChat(
            pushNotificationCode = bundle?.getInt("pushNotificationId") ?: -1,
            conversationId = bundle?.getString("openConversationWithId") ?: "-1",
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted id is combined with the new-conversation defaults from the navigation
        // arguments, so a pending default message, description and title travel with it.
        viewModel.openConversationWithId.observe(
            viewLifecycleOwner,
            KusEventObserver {
                KusLog.kusLogDebug("Opening conversation with id $it")
                openChat(
                    conversationId = it,
                    defaultMessage = safeArgs.openNewConversationWithDefaultMessage,
                    description = safeArgs.openNewConversationWithDescription,
                    title = safeArgs.openNewConversationWithTitle,
                )
            },
        )

        // Captures the current binding so the lambdas below use this view's binding instead of
        // re-reading _binding each time.
        val binding = binding
        setupAppBar()
        val commonAdapter = setupRecyclerView()
        viewModel.historyUiData.observe(viewLifecycleOwner) {
            // The list stays visible when there are conversations or when showOfflineBanner is
            // true or null. Example: no conversations and a null banner flag still shows the list,
            // submitted empty. Only false together with no conversations removes it.
            if (it.conversations.isNullOrEmpty().not() || it.showOfflineBanner != false) {
                binding.rvConversation.show()
                commonAdapter.submitList(
                    it.conversations.orEmpty()
                        .toMutableList<Any>()
                        .apply {
                            if (it.showOfflineBanner == true) {
                                // The banner goes at index 0 so it sits above the conversations,
                                // and only when the flag is exactly true.
                                add(0, KusOfflineBannerItem())
                            }
                        },
                )
            } else {
                binding.rvConversation.remove()
            }
        }

        viewModel.emptyChatHistory.observe(viewLifecycleOwner) {
            // The pair carries visibility first and the image URL second.
            val isEmptyViewVisible = it.first
            val emptyViewUrl = it.second

            if (isEmptyViewVisible) {
                // Image size in dp depends on the screen height in dp
                val height = requireContext().resources.displayMetrics.let { displayMetrics ->
                    displayMetrics.heightPixels / displayMetrics.density
                }

                // Converts the chosen dp size to pixels. Example: 1920 px tall at density 3 gives
                // 640 dp, which picks 98 dp and so 294 px.
                val px: Int = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    when {
                        height >= 700f -> {
                            162f
                        }
                        height >= 550f -> {
                            98f
                        }
                        else -> 50f
                    },
                    resources.displayMetrics,
                ).toInt()

                // Loads the URL into a square of px by px and falls back to the bundled
                // empty-history drawable if loading fails.
                Glide.with(requireContext())
                    .load(emptyViewUrl)
                    .apply(RequestOptions().override(px, px))
                    .fitCenter()
                    .error(R.drawable.ic_kus_empty_chat_history)
                    .into(binding.emptyChatView.offlineImage)

                binding.emptyChatView.root.show()
            } else {
                binding.emptyChatView.root.remove()
            }
        }

        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) {
            if (it) {
                binding.btnNewConversation.remove()
            } else {
                binding.btnNewConversation.show()
            }
        }

        viewModel.hideNewConversationButtonInEmptyView.observe(viewLifecycleOwner) {
            if (it) {
                binding.emptyChatView.btnCreateConversation.remove()
            } else {
                binding.emptyChatView.btnCreateConversation.show()
            }
        }

        viewModel.networkError.observe(viewLifecycleOwner) {
            if (it) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }

        // A true reconnect event triggers a refresh fetch; false is ignored.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                viewModel.fetchConversations(isRefreshing = true)
            }
        })

        binding.emptyChatView.btnCreateConversation.setOnClickListener {
            openChat()
        }

        binding.noNetworkView.retryConversation.setOnClickListener {
            viewModel.fetchConversations(isRefreshing = true)
        }

        // Keeps the swipe spinner in step with the view model, so it stops only when the view
        // model reports false.
        viewModel.swipeRefreshValue.observe(viewLifecycleOwner) {
            binding.conversationListSwipeRefresh.isRefreshing = it
        }

        binding.conversationListSwipeRefresh.setOnRefreshListener {
            KusLog.kusLogDebug("onRefresh called from KUS Conversation")
            viewModel.fetchConversations(isRefreshing = true)
        }

        binding.btnNewConversation.setOnClickListener { openChat() }

        viewModel.chatAvailability.observe(viewLifecycleOwner) {
            // Any availability other than online switches both buttons to the leave-a-message
            // label.
            if (it != KusChatAvailability.KUS_ONLINE) {
                this.binding.btnNewConversation.setText(getString(R.string.kus_leave_a_message))
                this.binding.emptyChatView.btnCreateConversation.setText(getString(R.string.kus_leave_a_message))
            } else {
                this.binding.btnNewConversation.setText(getString(R.string.kus_new_conversation))
                this.binding.emptyChatView.btnCreateConversation.setText(getString(R.string.kus_new_conversation))
            }
        }

        viewModel.greetingText.observe(viewLifecycleOwner) {
            // Blank or null texts are ignored and keep whatever text was shown before. The toolbar
            // is nullable because it is absent from some layouts.
            if (!it.isNullOrBlank()) {
                this.binding.motionToolbar?.greeting?.text = it
            }
        }

        viewModel.waitingText.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                this.binding.motionToolbar?.waiting?.text = it
            }
        }

        viewModel.dranebexBranding.observe(viewLifecycleOwner) {
            if (it) {
                this.binding.dranebexWatermark.show()
            } else {
                this.binding.dranebexWatermark.remove()
            }
        }
    }

    /**
     * Builds one adapter that handles both offline banner items and conversation rows. A row tap
     * opens that conversation by id, with no new-conversation defaults.
     */
    private fun setupRecyclerView(): KusAdapter {
        val commonAdapter = KusAdapter.createInstance(
            KusOfflineBannerView(),
            KusConversationItemView(
                object : KusConversationItemViewHolder.ConversationItemListener {
                    override fun onClick(conversation: KusUIConversation) {
                        openChat(conversationId = conversation.id)
                    }
                },
                lifecycleOwner = this@KusChatHistoryFragment.viewLifecycleOwner,
            ),
        )
        binding.rvConversation.layoutManager = LinearLayoutManager(context)
        binding.rvConversation.adapter = commonAdapter
        binding.rvConversation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom of the list, and state 0 is
                // RecyclerView's idle state, so this fetches without refreshing once scrolling
                // stops at the end.
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    viewModel.fetchConversations(isRefreshing = false)
                }
            }
        })
        // Every kind of adapter change scrolls back to the first row, so a newly inserted banner
        // or conversation at the top stays in view.
        dataChangeObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeChanged(
                positionStart: Int,
                itemCount: Int,
                payload: Any?,
            ) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeMoved(
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int,
            ) {
                binding.rvConversation.scrollToPosition(0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                binding.rvConversation.scrollToPosition(0)
            }
        }
        commonAdapter.registerAdapterDataObserver(dataChangeObserver)
        return commonAdapter
    }

    /**
     * The minimise button finishes the whole activity. It and the title exist only in some
     * layouts, hence the safe calls.
     */
    private fun setupAppBar() {
        binding.min?.setOnClickListener { requireActivity().finish() }

        binding.appbarLayout.background = null

        viewModel.chatSettings.observe(viewLifecycleOwner) {
            it.dataOrNull?.let { chatSettings ->
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.motionToolbar?.teamAvatar?.setAvatarView(
                        chatSettings.teamName,
                        chatSettings.teamIconUrl,
                    )
                    binding.motionToolbar?.greeting?.text = chatSettings.greeting
                }
                binding.title?.text = chatSettings.teamName
            }
        }
    }

    /**
     * Navigates to the conversation screen with the given arguments.
     *
     * @param conversationId The ID of the conversation to open.
     * @param defaultMessage An optional default message for a new conversation.
     * @param description Optional describe attributes for a new conversation.
     * @param title An optional title for a new conversation.
     */
    private fun openChat(
        conversationId: String? = null,
        defaultMessage: KusInitialMessage? = null,
        description: KusDescribeAttributes? = null,
        title: String? = null,
    ) {
        // A navigation failure is logged at info level and swallowed, so the fragment stays where
        // it is. For example, NavController throws when the action is not valid from the current
        // destination.
        try {
            val action = KusChatHistoryFragmentDirections.actionOpenConversation(
                description,
                conversationId,
                title,
                defaultMessage,
            )
            findNavController().navigate(
                resId = action.actionId,
                args = action.arguments,
                navOptions = navOptions {
                    // Single top stops a repeated tap from stacking a second copy of the
                    // conversation screen when it is already on top.
                    launchSingleTop = true
                },
            )
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating to conversation", e)
        }
    }
}
