/*
 * Carries the article screen's four navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same four string keys. articleId falls back to "invalid_page" when
 * its key is absent, but a present key holding null throws IllegalArgumentException. The three
 * nullable fields become null when their key is absent. The to-methods write every key, nulls
 * included, so a round trip through either container restores the same values.
 */
package com.dranebex.ui.ui.kb.articles

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KusArticleFragmentArgs(
    val articleId: String = "invalid_page",
    val knowledgeBaseId: String? = null,
    val articleUrl: String? = null,
    val articleEmbeddedUrl: String? = null
) : NavArgs {
    /**
     * Every key is written even when its value is null, so fromBundle sees containsKey as true and
     * reads the same null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        result.putString("knowledgeBaseId", this.knowledgeBaseId)
        result.putString("articleUrl", this.articleUrl)
        result.putString("articleEmbeddedUrl", this.articleEmbeddedUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("articleId", this.articleId)
        result.set("knowledgeBaseId", this.knowledgeBaseId)
        result.set("articleUrl", this.articleUrl)
        result.set("articleEmbeddedUrl", this.articleEmbeddedUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusArticleFragmentArgs {
            bundle.classLoader = KusArticleFragmentArgs::class.java.classLoader
            // Example: an empty Bundle gives "invalid_page", while a Bundle mapping "articleId" to
            // null throws instead of falling back.
            val articleId = when {
                bundle.containsKey("articleId") -> {
                    val argValue = bundle.getString("articleId")
                    argValue ?: throw IllegalArgumentException("Argument \"articleId\" is marked as non-null but was passed a null value.")
                }
                else -> "invalid_page"
            }

            return KusArticleFragmentArgs(
                articleId = articleId,
                knowledgeBaseId = if (bundle.containsKey("knowledgeBaseId")) bundle.getString("knowledgeBaseId") else null,
                articleUrl = if (bundle.containsKey("articleUrl")) bundle.getString("articleUrl") else null,
                articleEmbeddedUrl = if (bundle.containsKey("articleEmbeddedUrl")) bundle.getString("articleEmbeddedUrl") else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusArticleFragmentArgs {
            // Both branches yield a non-null String, so the !! below does not throw.
            val articleId : String? = when {
                savedStateHandle.contains("articleId") -> {
                    val argValue = savedStateHandle.get<String>("articleId")

                    argValue ?: throw IllegalArgumentException(
                        "Argument \"articleId\" is marked as non-null but was passed a null value"
                    )

                    argValue
                }
                else -> "invalid_page"
            }
            return KusArticleFragmentArgs(
                articleId = articleId!!,
                knowledgeBaseId = if (savedStateHandle.contains("knowledgeBaseId")) savedStateHandle["knowledgeBaseId"] else null,
                articleUrl = if (savedStateHandle.contains("articleUrl")) savedStateHandle["articleUrl"] else null,
                articleEmbeddedUrl = if (savedStateHandle.contains("articleEmbeddedUrl")) savedStateHandle["articleEmbeddedUrl"] else null
            )
        }
    }
}
