/*
 * Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places SDK, see
 * api/Places.java). The app only creates it and calls none of its members.
 */
package com.google.android.libraries.places.api.net;

public final class PlacesClient {
    public PlacesClient() {
    }
}
