package com.telteza.android.utils

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The names offered by the compose screen's recipient field, each shown in resource's
 * textViewResourceId.
 */
class AutoCompleteAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    countries: List<String>
) : ArrayAdapter<String>(context, resource, textViewResourceId, countries)
