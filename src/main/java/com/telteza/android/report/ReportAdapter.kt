/*
 * Binds a list of Scores into item_schedule_report rows for ReportActivity. Each row shows the
 * game date reformatted, plus either a win/loss score or an add-score button. Which one appears
 * depends on the role stored in preferences: Administrator or Coach can add or edit, while other
 * roles see only the score or "N/A". Clicking add or edit maps the game's gtype to an index and
 * passes the Scores and that index to activity.showCustomDialog.
 */
package com.telteza.android.report

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.base.HandlerAction
import com.telteza.android.databinding.ItemScheduleReportBinding
import com.telteza.android.utils.PreferenceConnector
import java.text.SimpleDateFormat

/**
 * Rows, the item count and click lookups all read from scores.
 */
class ReportAdapter(private var scores: List<Scores>, val activity: ReportActivity) : RecyclerView.Adapter<ReportAdapter.MyViewHolder>() {
    private var scoreFilter: List<Scores>? = null
    /**
     * Set on each click; a missing or unlisted gtype gives 0.
     */
    var count: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_schedule_report, parent, false)
        return MyViewHolder(binding as ItemScheduleReportBinding)
    }

    /**
     * setScores draws into bindingData, so bind must store the current row's binding here before
     * calling it.
     */
    lateinit var bindingData: ItemScheduleReportBinding

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(scores[position])
    }

    override fun getItemCount(): Int {
        return scores.size
    }

    inner class MyViewHolder(var binding: ItemScheduleReportBinding) : RecyclerView.ViewHolder(binding.root), HandlerAction {
        fun bind(reportData: Scores) {
            // Setting handler routes the layout's data-binding click handlers to this holder's
            // onClick.
            binding.handler = this
            bindingData = binding
            binding.datamodel = reportData

            val role = PreferenceConnector.readString(activity as Context, "role", "")
            Log.e("User Type is :: ", "User Type  :: " + role)

            // Matching uses contains, so a role such as "Assistant Coach" also gets add and edit.
            if (role!!.contains("Administrator") || role.contains("Coach")) {
                // Both scores must be non-null and non-empty to show a result; otherwise an admin
                // or coach sees the add-score button instead.
                if (reportData.score_self != null && reportData.score_self != "" && reportData.score_opponet != null && reportData.score_opponet != "") {
                    setScores(reportData.score_self!!, reportData.score_opponet!!)
                    binding.addScore.visibility = View.GONE
                    binding.scoreLay.visibility = View.VISIBLE

                } else {
                    binding.addScore.visibility = View.VISIBLE
                    binding.scoreLay.visibility = View.GONE
                }
            } else {
                // Other roles always see the score area. Recycled rows need "N/A" in black reset
                // first, since setScores may have left green or red. setScores overwrites this
                // only when both scores are present.
                binding.addScore.visibility = View.GONE
                binding.scoreLay.visibility = View.VISIBLE
                binding.tvScore.setText("N/A")
                binding.tvScore.setTextColor(activity.resources.getColor(R.color.black))
                binding.btEdit.visibility = View.GONE
                if (reportData.score_self != null && reportData.score_self != "" && reportData.score_opponet != null && reportData.score_opponet != "") {

                    setScores(reportData.score_self!!, reportData.score_opponet!!)
                }
            }

            binding.gameDate.setText(convertDatePattern(reportData.edate))
        }

        /**
         * adapterPosition picks the clicked row at click time. For example, gtype "Tournament"
         * sets count to 2 before showCustomDialog is called.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.add_score, R.id.bt_edit -> {
                    count = 0

                    if (scores[adapterPosition].gtype != null && scores[adapterPosition].gtype != ""){
                        when(scores[adapterPosition].gtype){
                            "League" ->  count = 0
                            "Conference" -> count = 1
                            "Tournament" ->  count = 2
                            "Friendly" -> count = 3
                        }
                    }

                    activity.showCustomDialog(scores[adapterPosition],count)
                }

            }
        }


    }

    /**
     * Parses yyyy-MM-dd and re-formats it as two-digit day, short month name and four-digit year
     * in the default locale. parse throws ParseException if the text does not start in that
     * pattern.
     */
    fun convertDatePattern(edate: String): String {

        val date = SimpleDateFormat("yyyy-MM-dd").parse(edate)
        val newPattern = SimpleDateFormat("dd MMM yyyy").format(date)

        return newPattern
    }

    /**
     * Compares the scores as integers, so toInt throws on non-numeric text. Only a strictly higher
     * self score counts as a win: "3","1" gives green "W 3 - 1", while a tie such as "2","2" gives
     * red "L 2 - 2". The edit button's tint follows the same color.
     */
    public fun setScores(scoreSelf: String, scoreOpponet: String) {

        if (scoreSelf.toInt() > scoreOpponet.toInt()) {

            bindingData.tvScore.setText("W " + scoreSelf + " - " + scoreOpponet)
            bindingData.tvScore.setTextColor(activity.resources.getColor(R.color.green))
            ImageViewCompat.setImageTintList(bindingData.btEdit, ColorStateList.valueOf(activity.resources.getColor(R.color.green))); // to set the tint color

        } else {
            bindingData.tvScore.setText("L " + scoreSelf + " - " + scoreOpponet)
            bindingData.tvScore.setTextColor(activity.resources.getColor(R.color.red))
            ImageViewCompat.setImageTintList(bindingData.btEdit, ColorStateList.valueOf(activity.resources.getColor(R.color.red))); // to set the tint color
        }

    }

}
