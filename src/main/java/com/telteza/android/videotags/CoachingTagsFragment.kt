/*
 * Runs a tag panel inside VideoPlayActivity. A spinner picks one of three panels and records the
 * pick in isFragment, and the left and right arrows route by that mode. In mode 0 the arrows call
 * the activity's leftArrowClick or rightArrowClick while the checkbox is ticked. In mode 1 they
 * pass activeTags to the activity's tag navigation. In both modes the activity's showDialogTag
 * runs otherwise, and in mode 2 the arrows do nothing. getTagsList fills the offense and defense
 * grids sorted by name and keeps the video's tags, and setTagsClick adds or removes active tags by
 * id.
 */
package com.telteza.android.videotags

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.telteza.android.R
import com.telteza.android.activity.videoplay.VideoPlayActivity
import com.telteza.android.databinding.FragmentCoachingTagsBinding
import com.telteza.android.retrofit.responses.video.Default_tags
import com.telteza.android.retrofit.responses.video.Videotagdata
import java.util.Collections

class CoachingTagsFragment(val videoPlayActivity: VideoPlayActivity) : Fragment() {

    lateinit var binding: FragmentCoachingTagsBinding
    /**
     * Panel mode: 0 coach's tips, 1 tags, 2 players, set by setVisibility. It starts at 0, so the
     * arrows act in coach's-tips mode before any spinner pick.
     */
    var isFragment: Int = 0
    var entityIds: ArrayList<Long> = ArrayList()
    /**
     * Copy of activeTags, walked while removing entries so that removals from activeTags do not
     * shift the indices being looped over.
     */
    var activeTagsList: ArrayList<Videotagdata> = ArrayList()
    /**
     * Tags handed to the activity on arrow clicks in mode 1; when it is empty, the arrows show the
     * dialog instead.
     */
    var activeTags: ArrayList<Videotagdata> = ArrayList()
    /**
     * Set by getTagsList; setTagsClick can only activate tags found in this list.
     */
    var videoEnableTags: ArrayList<Videotagdata> = ArrayList()
    /**
     * Mirrors the checkbox. The null case throws in the arrow handlers and is reached only if a
     * caller assigns null.
     */
    var isCheck: Boolean? = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_coaching_tags, container, false
        )
        Log.e("List data ", "entityIds is ::  " + entityIds.size)
        setClicks()

        setCoachJump()

        binding.spTags.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Matches the item's text exactly, so any other text leaves isFragment and both
                // layouts unchanged. A Spinner also reports its initial selection, so the first
                // entry's panel is applied after layout.
                when (parent.getItemAtPosition(position).toString()) {
                    "Coach s Tips" -> {
                        setVisibility(0)
                    }
                    "Tags" -> {
                        setVisibility(1)
                    }
                    "Players" -> {
                        setVisibility(2)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    fun setClicks() {
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                isCheck = true
                Log.e("The checked ", "Checked is is :: " + isChecked)
            } else {
                isCheck = false
                Log.e("The checked ", "Checked is is :: " + isChecked)
            }
        }


    }

    fun setCoachJump() {
        binding.leftArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // There is no branch for mode 2, so the arrows are inert on the players panel.
                when (isFragment) {
                    0 -> {
                        setLeftArrow()
                    }
                    1 -> {
                        setTagsLeftClick()
                    }

                }
            }

        })

        binding.rightArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (isFragment) {
                    0 -> {
                        setRightArrow()
                    }
                    1 -> {
                        setTagsRightClick()
                    }

                }
            }

        })
    }

    fun setTagsLeftClick() {
        Log.e("Active Tags are", "Active Tags Left Size" + activeTags.size)
        // With no active tags, the dialog is shown instead of moving between tags.
        if (activeTags.size > 0) {
            videoPlayActivity.apply {
                setTagsLeftClick(activeTags)
            }
        } else {
            videoPlayActivity.apply {
                showDialogTag()
            }
        }
    }

    fun setTagsRightClick() {
        Log.e("Active Tags are", "Active Tags Right Size" + activeTags.size)
        if (activeTags.size > 0) {
            videoPlayActivity.apply {
                setTagsRightClick(activeTags)
            }
        } else {
            videoPlayActivity.apply {
                showDialogTag()
            }
        }
    }

    fun setLeftArrow() {

        // The checkbox gates coach jumps: unticked shows the dialog, ticked moves the video.
        when (isCheck) {
            true -> {
                videoPlayActivity.apply {
                    leftArrowClick()
                }
            }
            false -> {
                videoPlayActivity.apply {
                    showDialogTag()
                }
            }
            null -> throw NullPointerException()
        }
    }

    fun setRightArrow() {
        when (isCheck) {
            true -> {
                videoPlayActivity.apply {
                    rightArrowClick()
                }
            }
            false -> {
                videoPlayActivity.apply {
                    showDialogTag()
                }
            }
            null -> throw NullPointerException()
        }
    }

    fun setOffenceAdapter(offenseTags: ArrayList<Default_tags>) {
        try {
            // Sorts the caller's list in place, so the adapter and the caller both see the sorted
            // order.
            sortListPendingMem((offenseTags))
            // context!! throws when the fragment is detached, and binding throws before
            // onCreateView. The catch below only prints the stack trace, leaving the grid without
            // a new adapter.
            val adapter = VideoTagsAdapter(context!!, offenseTags, this)
            binding.rvOffense.apply {
                // Two columns per row.
                layoutManager = GridLayoutManager(this@CoachingTagsFragment.context, 2)
                itemAnimator = DefaultItemAnimator()
                this.adapter = adapter
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setDenceAdapter(defenseTags: ArrayList<Default_tags>) {
        try {
            sortListPendingMem((defenseTags))
            val adapter = VideoTagsAdapter(context!!, defenseTags, this)
            binding.rvDefense.apply {
                layoutManager = GridLayoutManager(this@CoachingTagsFragment.context, 2)
                itemAnimator = DefaultItemAnimator()
                this.adapter = adapter
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 0: coach's tips, 1: tags, 2: players
    fun setVisibility(value: Int) {
        when (value) {
            0 -> {
                isFragment = 0
                // view!! needs the fragment's view to exist, so calls before onCreateView or after
                // the view is destroyed throw.
                view!!.findViewById<LinearLayout>(R.id.lay_coachsTags).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.lay_tags).visibility = View.GONE
            }

            1 -> {
                isFragment = 1
                view!!.findViewById<LinearLayout>(R.id.lay_coachsTags).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.lay_tags).visibility = View.VISIBLE
            }

            2 -> {
                isFragment = 2
                view!!.findViewById<LinearLayout>(R.id.lay_coachsTags).visibility = View.GONE
                // Mode 2 hides both layouts.
                view!!.findViewById<LinearLayout>(R.id.lay_tags).visibility = View.GONE
            }
        }

    }

    fun getTagsList(offenseTags: ArrayList<Default_tags>, defenseTags: ArrayList<Default_tags>, videotagdata: List<Videotagdata>) {
        setOffenceAdapter(offenseTags)
        setDenceAdapter(defenseTags)
        // The cast does not copy, so videoEnableTags is the caller's list object. It throws
        // ClassCastException, outside any try, if the list is not an ArrayList.
        videoEnableTags = videotagdata as ArrayList<Videotagdata>
        Log.e("Tags List", "Tags List " + offenseTags.size + "  " + offenseTags)
        Log.e("Tags List", "Tags List " + defenseTags.size + "  " + defenseTags)
    }

    fun sortListPendingMem(pendingMembers: ArrayList<Default_tags>) {
        Collections.sort(pendingMembers, object : Comparator<Default_tags?> {
            override fun compare(first: Default_tags?, second: Default_tags?): Int {

                // Compares names ignoring case; for example "attack" against "Block" gives a
                // negative result, so "attack" sorts first. A null name on either side throws
                // NullPointerException, which the adapter setters catch.
                return first?.name?.compareTo(second?.name!!,true)!!
            }
        })
    }

    //set Tags Click

    fun setTagsClick(isChecked: Boolean, id: String) {
        // Adds every enabled tag with this id to both lists, once.
        if (isChecked) {
            for (i in 0 until videoEnableTags.size) {
                // The contains check stops a tag from being added twice when the same id is
                // checked again.
                if (id == videoEnableTags.get(i).tagid && !activeTags.contains(videoEnableTags.get(i))) {
                    Log.e("Equal Tag Id is ", "Add tag id is :: " + id)
                    activeTags.add(videoEnableTags.get(i))
                    activeTagsList.add(videoEnableTags.get(i))
                }
            }
        } else {
            // For example, with activeTags [A id "5", B id "7"], unchecking "5" removes A, and
            // activeTagsList is then rebuilt to [B].
            for (i in 0 until activeTagsList.size) {
                if (id == activeTagsList.get(i).tagid) {
                    Log.e("Tags ", "Removed tag id is" + id)
                    activeTags.remove(activeTagsList.get(i))
                }
            }
            // Resyncs the copy with activeTags so that the next removal walks only the tags still
            // active.
            activeTagsList.clear()
            activeTagsList.addAll(activeTags)

        }
        Log.e("Clikced values ", "Check box clicked is :: " + isChecked)
    }

}
