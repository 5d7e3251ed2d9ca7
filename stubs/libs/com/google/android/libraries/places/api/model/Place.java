/*
 * Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK, see
 * api/Places.java): a picked place with its address and coordinates, and the Field names the app
 * asks the autocomplete for.
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String address;
    private final LatLng latLng;

    public Place(@Nullable String address, @Nullable LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    @Nullable
    public String getAddress() {
        return address;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }
}
