/* Part of the stub server (see StubServer): schedulingmenu, setmenuselection. */
package com.telteza.stub;

final class MenuEndpoints {
    private MenuEndpoints() {
    }

    static void register(StubServer s) {
    }
}
