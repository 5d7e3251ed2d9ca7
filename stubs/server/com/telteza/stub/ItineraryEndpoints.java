/*
 * Part of the stub server (see StubServer): itineraryoptions, customItinerary, deleteItinerary,
 * submitItinerary, submitedititinerary, and the itinerary details of a schedule
 * (api/syncData_upgrade type=schedulingitinerary with sid, ApiInterface.getItineraryDetails).
 */
package com.telteza.stub;

final class ItineraryEndpoints {
    private ItineraryEndpoints() {
    }

    static void register(StubServer s) {
    }
}
