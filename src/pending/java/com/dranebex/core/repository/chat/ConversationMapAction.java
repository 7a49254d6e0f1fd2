package com.dranebex.core.repository.chat;

import java.util.Map;

import dispatch.ListenerDispatcher;
import functions.MapFunction;
import listeners.EventListener;

// Serves both as a map function over conversation data and as a listener event callback.
public final class ConversationMapAction implements MapFunction, ListenerDispatcher.Event {
    public ConversationMapAction(EventListener.EventDetails eventDetails, boolean flag) {
    }

    @Override
    public final Object apply(Object obj) {
        return KusConversationRepositoryImpl.sumUnreadCounts((Map) obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((EventListener) obj).onEvent();
    }

    public ConversationMapAction() {
    }
}
