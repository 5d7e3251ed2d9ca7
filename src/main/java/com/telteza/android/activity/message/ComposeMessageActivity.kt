/*
 * Lets the user write a message, pick its recipients (single users, groups, teams or their own
 * organization), optionally attach one file, and send it to the server as a multipart request.
 * onCreate loads name lists from Room and the preferences, fills the type spinner and the template
 * lists, and reads the intent extras: a prefilled body, a single preselected attendee, or an
 * "isFrom" origin that turns the screen into reply-all or forward mode. In those modes
 * setReplyDetails or setReplyAllDetails fetches the original message and setReplyAllDisableViews
 * fills the subject and quoted body. Search results feed userData, or replyAllList in reply-all
 * mode. On submit, setUserIds turns the picks into comma-separated id strings, a ComposeTable row
 * is stored, and getAllData posts the request and closes the screen on any response. The id
 * strings, user_type_value and the three mode flags are shared fields that several of these steps
 * overwrite, so the order submit, setUserIds, getAllData matters.
 */
package com.telteza.android.activity.message

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.adapter.mMessageDataItem
import com.telteza.android.messagecannedlist
import com.telteza.android.organizationData
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.Attendance
import com.telteza.android.retrofit.responses.messages.ReplyAllData
import com.telteza.android.retrofit.responses.messages.ReplyDataResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.roomDataBase.AppDatabase
import com.telteza.android.roomDataBase.tables.ComposeTable
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.AutoCompleteAdapter
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.error
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.ConnectException
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

class ComposeMessageActivity : AppCompatActivity() {
    /**
     * Each view is looked up on first use, so none of these may be read before setContentView has
     * run in onCreate.
     */
    private val titleTv by lazy { findViewById<TextView>(R.id.titleTv) }
    private val imgBack by lazy { findViewById<ImageView>(R.id.imgBack) }
    private val messageEt by lazy { findViewById<EditText>(R.id.messageEt) }
    private val subjectEt by lazy { findViewById<EditText>(R.id.subjectEt) }
    private val llNotFinding by lazy { findViewById<LinearLayout>(R.id.llNotFinding) }
    private val searchAutoComplete by lazy { findViewById<AutoCompleteTextView>(R.id.searchAutoComplete) }
    private val cannedLay by lazy { findViewById<LinearLayout>(R.id.cannedLay) }
    private val tv_canned by lazy { findViewById<TextView>(R.id.tv_canned) }
    private val hereWhyTv by lazy { findViewById<TextView>(R.id.hereWhyTv) }
    private val layFileattachment by lazy { findViewById<LinearLayout>(R.id.layFileattachment) }
    private val attachImg by lazy { findViewById<ImageView>(R.id.attachImg) }
    private val file_thumbnail by lazy { findViewById<ImageView>(R.id.file_thumbnail) }
    private val file_path by lazy { findViewById<TextView>(R.id.file_path) }
    private val file_mime by lazy { findViewById<TextView>(R.id.file_mime) }
    private val file_size by lazy { findViewById<TextView>(R.id.file_size) }
    private val iv_search_user by lazy { findViewById<ImageView>(R.id.iv_search_user) }
    private val et_searchName by lazy { findViewById<EditText>(R.id.et_searchName) }
    private val sp_user_type by lazy { findViewById<Spinner>(R.id.sp_user_type) }
    private val sp_type by lazy { findViewById<Spinner>(R.id.sp_type) }
    private val lay_user_type by lazy { findViewById<LinearLayout>(R.id.lay_user_type) }
    private val lay_type by lazy { findViewById<LinearLayout>(R.id.lay_type) }
    private val lay_search by lazy { findViewById<LinearLayout>(R.id.lay_search) }
    private val close_choice_names by lazy { findViewById<ImageView>(R.id.close_choice_names) }
    private val rv_names_coices by lazy { findViewById<RecyclerView>(R.id.rv_names_coices) }
    private val rv_names_user by lazy { findViewById<RecyclerView>(R.id.rv_names_user) }
    private val composeSubmitBtn by lazy { findViewById<AppCompatButton>(R.id.composeSubmitBtn) }
    private val findSentToLay by lazy { findViewById<LinearLayout>(R.id.findSentToLay) }
    private val replayLay by lazy { findViewById<LinearLayout>(R.id.replayLay) }
    private val replayToTv by lazy { findViewById<TextView>(R.id.replayToTv) }
    private val tv_orgname by lazy { findViewById<TextView>(R.id.tv_orgname) }

    /**
     * Assigned at the start of onCreate, before the name lists are queried; the queries here and
     * the insert on submit run on the main thread.
     */
    lateinit var appDatabase: AppDatabase

    /**
     * Holds the row built on the latest submit. It is inserted into Room before the network
     * request is made.
     */
    private var mComposeTable: ComposeTable? = null

    /**
     * Recipients picked from search results in normal mode. selectedNamesAdapter rejects a second
     * entry with the same id, and setUserIds builds the id strings from this list.
     */
    private var userData = ArrayList<Data>()
    /**
     * Recipients in reply-all mode. The list is seeded from the server's reply names and ids, and
     * getAllData rebuilds users_ids from it, replacing whatever setUserIds produced.
     */
    private var replyAllList = ArrayList<ReplyAllModel>()
    private var finalList = ArrayList<Data>()

    /**
     * True while "My Organization" is the chosen type. The submit handler reads it in its "Message
     * To" check.
     */
    var isMyOrganization: Boolean = false

    /**
     * progress dialog
     */
    private var dialog: ProgressDialog? = null
    /**
     * Parsed from the "attendees" extra. When present, that single user is preselected as the
     * recipient.
     */
    var attendees: Attendance? = null
    var alertDialog: AlertDialog? = null

    private var userId: Int = 0
    /**
     * Recipient id stored in the ComposeTable row. It comes from the attendee, the autocomplete
     * pick, or the original message on reply.
     */
    private var sentToId: Int = 0
    private var organizationID: Int = 0
    /**
     * Scratch flag for the duplicate check in selectedNamesAdapter; setAdapter sets it back to
     * false after every pick.
     */
    private var isAdded: Boolean = false
    /**
     * replyAll and forwardMessage are set only from the "isFrom" extra and, together with
     * replayMessage, decide how setReplyAllDisableViews and getAllData behave.
     */
    private var replyAll: Boolean = false
    private var forwardMessage: Boolean = false


    private var mTypeList = ArrayList<String>()
    private var mUsersTableNameList = ArrayList<String>()
    private var mOrganizationsTableNameList = ArrayList<String>()
    private var mTeamNameList = ArrayList<String>()
    private var mGroupNameList = ArrayList<String>()
    var subjectList = ArrayList<String>()
    var messageList = ArrayList<String>()
    /**
     * Holds at most one file, since the picker allows a single selection. getAllData attaches
     * index 0 when it exists.
     */
    private var mMediaFileList = ArrayList<MediaFile>()

    /**
     * Never reassigned in this class, so each stored ComposeTable row carries its lowercase form.
     */
    private var selectedType: String = "User"
    var selectedSubject: String = ""
    private var selectedUserName: String = ""
    private var organizationName: String = ""
    /**
     * Empty for a new message. setReplyAllDisableViews sets it to the original message id, which
     * then goes into the stored row.
     */
    private var oldMessageId: String = ""
    /**
     * users_ids, orgs_ids, team_ids and groups_ids are comma-separated id strings with the newest
     * id first; an empty string means none of that kind. Submit refuses to send when all four are
     * empty.
     */
    private var users_ids: String = ""
    private var orgs_ids: String = ""
    private var team_ids: String = ""
    private var groups_ids: String = ""
    /**
     * Sent as "mitem_type". It is set to "user", "group", "team" or "organization" for a single
     * kind, or to "multi" once a second id is added.
     */
    var user_type_value: String = ""
    /**
     * Keyword for the chosen recipient type, set from the sp_type spinner label. It is passed to
     * the search API and to setUserIds, and submit copies it into selectedUserName.
     */
    var selectType: String = "user"


    /**
     * Created by setNameOrgAdapter when search results arrive. setAdapter reads it, so a search
     * list must have been shown before a pick is added.
     */
    private lateinit var choiceUser: ChoiceNamesAdapter


    var languages =
        arrayOf("Android ", "java", "IOS", "SQL", "JDBC", "Web services")

    /**
     * The setup order matters: the database and preferences are read before the adapters are
     * built, and the reply or forward fetch starts only after the name lists and listeners exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compose_messages_activity)
        appDatabase = AppDatabase.getAppDatabase(this)
        // Entry order is "User", "Group", "Team", "Organization".
        mTypeList.add("User")
        mTypeList.add("Group")
        mTypeList.add("Team")
        mTypeList.add("Organization")

        titleTv.text = getString(R.string.compose)

        imgBack.setOnClickListener {
            onBackPressed()
        }
        // A missing "sendMessage" extra leaves the body field empty.
        var getMessageFromIntents = intent.getStringExtra("sendMessage")
        messageEt.setText(getMessageFromIntents)
        Log.e("Get Message ", "Get Message :: sendMessage :: $getMessageFromIntents")
        var attendeesString: String? = intent.getStringExtra("attendees")
        // The JSON must carry a name and a uid, since both are read with !!, and a parse error is
        // not caught here.
        if (attendeesString != null && attendeesString.isNotEmpty()) {
            attendees = Gson().fromJson(attendeesString, Attendance::class.java)
            if (attendees != null) {
                llNotFinding.visibility = View.GONE
                Log.e("Attendees-----", attendees?.name!!)
                sentToId = attendees!!.uid!!
                users_ids = sentToId.toString()
                user_type_value = "user"
                selectedUserName = attendees!!.name!!
                searchAutoComplete.setText(Editable.Factory().newEditable(selectedUserName.toString()))
            } else {
                llNotFinding.visibility = View.VISIBLE
            }

        }

        // organizationID, organizationName and userId fall back to 0 or an empty string when the
        // preferences hold nothing.
        organizationID = PreferenceConnector.readInteger(this, "organizationID", 0)
        organizationName = PreferenceConnector.readString(this, "organizationName", "")!!
        userId = PreferenceConnector.readInteger(this, "userId", 0)
        // Each cast requires the DAO to return an ArrayList. These names back the autocomplete
        // field.
        mUsersTableNameList = appDatabase.mUsersTableDao().allNameOrganize as ArrayList<String>
        mOrganizationsTableNameList =
            appDatabase.mOrganizationsTableDao().getAllName(organizationID) as ArrayList<String>
        mGroupNameList = appDatabase.mGroupTableDap().allName as ArrayList<String>
        // The player array is set first and is replaced by the user array when organizationData
        // has entries, so the second call decides the spinner's choices. The sp_type listener
        // matches its labels exactly, so the resource strings and the when branches must agree.
        setTypeAdapter(R.array.array_player)
        if (null != organizationData && organizationData!!.isNotEmpty()) {
            Log.e("Compose Messgae", "Compose Message Org Data :: " + organizationData!![0].oid)
            setTypeAdapter(R.array.array_user)
            // Each organization entry contributes its name to the team list; a null name throws
            // here.
            for (i in organizationData!!) {
                mTeamNameList.add(i.name!!)
            }
        }
        // Index 0 pairs the placeholder subject with an empty message. Each later index pairs
        // subjectList[i] with messageList[i] from the same canned template, so both lists must
        // grow together.
        subjectList.add("Select A Template")
        messageList.add("")
        if (null != messagecannedlist && messagecannedlist!!.isNotEmpty()) {
            for (i in messagecannedlist!!) {
                subjectList.add(i.subject!!)
                messageList.add(i.message!!)
            }
        }

        Log.e("The User Table ", "User Table Name List $mUsersTableNameList")

        searchAutoComplete.setAdapter(
            AutoCompleteAdapter(
                context = this,
                resource = R.layout.row_spinner,
                textViewResourceId = android.R.id.text1,
                countries = mUsersTableNameList
            )
        )

        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mUsersTableNameList)

        cannedLay.setOnClickListener(SubjectDropdownClickListener(this,getMessageFromIntents ?: ""))

        // Both the search result list and the selected names list start hidden, and the search and
        // pick code shows them later.
        removeRecyclerView(false)
        removeUserRecyclerView(false)

        // A replyAll or forwardMessage origin clears the reply flag first, so the
        // replayMessage check below only fires for a plain reply. mMessageDataItem must
        // be non-null on this path.
        if (null != intent.getStringExtra("isFrom")) {
            var isFrom: String? = intent.getStringExtra("isFrom")
            Log.e("Messageid", "message id::  ${mMessageDataItem!!.mId}  isFrom :: $isFrom")
            // Any other "isFrom" value leaves every mode flag as it was.
            if (isFrom!!.equals("replyAll")) {
                replyAll = true
                forwardMessage = false
                replayMessage = false
                setReplyAllDetails(mMessageDataItem!!.mId.toString())
            }
            if (isFrom!!.equals("forwardMessage")) {
                forwardMessage = true
                replyAll = false
                replayMessage = false
                setReplyDetails(mMessageDataItem!!.mId.toString())
            }
        }

        // Reached only when neither origin above cleared the flag.
        if (replayMessage) {
            setReplyDetails(mMessageDataItem!!.mId.toString())
        }

        hereWhyTv.setOnClickListener(NotFindSomethingClickListener(this))
        searchAutoComplete.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // the list entries read "<name> - <details>"
                selectedUserName = parent.adapter.getItem(position).toString().split(" - ").toTypedArray()[0]
                Log.e("User name is ", "Search User Name : $selectedUserName")
                // The lookup must return at least one row for the picked name; when two users
                // share a name, the first row's id is used.
                sentToId = appDatabase.mUsersTableDao().getByNAme(selectedUserName)[0].id!!
                users_ids = sentToId.toString()
                user_type_value = "user"
                error(selectedUserName!!)
            }
        })

        layFileattachment.visibility = View.GONE
        // Opens the file picker for documents and images, limited to one file under the external
        // storage root. The result comes back to onActivityResult.
        attachImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val intent = Intent(this@ComposeMessageActivity, FilePickerActivity::class.java)
                intent.putExtra(
                    "CONFIGS", Configurations.Builder()
                        .setCheckPermission(true)
                        .setShowFiles(true)
                        .setSuffixes(
                            "txt",
                            "pdf",
                            "html",
                            "rtf",
                            "csv",
                            "xml",
                            "zip",
                            "tar",
                            "gz",
                            "rar",
                            "7z",
                            "torrent",
                            "doc",
                            "docx",
                            "odt",
                            "ott",
                            "ppt",
                            "pptx",
                            "pps",
                            "xls",
                            "xlsx",
                            "ods",
                            "ots"
                        )
                        .setShowImages(true)
                        .setMaxSelection(1)
                        .setRootPath(Environment.getExternalStorageDirectory().getPath())
                        .build()
                )
                // Request code 122 is the only one onActivityResult handles.
                startActivityForResult(intent, 122)
            }
        })

        composeBtClick()

        iv_search_user.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val name = et_searchName.text.toString()
                // An empty or all-space name shows the "enter message to" toast and sends no
                // search.
                if (name.trim().equals("") || name.trim() == null) {
                    Toast.makeText(
                        applicationContext,
                        resources.getString(R.string.enter_message_to),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var type = 0
                    // Maps the role spinner label to the numeric type sent to the search API. For
                    // example "Coach" gives 2 and "Parent" gives 4; a label not listed keeps 0,
                    // the same as "All".
                    when (sp_user_type.selectedItem.toString()) {
                        "All" -> {
                            if (sp_user_type.selectedItem.toString().equals("All")) {
                                type = 0
                            }
                        }
                        "Administrator" -> type = 1
                        "Coach" -> type = 2
                        "Player" -> type = 3
                        "Parent" -> type = 4
                        "Staff" -> type = 5
                    }
                    searchNameUser(name.trim(), type)
                }
            }
        })
        close_choice_names.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                rv_names_coices.visibility = View.GONE
                close_choice_names.visibility = View.GONE
            }
        })

        // Each known label sets the selectType keyword and decides whether the role row shows.
        // Only "My Organization" passes true, which fills orgs_ids with the user's own
        // organization. An unlisted label keeps the previous selectType.
        sp_type.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                when (sp_type.selectedItem.toString()) {
                    "Users - My Organization" -> {
                        selectType = "org_user"
                        lay_user_type.visibility = View.VISIBLE
                        setMyOrganizationAdapter(false)
                    }
                    "All Users" -> {
                        selectType = "user"
                        lay_user_type.visibility = View.VISIBLE
                        setMyOrganizationAdapter(false)
                    }
                    "Group" -> {
                        selectType = "group"
                        lay_user_type.visibility = View.GONE
                        setMyOrganizationAdapter(false)
                    }
                    "Team" -> {
                        selectType = "team"
                        lay_user_type.visibility = View.GONE
                        setMyOrganizationAdapter(false)
                    }
                    "My Organization" -> {
                        selectType = "organization"
                        lay_user_type.visibility = View.GONE
                        setMyOrganizationAdapter(true)
                    }
                }
                Log.e("Seleted Type :: ", "Selected Type is :: $selectType")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * On each tap the ids are rebuilt first, then connectivity, the recipient and the subject are
     * checked, then the row is stored and sent. A failed check stops after one toast or alert.
     */
    fun composeBtClick() {
        composeSubmitBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This runs before the connectivity check, so the id strings are rebuilt even when
                // the network is down.
                setUserIds(selectType)
                if (AppUtil.chkStatus(this@ComposeMessageActivity)) {
                    // From here selectedUserName holds the type keyword, not a person's name, so
                    // the check below tests the keyword.
                    selectedUserName = selectType

                    Log.e("selected user name : ", "Selected user name : $selectedUserName")
                    if (selectedUserName.length == 0 && !isMyOrganization) {
                        toast("The \"Message To\" field is required.", this@ComposeMessageActivity)
                    } else if (subjectEt.text.toString().length == 0 || subjectEt.text.toString()
                            .isBlank()
                    ) {
                        toast("The subject field is required.", this@ComposeMessageActivity)
                    } else {

                        // Even after the field checks pass, a message needs at least one id of
                        // some kind.
                        if (users_ids.trim().equals("") && orgs_ids.trim().equals("") && team_ids.trim().equals("") && groups_ids.trim().equals("")) {
                            toast(
                                resources.getString(R.string.enter_message_to),
                                this@ComposeMessageActivity
                            )
                        } else {
                            var getMessageBody = messageEt.text
                            // The stored row gets the body as HTML via Html.toHtml, while
                            // getAllData sends the body as plain text from the same field.
                            var reprt: String = Html.toHtml(getMessageBody)
                            mComposeTable = ComposeTable(
                                0,
                                userId,
                                sentToId,
                                subjectEt.text.toString(),
                                reprt,
                                oldMessageId,
                                selectedType.lowercase(Locale.getDefault())
                            )
                            error(mComposeTable.toString())
                            // The row is inserted before sending. getAllData serializes all stored
                            // rows, but only logs them.
                            appDatabase.mComposeTableDao().insertAll(mComposeTable!!)
                            getAllData(this@ComposeMessageActivity)
                        }
                    }
                }
                else {
                    AppUtil.showAlert(
                        resources.getString(R.string.network_unavailable),
                        this@ComposeMessageActivity
                    )
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pick on request 122 with result data is handled; anything else leaves
        // the current attachment unchanged.
        if (requestCode == 122 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                mMediaFileList.clear()
                // Replaces any earlier choice, so the list holds only the latest pick.
                mMediaFileList.addAll(data.getParcelableArrayListExtra("MEDIA_FILES")!!)

                file_thumbnail.setImageResource(R.drawable.ic_file)
                // Bytes are divided by 1,048,576; for example 2,621,440 bytes gives 2.5, shown as
                // "2.50 MB". String.format uses the default locale, so the decimal separator may
                // be a comma.
                val size = mMediaFileList[0].size.toDouble() / (1024 * 1024)
                val formattedString = String.format("%.2f", size)
                file_path.text = getString(R.string.path, mMediaFileList[0].path)
                file_mime.text = getString(
                    R.string.mime,
                    mMediaFileList[0].mimeType
                )
                file_size.text = getString(R.string.size, "$formattedString MB")
                // Only JPEG files get a real preview through Glide. Every other type keeps the
                // generic file icon.
                if (mMediaFileList[0].mimeType == "image/jpeg") {
                    Glide.with(this).load(mMediaFileList[0].path)
                        .into(file_thumbnail)
                }
                layFileattachment.visibility = View.VISIBLE
                error("FileListAdapter---" + mMediaFileList[0].path)
                error("FileListAdapter---" + mMediaFileList[0].name)
                error("FileListAdapter---" + mMediaFileList[0].size)
                error("FileListAdapter---" + mMediaFileList[0].mimeType)
            } catch (e: Exception) {

            }
        }
    }

    // **** displays the progress dialog
    private fun showDialog() {
        // A single dialog is created on first use and shown again on later calls, so hideDialog
        // always dismisses the same instance.
        if (dialog == null) {
            dialog = AppUtil.createProgressDialog(this)
            dialog!!.show()
        } else {
            dialog!!.show()
        }
    }


    // **** hides the progress dialog
    private fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }


    /**
     * Sends the message and closes the screen on any response from the server. The mode flags
     * override user_type_value first; if both replyAll and replayMessage were set, "user" would
     * win because it is checked second.
     */
    fun getAllData(context: Context) {

        if (replyAll) {
            user_type_value = "multi"
        }
        if (replayMessage) {
            user_type_value = "user"
        }
        // In reply-all mode the ids are prepended in list order, so replyAllList ids 3, 7, 9
        // become "9,7,3". This replaces users_ids entirely.
        if (replyAll) {
            var users_idss = ""
            for (i in 0 until replyAllList.size) {
                if (users_idss.equals("")) {
                    users_idss = replyAllList.get(i).id.toString()
                } else {
                    users_idss = replyAllList.get(i).id.toString() + "," + users_idss
                }
            }
            Log.e("USer idss are ", "User ids ss are  :: $users_idss")
            users_ids = users_idss
        }

        showDialog()
        val composeList =
            AppDatabase.getAppDatabase(context).mComposeTableDao().all
        val gsonObject = Gson()
        val jsonElement: JsonElement = gsonObject.toJsonTree(composeList)
        val jsonArray = jsonElement as JsonArray
        val jsonString = jsonArray.toString()
        error(jsonString)
        // Each form field becomes a text/plain part. Empty id strings are still sent as empty
        // parts.
        val jsonObject: HashMap<String, RequestBody> = HashMap()
        jsonObject.put(
            "api_key",
            createPartFromString("YOUR_API_KEY")
        )
        jsonObject.put("user_id", createPartFromString(userId.toString()))
        jsonObject.put("subject", createPartFromString(subjectEt.text.toString().trim()))
        jsonObject.put("description", createPartFromString(messageEt.text.toString().trim()))
        jsonObject.put("mitem_type", createPartFromString(user_type_value))
        jsonObject.put("users_id", createPartFromString(users_ids))
        jsonObject.put("orgs_id", createPartFromString(orgs_ids))
        jsonObject.put("teams_id", createPartFromString(team_ids))
        jsonObject.put("groups_id", createPartFromString(groups_ids))

        val retrofitClient =
            AppClient().client?.create(ApiInterface::class.java)
        // The request without a file is built first and replaced by one with a "message_file" part
        // when a file was picked. With an empty list, index 0 throws, the exception is caught, and
        // the text-only request stays.
        var msgSend = retrofitClient!!.composeMessage(jsonObject)
        try {
            val fileString = mMediaFileList[0].path
            msgSend = retrofitClient.composeMessage(
                jsonObject,
                prepareFilePart("message_file", File(fileString))
            )
        } catch (e: Exception) {

        }
        Log.e(
            "Messgage Send api ",
            "input parameters for Message api :: " + "api_key" + " = " + "***" + " " +
                    "user_id" + " = " + userId + " " +
                    "subject" + "= " + subjectEt.text.toString().trim() + " " +
                    "description" + "= " + messageEt.text.toString().trim() + " " +
                    "mitem_type" + "= " + user_type_value + " " +
                    "users_id" + "= " + users_ids + " " +
                    "orgs_id" + "= " + orgs_ids + " " +
                    "teams_id" + "= " + team_ids + " " +
                    "groups_id" + "= " + groups_ids
        )
        Log.e("Messgage Send api ", "input parameters for Message api :: $jsonObject")

        // The request runs on a new thread and its callbacks run on the main thread, so the view
        // and toast calls in them are allowed.
        msgSend.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                // isComposeAMessage is set and the screen finishes for any response. The server
                // message is shown only when the response field equals "success", ignoring case.
                override fun onNext(updateProfileResponse: UpdateProfileResponse) {
                    hideDialog()
                    Log.e("Message Api response", "Message Api Response :: $updateProfileResponse")

                    isComposeAMessage = true
                    if (updateProfileResponse!!.response.equals("success", true)) {
                        toast(
                            updateProfileResponse!!.msg!!,
                            this@ComposeMessageActivity
                        )
                    }
                    finish()
                }

                // The activity stays open on error. Only HTTP errors, connectivity errors and
                // connection refusals show a toast; other failures only hide the dialog.
                override fun onError(e: Throwable) {
                    hideDialog()
                    if (e is HttpException) {
                        // An HTTP error must carry an error body. Its "message" field is shown, or
                        // an empty string if absent, and a body that is not JSON shows nothing.
                        val responseBody = e.response().errorBody()!!
                        val getError = responseBody.string()
                        try {
                            val jObjError = JSONObject(getError)
                            val stringVal = jObjError.optString("message")
                            toast(stringVal, context)
                        } catch (e: JSONException) {
                        }
                    } else if (e is NoConnectivityException) {
                        // No internet connection
                        val errorMessage: String = e.message!!
                        toast(errorMessage, context)
                    } else if (e is ConnectException) {
                        toast("Please try again.", context)
                    }
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Wraps a plain string as a text/plain part for the multipart map.
     */
    fun createPartFromString(string: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), string)
    }

    private fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        // create RequestBody instance from file
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        // MultipartBody.Part is used to inputData the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Searches the server for names matching the typed text, filtered by selectType and the
     * numeric role type. A success result replaces the choice list; any other result leaves the
     * previous list on screen.
     */
    private fun searchNameUser(message: String, type: Int) {
        showDialog()
        Log.e(
            "UserId",
            "sendInviteOrg is " + userId.toString() + " :: " + selectType.toString() + " :: " + type.toString() + " :: " + message
        )
        val retrofitClient = AppClient().client2?.create(ApiInterface::class.java)
        retrofitClient!!.messageSearch(
            "YOUR_API_KEY",
            userId.toString(),
            "test",
            message,
            selectType,
            type.toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<SearchMessageResponse>() {
                override fun onNext(searchMessageResponse: SearchMessageResponse) {
                    Log.e(
                        "The searchNameUser  ",
                        "searchNameUser Response  :: " + searchMessageResponse.toString()
                    )
                    hideDialog()
                    if (searchMessageResponse!!.response.equals("success", true)) {
                        setNameOrgAdapter(searchMessageResponse.data)
                        Log.e(
                            "Response",
                            "searchNameUser success :: " + searchMessageResponse.data
                        )
                    }
                }

                // Only a connectivity failure shows a message; other errors just hide the dialog.
                override fun onError(e: Throwable) {
                    hideDialog()
                    if (e is NoConnectivityException) {
                        // No internet connection
                        val errorMessage: String = e.message!!
                        toast(errorMessage, this@ComposeMessageActivity)
                    }
                }

                override fun onComplete() {}
            })

    }


    /**
     * true shows the search result list with its close icon, and false hides both.
     */
    fun removeRecyclerView(visible: Boolean) {
        if (visible) {
            rv_names_coices.visibility = View.VISIBLE
            close_choice_names.visibility = View.VISIBLE
        } else {
            rv_names_coices.visibility = View.GONE
            close_choice_names.visibility = View.GONE
        }
    }

    /**
     * Only the selected names list changes; the close icon belongs to the search list.
     */
    fun removeUserRecyclerView(visible: Boolean) {
        if (visible) {
            rv_names_user.visibility = View.VISIBLE
        } else {
            rv_names_user.visibility = View.GONE
        }
    }

    /**
     * A new adapter is built for every search result, and the current replyAll flag is handed to
     * it. choiceUser is assigned here, which setAdapter needs later.
     */
    fun setNameOrgAdapter(choiceData: List<Data>) {
        removeRecyclerView(true)
        choiceUser = ChoiceNamesAdapter(choiceData, this, this, replyAll)
        val layoutManager: LinearLayoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        rv_names_coices.layoutManager = layoutManager
        rv_names_coices.itemAnimator = DefaultItemAnimator()
        rv_names_coices.adapter = choiceUser
        choiceUser.notifyDataSetChanged()
    }

    /**
     * isAdded() and setAdded() expose the duplicate flag to the adapters that receive this
     * activity.
     */
    fun isAdded(): Boolean {
        return isAdded
    }

    fun setAdded(isAdded: Boolean) {
        this.isAdded = isAdded
    }

    /**
     * A pick whose id is already in userData only sets isAdded and is not added again. For
     * example, with ids 4 and 9 present, picking 9 leaves the list at two entries, redraws it, and
     * setAdapter then resets the flag.
     */
    fun selectedNamesAdapter(choiceData: Data) {
        for (i in 0 until userData.size) {
            if (userData.get(i).id == choiceData.id) {
                isAdded = true
            }
        }
        if (!isAdded) {
            userData.add(choiceData)
        }
        Log.e(
            "Added ",
            "Added Member is::  size " + userData.size.toString() + "   ::  " + finalList.size
        )
        setAdapter()
    }

    /**
     * Appends to the reply-all list without comparing ids, then redraws it.
     */
    fun addReplyAllUser(choiceData: Data) {
        replyAllList.add(ReplyAllModel(choiceData.name, choiceData.id))
        setReplyAllAdapter()
    }

    /**
     * The position must be a valid index into replyAllList, since removeAt throws otherwise.
     */
    fun deleteReplyAll(adapterPosition: Int) {
        replyAllList.removeAt(adapterPosition)
        setReplyAllAdapter()
    }

    /**
     * The position must be a valid index into userData. The id strings change only on the next
     * submit, when setUserIds rebuilds them.
     */
    fun deleteUnselected(removedPosition: Int) {
        userData.removeAt(removedPosition)
        setAdapter()
    }

    /**
     * Rebuilds the selected names grid, two columns wide, from userData on every change. The
     * isAdded reset at the end readies the next duplicate check.
     */
    fun setAdapter() {
        removeUserRecyclerView(true)
        var selectedUserNames = SelectedNamesAdapter(userData, this, this, choiceUser)
        val manager = GridLayoutManager(this, 2)
        rv_names_user.layoutManager = manager
        rv_names_user.itemAnimator = DefaultItemAnimator()
        rv_names_user.adapter = selectedUserNames
        selectedUserNames.notifyDataSetChanged()
        isAdded = false
    }

    /**
     * Names and ids are split on commas and paired by index, so "Ann,Bo" with "5,8" gives (Ann, 5)
     * and (Bo, 8). There must be at least as many ids as names, each a valid integer. Entries are
     * appended to any already in the list.
     */
    fun setsortReplyAll(replyNames: String, replyIds: String) {
        var ids = replyIds.split(",").toTypedArray()
        var names = replyNames.split(",").toTypedArray()
        for (i in names.indices) {
            replyAllList.add(ReplyAllModel(names.get(i), ids.get(i).toInt()))
        }
        removeUserRecyclerView(true)
        setReplyAllAdapter()
    }

    /**
     * Shows replyAllList in the same two-column grid used for normal picks, replacing that
     * adapter.
     */
    fun setReplyAllAdapter() {
        var selectedUserNames = SelectedReplyAllAdapter(replyAllList, this, this)
        val manager = GridLayoutManager(this, 2)
        rv_names_user.layoutManager = manager
        rv_names_user.itemAnimator = DefaultItemAnimator()
        rv_names_user.adapter = selectedUserNames
        selectedUserNames.notifyDataSetChanged()
    }

    fun setUserIds(userType: String) {
        // The own organization id is set by setMyOrganizationAdapter and is not built from picks.
        if (userType == "organization") return
        // Rebuilt from the picked names on every tap, so a second tap does not add them again.
        if (userData.isNotEmpty()) when (userType) { "organization" -> orgs_ids = ""; "group" -> groups_ids = ""; "team" -> team_ids = ""; else -> users_ids = "" }
        // Ids are prepended, so picks with ids 2, 5, 7 under "group" become "7,5,2" with
        // user_type_value "multi", while a single pick gives "group". With no picks, the strings
        // keep earlier values such as the attendee's id or the reply ids. Lists for other types
        // are never cleared here.
        for (i in 0 until userData.size) {
            if (userType == "organization") {
                if (orgs_ids.equals("") || orgs_ids == null) {
                    orgs_ids = userData[i].id.toString()
                    user_type_value = "organization"
                } else {
                    orgs_ids = userData[i].id.toString() + "," + orgs_ids
                    user_type_value = "multi"
                }
            } else if (userType == "group") {
                if (groups_ids.equals("") || groups_ids == null) {
                    groups_ids = userData[i].id.toString()
                    user_type_value = "group"
                } else {
                    groups_ids = userData[i].id.toString() + "," + groups_ids
                    user_type_value = "multi"
                }
            } else if (userType == "team") {
                if (team_ids.equals("") || team_ids == null) {
                    team_ids = userData[i].id.toString()
                    user_type_value = "team"
                } else {
                    team_ids = userData[i].id.toString() + "," + team_ids
                    user_type_value = "multi"
                }
            } else {
                if (users_ids.equals("") || users_ids == null) {
                    users_ids = userData[i].id.toString()
                    user_type_value = "user"
                } else {
                    users_ids = userData[i].id.toString() + "," + users_ids
                    user_type_value = "multi"
                }
            }
        }
        Log.e("Users ", "users_ids::" + users_ids + "  ")
    }

    /**
     * Loads the original message for reply-all. It fills the subject and quoted body, then seeds
     * replyAllList from the server's parallel name and id strings. setReplyAllDisableViews runs
     * first, so users_ids is set before the list is rebuilt.
     */
    fun setReplyAllDetails(messageId: String) {
        showDialog()
        Log.e("UserId", "sendInviteOrg is " + userId.toString() + " :: " + messageId)
        val retrofitClient = AppClient().client2?.create(ApiInterface::class.java)
        retrofitClient!!.replyAllData(
            "YOUR_API_KEY",
            userId.toString(),
            messageId
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ReplyAllData>() {
                override fun onNext(replyAllData: ReplyAllData) {
                    Log.e(
                        "The setReplyAllDetails ",
                        "setReplyAllDetails Response  :: " + replyAllData.toString()
                    )
                    hideDialog()
                    if (replyAllData!!.response.equals("success", true)) {
                        Log.e(
                            "Response",
                            "setReplyAllDetails success :: " + replyAllData!!.reply_ids
                        )
                        setReplyAllDisableViews(
                            replyAllData!!.reply_names!!,
                            messageId,
                            replyAllData!!.subject!!,
                            replyAllData!!.message!!,
                            replyAllData!!.reply_ids!!
                        )
                        setsortReplyAll(
                            replyAllData!!.reply_names!!,
                            replyAllData!!.reply_ids!!
                        )

                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog()
                    if (e is NoConnectivityException) {
                        // No internet connection
                        val errorMessage: String = e.message!!
                        toast(errorMessage, this@ComposeMessageActivity)
                    }
                }

                override fun onComplete() {}
            })

    }

    /**
     * Used for both plain reply and forward, and only the first message_data entry is read. Its
     * reply_id becomes users_ids only in reply mode; forward ignores it.
     */
    fun setReplyDetails(messageId: String) {
        showDialog()
        Log.e("UserId", "sendInviteOrg is " + userId.toString() + " :: " + messageId)
        val retrofitClient = AppClient().client2?.create(ApiInterface::class.java)
        retrofitClient!!.replyData(
            "YOUR_API_KEY",
            userId.toString(),
            messageId
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ReplyDataResponse>() {
                override fun onNext(replyDataResponse: ReplyDataResponse) {
                    Log.e(
                        "The setReplyAllDetails ",
                        "setReplyAllDetails Response  :: " + replyDataResponse.toString()
                    )
                    hideDialog()
                    if (replyDataResponse!!.response.equals("success", true)) {
                        Log.e(
                            "Response",
                            "setReplyAllDetails success :: " + replyDataResponse!!.message_data!![0]
                        )
                        setReplyAllDisableViews(
                            replyDataResponse!!.message_data!![0].reply_name!!,
                            messageId,
                            replyDataResponse!!.message_data!![0].subject!!,
                            replyDataResponse!!.message_data!![0].message!!,
                            replyDataResponse!!.message_data!![0].reply_id.toString()
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog()
                    if (e is NoConnectivityException) {
                        // No internet connection
                        val errorMessage: String = e.message!!
                        toast(errorMessage, this@ComposeMessageActivity)
                    }
                }

                override fun onComplete() {}
            })

    }

    /**
     * Plain reply locks both type spinners and hides the search row, so the recipient cannot be
     * changed.
     */
    fun disableView() {
        sp_type.setEnabled(false)
        sp_user_type.setEnabled(false)
        lay_search.visibility = View.GONE
        disableReply()
    }

    fun disableReply() {

        lay_user_type.visibility = View.GONE

        lay_type.visibility = View.GONE

        cannedLay.visibility = View.GONE
        tv_canned.visibility = View.GONE
    }

    /**
     * Reply-all and forward show both type rows again but keep the template picker hidden.
     */
    fun apperViews() {

        lay_user_type.visibility = View.VISIBLE

        lay_type.visibility = View.VISIBLE

        cannedLay.visibility = View.GONE
        tv_canned.visibility = View.GONE
    }

    /**
     * Shared by reply, reply-all and forward. Reply and reply-all replace users_ids with the
     * server's reply ids. Forward leaves the id lists alone, so the user has to choose recipients.
     * sentToId and the quoted author always come from mMessageDataItem, not from the
     * response. Every mode gets the "Re: " subject prefix.
     */
    fun setReplyAllDisableViews(
        name: String,
        messageId: String,
        subject: String,
        message: String,
        replyIds: String
    ) {
        if (replayMessage) {
            users_ids = replyIds
            disableView()
            findSentToLay.visibility = View.GONE
            replayLay.visibility = View.VISIBLE
        }
        if (replyAll) {
            users_ids = replyIds
            findSentToLay.visibility = View.GONE
            apperViews()
        }
        if (forwardMessage) {
            apperViews()
        }

        // The template picker is made inert and greyed out in every reply mode.
        cannedLay.isClickable = false
        cannedLay.background = resources.getDrawable(R.drawable.rec_grey_bg)

        // The autocomplete field is disabled after it is filled, so it only shows the recipient
        // name.
        searchAutoComplete.isEnabled = false
        sentToId = mMessageDataItem!!.id!!
        selectedUserName = mMessageDataItem!!.name!!
        replayToTv.setText(Editable.Factory().newEditable(name))
        searchAutoComplete.setText(Editable.Factory().newEditable(name))
        oldMessageId = messageId
        // The original body is treated as HTML. Joining it into the string below drops its spans,
        // so only its text is quoted.
        val reply: Spanned = Html.fromHtml(message)
        // "Re: " is prepended even to a subject that already starts with it.
        subjectEt.setText(Editable.Factory().newEditable(("Re: $subject")))
        // The quote starts on a new line so the user writes above it; a separator, the original
        // date and author, and the original text follow.
        messageEt.setText(
            Editable.Factory().newEditable(
                ("\n" + "-------------------------------------------------------------------------------" + "\n" + " On " + mMessageDataItem!!.createdAt + ", " + mMessageDataItem!!.name + " wrote: " + "\n " + reply!!)
            )
        )
        var getMessageBody = messageEt.text
        var reprt: String = Html.toHtml(getMessageBody)
        error(reprt)
    }

    /**
     * The organization option uses the first entry of organizationData, which must be
     * non-null and non-empty. Switching to another type leaves orgs_ids and user_type_value as
     * they were set here.
     */
    fun setMyOrganizationAdapter(isOrg: Boolean) {
        // Picking the own organization hides the search and the selected names and sends that
        // organization's id with type "organization".
        if (isOrg) {
            isMyOrganization = true
            tv_orgname.visibility = View.VISIBLE
            tv_orgname.text = organizationName
            lay_search.visibility = View.GONE
            user_type_value = "organization"
            rv_names_user.visibility = View.GONE
            orgs_ids = organizationData!![0].oid.toString()
        } else {
            // Going back to another type restores the search row only. orgs_ids and
            // user_type_value keep the organization values until something else overwrites them.
            isMyOrganization = false
            tv_orgname.visibility = View.GONE
            lay_search.visibility = View.VISIBLE
        }
    }

    /**
     * Expects a string-array resource id and replaces the spinner's adapter each time, so the last
     * call wins.
     */
    fun setTypeAdapter(type: Int) {
        // Initializing an ArrayAdapter
        val adapter = ArrayAdapter.createFromResource(
            this, type, // Array
            android.R.layout.simple_spinner_item // Default layout
        )
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Apply the adapter to the spinner
        sp_type.adapter = adapter
    }

}
