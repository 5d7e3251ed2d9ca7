/*
 * Shows the regular and custom item lists full screen, each in a vertical RecyclerView using the
 * same adapters as the edit screen's item dialog. The views are looked up lazily, so they must
 * first be accessed after setContentView.
 */
package com.telteza.android.activity.addItinerary

import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.telteza.android.R
import com.telteza.android.adapter.SelectItineraryAdapter
import com.telteza.android.adapter.SelectItineraryCustomAdapter
import androidx.recyclerview.widget.RecyclerView

class IteneraryItemList :AppCompatActivity() {
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.mRecyclerView) }
    private val mRecyclerView2 by lazy { findViewById<RecyclerView>(R.id.mRecyclerView2) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be requested before setContentView, because window features cannot be changed once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_itinenrary_list)

        mRecyclerView?.adapter = SelectItineraryAdapter(this);
        val mLayoutManager = LinearLayoutManager(this)
        mRecyclerView?.layoutManager = mLayoutManager
        mRecyclerView?.isNestedScrollingEnabled = false

        mRecyclerView2?.adapter = SelectItineraryCustomAdapter(this);
        val mLayoutManager2 = LinearLayoutManager(this)
        mRecyclerView2?.layoutManager = mLayoutManager2
        mRecyclerView2?.isNestedScrollingEnabled = false

    }
}
