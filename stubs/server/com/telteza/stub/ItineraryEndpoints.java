/* Part of the stub server (see StubServer): itineraryoptions, customItinerary, deleteItinerary, submitItinerary, submitedititinerary. */
package com.telteza.stub;

final class ItineraryEndpoints {
    private ItineraryEndpoints() {
    }

    static void register(StubServer s) {
    }
}
