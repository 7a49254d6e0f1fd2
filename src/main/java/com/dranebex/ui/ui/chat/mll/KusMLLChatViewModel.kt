/*
 * Keeps the user's path through the menu tree as a stack of KusMLLChild nodes, with the top node
 * as the level currently shown. addChild pushes a node that has children. For a leaf, it instead
 * emits a KusMllSelection holding the dotted id path and the leaf's display name. removeChild
 * steps back one level but never pops the root. showBackButton is true whenever the stack holds
 * more than one node.
 */
package com.dranebex.ui.ui.chat.mll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.ui.model.KusEvent
import java.util.Stack

internal class KusMLLChatViewModel(mllChild: KusMLLChild) : ViewModel() {

    private val stack = Stack<KusMLLChild>()
    private val _currentChild = MutableLiveData<KusMLLChild>()
    val title = _currentChild.map { it.displayName }
    val children = _currentChild.map { it.children }

    private val _showBackButton = MutableLiveData<Boolean>()
    val showBackButton: LiveData<Boolean> = _showBackButton

    private val _mllSubmitEvent = MutableLiveData<KusEvent<KusMllSelection>>()
    val mllSubmitEvent: LiveData<KusEvent<KusMllSelection>> = _mllSubmitEvent

    init {
        // If the root itself has no children, a selection holding only its id is emitted at once
        // and nothing is pushed.
        addChild(mllChild)
    }

    fun addChild(data: KusMLLChild) {
        if (data.children.isNullOrEmpty()) {
            // Leaf selected: submit the dotted id path from the root down to it
            val tree = buildString {
                // A Stack iterates from bottom to top, so the root's id comes first. For example,
                // with ids 1 and 4 on the stack and leaf id 7, the path is "1.4.7".
                stack.forEach {
                    append(it.id)
                    append(".")
                }
                append(data.id)
            }
            val mllSelection = KusMllSelection(
                tree,
                data.displayName
            )
            _mllSubmitEvent.value = KusEvent(mllSelection)
            // The leaf is not pushed, so the current level and the back button stay as they were.
            return
        }

        stack.push(data)
        _currentChild.value = data
        _showBackButton.value = stack.size > 1
    }

    fun removeChild() {
        if (stack.size > 1) {
            stack.pop()
            _currentChild.value = stack.peek()
            _showBackButton.value = stack.size > 1
        }
    }
}
