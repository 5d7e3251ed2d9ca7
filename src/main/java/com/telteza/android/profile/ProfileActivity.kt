/*
 * Hosts the profile screen as tabbed pages chosen from the OrganizationResponse in the
 * "dataOrganization" intent extra and from the shared organizationData. When the extra exists,
 * Profile is always the first page. With org_data, the owner also gets Organization and Teams, and
 * other users get only Teams; without org_data, Teams is added only when organizationData is set.
 * setupViewPager must run before setupTabIcons, which sets icons on the tabs that
 * setupWithViewPager created, using the same branches so the icons line up with the pages.
 */
package com.telteza.android.profile

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.telteza.android.R
import com.telteza.android.organizationData
import com.telteza.android.profile.fragments.OrganizationFragment
import com.telteza.android.profile.fragments.ProfileFragment
import com.telteza.android.profile.fragments.TeamFragment
import com.telteza.android.retrofit.responses.profile.OrganizationResponse
import com.telteza.android.utils.PreferenceConnector

import java.util.ArrayList

class ProfileActivity : AppCompatActivity() {

    private var tabLayout: TabLayout? =null
    private var viewPager: ViewPager? =null
    /**
     * Stays null when the extra is missing, and then no pages are added at all.
     */
    var organization_data: OrganizationResponse? = null
    /**
     * Read from preferences in onCreate; setUserId changes it later, but the pages and tabs
     * already built are not redone.
     */
    private var userId = 0
    private lateinit var firstFragmet:ProfileFragment
    private lateinit var secondFragmet:OrganizationFragment
    private lateinit var thirdFragmet:TeamFragment
    /**
     * Compared with userId to choose the owner's tabs; both default to 0, so a user with neither
     * value stored counts as the owner.
     */
    var ownerId=0

    /**
     * Index 1 is used only for the owner's Organization tab; Teams always uses index 2, even when
     * it sits at tab position 1.
     */
    private val tabIcons = intArrayOf(
        R.drawable.profile_icon,
        R.drawable.org_icon,
        R.drawable.teams_icon

    )
    override fun getUserId(): Int {
        return userId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On recreation super.onCreate restores the pages through this factory, with this activity.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                // Reads the same extra that onCreate reads for the pager below.
                val data = intent.getSerializableExtra("dataOrganization") as OrganizationResponse?
                return when (className) {
                    ProfileFragment::class.java.name -> ProfileFragment(this@ProfileActivity, data!!)
                    OrganizationFragment::class.java.name -> OrganizationFragment(this@ProfileActivity, data!!, organizationData)
                    TeamFragment::class.java.name -> TeamFragment(this@ProfileActivity, data!!, organizationData)
                    else -> super.instantiate(classLoader, className)
                }
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // Both ids must be read before setupViewPager, which picks the pages by comparing them.
        ownerId=PreferenceConnector.readInteger(this,"OwnerUId",0)
        userId = PreferenceConnector.readInteger(this,"userId",0)
        Log.e("User id and P", "Owner Id is :: $ownerId user::  $userId")

        val back_btn=findViewById<ImageView>(R.id.back_btn)
        back_btn.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {

                onBackPressed()
            }
        })

        // Only a non-null extra is cast and kept; otherwise organization_data stays null.
        if (intent.getSerializableExtra("dataOrganization") != null) {
            val data = intent.getSerializableExtra("dataOrganization")
            organization_data = data as OrganizationResponse
            Log.e("Data is ", "Data is dataOrganization :: $organization_data")

        }

        viewPager = findViewById<View>(R.id.viewpager) as ViewPager?
        setupViewPager(viewPager)
        tabLayout = findViewById(R.id.tabs) as TabLayout
        tabLayout!!.setupWithViewPager(viewPager)
        // Keeps the tab indicator on the page that is shown first.
        tabLayout!!.setScrollPosition(0, 0f, true)
        setupTabIcons()

    }

    private fun setupTabIcons() {
        // With org_data, the owner has three tabs and gets three icons and anyone else gets two;
        // getTabAt(2) is reached only in the owner case, the one branch that adds a third page.
        if (organization_data?.org_data != null) {
            tabLayout!!.getTabAt(0)!!.setIcon(tabIcons[0])
            if (userId == ownerId) {
                tabLayout!!.getTabAt(1)!!.setIcon(tabIcons[1])
                tabLayout!!.getTabAt(2)!!.setIcon(tabIcons[2])
            } else {
                tabLayout!!.getTabAt(1)!!.setIcon(tabIcons[2])
            }
        } else if (organization_data != null && organizationData != null) {
            Log.e("Organization :: ", "Organization :: ::::: $organizationData")
            // No org_data but organizationData set gives Profile and Teams; when neither holds,
            // the single Profile tab gets no icon.
            tabLayout!!.getTabAt(0)!!.setIcon(tabIcons[0])
            tabLayout!!.getTabAt(1)!!.setIcon(tabIcons[2])
        }
    }

    private fun setupViewPager(viewPager: ViewPager?) {
        // Pages are added in display order, so the order of addFrag calls sets each tab's
        // position.
        val adapter = ViewPagerAdapter(supportFragmentManager)

        if (organization_data != null) {

            // All three fragments are built even when only some of them are added to the adapter.
            firstFragmet = ProfileFragment( this, organization_data!!)
            secondFragmet = OrganizationFragment(this,organization_data!!, organizationData)
           thirdFragmet = TeamFragment(this,  organization_data!!, organizationData)

            adapter.addFrag(firstFragmet, "Profile")

            // The tab strip is hidden by default and shown only when a second page is added, so a
            // Profile-only screen has no tabs.
            findViewById<TabLayout>(R.id.tabs).visibility = View.GONE

            if (organization_data!!.org_data != null) {
                findViewById<TabLayout>(R.id.tabs).visibility = View.VISIBLE
                if (userId == ownerId) {
                    adapter.addFrag(secondFragmet, "Organization")
                    adapter.addFrag(thirdFragmet, "Teams")
                } else {
                    adapter.addFrag(thirdFragmet, "Teams")
                }
            } else if (organizationData != null) {
                findViewById<TabLayout>(R.id.tabs).visibility = View.VISIBLE
                adapter.addFrag(thirdFragmet, "Teams")
            }
            // The adapter is attached only when organization_data exists; otherwise the pager
            // stays empty and setupTabIcons matches no branch.
            viewPager!!.adapter = adapter
        }
    }

    /**
     * Keeps pages and titles in two parallel lists filled together by addFrag, so index i in one
     * matches index i in the other.
     */
    inner class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(
            manager!!) {
        private val mFragmentList =
            ArrayList<Fragment>()
        private val mFragmentTitleList =
            ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFrag(
            fragment: Fragment,
            title: String
        ) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Moves the tab indicator and the pager together to index; each call is skipped while its view
     * is still null, and index must be below the page count of 1, 2 or 3.
     */
    fun setIndex(index:Int){

        Log.e("SetIndex", "SetIndex :: "+index)
        tabLayout?.setScrollPosition(index,0f,true)
        viewPager?.setCurrentItem(index)

    }

}
