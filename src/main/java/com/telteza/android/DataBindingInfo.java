/*
 * Declares an empty public class with no fields or methods.
 */
package com.telteza.android;

public class DataBindingInfo {
}
