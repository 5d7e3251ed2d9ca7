/* Part of the stub server (see StubServer): check_version, loginpost, register, menu_count, check of the app's version. */
package com.telteza.stub;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    static void register(StubServer s) {
    }
}
