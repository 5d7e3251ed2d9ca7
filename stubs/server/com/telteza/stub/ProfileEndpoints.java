/* Part of the stub server (see StubServer): getprofile, updateprofile, changepassword. */
package com.telteza.stub;

final class ProfileEndpoints {
    private ProfileEndpoints() {
    }

    static void register(StubServer s) {
    }
}
