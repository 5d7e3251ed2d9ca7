/* Part of the stub server (see StubServer): video lists, sharedvideo, video_category, videoupload, video details and tags. */
package com.telteza.stub;

final class VideoEndpoints {
    private VideoEndpoints() {
    }

    static void register(StubServer s) {
    }
}
