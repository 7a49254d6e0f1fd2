/*
 * Offers LiveData helpers of two kinds. The combine overloads merge two, four or five sources into
 * one MediatorLiveData that recomputes whenever any source emits, but only while every source
 * holds a non-null value. The conversation list helpers edit a MutableLiveData of KusResult lists
 * by posting one change to the main looper. Each change works on a copy of the current data and
 * always stores the result as a Success.
 */
package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

/**
 * Emits block(a, b) each time either source changes, once both have a value.
 */
internal fun <A, B, R> LiveData<A>.combine(other: LiveData<B>, block: (A, B) -> R): LiveData<R> {
    val result = MediatorLiveData<R>()
    // Reads the latest value of every source each time, so a source still null, or set back to
    // null, blocks emission.
    val update = {
        val a = value
        val b = other.value
        if (a != null && b != null) result.value = block(a, b)
    }
    // MediatorLiveData observes its sources only while the result itself has active observers.
    result.addSource(this) { update() }
    result.addSource(other) { update() }
    return result
}

/**
 * Emits block(a, b, c, d) each time any source changes, once all have a value.
 */
internal fun <A, B, C, D, R> LiveData<A>.combine(
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    block: (A, B, C, D) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = value
        val b = second.value
        val c = third.value
        val d = fourth.value
        if (a != null && b != null && c != null && d != null) result.value = block(a, b, c, d)
    }
    // The same update runs for every source, so the first emission after all are non-null produces
    // the first result.
    listOf(this, second, third, fourth).forEach { source -> result.addSource(source) { update() } }
    return result
}

/**
 * Emits block(a, b, c, d, e) each time any source changes, once all have a value.
 */
internal fun <A, B, C, D, E, R> LiveData<A>.combine(
    second: LiveData<B>,
    third: LiveData<C>,
    fourth: LiveData<D>,
    fifth: LiveData<E>,
    block: (A, B, C, D, E) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    val update = {
        val a = value
        val b = second.value
        val c = third.value
        val d = fourth.value
        val e = fifth.value
        if (a != null && b != null && c != null && d != null && e != null) result.value = block(a, b, c, d, e)
    }
    listOf(this, second, third, fourth, fifth).forEach { source -> result.addSource(source) { update() } }
    return result
}

/**
 * Posting to the main looper lets callers use these from any thread. Edits run in posting order,
 * and each reads the value left by the previous one.
 */
private fun MutableLiveData<KusResult<List<KusConversation>>>.update(
    change: MutableList<KusConversation>.() -> Unit
) {
    Handler(Looper.getMainLooper()).post {
        // Loading, error or null values count as an empty list. For example, adding a conversation
        // to an error result gives a Success holding just that conversation.
        val conversations = value?.dataOrNull.orEmpty().toMutableList()
        conversations.change()
        // Always stores a new list, so observers are notified even when the change left it the
        // same.
        value = KusResult.Success(conversations)
    }
}

/** Replaces the conversation with the same id in place, or adds it at the end. */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.addOrReplace(conversation: KusConversation) =
    update {
        val index = indexOfFirst { it.id == conversation.id }
        // Keeps the conversation's position when its id is already present, and appends it
        // otherwise.
        if (index >= 0) set(index, conversation) else add(conversation)
    }

/** Puts the conversation first. */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.addToStart(conversation: KusConversation) =
    update {
        // Removing every copy first means the conversation appears exactly once, at index 0.
        removeAll { it.id == conversation.id }
        add(0, conversation)
    }

/** Drops the conversation with the same id. */
internal fun MutableLiveData<KusResult<List<KusConversation>>>.remove(conversation: KusConversation) =
    update { removeAll { it.id == conversation.id } }
