/*
 * Runs RxJava work on the io scheduler and delivers results on the Android main thread. It turns
 * failures into a CommonResponse that carries an ErrorResponse instead of an error signal. The
 * commonAsync extensions send each failure through commonHttpErrorProcess, which passes a 401
 * handler to commonErrorProcess to parse, show and return the error.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.Gson
import com.kakao.beauty.hairshop.R
import com.kakao.beauty.hairshop.dialog.base.WaitingDialogView
import com.kakao.beauty.hairshop.helper.ToastUtils
import com.kakao.beauty.hairshop.mvp.base.BaseView
import d.b.j_2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

fun Completable.async(): Completable = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
fun <T> j_2<T>.async(): j_2<T> = this.b(Schedulers.io()).a(AndroidSchedulers.mainThread())
fun <T> Single<T>.async(): Single<T> = this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())



/**
 * The Throwable handler emits a successful CommonResponse holding the processed error, and the
 * Action emits CommonResponse(Unit), so callers read the outcome from the response, not from
 * onError.
 */
fun Completable.commonAsync(isShowError: Boolean = true, mvpView: BaseView? = null): Single<CommonResponse<Unit>> {
    return Single.create(SingleOnSubscribe<CommonResponse<Unit>> { source ->
        source.setDisposable(this.async().a(Predicate<Throwable> { e ->
            source.onSuccess(CommonResponse<Unit>(
                    error = commonHttpErrorProcess(e, isShowError, mvpView)
            ))
            true
        }).b(Action { source.onSuccess(CommonResponse(Unit)) }))
    }).async()
}

/**
 * onErrorReturn turns any upstream error into CommonResponse(error = ...), and that error is null
 * whenever commonErrorProcess returns null.
 */
fun <T> Single<T>.commonAsync(isShowError: Boolean = true, mvpView: BaseView? = null): Single<CommonResponse<T>> {
    return this.async()
            .map { CommonResponse(it) }
            .onErrorReturn { e -> CommonResponse<T>(error = commonHttpErrorProcess(e, isShowError, mvpView))  }
}


/**
 * For this status the message goes to the view's showError instead of a toast.
 */
val SHOW_DIALOG_STATUS = 403

fun commonErrorProcess(
        throwable: Throwable,
        isShowError: Boolean,
        view: BaseView?,
        errorJob: (status: Int, error: ErrorResponse?) -> Unit
): ErrorResponse? {
    i.a.a_2.a(throwable, "Retrofit Error")
    return when (throwable) {
        is HttpException -> {
            val body = throwable.response().errorBody()?.string()
            // An empty or missing body makes Gson return null, so no status is set, nothing is
            // shown and errorJob gets (code, null). Malformed JSON instead gives an empty
            // ErrorResponse that still gets the code.
            val error: ErrorResponse? = try {
                Gson().fromJson(body ?: "", ErrorResponse::class.java)
            } catch (e: Exception) {
                ErrorResponse()
            }
            error?.httpStatusCode = throwable.code()
            // Nothing is shown without a message, and a 403 with a null view shows nothing either.
            if(isShowError && error?.message != null) {
                // 403일때는 show dialog로 보여준다.
                if(error.httpStatusCode == SHOW_DIALOG_STATUS)
                    view?.showError(error.message?: "")
                else
                    ToastUtils.showToast(error.message?:"")
            }
            errorJob(throwable.code(), error)
            return error
        }
        is Exception -> when {
            // Both branches act the same way: an empty ErrorResponse, status 0 for errorJob, and
            // the common_error toast.
            throwable is IOException || throwable is SocketTimeoutException -> {
                val error = ErrorResponse()
                errorJob(0, error)
                if(isShowError) ToastUtils.showToast(ToastUtils.getString(R.string.common_error))
                error
            }
            else -> {
                val error = ErrorResponse()
                errorJob(0, error)
                if(isShowError) ToastUtils.showToast(ToastUtils.getString(R.string.common_error))
                error
            }
        }
        else -> {
            null
        }
    }
}


fun commonHttpErrorProcess(throwable: Throwable, isShowError: Boolean = true, view: BaseView? = null): ErrorResponse? {
    return commonErrorProcess(throwable, isShowError, view) { status, error ->
        when {
            // An empty 401 body yields a null error, so this branch is skipped.
            status == 401 && error?.httpStatusCode == 401 -> {
                ToastUtils.showToast(R.string.expired_verification)
                ToastUtils.hideToast()
            }
        }
    }
}


/**
 * Shows the dialog on subscribe, and the Action passed next holds the hide call.
 */
fun Completable.showWaitingDialog(view: WaitingDialogView?): Completable {
    return this.doOnSubscribe(Consumer<Disposable> {
        view?.showWaitingDialog()
    }).a(Action {
        view?.hideWaitingDialog()
    })
}

fun <T> Single<T>.showWaitingDialog(view: WaitingDialogView?): Single<T> {
    return this.doOnSubscribe(Consumer<Disposable> {
        view?.showWaitingDialog()
    }).a(Action {
        view?.hideWaitingDialog()
    })
}
