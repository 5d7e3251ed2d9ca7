/*
 * Fetches a user's score list and submits score updates as RxJava Retrofit calls, each on a new
 * thread, and publishes the results through two LiveData fields as LiveDataModel values, with
 * status 1 for a response and 0 for an error. Score updates also dismiss the caller's dialog when
 * they finish, and they are tracked in a CompositeDisposable that is cleared along with the
 * ViewModel.
 */
package com.telteza.android.report

import android.app.Application
import android.app.Dialog
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.telteza.android.retrofit.ApiInterface
import com.telteza.android.retrofit.AppClient
import com.telteza.android.retrofit.responses.profile.UpdateProfileResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ReportViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Status 1 carries a response that passed its check. Status 0 carries the request's error
     * message, with a null body.
     */
    val scoreData: MutableLiveData<LiveDataModel<GetScoreListResponse?, Int>> = MutableLiveData()
    /**
     * Set on every update response with status 1, whatever its response field says, or with status
     * 0 and the error message.
     */
    val updateScore: MutableLiveData<LiveDataModel<UpdateProfileResponse?, Int>> = MutableLiveData()
    private val disposables = CompositeDisposable()

    fun getScoreListApi(userId: String) {
        Log.e("UserId", "sendInviteOrg is ")
        // Results are delivered on the main thread so that the observers can assign
        // LiveData.value, which must be set from that thread.
        AppClient().client2.create(ApiInterface::class.java).
            getScoreList( "YOUR_API_KEY", userId)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(object : DisposableObserver<GetScoreListResponse>() {
                override fun onComplete() {}
                override fun onNext( t: GetScoreListResponse) {
                    Log.e("The setReplyAllDetails Data ","setReplyAllDetails Response  :: " + t.toString())
                     // The comparison ignores case, so "SUCCESS" also passes; any other value
                     // posts nothing, so observers get no update for that call.
                     if(t.response.equals("success",true))
                    {
                        scoreData.value = LiveDataModel(t, status = 1, "")
                     }
                }
                override fun onError(e: Throwable) {
                    // Every failure (connectivity, HTTP or parse) is posted with its message.
                    scoreData.value = LiveDataModel(null, status = 0, message = e.message ?: e.toString())
                }
            })
    }

    fun updateScoreApi(sid: Int,userId: String, myScore: String, oppScore: String, gameType: String, dialog: Dialog) {
        Log.e("UserId", "sendInviteOrg is ")
        // The arguments go to updateScore in the order userId, sid, own score, opponent score,
        // game type, which differs from this method's parameter order.
        disposables.add(AppClient().client2.create(ApiInterface::class.java)
            .updateScore("YOUR_API_KEY", userId, sid,
                myScore, oppScore, gameType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(object : DisposableObserver<UpdateProfileResponse>() {
                override fun onComplete() {}
                override fun onNext( t: UpdateProfileResponse) { updateScore.value = LiveDataModel(t, status = 1, "")
                // The dialog closes once a response or an error arrives.
                dialog.dismiss()}
                override fun onError(e: Throwable) {
                    updateScore.value = LiveDataModel(null, status = 0, message = e.message ?: e.toString())
                    dialog.dismiss()
                }
            }))
    }

    override fun onCleared() {
        // clear disposes each tracked update, so no callback posts data or dismisses the dialog
        // after the ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
