package com.telteza.android.activity.signup

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.telteza.android.R
import com.telteza.android.databinding.ActivitySignupBinding

/**
 * The sign-up screen. Its binding is public and set before SignUpViewModel is built, as the view
 * model reads the spinners and the date field from it.
 */
class SignupActivity : AppCompatActivity() {
    var activitySignupBinding: ActivitySignupBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySignupBinding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        activitySignupBinding!!.signupViewModel = SignUpViewModel(this)
    }
}
