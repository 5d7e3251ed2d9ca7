/*
 * Shows either inbox or sent messages in the same row layout, chosen by which constructor list is
 * non-null. Each bind turns the row's createdAt timestamp into a short date and shows the
 * attachment icon when the row has an image. It also sets a click handler that copies the row into
 * the top-level mMessageDataItem before starting MessageDetailActivity. The Intent carries no
 * extras, so that shared variable is the only way the message is passed on. Only inbox rows get a
 * read or unread background.
 */
package com.telteza.android.adapter

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.activity.message.MessageDetailActivity
import com.telteza.android.databinding.RowMessageInboxBinding
import com.telteza.android.retrofit.responses.all_data_response.MessageDataItem
import com.telteza.android.roomDataBase.tables.InboxTable
import com.telteza.android.roomDataBase.tables.SentMessageTable

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Both lists are optional. The inbox list is checked first everywhere, so passing both shows only
 * inbox rows, and passing neither gives an empty list.
 */
class MessageAdapter(
    val context: Context, val mInboxTableList: ArrayList<InboxTable>? = null,
    val mSentMessageTableList: ArrayList<SentMessageTable>? = null,
) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    class ViewHolder(val view: RowMessageInboxBinding) :
        RecyclerView.ViewHolder(view.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageAdapter.ViewHolder {
        val binding =
            DataBindingUtil.inflate<RowMessageInboxBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_message_inbox,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * For example, an inbox list of 3 gives 3 rows whatever the sent list holds, and two null
     * lists give 0.
     */
    override fun getItemCount(): Int =
        when {
            mInboxTableList != null -> mInboxTableList.size
            mSentMessageTableList != null -> mSentMessageTableList.size
            else -> 0
        }

    override fun onBindViewHolder(holder: MessageAdapter.ViewHolder, position: Int) {

        // Parses year-month-day hour:minute:second with a US locale, and outputFormat rewrites it
        // as abbreviated month, day, year. Both formatters are built fresh on every bind.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        val outputFormat =
            SimpleDateFormat("MMM dd, yyyy", Locale.US);
        var msgDashBoard: String = "";
        // The icon is reset before either branch so that a recycled holder does not keep it
        // visible from an earlier row with an attachment.
        holder.view.attechFileIM.visibility = View.GONE
        if (mInboxTableList != null) {
            val obj = mInboxTableList[position]
            holder.view.messagesubjectTv.text =
                Editable.Factory().newEditable(obj.name)
            holder.view.messageDetailTv.text =
                Editable.Factory().newEditable(obj.subject)
            // A null or empty image leaves the icon hidden.
            if (obj.image != null && obj.image!!.length > 0) {
                holder.view.attechFileIM.visibility = View.VISIBLE
            }
            // A timestamp that doesn't match the pattern is shown raw. If createdAt is null, the
            // !! in the fallback throws.
            msgDashBoard = try {
                outputFormat.format(formatter.parse(obj.createdAt))
            } catch (ex: Exception) {
                obj.createdAt!!
            }
            holder.view.timeTv.text =
                Editable.Factory().newEditable("${msgDashBoard}")
            // Set again on every bind, so the listener always holds the obj for this position and
            // not one from a recycled row.
            holder.view.detailLat.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.e("Reply all ", "Reply all adapter:: ${obj.replyall}")
                    // Fields are passed in the order of MessageDataItem's constructor; the sent
                    // branch uses the same order.
                    mMessageDataItem = MessageDataItem(
                        obj.image,
                        obj.subject,
                        obj.name,
                        obj.createdAt,
                        obj.id,
                        obj.message,
                        obj.email,
                        obj.mmId,
                        obj.status,
                        obj.multi_id,
                        obj.replyall
                    )
                    // This must run after the assignment above, because the detail screen gets no
                    // data through the Intent itself.
                    context.startActivity(Intent(context, MessageDetailActivity::class.java))
                }
            })



            // The match is exact and case-sensitive: "Read", any other value or a null status gets
            // the green background.
            if (obj.status.equals("read", ignoreCase = false)) {
                holder.view.readornot.background =
                    context.resources.getDrawable(R.drawable.rectangle_white)
            } else {
                holder.view.readornot.background =
                    context.resources.getDrawable(R.drawable.rectangle_green)
            }


        } else if (mSentMessageTableList != null) {
            // The sent branch sets no read or unread background.
            val obj = mSentMessageTableList[position]

            if (obj.image != null && obj.image!!.length > 0) {
                holder.view.attechFileIM.visibility = View.VISIBLE
            }
            msgDashBoard = try {
                outputFormat.format(formatter.parse(obj.createdAt))
            } catch (ex: Exception) {
                obj.createdAt!!
            }
            holder.view.timeTv.text =
                Editable.Factory().newEditable("${msgDashBoard}")
            holder.view.messagesubjectTv.text =
                Editable.Factory().newEditable(obj.name)
            holder.view.messageDetailTv.text =
                Editable.Factory().newEditable(obj.subject)

            holder.view.detailLat.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.e("Reply all ", "Reply all adapter sent Messages:: ${obj.replyall}")
                    mMessageDataItem = MessageDataItem(
                        obj.image,
                        obj.subject,
                        obj.name,
                        obj.createdAt,
                        obj.id,
                        obj.message,
                        obj.email,
                        obj.mmId,
                        obj.status,
                        obj.multi_id,
                        obj.replyall
                    )
                    context.startActivity(Intent(context, MessageDetailActivity::class.java))
                }
            })
        }
    }
}
