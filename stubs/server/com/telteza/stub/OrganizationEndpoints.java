/* Part of the stub server (see StubServer): organisations, teams, invitations, scores. */
package com.telteza.stub;

final class OrganizationEndpoints {
    private OrganizationEndpoints() {
    }

    static void register(StubServer s) {
    }
}
