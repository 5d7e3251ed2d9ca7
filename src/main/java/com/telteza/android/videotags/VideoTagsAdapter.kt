/*
 * Shows a list of tag checkboxes in a RecyclerView, one row for each entry of offenseTags. Each
 * bind reads the checked state from the fragment's activeTags. It styles the row as enabled or
 * greyed out from the tag's isEnable flag. User toggles are passed back to the fragment through
 * setTagsClick with the tag id, so activeTags is the shared state the rows reflect.
 */
package com.telteza.android.videotags

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView

import com.telteza.android.R
import com.telteza.android.retrofit.responses.video.Default_tags

class VideoTagsAdapter(
    val context: Context, val offenseTags: ArrayList<Default_tags>,
    var coachingTagsFragment: CoachingTagsFragment
) : RecyclerView.Adapter<VideoTagsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoTagsAdapter.MyViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offence_tags, parent, false)

        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: VideoTagsAdapter.MyViewHolder, position: Int) {

        val tag = offenseTags[position]
        holder.name.text = tag.name
        // A recycled holder still carries the listener for the tag it showed before; clearing it
        // first keeps the isChecked assignment below from reporting a toggle for that old tag.
        holder.name.setOnCheckedChangeListener(null)
        holder.name.isChecked = coachingTagsFragment.activeTags.any { it.tagid == tag.id }

        if (tag.isEnable) {
            holder.name.isEnabled = true
            // A recycled row may still have the grey disabled styling, so the layout's own
            // drawable saved in the holder is put back and the tint cleared.
            holder.name.buttonDrawable = holder.defaultButton
            holder.name.buttonTintList = null
        } else {
            holder.name.isEnabled = false
            holder.name.buttonDrawable =
                context.getResources().getDrawable(R.drawable.ic_uncheck)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CompoundButtonCompat.setButtonTintList(
                    holder.name,
                    ColorStateList.valueOf(context.getResources().getColor(R.color.gray_border))
                );
            } else {
                holder.name.buttonTintList =
                    (ColorStateList.valueOf(context.getResources().getColor(R.color.gray_border)))
            }
        }

        holder.name.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                coachingTagsFragment.setTagsClick(true, tag.id)
                Log.e("Checked box", "Checked box is  :: ${tag.name}  id  : ${tag.id}")
            } else {
                coachingTagsFragment.setTagsClick(false, tag.id)
                Log.e("Checked box", "Unchecked box is  :: ${tag.name}  id :: ${tag.id}")
            }
        }
    }

    override fun getItemCount(): Int {
        return offenseTags.size
    }

    inner class MyViewHolder : RecyclerView.ViewHolder {

        var name: CheckBox
        val defaultButton: Drawable?

        constructor(view: View) : super(view) {
            name = view.findViewById(R.id.ck_name)
            // This is read before any bind changes the drawable, so it keeps the layout's default
            // for restoring enabled rows.
            defaultButton = name.buttonDrawable
        }
    }
}
