/*
 * Shows the game scores loaded through ReportViewModel and filters them in memory. Team names from
 * the intent become the team choices, after a fixed "Any Team" entry at index 0. Each control
 * change (team, game type, start or end date, reset or search text) calls applyFilter, which
 * rebuilds the adapter from allScores. Score edits from showCustomDialog go to
 * viewModel.updateScoreApi. The updateScore observer then reloads the whole list, and the
 * scoreData observer reapplies the current filters to the new list.
 */
package com.telteza.android.report

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telteza.android.R
import com.telteza.android.base.HandlerAction
import com.telteza.android.databinding.ActivityReportBinding
import com.telteza.android.databinding.DialogAddScoreBinding
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Score report of the games (api/getscorelist), from the schedule list's option with extra
 * "teamList" (the team names). Filters by team, date range, game type and search text.
 * Administrators and coaches add or edit a score through showCustomDialog (api/updatescore).
 */
class ReportActivity : AppCompatActivity() {
    lateinit var binding: ActivityReportBinding
    lateinit var viewModel: ReportViewModel
    /**
     * The full list from the last successful load; every filter pass starts from it.
     */
    private var allScores: List<Scores> = ArrayList()
    private val teams = ArrayList<String>()
    /**
     * Index into teams; 0 means no team filter.
     */
    private var selectedTeam = 0
    /**
     * Dates are held as yyyy-MM-dd strings, and null leaves that end of the range open.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var searchText = ""
    /**
     * Year-month-day order with zero padding makes plain string comparison follow date order.
     */
    private val ymd = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)
        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)

        // Any other extra type yields null, which leaves only the "Any Team" entry.
        val teamList = intent.getSerializableExtra("teamList") as? HashSet<*>
        teams.add("Any Team (Or Select Team)")
        // Drops any name equal to the fixed first entry, so index 0 stays the only "no filter"
        // choice; the remaining names are sorted alphabetically.
        teamList?.map { it.toString() }?.filter { it != teams[0] }?.sorted()?.let { teams.addAll(it) }
        binding.teamList.text = teams[0]
        binding.selectTeamTv.setOnClickListener {
            // selectedTeam is passed as the checked item, so the dialog reopens on the current
            // choice.
            AlertDialog.Builder(this).setSingleChoiceItems(teams.toTypedArray(), selectedTeam) { d, which ->
                selectedTeam = which
                binding.teamList.text = teams[which]
                d.dismiss()
                applyFilter()
            }.show()
        }

        // Position 0 means all types, and position i greater than 0 maps to gameTypes[i - 1]; for
        // example, 3 maps to "Tournament".
        binding.spGameType.adapter = ArrayAdapter(this, R.layout.row_spinner, listOf("All Game Types") + gameTypes)
        binding.spGameType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                applyFilter()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.imgCal.setOnClickListener { pickDate(true) }
        binding.startDate.setOnClickListener { pickDate(true) }
        binding.imgCal1.setOnClickListener { pickDate(false) }
        binding.endDate.setOnClickListener { pickDate(false) }
        // Reset clears only the dates; the team, game type and search filters stay as they are.
        binding.icResetdate.setOnClickListener {
            startDate = null
            endDate = null
            binding.startDate.text = "Start date"
            binding.endDate.text = "End date"
            applyFilter()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchText = newText ?: ""
                applyFilter()
                return true
            }
        })

        binding.rvReport.layoutManager = LinearLayoutManager(this)
        viewModel.scoreData.observe(this, Observer {
            // Status 1 with data counts as a load; anything else shows the message and keeps the
            // previous list.
            if (it.status == 1 && it.data != null) {
                allScores = it.data!!.scores
                applyFilter()
            } else {
                it.message.toast(this)
            }
        })
        viewModel.updateScore.observe(this, Observer {
            if (it.status == 1 && it.data != null) {
                it.data!!.msg?.toast(this)
                // Reloads the full list after a saved score, and that load then reapplies the
                // filters.
                viewModel.getScoreListApi(userId())
            } else {
                it.message.toast(this)
            }
        })
        viewModel.getScoreListApi(userId())
    }

    private fun userId() = PreferenceConnector.readInteger(this, "userId", 0).toString()

    private fun pickDate(start: Boolean) {
        val c = Calendar.getInstance()
        // The picker opens on today. No check ties the start date to the end date, so a start
        // after the end filters everything out.
        DatePickerDialog(this, { _, y, m, d ->
            c.set(y, m, d)
            val date = ymd.format(c.time)
            if (start) {
                startDate = date
                binding.startDate.text = date
            } else {
                endDate = date
                binding.endDate.text = date
            }
            applyFilter()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun applyFilter() {
        val type = binding.spGameType.selectedItemPosition
        // Filters combine with AND. Example: team index 2, type position 1 and no dates or search
        // keep only scores whose name equals teams[2] and whose gtype is "League".
        val list = allScores.filter {
            (selectedTeam == 0 || it.name == teams[selectedTeam]) &&
                    (type <= 0 || it.gtype == gameTypes[type - 1]) &&
                    (startDate == null || it.edate >= startDate!!) &&
                    (endDate == null || it.edate <= endDate!!) &&
                    (searchText.isEmpty() || "${it.name} ${it.title}".contains(searchText, true))
        }
        // Builds a new adapter on each pass rather than updating the existing one.
        binding.rvReport.adapter = ReportAdapter(list, this)
    }

    /**
     * The add/edit score dialog for one game; gameType is the index of its game type (0-3).
     */
    fun showCustomDialog(score: Scores, gameType: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding: DialogAddScoreBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_add_score, null, false)
        dialogBinding.spGType.adapter = ArrayAdapter(this, R.layout.row_spinner, gameTypes)
        // gameType must be a valid index into gameTypes, from 0 for "League" to 3 for "Friendly".
        dialogBinding.spGType.setSelection(gameType)
        dialogBinding.dataModel = score
        dialogBinding.handler = object : HandlerAction {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.bt_close -> dialog.dismiss()
                    R.id.bt_save -> {
                        val mine = dialogBinding.myScore.text.toString().trim()
                        val theirs = dialogBinding.oppScore.text.toString().trim()
                        // Both scores must parse as integers: "3" and "" is rejected, while "3"
                        // and "1" passes. The trimmed text is what gets sent.
                        if (mine.toIntOrNull() == null || theirs.toIntOrNull() == null) {
                            Toast.makeText(this@ReportActivity, "Please enter both scores.", Toast.LENGTH_SHORT).show()
                        } else {
                            // The dialog is handed to the view model rather than dismissed here.
                            viewModel.updateScoreApi(score.id, userId(), mine, theirs, dialogBinding.spGType.selectedItem.toString(), dialog)
                        }
                    }
                }
            }
        }
        // Applies the score binding before the dialog is shown, so its fields appear already
        // filled.
        dialogBinding.executePendingBindings()
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        dialog.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * This order fixes the indexes used by the dialog's selection and by the filter's position
         * - 1 lookup.
         */
        val gameTypes = listOf("League", "Conference", "Tournament", "Friendly")
    }
}
