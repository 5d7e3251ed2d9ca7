/* Part of the stub server (see StubServer): syncData_upgrade syncSchedule, teamNamelist, orgAllData, attendance, itinerary details by sid. */
package com.telteza.stub;

final class ScheduleEndpoints {
    private ScheduleEndpoints() {
    }

    static void register(StubServer s) {
    }
}
