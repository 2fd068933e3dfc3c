/*
 * Holds the state behind a parent certification form: a fixed list of relationship labels, three
 * network lookups for the school, grade and class selectors, and a final authentication submit.
 * Each lookup posts its ResultState into its own LiveData through request. The selected ids,
 * identity and areaId are plain fields that no method here sets.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.ParentSeletorData
import com.pritevia.yiduoxinya.data.ui.ParentCertificationData
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.apiService

class ParentCertificationVM : AreaVM() {
    val mParentCertificationData = MutableLiveData<List<ParentCertificationData>>()

    fun obtionParentCertificationData() {
        val list: MutableList<ParentCertificationData> = ArrayList()
        // Only the first entry gets the second argument true, and identity below defaults to the
        // same label.
        list.add(ParentCertificationData("父亲", true))
        list.add(ParentCertificationData("母亲"))
        list.add(ParentCertificationData("爷爷"))
        list.add(ParentCertificationData("奶奶"))
        list.add(ParentCertificationData("外公"))
        list.add(ParentCertificationData("外婆"))
        list.add(ParentCertificationData("其他"))
        mParentCertificationData.value = list
    }

    val schoolResult = MutableLiveData<ResultState<List<ParentSeletorData>>>()
    var schoolId = 0
    var schoolData: MutableList<ParentSeletorData> = ArrayList()

    fun getSchoolData(id: Int) {
        // The third request argument is false for the school, grade and class lookups and true
        // only for authentication.
        request({ apiService.schoolData(id) }, schoolResult, false)
    }

    val gradetResult = MutableLiveData<ResultState<List<ParentSeletorData>>>()
    val gradetData: MutableList<ParentSeletorData> = ArrayList()
    var gradetId = 0
    fun getGradetData(id: Int) {
        request({ apiService.gradetData(id) }, gradetResult, false)
    }

    val classResult = MutableLiveData<ResultState<List<ParentSeletorData>>>()
    val classData: MutableList<ParentSeletorData> = ArrayList()
    var classId = 0
    fun getClassData(id: Int) {
        request({ apiService.classData(id) }, classResult, false)
    }

    var identity = "父亲"
    var areaId = 0


    val authenticationResult = MutableLiveData<ResultState<Any>>()
    fun authentication(params: Map<String, Any>) {
        request({ apiService.authentication(params) }, authenticationResult, true)
    }

}
