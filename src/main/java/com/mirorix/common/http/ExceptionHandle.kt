/*
 * Turns any Throwable from a request into a ResponseThrowable tagged with an HttpError category,
 * picked by the first type check that matches. An incoming ResponseThrowable is passed through
 * instead of wrapped: its message is replaced when its code is below 10000, and a TOKEN_ERROR
 * event is posted when its code is 401.
 */
package com.mirorix.common.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.MalformedJsonException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mirorix.common.event.CommonEventKey
import com.mirorix.common.http.HttpError.*
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        // HttpException is checked first, so a non-2xx HTTP status becomes HTTP_ERROR rather than
        // falling to a later branch.
        if (e is HttpException) {            //HTTP错误
            ex = ResponseThrowable(HttpError.HTTP_ERROR, e)
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
            || e is JsonSyntaxException
        ) {
            ex = ResponseThrowable(PARSE_ERROR, e)
        } else if (e is ConnectException) { //连接错误
            ex = ResponseThrowable(NETWORK_ERROR, e)
        } else if (e is SSLException) { //证书错误
            ex = ResponseThrowable(SSL_ERROR, e)
        } else if (e is SocketTimeoutException) { //连接超时
            ex = ResponseThrowable(TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) { //主机地址未知
            ex = ResponseThrowable(NO_NETWORK_ERROR, e)
        } else if (e is ResponseThrowable) {
            ex = e
            // A null code counts as 0. For example, code 401 is below 10000, so it both gets this
            // message and posts TOKEN_ERROR.
            if ((ex.code ?: 0) < 10000){
                ex.errMsg = "服务器繁忙，请稍后重试"
            }
            if (ex.code == 401){
                //token 过期
                LiveEventBus.get<Boolean>(CommonEventKey.TOKEN_ERROR).post(true)
            }
        } else {
            ex = ResponseThrowable(UNKNOWN, e)
        }
        return ex
    }
}
