/* Part of the stub server (see StubServer): messagecompose, messagesearch, mgetreply, mgetreplyall, message_file downloads, notification, notificationmarkasRead. */
package com.telteza.stub;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(StubServer s) {
    }
}
