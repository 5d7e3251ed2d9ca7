/*
 * Shares the most recently clicked message row through one top-level variable.
 */
package com.telteza.android.adapter

import com.telteza.android.retrofit.responses.all_data_response.MessageDataItem

var mMessageDataItem: MessageDataItem? = null
