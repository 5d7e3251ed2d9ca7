/*
 * Stand-in for com.google.android.libraries.places.widget.Autocomplete (Google Places SDK, see
 * api/Places.java). The real search screen runs in Google Play services against Google's servers,
 * neither of which exists here, so IntentBuilder.build() reports Play services as missing
 * (GooglePlayServicesNotAvailableException, SERVICE_MISSING = 1), as on a device without them; the
 * app then ignores the tap and the complex is picked from the list or typed. getPlaceFromIntent
 * reads a place from the result extras "address", "lat" and "lng".
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra("lat") && intent.hasExtra("lng")
                ? new LatLng(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lng", 0)) : null;
        return new Place(intent.getStringExtra("address"), latLng);
    }

    public static final class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) throws GooglePlayServicesNotAvailableException {
            throw new GooglePlayServicesNotAvailableException(1);
        }
    }
}
