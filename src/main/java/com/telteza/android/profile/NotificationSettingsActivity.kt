/*
 * Lets the user choose between two notification modes, stored as the integer preference
 * notification_type, where 0 goes with the s_all switch and 1 with s_selected. The two switches
 * act as a pair. Turning one on writes its value and turns the other off, and turning one off
 * turns the other on, so a change to either leaves the other in the opposite state.
 */
package com.telteza.android.profile

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.exoplayer2.util.Log
import com.telteza.android.R
import com.telteza.android.databinding.ActivityNotificationSettingBinding
import com.telteza.android.utils.PreferenceConnector

class NotificationSettingsActivity : AppCompatActivity() {
    lateinit var binding: ActivityNotificationSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting)

        findViewById<TextView>(R.id.titleTv).text=resources.getText(R.string.notifications)


        // The stored value is applied before the listeners are attached, so setting the switch
        // here does not write the preference back. Any value other than 0 checks s_selected.
        if(PreferenceConnector.readInteger(this, "notification_type", 0)==0){
            findViewById<Switch>(R.id.s_all).isChecked=true
        }else{
            findViewById<Switch>(R.id.s_selected).isChecked=true
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()


            }
        })
        // Turning s_all off checks s_selected, whose own listener then writes 1. That listener's
        // call to uncheck s_all does not fire again, because s_all is already off.
        findViewById<Switch>(R.id.s_all).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
               if(isChecked){
                   PreferenceConnector.writeInteger(this@NotificationSettingsActivity,"notification_type", 0)
                   findViewById<Switch>(R.id.s_selected).isChecked=false

               }else{
                   findViewById<Switch>(R.id.s_selected).isChecked=true
               }
                // The logged value is read after any nested listener has run, so it shows the
                // final stored mode.
                Log.e("notification_type", "Setting notification_type:: "+PreferenceConnector.readInteger(this@NotificationSettingsActivity, "notification_type", 0))

            }
        })

        findViewById<Switch>(R.id.s_selected).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if(isChecked){
                    PreferenceConnector.writeInteger(this@NotificationSettingsActivity,"notification_type", 1)
                    findViewById<Switch>(R.id.s_all).isChecked=false

                }else{
                    findViewById<Switch>(R.id.s_all).isChecked=true
                }
                Log.e("notification_type", "Setting notification_type:: "+PreferenceConnector.readInteger(this@NotificationSettingsActivity, "notification_type", 0))

            }
        })



        PreferenceConnector.readInteger(this, "userId", 0)

    }

}
