/*
 * Holds the course details chosen for purchase on top of PayVM; null until set.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.data.CourseDetailsData

/**
 * @Description 用户 购买课程
 */
class UserBuyCourseVM : PayVM() {
    var mCourseDetailsData: CourseDetailsData? = null
}
