/*
 * Builds the navigation requests the chat screen sends to the navigation library: each nested data
 * class pairs one generated action id with the values that action carries. A caller gets an
 * instance from a companion factory and hands it to navigation, which reads `actionId` and then
 * `arguments`. Each `arguments` getter copies the properties into a new Bundle under fixed string
 * keys. Object-typed values are stored as Parcelable or Serializable, chosen by checking their
 * declared class.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.ui.model.KusDescribeAttributes
import com.dranebex.ui.R
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; only its nested types and
 * companion factories are used.
 */
internal class KusChatFragmentDirections private constructor() {
  data class ShowMLLBottomSheet(
    val mllChild: KusMLLChild
  ) : NavDirections {
    override val actionId: Int get() = R.id.showMLLBottomSheet

    /**
     * Each read builds a new Bundle from the current property values, so no bundle is cached or
     * shared between reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not the runtime object, and Parcelable is tested
      // first, so a type implementing both is stored as Parcelable. If it implements neither, the
      // exception is thrown when `arguments` is read, not when the direction is created.
      if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
        result.putParcelable("mll_child", this.mllChild as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
        result.putSerializable("mll_child", this.mllChild as Serializable)
      } else {
        throw UnsupportedOperationException(KusMLLChild::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ShowCsatResponseBottomSheet(
    val csat: KusSatisfaction,
    val isLocked: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.showCsatResponseBottomSheet

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
        result.putParcelable("csat", this.csat as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
        result.putSerializable("csat", this.csat as Serializable)
      } else {
        throw UnsupportedOperationException(KusSatisfaction::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is stored as a plain boolean beside the csat object, which needs no type check.
      result.putBoolean("isLocked", this.isLocked)
      return result
    }
  }

  data class ShowEndChatBottomSheet(
    val conversationId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.showEndChatBottomSheet

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("conversationId", this.conversationId)
      return result
    }
  }

  data class ShowKbArticle(
    val articleId: String = "1",
    val knowledgeBaseId: String? = null,
    val articleUrl: String? = null,
    val articleEmbeddedUrl: String? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.showKbArticle

    override val arguments: Bundle get() {
      val result = Bundle()
      // All four keys are always written, so an omitted optional value becomes a key holding null
      // rather than a missing key; `articleId` falls back to "1" when the caller leaves it out.
      result.putString("articleId", this.articleId)
      result.putString("knowledgeBaseId", this.knowledgeBaseId)
      result.putString("articleUrl", this.articleUrl)
      result.putString("articleEmbeddedUrl", this.articleEmbeddedUrl)
      return result
    }
  }

  data class ActionOpenNewConversation(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_open_new_conversation

    override val arguments: Bundle get() {
      val result = Bundle()
      // `conversationId` defaults to "1" only when omitted; an explicit null is stored as a null
      // entry.
      result.putString("conversationId", this.conversationId)
      result.putString("conversationTitle", this.conversationTitle)
      // The nullable casts let a null message through as a null entry. Unlike `describeAttributes`
      // below, this chain has no else branch: if the type is neither Parcelable nor Serializable,
      // the key is left out and nothing is thrown.
      if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
        result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
        result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
      }
      // `describeAttributes` may be null but has no default, so every caller must pass it, even if
      // only as null.
      if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
        result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
        result.putSerializable("describeAttributes", this.describeAttributes as Serializable?)
      } else {
        throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionShowLargeImageviewer(
    val conversationId: String,
    val currentImageUrl: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_show_large_imageviewer

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("conversationId", this.conversationId)
      // The image URL is stored under the snake-case key "current_image_url", not under the
      // property's camelCase name.
      result.putString("current_image_url", this.currentImageUrl)
      return result
    }
  }

  companion object {
    /**
     * Factories return the `NavDirections` interface, so callers depend only on `actionId` and
     * `arguments`, not on the concrete class.
     */
    fun showMLLBottomSheet(mllChild: KusMLLChild): NavDirections =
        ShowMLLBottomSheet(mllChild)

    fun showCsatResponseBottomSheet(csat: KusSatisfaction, isLocked: Boolean): NavDirections =
        ShowCsatResponseBottomSheet(csat, isLocked)

    fun showEndChatBottomSheet(conversationId: String): NavDirections =
        ShowEndChatBottomSheet(conversationId)

    /**
     * This action carries only its id, so its arguments Bundle is empty.
     */
    fun showCsatconfirmation(): NavDirections = ActionOnlyNavDirections(R.id.showCsatconfirmation)

    /**
     * These defaults repeat the ones on `ShowKbArticle`, so a call that leaves out arguments
     * yields the same values as building that class directly.
     */
    fun showKbArticle(
      articleId: String = "1",
      knowledgeBaseId: String? = null,
      articleUrl: String? = null,
      articleEmbeddedUrl: String? = null
    ): NavDirections = ShowKbArticle(articleId, knowledgeBaseId, articleUrl, articleEmbeddedUrl)

    fun actionOpenNewConversation(
      describeAttributes: KusDescribeAttributes?,
      conversationId: String? = "1",
      conversationTitle: String? = null,
      defaultMessage: KusInitialMessage? = null
    ): NavDirections {
      return ActionOpenNewConversation(describeAttributes, conversationId, conversationTitle,
          defaultMessage)
    }

    fun actionShowLargeImageviewer(conversationId: String, currentImageUrl: String): NavDirections {
      return ActionShowLargeImageviewer(conversationId, currentImageUrl)
    }
  }
}
