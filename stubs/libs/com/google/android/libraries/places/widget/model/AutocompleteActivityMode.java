/*
 * Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Google
 * Places SDK, see api/Places.java); the app only uses FULLSCREEN.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }
