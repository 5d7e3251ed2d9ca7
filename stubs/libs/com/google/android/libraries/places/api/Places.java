/*
 * Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK). The served
 * places 6.x no longer has the Autocomplete/AutocompleteActivityMode API the app calls, needs
 * Compose, material 1.12 and Kotlin 2.4 libraries, Google Play services and an API key checked by
 * Google's servers, so it can neither be built nor run here. Only the members the app calls:
 * initialize(context, apiKey) keeps the key; createClient(context) hands back a client.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
