/*
 * Lists the custom itinerary entries held in the shared mItinerarylistResponse and lets the user
 * delete any of them through a server request. Row count and row binding both read that one global
 * list, so it must match what this adapter shows. Deleting shows a progress dialog and runs a
 * Retrofit/RxJava call off the main thread. On success the entry is removed from the shared list,
 * this adapter and the second RecyclerView's adapter are refreshed, and the empty-state text is
 * toggled. Pending requests sit in a CompositeDisposable that is cleared when the activity is
 * destroyed.
 */
package com.telteza.android.adapter

import android.app.ProgressDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.telteza.android.R
import com.telteza.android.databinding.RowDeleteItemItinararyBinding
import com.telteza.android.mItinerarylistResponse
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.NoConnectivityException
import com.telteza.android.retrofit.itinerarylist.AddItineraryResponse
import com.telteza.android.utils.AppUtil
import com.telteza.android.utils.toast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

import org.json.JSONException
import org.json.JSONObject

class DeleteItineraryCustomAdapter (
    val contecx: AppCompatActivity,
    val tvNoCustomItineraryFound: TextView,
    val mRecyclerView11: RecyclerView,
    val mRecyclerView2: RecyclerView,
    val doneItineraryBtn: AppCompatButton,
    val clearItineraryBtn: AppCompatButton) :
    RecyclerView.Adapter<DeleteItineraryCustomAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val inflater: LayoutInflater = LayoutInflater.from(contecx)
        val binding: RowDeleteItemItinararyBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_delete_item_itinarary, parent, false)
        return MyHolder(binding)
    }

    /**
     * Returns 0 when either the response or its custom list is null, otherwise the list size; the
     * binding code dereferences the list with !!, relying on this count being above zero before
     * any row is bound.
     */
    override fun getItemCount(): Int {
        return when {
            mItinerarylistResponse == null -> {
                0
            }
            mItinerarylistResponse?.data?.itineraryCustom == null -> {
                0
            }
            else -> mItinerarylistResponse?.data?.itineraryCustom!!.size

        }
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {


        holder.v.itinararyname.text = mItinerarylistResponse?.data?.itineraryCustom!![position]?.item
        // The match ignores case, so "TEXT" or "Text" shows "Free Text", and any other type,
        // including null, shows "Time".
        if (mItinerarylistResponse?.data?.itineraryCustom!![position]?.type.equals("text",true))
        {
            holder.v.itinararyType.text="Free Text"
        }
        else
        {
            holder.v.itinararyType.text="Time"
        }



        holder.v.ivDelete.setOnClickListener {
            // Concatenation turns the id into the String the request takes; the bound position is
            // passed so the success handler removes that same index.
            deleteCustomItinerary("" + mItinerarylistResponse?.data?.itineraryCustom!![position]!!.id,position)
        }

        // Re-run on every bind, so the empty-state text and list visibility follow the list's
        // current size.
        if (mItinerarylistResponse?.data?.itineraryCustom!!.size>0)
        {
            tvNoCustomItineraryFound.visibility=View.GONE
            mRecyclerView11.visibility=View.VISIBLE
        }
        else
        {
            tvNoCustomItineraryFound.visibility=View.VISIBLE
            mRecyclerView11.visibility=View.GONE
        }
    }


    class MyHolder(val v: RowDeleteItemItinararyBinding) :
        RecyclerView.ViewHolder(v.root)


    /**
     * Created on first use by showDialog1 and reused for later requests.
     */
    private var dialog1: ProgressDialog? = null

    /**
     * Holds the subscription of every delete request so they can all be cancelled at once.
     */
    private val disposables = CompositeDisposable()

    init {
        // Clearing on ON_DESTROY disposes in-flight requests, so their callbacks no longer reach
        // this adapter's views or dialog once the activity is gone.
        contecx.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }


    private fun deleteCustomItinerary(iid: String,position: Int) {
        println("Response0: ")
        val ai = AppClient().client.create(ApiInterface::class.java)
        this.showDialog1()
        // The request runs on a new thread, and results come back on the main thread because the
        // callbacks change views.
        disposables.add(ai.deleteItinerary("deleteItinerary",iid).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<AddItineraryResponse>() {
                override fun onComplete() {}

                override fun onNext(t: AddItineraryResponse) {
                    this@DeleteItineraryCustomAdapter.hideDialog1()
                    println("Response1: ")
                    // Any other response only hides the dialog and leaves the list untouched.
                    if (t.response.equals("success", true)) {


                        println("Response: " + t.data)
                        toast(t.data!!, contecx, Toast.LENGTH_LONG)
                        // Removes by index, then rebinds every row so each delete listener
                        // captures its shifted position; deleting index 1 of three entries leaves
                        // two rows, and the entry that was at 2 is bound to 1.
                        mItinerarylistResponse?.data?.itineraryCustom!!.removeAt(position)!!
                        notifyDataSetChanged()
                        if (mItinerarylistResponse?.data?.itineraryCustom!!.size>0)
                        {
                            tvNoCustomItineraryFound.visibility=View.GONE
                            mRecyclerView11.visibility=View.VISIBLE
                        }
                        else
                        {
                            tvNoCustomItineraryFound.visibility=View.VISIBLE
                            mRecyclerView11.visibility=View.GONE
                        }

                        // An exception here, such as mRecyclerView2 having no adapter, is
                        // swallowed so the completed delete still stands; the clicks run whatever
                        // handlers those two buttons carry.
                        try
                        {
                            mRecyclerView2.adapter!!.notifyDataSetChanged()
                            clearItineraryBtn.performClick()
                            doneItineraryBtn.performClick()
                        }
                        catch (e:Exception)
                        {

                        }

                    }

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    println("Responsee: " + Unit)
                    // Only connectivity and unknown-host errors get a toast; other errors reach
                    // the HTTP check below.
                    when (e) {
                        is NoConnectivityException -> {
                            toast(e.message!!, contecx)
                        }
                        is UnknownHostException -> {
                            toast(contecx.getString(R.string.network_unavailable), contecx)
                        }
                    }
                    this@DeleteItineraryCustomAdapter.hideDialog1()
                    // For HTTP errors the error body is parsed as JSON, and its "message" field,
                    // empty when absent, is shown in an alert; a body that is not JSON shows
                    // nothing.
                    if (e is HttpException) {
                        val body = e.response().errorBody()
                        val ipString = body!!.string()
                        try {
                            val jObject = JSONObject(ipString)
                            val message = jObject.optString("message")
                            AppUtil.showAlert(message, contecx)
                        } catch (e: JSONException) {

                        }

                    }
                }

            }))
    }

    private fun showDialog1() {
        if (dialog1 == null) {
            dialog1 = AppUtil.createProgressDialog(contecx)
            dialog1!!.show()
        } else
            dialog1!!.show()
    }

    /**
     * Does nothing if no dialog was ever created.
     */
    private fun hideDialog1() {

        dialog1?.dismiss()
    }

}
