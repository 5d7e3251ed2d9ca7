/*
 * An AppCompatActivity that has one private, nullable ProgressDialog field and no other members.
 */
package com.telteza.android.base

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity

class BaseActivity:AppCompatActivity() {
    private var  dialog2:ProgressDialog?=null

}
