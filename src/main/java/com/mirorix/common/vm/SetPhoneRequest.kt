/*
 * Sends a phone-change request as a blocking POST and reports the result as true or null.
 * Parameters depend on updateType. The call is cached under the wrapper's tag while it runs, and
 * SetPhoneCancelHandler is attached to the deferred. Every outcome goes into one
 * CompletableDeferred. Failures complete it with null and notify OkExt.globalFailHandler. On
 * success, the user detail is refreshed through the given UserVM.
 */
package com.mirorix.common.vm

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.okhttp.OkExt
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.http.BaseResponse
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.copyTo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

/**
 * Returns true after success and null otherwise. The shown code never returns false.
 */
suspend inline fun CoroutineScope.setPhoneRequest(updateType:Int,oldSmsCode:String?,newTelephone:String?,newSmsCode:String?,vm:UserVM) : Boolean? {
    val params = hashMapOf<String,Any>("updateType" to updateType.toString())
    // updateType 1 sends only oldSmsCode. Any other value sends newTelephone and newSmsCode. For
    // example, updateType 2 with a null newTelephone sends it as "".
    if(updateType==1){
        params.put("oldSmsCode",oldSmsCode?:"")
    }else{
        params.put("newTelephone",newTelephone?:"")
        params.put("newSmsCode",newSmsCode?:"")
    }
    val reqWrapper = "user/user/login/set/phone".http().params(params,true)
    val request = reqWrapper.buildPostRequest()
    val deferred = CompletableDeferred<BaseResponse<Any>?>()
    if (!NetworkUtils.isConnected()) {
        deferred.complete(null)
        OkExt.globalFailHandler?.invoke(IOException("Network is not available!"))
    } else {
        val nRequest = request.newBuilder()
            .tag(reqWrapper.tag())
            .build()
        var call = OkExt.okHttpClient.newCall(nRequest)
        OkExt.requestCache[reqWrapper.tag()] = call
        // The handler acts only if the deferred is cancelled. Plain completion leaves the cache
        // cleanup to the finally block.
        deferred.invokeOnCompletion(SetPhoneCancelHandler(deferred, reqWrapper, call))
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body != null) {
                when (BaseResponse::class.java) {
                    String::class.java -> deferred.complete(response.body!!.string() as BaseResponse<Any>?)
                    File::class.java -> {
                        val file = File(reqWrapper.savePath)
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        response.body!!.byteStream().copyTo(FileOutputStream(file))
                        deferred.complete(file as BaseResponse<Any>?)
                    }
                    else -> {
                        val json = response.body!!.string()
                        // Numbers in untyped fields become BigDecimal, and lenient parsing follows
                        // OkExt.lenientJson. The body's data field is read as Any through
                        // SetPhoneTypeToken.
                        val gson = GsonBuilder().setDateFormat(OkExt.dateFormat)
                            .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
                        if (OkExt.lenientJson) {
                            gson.setLenient()
                        }
                        deferred.complete(
                            gson.create().fromJson(
                                json,
                                SetPhoneTypeToken().type
                            )
                        )
                    }
                }
            } else {
                deferred.complete(null)
                OkExt.globalFailHandler?.invoke(null)
                response.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            deferred.complete(null)
            OkExt.globalFailHandler?.invoke(e)
        } finally {
            // The cache entry is removed whether the call succeeded, failed or threw.
            OkExt.requestCache.remove(reqWrapper.tag())
        }
    }
    val resp = deferred.await()
    // A null response (offline, HTTP error or exception) fails here too, before getUserDetail.
    if(resp?.success() != true){
        // When resp is null, the toast receives null, since there is no server message to show.
        toast(resp?.msg())
        return null
    }
    // The user is refreshed only after a successful change, so the caller gets true once the
    // reload has been requested.
    vm.getUserDetail()
    return true
}
