/*
 * Shows one form that either creates a new organization or edits an existing one, and the isFrom
 * extra decides which. onCreate reads the intent extras and fills the spinners with every time
 * zone ID, 24 hourly slots and a No/Yes choice. In update mode it also prefills the form, and it
 * wires the submit button, which checks the name before calling submitApi. submitApi reads every
 * widget, calls updateOrganization or createOrganization, runs the request on a new thread and
 * handles the reply on the main thread. On success it sets RESULT_OK and finishes. A single lazily
 * created progress dialog is shown and dismissed around each request.
 */
package com.telteza.android.organization

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.telteza.android.R
import com.telteza.android.databinding.ActivityUpdateOrganizationBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

/**
 * Creates (extra isFrom "1") or updates (isFrom "0") the organization. dataOrganization holds the
 * current organization data, used to fill the form when updating. Sends api/createorg or
 * api/updateorg and closes on success.
 */
class UpdateOrganizationActivity : AppCompatActivity() {
    lateinit var binding: ActivityUpdateOrganizationBinding
    var organization_data: OrganizationResponse? = null
    /**
     * Stays "1" (create) when the extra is missing, and only the exact string "0" selects update
     * mode, both here and in submitApi.
     */
    var isFrom: String = "1"
    private var dialog2: ProgressDialog? = null

    /**
     * Entries run from "00:00" to "23:00", so an entry's position equals its hour. That position
     * is what gets sent as start or end, and it is also the index that sleep_start and sleep_end
     * select.
     */
    private val hours = (0..23).map { String.format("%02d:00", it) }
    /**
     * The index is what is sent: 0 for "No", 1 for "Yes".
     */
    private val evaluation = listOf("No", "Yes")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_organization)
        // When the extra is absent, organization_data stays null and the form is not prefilled,
        // even in update mode.
        if (intent.getSerializableExtra("dataOrganization") != null) {
            organization_data = intent.getSerializableExtra("dataOrganization") as OrganizationResponse
        }
        if (intent.getStringExtra("isFrom") != null) {
            isFrom = intent.getStringExtra("isFrom")!!
        }

        val timezones = TimeZone.getAvailableIDs().toList()
        binding.spTimezone.adapter = ArrayAdapter(this, R.layout.row_spinner, timezones)
        binding.spStartTime.adapter = ArrayAdapter(this, R.layout.row_spinner, hours)
        binding.spEndTime.adapter = ArrayAdapter(this, R.layout.row_spinner, hours)
        binding.spPlayerEvaluation.adapter = ArrayAdapter(this, R.layout.row_spinner, evaluation)
        // Preselects the device's time zone; indexOf returns -1 when the ID is not listed, which
        // is coerced to 0, the first ID.
        binding.spTimezone.setSelection(timezones.indexOf(TimeZone.getDefault().id).coerceAtLeast(0))

        val org = organization_data?.org_data
        // Prefilling needs both update mode and org_data. With isFrom "0" but no org_data, the
        // screen shows the Create title, yet submitApi still calls updateOrganization because it
        // checks isFrom alone.
        if (isFrom == "0" && org != null) {
            binding.tvTitile.text = "Update Organization"
            binding.btSubmit.text = "Update"
            binding.etName.setText(org.name)
            binding.etOrgdetails.setText(org.description)
            binding.spTimezone.setSelection(timezones.indexOf(org.timezone).coerceAtLeast(0))
            // The stored hour string picks the slot: "22" selects "22:00". Values outside 0..23
            // are clamped, so 30 selects "23:00".
            binding.spStartTime.setSelection(org.sleep_start.toInt().coerceIn(0, 23))
            binding.spEndTime.setSelection(org.sleep_end.toInt().coerceIn(0, 23))
            // Only the exact value 1 selects "Yes"; any other value selects "No".
            binding.spPlayerEvaluation.setSelection(if (org.player_evaluation_approval_required_always == 1) 1 else 0)
            binding.cbSecondaryEmail.isChecked = org.sleep_sensor == 1
            binding.cbBlockParents.isChecked = org.block_parents == 1
            // Joins the kit colour names with ", ". When kitcolor is null, the text is set to
            // null.
            binding.tvKit.text = organization_data?.kitcolor?.joinToString(", ") { it.color_name }
        } else {
            binding.tvTitile.text = "Create Organization"
            binding.btSubmit.text = "Create"
        }

        binding.btBack.setOnClickListener { onBackPressed() }
        binding.btSubmit.setOnClickListener {
            // The name is the only required field, and a name made only of whitespace is rejected.
            if (binding.etName.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter Organization name.", Toast.LENGTH_SHORT).show()
            } else {
                submitApi()
            }
        }
    }

    private fun submitApi() {
        showDialog2()
        val api = AppClient().client2.create(ApiInterface::class.java)
        // Falls back to 0 when no userId has been stored.
        val userId = PreferenceConnector.readInteger(this, "userId", 0).toString()
        val name = binding.etName.text.toString().trim()
        val details = binding.etOrgdetails.text.toString().trim()
        val sleepSensor = if (binding.cbSecondaryEmail.isChecked) "1" else "0"
        // Sends the slot index as the hour: choosing "07:00" sends "7".
        val start = binding.spStartTime.selectedItemPosition.toString()
        val end = binding.spEndTime.selectedItemPosition.toString()
        val timezone = binding.spTimezone.selectedItem.toString()
        val evaluation = binding.spPlayerEvaluation.selectedItemPosition.toString()
        val blockParents = if (binding.cbBlockParents.isChecked) "1" else "0"
        // Both calls take the same arguments in the same order; only the endpoint differs.
        val call = if (isFrom == "0")
            api.updateOrganization("YOUR_API_KEY", userId, name, details, sleepSensor, start, end, timezone, evaluation, blockParents)
        else
            api.createOrganization("YOUR_API_KEY", userId, name, details, sleepSensor, start, end, timezone, evaluation, blockParents)
        // The network call runs on a new thread, and every observer callback runs on the main
        // thread, where it is safe to touch views and dialogs.
        call.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onNext(t: UpdateProfileResponse) {
                    hideDialog2()
                    Log.e("The organization Data", "organization  :: $t")
                    Toast.makeText(this@UpdateOrganizationActivity, t.msg, Toast.LENGTH_SHORT).show()
                    // The comparison ignores case. Any other response keeps the form open so the
                    // user can correct it, after the server's msg has been shown above.
                    if (t.response.equals("success", true)) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog2()
                    // Connectivity failures show the exception's own message; every other error
                    // shows a fixed text.
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@UpdateOrganizationActivity)
                    } else {
                        Toast.makeText(this@UpdateOrganizationActivity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onComplete() {
                }
            })
    }

    private fun showDialog2() {
        // Created on first use and reused for every later request.
        if (dialog2 == null) {
            dialog2 = AppUtil.createProgressDialog(this)
        }
        dialog2!!.show()
    }

    private fun hideDialog2() {
        dialog2?.dismiss()
    }
}
