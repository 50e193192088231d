/*
 * Two GET requests fetch the FAQ categories and the answers of one chosen category. Each block
 * hands the response's data to its StateLiveData's launchAndSmartPost. A response that reports
 * failure also shows its message as a toast.
 */
package com.mirorix.common.vm

import androidx.lifecycle.ViewModel
import com.lxj.androidktx.core.toast
import com.lxj.androidktx.livedata.StateLiveData
import com.lxj.androidktx.okhttp.get
import com.lxj.androidktx.okhttp.http
import com.mirorix.common.bean.QuestionAnswer
import com.mirorix.common.bean.QuestionCate
import com.mirorix.common.http.BaseResponse

/** Customer-service FAQ: the question categories and the answers of one category. */
class KeFuVM : ViewModel() {
    val questionCates = StateLiveData<ArrayList<QuestionCate>>()
    val questionAnswers = StateLiveData<ArrayList<QuestionAnswer>>()

    fun getQuestionCates() {
        questionCates.launchAndSmartPost {
            val resp = "cs/question/cate/list".http().get<BaseResponse<ArrayList<QuestionCate>>>().await()
            // == false is true only for a response that arrived and reports failure. A null
            // response shows no toast.
            if (resp?.success() == false) toast(resp.msg())
            // Handed on even after a failure, so the result may be null.
            resp?.data
        }
    }

    fun getQuestionAnswer(cateId: String) {
        questionAnswers.launchAndSmartPost {
            val resp = "cs/question/answer/list".http().params("cateId" to cateId)
                .get<BaseResponse<ArrayList<QuestionAnswer>>>().await()
            if (resp?.success() == false) toast(resp.msg())
            resp?.data
        }
    }
}
