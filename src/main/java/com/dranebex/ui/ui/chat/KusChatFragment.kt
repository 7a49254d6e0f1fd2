/*
 * Shows one conversation and connects its view model to the screen. onViewCreated builds the app
 * bar, the message list, the input and the observers in turn. The observers rebuild the list from
 * chatUiData and switch controls on or off from the view model's other streams. Taps and events
 * become navigation actions through navigate, which swallows navigation errors. Polling runs only
 * between onResume and onPause, and the view model is told to finish only when the fragment is
 * destroyed for good, not on a configuration change.
 */
package com.dranebex.ui.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentChatBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.model.KusUIChatMergedEvent
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.poller.KusChatPoller
import com.dranebex.ui.ui.chat.itemview.KbArticleClickListener
import com.dranebex.ui.ui.chat.itemview.KusChatMergedItemView
import com.dranebex.ui.ui.chat.itemview.KusChatSatisfactionItemView
import com.dranebex.ui.ui.chat.itemview.KusKbArticleChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusOpenMergedConversationClickListener
import com.dranebex.ui.ui.chat.itemview.KusOtherChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusSelfChatMessageItemView
import com.dranebex.ui.ui.chat.itemview.KusTypingIndicatorItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast

/**
 * One conversation: its messages, the typing agent, the satisfaction survey, and the input to
 * send a message. Without a conversation id it starts a new conversation with the first message.
 */
internal class KusChatFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws, which is why listeners and observers are tied to viewLifecycleOwner.
     */
    private var _binding: KusFragmentChatBinding? = null
    private val binding get() = _binding!!

    private val safeArgs: KusChatFragmentArgs by navArgs()

    /**
     * Built once and kept across configuration changes. A missing conversation id becomes
     * NEW_CONVERSATION_ID, so the view model starts a new conversation, and every collaborator
     * comes from the service locator or the core instance.
     */
    private val viewModel: KusChatViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = KusChatViewModel(
                safeArgsConversationId = safeArgs.conversationId ?: NEW_CONVERSATION_ID,
                title = safeArgs.conversationTitle,
                defaultMessage = safeArgs.defaultMessage,
                describeAttributes = safeArgs.describeAttributes,
                chatProvider = KusUiServiceLocator.chatProvider(),
                chatPoller = KusChatPoller(),
                pollerConfigProvider = DranebexCore.instance.kusPollingConfigProvider(),
                chatMessageRepository = KusUiServiceLocator.provideChatMessageRepository(),
                kbRepository = KusUiServiceLocator.provideKbRepository(),
                networkMonitor = KusUiServiceLocator.provideNetworkLiveData(requireContext()),
            ) as T
        }
    }

    /**
     * Created in setupMessages, which onViewCreated runs before setupObservers, so the observers
     * always find it set.
     */
    private lateinit var adapter: KusAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupMessages()
        setupInput()
        setupObservers()
        // A choice made in the multi-level list sheet comes back through this entry's saved state.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<KusMllSelection>(MLL_SELECTION)?.observe(viewLifecycleOwner) { selection ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<KusMllSelection>(MLL_SELECTION)
                // The saved value is removed before it is handled, so it is not delivered again
                // when the view is recreated and the LiveData is observed anew.
                viewModel.mllOptionSelected(selection)
            }
    }

    override fun onResume() {
        super.onResume()
        // Polling is registered here and dropped in onPause, so messages are refetched only while
        // the screen is in front; each resume also marks the conversation read.
        viewModel.registerPoller()
        viewModel.markRead()
    }

    override fun onPause() {
        super.onPause()
        viewModel.unregisterPoller()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model survives a rotation, so its teardown runs only when the fragment goes
        // away for good.
        if (!requireActivity().isChangingConfigurations) viewModel.onDestroy()
    }

    private fun navigate(directions: NavDirections) {
        // Navigation can throw, for example on a double tap after the destination already changed.
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating from the conversation", e)
        }
    }

    private fun setupAppBar() {
        with(binding.chatAppBar) {
            // Minimizing finishes the whole activity rather than popping this fragment.
            chatMin.setOnClickListener { requireActivity().finish() }
            endChat.setOnClickListener {
                // The end-chat sheet needs the conversation id, so the tap does nothing until the
                // conversation has loaded successfully.
                viewModel.conversation.value?.dataOrNull?.id?.let {
                    navigate(KusChatFragmentDirections.showEndChatBottomSheet(it))
                }
            }
        }
    }

    private fun setupMessages() {
        val messageListener = object : ChatMessageItemListener {
            override fun onRetryClicked(message: KusUIChatMessage.SelfChatMessage) = viewModel.retryMessage(message)

            override fun onAttachmentClicked(message: KusUIChatMessage.SelfChatMessage) {
                // An attachment opens in the same large-image viewer as an image message; an
                // attachment without a link is ignored.
                message.attachment?.link?.let(::onImageClicked)
            }

            override fun onImageClicked(link: String?) {
                // The viewer needs the conversation id, so images cannot open before the
                // conversation has loaded, and a null link is ignored.
                val conversationId = viewModel.conversation.value?.dataOrNull?.id ?: return
                if (link != null) navigate(KusChatFragmentDirections.actionShowLargeImageviewer(conversationId, link))
            }

            override fun onTextLongClicked(text: String) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text gets no clip label.
                clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
            }
        }
        // Each item view handles one kind of entry in the list built in setupObservers: own and
        // other messages, article messages, the typing indicator, the survey and the merged
        // notice.
        adapter = KusAdapter.createInstance(
            KusSelfChatMessageItemView(messageListener),
            KusOtherChatMessageItemView(messageListener, viewLifecycleOwner),
            KusKbArticleChatMessageItemView(object : KbArticleClickListener {
                override fun kbArticleClicked(article: KusKbArticle) {
                    // The visit is recorded before the article screen opens, and the article is
                    // passed on by its id only.
                    viewModel.visitKbArticle(article)
                    navigate(KusChatFragmentDirections.showKbArticle(articleId = article.id))
                }
            }),
            KusTypingIndicatorItemView(),
            KusChatSatisfactionItemView(object : SatisfactionRatingItemListener {
                // A rating is sent at once. Follow-up questions are answered in the response
                // sheet, which opens locked when the survey has expired.
                override fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction) =
                    viewModel.submitSatisfactionRating(rating, satisfaction)

                override fun changeFeedbackClicked(satisfaction: KusUIChatSatisfaction, isExpired: Boolean) =
                    navigate(KusChatFragmentDirections.showCsatResponseBottomSheet(satisfaction.satisfaction, isExpired))
            }),
            KusChatMergedItemView(object : KusOpenMergedConversationClickListener {
                // Opens the given conversation through the same action the new-conversation button
                // uses, but with its id set.
                override fun openMergedConversation(conversationId: String) =
                    navigate(KusChatFragmentDirections.actionOpenNewConversation(null, conversationId))
            }),
        )
        // Stacking from the end keeps a short conversation against the input, with the newest
        // message at the bottom.
        binding.rvChat.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        binding.rvChat.adapter = adapter
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is true while content lies below the visible part, that
                // is, while the list is not at its newest entry.
                viewModel.toggleScrollButton(recyclerView.canScrollVertically(1))
            }
        })
        binding.scrollButton.setOnClickListener { scrollToBottom() }
        binding.chatSwiperefresh.setOnRefreshListener {
            viewModel.fetchChatMessages(loader = true)
            // The swipe spinner is stopped straight away rather than when the fetch ends.
            binding.chatSwiperefresh.isRefreshing = false
        }
    }

    private fun setupInput() {
        binding.inputView.setOnTextChangedListener(viewModel::textChanged)
        // sendClicked gets no argument, so the text it sends must come from what textChanged last
        // reported.
        binding.inputView.setOnSendListener(viewModel::sendClicked)
        binding.btnNewConversation.setOnClickListener {
            // Both arguments null open a chat screen with no conversation id, which starts a new
            // conversation.
            navigate(KusChatFragmentDirections.actionOpenNewConversation(null, null))
        }
    }

    private fun scrollToBottom() {
        val count = adapter.itemCount
        // An empty list is skipped, since position -1 is not valid.
        if (count > 0) binding.rvChat.scrollToPosition(count - 1)
    }

    private fun setupObservers() {
        viewModel.chatUiData.observe(viewLifecycleOwner) { data ->
            val items = mutableListOf<Any>()
            // Builds the list in display order: fetched messages, then local messages, the survey,
            // the merged notice and finally the typing indicator, so the indicator always sits
            // last.
            data.chatMessages?.let(items::addAll)
            data.localMessages?.let(items::addAll)
            data.satisfaction?.let(items::add)
            data.mergedTo?.let { items.add(KusUIChatMergedEvent(it)) }
            data.typingIndicator?.let(items::add)
            // The scroll runs in the commit callback, after the new list is applied, so every
            // update ends at the bottom even if the reader had scrolled up.
            adapter.submitList(items) { scrollToBottom() }
            // Only an explicit true shows the watermark; null or false removes it.
            if (data.dranebexBranding == true) binding.dranebexWatermark.show() else binding.dranebexWatermark.remove()
        }
        viewModel.chatSettings.observe(viewLifecycleOwner) { result ->
            val settings = result.dataOrNull ?: return@observe
            // Loading and error results leave the title unchanged, and a title passed in the
            // navigation arguments wins over the team name.
            binding.chatAppBar.chatTitle.text = safeArgs.conversationTitle ?: settings.teamName
        }
        viewModel.avatarView.observe(viewLifecycleOwner) { user ->
            binding.chatAppBar.chatTeamAvatar.setAvatarView(user?.displayName, user?.avatarUrl)
        }
        viewModel.waitingText.observe(viewLifecycleOwner) { binding.chatAppBar.chatWaiting.text = it }
        viewModel.shouldHideWaitingLabel.observe(viewLifecycleOwner) { hide ->
            if (hide) binding.chatAppBar.chatWaiting.remove() else binding.chatAppBar.chatWaiting.show()
        }
        viewModel.endChatButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            if (enabled) binding.chatAppBar.endChat.show() else binding.chatAppBar.endChat.remove()
        }
        viewModel.sendButtonDisabled.observe(viewLifecycleOwner) { binding.inputView.setSendEnabled(!it) }
        // peekContent reads the flag without consuming it, so the input stays hidden after the
        // view is recreated, unlike the one-shot events observed with KusEventObserver.
        viewModel.chatEndedEvent.observe(viewLifecycleOwner) { event ->
            if (event.peekContent()) binding.inputView.remove() else binding.inputView.show()
        }
        viewModel.hideNewConversationButton.observe(viewLifecycleOwner) { hide ->
            if (hide) binding.newConversationBtnLayout.remove() else binding.newConversationBtnLayout.show()
        }
        viewModel.networkConnected.observe(viewLifecycleOwner) { connected ->
            if (connected) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show()
        }
        // Once the network comes back, the conversation fetch is retried.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver { connected ->
            if (connected) viewModel.retryFetchConversation()
        })
        viewModel.showScrollButton.observe(viewLifecycleOwner) { state ->
            if (state.isVisible) binding.scrollButton.show() else binding.scrollButton.remove()
        }
        viewModel.scrollToBottomEvent.observe(viewLifecycleOwner, KusEventObserver { scrollToBottom() })
        // The event carries a string resource id.
        viewModel.showOfflineErrorToast.observe(viewLifecycleOwner, KusEventObserver { message ->
            requireContext().showToast(getString(message))
        })
        // Opens the survey questions editable, since the locking argument is false.
        viewModel.showSatisfactionFeedback.observe(viewLifecycleOwner, KusEventObserver { satisfaction ->
            navigate(KusChatFragmentDirections.showCsatResponseBottomSheet(satisfaction.satisfaction, false))
        })
        viewModel.showSatisfactionConfirmation.observe(viewLifecycleOwner, KusEventObserver {
            navigate(KusChatFragmentDirections.showCsatconfirmation())
        })
    }

    private companion object {
        /** The id of a conversation not created yet; the repository takes no id starting so as valid. */
        const val NEW_CONVERSATION_ID = "new"
        /**
         * Key of the back-stack saved state through which the multi-level list sheet returns its
         * choice.
         */
        const val MLL_SELECTION = "mllSelection"
    }
}
