/*
 * Shows DataItem rows through data binding, with layouts inflated from the activity's context. On
 * each bind a new RowOriginalMediaAdapterViewModel is built from the activity, the item and its
 * position. The row's background alternates between black_row and white by position.
 */
package com.telteza.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telteza.android.R
import com.telteza.android.databinding.RowItemOriginalmediaBinding
import androidx.appcompat.app.AppCompatActivity
import com.telteza.android.retrofit.responses.DataItem
import com.telteza.android.rowviewmodel.RowOriginalMediaAdapterViewModel

class OriginalMediaAdapter(private val mHome: AppCompatActivity, val list: List<DataItem>) :
    RecyclerView.Adapter<OriginalMediaAdapter.BindingHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: RowItemOriginalmediaBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mHome),
            R.layout.row_item_originalmedia,
            parent,
            false
        )
        return BindingHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // A new view model is created on every bind, so a recycled holder never keeps the previous
        // item's model.
        holder.binding.viewModel = RowOriginalMediaAdapterViewModel(mHome, list!![position], position)

        // Position 0 gets black_row, position 1 gets white, and so on.
        if (position % 2 == 0) {
            holder.binding.ll.setBackgroundResource(R.color.black_row)
        } else {
            holder.binding.ll.setBackgroundResource(R.color.white)

        }
    }

    class BindingHolder(@param:NonNull val binding: RowItemOriginalmediaBinding) :
        RecyclerView.ViewHolder(binding!!.root)
}
