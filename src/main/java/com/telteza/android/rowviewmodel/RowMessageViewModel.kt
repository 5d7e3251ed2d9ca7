/*
 * Declares an empty row view-model class with no members.
 */
package com.telteza.android.rowviewmodel

class RowMessageViewModel
