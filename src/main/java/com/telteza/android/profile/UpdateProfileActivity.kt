/*
 * Edits the user's profile from a GetProfileResponse passed in the intent and posts the changes as
 * a map of multipart text parts. onCreate binds that data to the layout, then sets the spinners
 * and checkboxes explicitly from userdata. The save button checks the name and role before calling
 * updateProfileApi. updateProfileApi wraps each field with part, sends the request on a new thread
 * and finishes with RESULT_OK when the server reports success. pickDob reads and writes the date
 * text through dobFormat, so the shown text is also the value that gets sent.
 */
package com.telteza.android.profile

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.telteza.android.R
import com.telteza.android.databinding.ActivityUpdateProfileBinding
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.responses.profile.GetProfileResponse
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.PreferenceConnector
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.RequestBody

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Edits the profile passed in "dataProfile" (ShowProfileActivity, request 200) and sends it to
 * api/updateprofile. On success the screen closes with RESULT_OK and the caller reloads the profile.
 */
class UpdateProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityUpdateProfileBinding
    lateinit var data: GetProfileResponse
    private var dialog2: ProgressDialog? = null
    /**
     * Produces text such as "05-March-2001". Locale.US keeps the month names in English whatever
     * the device language, so the text parses back the same way.
     */
    private val dobFormat = SimpleDateFormat("dd-MMMM-yyyy", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile)
        data = intent.getSerializableExtra("dataProfile") as GetProfileResponse
        binding.dataModel = data
        // Applies the binding at once, so the bound views hold the profile values before the
        // explicit widget setup that follows.
        binding.executePendingBindings()

        binding.spRole.adapter = ArrayAdapter(this, R.layout.row_spinner, AppUtil.roleList())
        // Roles 1 to 5 select the same index; any other role selects index 0, which the save check
        // below rejects.
        binding.spRole.setSelection(if (data.userdata.role in 1..5) data.userdata.role else 0)
        binding.spGender.adapter = ArrayAdapter(this, R.layout.row_spinner, AppUtil.genderList())
        binding.spGender.setSelection(AppUtil.genderList().indexOf(data.userdata.gender).coerceAtLeast(0))
        // The position spinner holds only the placeholder and, if present, the current position.
        // Selecting size - 1 therefore shows the current position when there is one and the
        // placeholder otherwise.
        val positions = arrayListOf("Position (Optional)")
        if (!data.userdata.position.isNullOrEmpty()) positions.add(data.userdata.position)
        binding.spPosition.adapter = ArrayAdapter(this, R.layout.row_spinner, positions)
        binding.spPosition.setSelection(positions.size - 1)
        binding.cbEmail.isChecked = data.userdata.enable_notification_email == 1
        binding.cbSecondaryEmail.isChecked = data.userdata.enable_notification_secondary_email == 1
        // block_search is compared as the string "1", unlike the two integer notification flags
        // above.
        binding.cbSearchBlock.isChecked = data.userdata.block_search == "1"

        binding.btBack.setOnClickListener { onBackPressed() }
        binding.tvDob.setOnClickListener { pickDob() }
        binding.btUpdateProfile.setOnClickListener {
            if (binding.etUsername.text.toString().trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.error_fname), Toast.LENGTH_SHORT).show()
            } else if (binding.spRole.selectedItemPosition == 0) {
                Toast.makeText(this, getString(R.string.error_role), Toast.LENGTH_SHORT).show()
            } else {
                updateProfileApi()
            }
        }
    }

    private fun pickDob() {
        val c = Calendar.getInstance()
        try {
            // When the text does not parse, for example a placeholder, the exception is swallowed
            // and the picker opens on today.
            c.time = dobFormat.parse(binding.tvDob.text.toString())!!
        } catch (e: Exception) {
        }
        DatePickerDialog(this, { _, y, m, d ->
            c.set(y, m, d)
            binding.tvDob.text = dobFormat.format(c.time)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Every field travels as a separate plain-text request body, keyed by its form name in the map
     * below.
     */
    private fun part(value: String): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value)

    private fun updateProfileApi() {
        showDialog2()
        val params = HashMap<String, RequestBody>()
        params["api_key"] = part("YOUR_API_KEY")
        params["user_id"] = part(PreferenceConnector.readInteger(this, "userId", 0).toString())
        params["name"] = part(binding.etUsername.text.toString().trim())
        params["secondary_email"] = part(binding.etSecondaryEmail.text.toString().trim())
        params["dob"] = part(binding.tvDob.text.toString())
        params["phone"] = part(binding.tvPhone.text.toString().trim())
        // Role and gender are sent as spinner indexes.
        params["role"] = part(binding.spRole.selectedItemPosition.toString())
        params["gender"] = part(binding.spGender.selectedItemPosition.toString())
        // Index 0 is the placeholder and sends an empty position.
        params["position"] = part(if (binding.spPosition.selectedItemPosition > 0) binding.spPosition.selectedItem.toString() else "")
        params["jersey_number"] = part(binding.tvJerrsyNumber.text.toString().trim())
        params["medical_con"] = part(binding.tvMedicalCondition.text.toString().trim())
        params["medical_all"] = part(binding.tvMedicalAllergies.text.toString().trim())
        params["enable_notification_email"] = part(if (binding.cbEmail.isChecked) "1" else "0")
        params["enable_notification_secondary_email"] = part(if (binding.cbSecondaryEmail.isChecked) "1" else "0")
        params["block_search"] = part(if (binding.cbSearchBlock.isChecked) "1" else "0")
        AppClient().client2.create(ApiInterface::class.java)
            .updateProfileData(params)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onNext(t: UpdateProfileResponse) {
                    hideDialog2()
                    Log.e("The updateProfile Data", "updateProfile  :: $t")
                    Toast.makeText(this@UpdateProfileActivity, t.msg, Toast.LENGTH_SHORT).show()
                    // The check ignores case. On any other response the screen stays open after
                    // showing msg.
                    if (t.response.equals("success", true)) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    hideDialog2()
                    if (e is NoConnectivityException) {
                        e.message!!.toast(this@UpdateProfileActivity)
                    } else {
                        // Shows the exception's message, or its toString when the message is null.
                        Toast.makeText(this@UpdateProfileActivity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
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
