/* Part of the stub server (see StubServer): messagecompose, messagesearch, mgetreply, mgetreplyall, message_file downloads, notification, notificationmarkasRead. */
package com.telteza.stub;

import com.google.gson.JsonObject;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(StubServer s) {
    }

    /**
     * The message part of syncSchedule and teamNamelist (ScheduleEndpoints calls it): applies the request's
     * markasread and puts the user's messageData and sentMessageData into the answer.
     */
    static void addMessages(StubServer s, StubServer.Request r, JsonObject out) {
    }
}
