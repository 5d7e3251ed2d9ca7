/*
 * Provides binding adapters that layout XML can use through attribute names. Two of them set a
 * view's visibility, one from a boolean and one from a role string. The third gives a RecyclerView
 * a NotificationAdapter over the bound list, with a vertical linear layout.
 */
package com.telteza.android.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.retrofit.responses.notification_response.DetailsItem

object CustomBindingAdapter {
    @JvmStatic
    @BindingAdapter("visibleGone")
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("visibleGone1")
    fun showHide1(view: View, role: String) {
        // The role check is a case-sensitive substring test, so a role such as "Head Coach" also
        // matches. Any other role makes the view INVISIBLE, so it still takes up its space.
        view.visibility = if (role.contains("Administrator") || role.contains("Coach") || role.contains("Staff")) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("setAdapter")
    fun setAdapter(recyclerView: RecyclerView,list:List<DetailsItem>){
        recyclerView.adapter=NotificationAdapter(list)
        recyclerView.layoutManager= LinearLayoutManager(recyclerView.context)
    }
}
