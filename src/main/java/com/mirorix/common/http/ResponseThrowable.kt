/*
 * Exception carrying a code and message, built from an HttpError pair, explicit values or a
 * BaseResponse, with any cause passed on.
 */
package com.mirorix.common.http

class ResponseThrowable : Exception {
    var code: Int? = null
    var errMsg: String? = null

    constructor(httpError: HttpError, e: Throwable? = null) : super(e) {
        code = httpError.key
        errMsg = httpError.value
    }

    constructor(code: Int?, msg: String?, e: Throwable? = null) : super(e) {
        this.code = code
        errMsg = msg
    }

    constructor(base: BaseResponse<*>, e: Throwable? = null) : super(e) {
        code = base.code
        // The message is the code's text, so code 401 gives "401".
        errMsg = "${base.code}"
    }

}
