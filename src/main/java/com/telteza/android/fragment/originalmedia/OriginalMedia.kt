/*
 * Inflates the original-media layout through data binding, builds an OriginalMediaViewModel from
 * the host activity and that binding, and hands the model to the layout before returning the
 * binding's root view.
 */
package com.telteza.android.fragment.originalmedia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.telteza.android.R
import com.telteza.android.databinding.FragmentOriginalMediaBinding
import androidx.appcompat.app.AppCompatActivity

class OriginalMedia : Fragment() {
    private lateinit var fragmentOriginalMediaBinding: FragmentOriginalMediaBinding

    private lateinit var model: OriginalMediaViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentOriginalMediaBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_original_media, container, false)

        // Hosted by home.MainActivity and by HomeActivity.
        model =
            OriginalMediaViewModel(
                activity as AppCompatActivity,
                fragmentOriginalMediaBinding
                )

        // A new model is built each time the view is created, so it is not kept when the view is
        // rebuilt.
        fragmentOriginalMediaBinding.viewModel = model
        return fragmentOriginalMediaBinding.root
    }
}
