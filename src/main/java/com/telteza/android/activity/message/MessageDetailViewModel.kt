package com.telteza.android.activity.message

import android.app.Application
import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telteza.android.R
import com.telteza.android.adapter.mMessageDataItem
import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.utils.error
import com.telteza.android.utils.toast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Holds download state for the message detail screen. isloading is false while a download runs,
 * true once the file is saved and null when the download failed.
 */
class MessageDetailViewModel(application: Application) : AndroidViewModel(application) {
    val mContext: Context = application
    var isloading : MutableLiveData<Boolean> = MutableLiveData()
    var processint : MutableLiveData<Int> = MutableLiveData()
    var mSomeTask : SomeTask? = null
    /**
     * Builds a new Retrofit client on every call, pointed at getBaseUrl1 and using a default
     * OkHttpClient.
     */
    fun getClient(): ApiInterface {
        val builder = Retrofit.Builder().baseUrl(AppClient().getBaseUrl1())
        builder.client(OkHttpClient.Builder().build())

        val retrofit = builder.build()
        return retrofit.create(ApiInterface::class.java)
    }
    fun onClick(): View.OnClickListener? {
        return View.OnClickListener {
            when (it.id) {
                R.id.fileDownBtn -> {
                    // onPostExecute sets this to true once saved; a failed download sets null.
                    isloading.value = false
                    error("fileDownBtn")
                    downloadfile()
                }
            }
        }
    }
    private fun downloadfile() {
        // The path is relative to the base URL. It throws if mMessageDataItem is null.
        getClient().downloadfile("public/message_file/"+mMessageDataItem!!.image).enqueue(object :Callback<ResponseBody>{
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if(response.isSuccessful){
                    // The task must be stored before it runs, since it publishes progress through mSomeTask
                    mSomeTask = SomeTask()
                    mSomeTask!!.execute(response.body()!!)
                } else {
                    toast("please try again",mContext)
                    isloading.value = null
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                isloading.value = null

            }


        })
    }
    inner class SomeTask : AsyncTask<ResponseBody?, Pair<Int?, Long?>?, Boolean>() {

        /**
         * Runs off the main thread. The file is named after the item's image value.
         */
        override fun doInBackground(vararg params: ResponseBody?): Boolean {
            return saveToDisk(params[0]!!, mMessageDataItem!!.image!!)
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            isloading.value = if (result!!) true else null

            if (result!!) {
                toast("File successfully saved",mContext)
            } else {
                toast("Downloading failed ",mContext)
            }
        }

        /**
         * Runs on the main thread, so processint can be set directly. Only a positive total
         * updates progress, so the (-1, -1) failure pair is ignored.
         */
        override fun onProgressUpdate(vararg values: Pair<Int?, Long?>?) {
            super.onProgressUpdate(*values)

            if (values[0]!!.second!! > 0) {
                val progress = (values[0]!!.first!!.toDouble() * 100 / values[0]!!.second!!).toInt()
                processint.value = progress
            }

        }

        fun saveToDisk(body: ResponseBody, filename: String): Boolean {

            try {
                // Downloads go into a "telteza" folder at the root of external storage, which is
                // created if absent.
                val destinationFile = File(Environment.getExternalStorageDirectory().toString() + "/telteza")
                if (!destinationFile.exists()) {
                    destinationFile.mkdirs()
                }
                val file = File(destinationFile, filename)
                // Rejects names that resolve outside the folder, such as "../x". The trailing
                // separator stops a sibling folder like "telteza2" from passing the prefix check.
                if (!file.canonicalPath.startsWith(destinationFile.canonicalPath + File.separator)) {
                    Log.d("---------", "Failed to save the file!");
                    return false
                }

                // Kept in the file-level savedFilePath so the copy step below can reopen it.
                savedFilePath = file.getPath()
            } catch (e1: IOException) {
                e1.printStackTrace()
                return false
            }

            try {
                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(File(savedFilePath))
                    inputStream.use { input ->
                        outputStream.use { fileOut ->
                            input.copyTo(fileOut)
                        }
                    }
                    outputStream.flush()

                    //log to see if you get the parent of the file
                    Log.d("---------", File(savedFilePath).parent);
                    // Reports completion through publishProgress, which hands the pair to
                    // onProgressUpdate on the main thread.
                    var pair: Pair<Int?,Long?> =Pair(100,100L)
                    mSomeTask!!.publishProgress(pair)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The negative total marks a failure.
                    var pair: Pair<Int?,Long?> =Pair(-1,-1L)
                    mSomeTask!!.publishProgress(pair)
                    Log.d("---------", "Failed to save the file!");
                    return false
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }

        }
    }
}
