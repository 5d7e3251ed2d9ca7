package com.telteza.android.activity.create_schedule

import android.text.Editable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.android.exoplayer2.util.Log
import com.google.android.libraries.places.api.model.Place
import com.google.gson.Gson
import com.telteza.android.R
import com.telteza.android.complexdataBeanlist
import com.telteza.android.fragment.setSelectedtypeforCreate
import com.telteza.android.organizationData
import com.telteza.android.retrofit.responses.organization_team_list.OrganizationDataItem
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.AttendenceTable
import com.telteza.android.roomDataBase.tables.ScheduleBean
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.SelecteTeamCallBack
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Screen for creating a schedule and, when a ScheduleBean arrives as JSON in the intent, for
 * editing it. Team picks come back through SelecteTeamCallBack.
 */
class CreateScheduleActivity : AppCompatActivity(), SelecteTeamCallBack {
    private var mScheduleBean: ScheduleBean? = null
    private var updateSchedulelocal = false
    var place: Place? = null
    var selectedComplex = ""
    private var organizationDataCopy: ArrayList<OrganizationDataItem>? = ArrayList()
    private var mAttendenceTableList: ArrayList<AttendenceTable> = ArrayList()
    private var appDatabase: AppDatabase = AppDatabase.getAppDatabase(this)

    override fun onResume() {
        super.onResume()
        // When "toUpdateSchedule" is stored as true, both the submit and update buttons are hidden
        // on every resume.
        if (PreferenceConnector.readBoolean(this@CreateScheduleActivity, "toUpdateSchedule", false)) {
            val submitAddItinerary: AppCompatButton = this.findViewById(R.id.submitAddItinerary)
            submitAddItinerary.visibility = View.GONE

            val updateSchedulebtn: AppCompatButton = this.findViewById(R.id.updateSchedulebtn)
            updateSchedulebtn.visibility = View.GONE

        }
    }

    /**
     * Does nothing unless the "mScheduleBean" extra is non-empty or mScheduleBean was already set.
     */
    private fun initUpdateSchedule() {
        if (!intent.getStringExtra("mScheduleBean").isNullOrEmpty())
            mScheduleBean = Gson().fromJson(intent.getStringExtra("mScheduleBean") as String?, ScheduleBean::class.java)
        if (mScheduleBean != null) {
            if (updateSchedulelocal) {
                val layAddToDb: LinearLayout = this.findViewById(R.id.layAddToDb)
                layAddToDb.visibility = View.GONE
            }
            val repeatForLay: LinearLayout = this.findViewById(R.id.repeatForLay)
            repeatForLay.visibility = View.GONE

            if (organizationData != null) {
                // The copy is rebuilt from the shared organizationData. It holds only teams with a
                // non-empty player list.
                organizationDataCopy!!.clear()
                organizationData!!.forEach { organizationDataItem ->
                    if (organizationDataItem.teamdata != null && !organizationDataItem.teamdata!!.playerlist.isEmpty()){
                        // This clears the selection on the shared item itself, because the copy
                        // holds the same objects, not new ones.
                        organizationDataItem.selected = false
                        // When updateSchedulelocal is false the copy stays empty, so the loop
                        // below selects no team.
                        if (updateSchedulelocal) organizationDataCopy!!.add(organizationDataItem)
                    }
                }

                // pos is the index within the filtered copy, not within organizationData.
                var pos = 0
                organizationDataCopy!!.forEach {
                    if (it.id == mScheduleBean!!.tid) {
                        it.selected = true
                        // Attendance rows for this schedule are loaded before selectedIndex(pos)
                        // runs.
                        mAttendenceTableList = appDatabase.mAttendenceTableDao().getMyAttendence(mScheduleBean!!.id!!) as ArrayList<AttendenceTable>
                        selectedIndex(pos)

                    }
                    pos++
                }

            }


            // The display name is the stored type with one trailing 's' dropped and its first
            // letter upper-cased, e.g. "games" gives "Game". An empty type gives "" and skips
            // setSelectedtypeforCreate.
            val eventName1 = if (mScheduleBean!!.type!!.isNotEmpty()){
                setSelectedtypeforCreate(mScheduleBean!!.type!!)
                if (mScheduleBean!!.type!!.endsWith('s')) mScheduleBean!!.type!!.substring(0, mScheduleBean!!.type!!.length - 1).capitalize() else mScheduleBean!!.type!!.capitalize()
            }else{
                ""
            }
            val createScheduleForTv: TextView = this.findViewById(R.id.createScheduleForTv)
            createScheduleForTv.text = Editable.Factory().newEditable("Update Schedule")

            val addressSelectLat: TextView = this.findViewById(R.id.addressSelectLat)
            addressSelectLat.hint = Editable.Factory().newEditable("Address of the ${eventName1}")


            val nameOfEventTv: EditText = this.findViewById(R.id.nameOfEventTv)
            nameOfEventTv.setText(eventName1)
            // Only the exact name "Game" shows the game-type section and the longer TBD label.
            if (eventName1 == "Game") {
                val tv_gameType1: TextView = this.findViewById(R.id.tv_gameType)
                tv_gameType1.visibility = View.VISIBLE

                val lay_gameType1: LinearLayout = this.findViewById(R.id.lay_gameType)
                lay_gameType1.visibility = View.VISIBLE

                Log.e("hsdjas", "daajkjdkladl;k")

                val ch_tbd1: CheckBox = this.findViewById(R.id.ch_tbd)
                ch_tbd1.text = "Game Time TBD"

            } else {
                val tv_gameType1: TextView = this.findViewById(R.id.tv_gameType)
                tv_gameType1.visibility = View.GONE

                val lay_gameType1: LinearLayout = this.findViewById(R.id.lay_gameType)
                lay_gameType1.visibility = View.GONE

                val ch_tbd1: CheckBox = this.findViewById(R.id.ch_tbd)
                ch_tbd1.text = "TBD"
            }


            val nameOfEventTv1: EditText = this.findViewById(R.id.nameOfEventTv)
            nameOfEventTv1.setText(Editable.Factory().newEditable(mScheduleBean!!.title))
            val complexNameEt: EditText = this.findViewById(R.id.complexNameEt)
            complexNameEt.setText(Editable.Factory().newEditable(mScheduleBean!!.complexname))

            // A name matching a saved complex switches to existing-complex mode. Saving to the
            // database is disabled, place is cleared, and the name moves from the text field to
            // selectExisting. Any exception, such as a null complexdataBeanlist, is swallowed and
            // leaves the typed name in place.
            try {


                complexdataBeanlist!!.forEach {
                    if (mScheduleBean!!.complexname == it.complexname) {
                        val savetodbCheck: CheckBox = this.findViewById(R.id.savetodbCheck)
                        savetodbCheck.isEnabled = false
                        val savetodbCheck1: CheckBox = this.findViewById(R.id.savetodbCheck)
                        savetodbCheck1.isChecked = false
                        place = null
                        val complexNamelay: LinearLayout = this.findViewById(R.id.complexNamelay)
                        complexNamelay.background = resources.getDrawable(R.drawable.rec_grey_bg)
                        val complexNameEt1: EditText = this.findViewById(R.id.complexNameEt)
                        complexNameEt1.isFocusable = false
                        val complexNameEt2: EditText = this.findViewById(R.id.complexNameEt)
                        complexNameEt2.setText("")
                        selectedComplex = mScheduleBean!!.complexname!!
                        val selectExisting: TextView = this.findViewById(R.id.selectExisting)
                        selectExisting.text = Editable.Factory().newEditable(mScheduleBean!!.complexname)
                    }
                }


            } catch (e: java.lang.Exception) {
            }


            val fieldNoEt: EditText = this.findViewById(R.id.fieldNoEt)
            fieldNoEt.setText(Editable.Factory().newEditable(mScheduleBean!!.fieldNo))
            val complexurlEt: EditText = this.findViewById(R.id.complexurlEt)
            complexurlEt.setText(Editable.Factory().newEditable(mScheduleBean!!.fieldUrl))
            val complexPhoneEt: EditText = this.findViewById(R.id.complexPhoneEt)
            complexPhoneEt.setText(Editable.Factory().newEditable(mScheduleBean!!.fieldPhone))
            val kitcolorEt: TextView = this.findViewById(R.id.kitcolorEt)
            kitcolorEt.setText(Editable.Factory().newEditable(mScheduleBean!!.kitcolor))
            val notesEt: EditText = this.findViewById(R.id.notesEt)
            notesEt.setText(Editable.Factory().newEditable(mScheduleBean!!.notes))
            val datePickerLay: LinearLayout = this.findViewById(R.id.datePickerLay)
            // The date cannot be changed while editing.
            datePickerLay.isClickable = false

            // edate must be in yyyy-MM-dd form. Anything else throws here, and nothing catches it.
            // It is shown as a three-letter English month, two-digit day and four-digit year.
            val date1 = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(mScheduleBean!!.edate!!)
            val eventDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            val dateTV: TextView = this.findViewById(R.id.dateTV)
            dateTV.setText(Editable.Factory().newEditable(eventDateFormat.format(date1!!)))

            val layarrivalTime: LinearLayout = this.findViewById(R.id.layarrivalTime)
            layarrivalTime.visibility = View.VISIBLE
            val layStarttTime: LinearLayout = this.findViewById(R.id.layStarttTime)
            layStarttTime.visibility = View.VISIBLE
            val layEnddTime: LinearLayout = this.findViewById(R.id.layEnddTime)
            layEnddTime.visibility = View.VISIBLE

            // This fills the same view whose hint was set above, so the hint shows only when
            // location is empty.
            val tvSelectedTime: TextView = this.findViewById(R.id.addressSelectLat)
            tvSelectedTime.text = Editable.Factory().newEditable(mScheduleBean!!.location)


        }


    }


}
