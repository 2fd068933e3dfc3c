/*
 * Lets the user edit an avatar, name, sex and birthday, then save them. createObserver fills two
 * profile copies in the view model from the app-wide user data: the new copy takes edits and the
 * old one stays as the baseline. Pickers write straight into the new copy, while the name field is
 * copied in only on save or back. A successful save pushes the new values to appViewModel and
 * closes the screen; backing out with differing copies asks for confirmation first.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActUserEditbaseinfoBinding
import com.pritevia.yiduoxinya.ext.dateToLong
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.selectBirthdayPicker
import com.pritevia.yiduoxinya.ext.selectSexPicker
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.showUniversalSeletorPictureDialog
import com.pritevia.yiduoxinya.ext.stringToDate
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.viewmodel.UserEditBaseInfoVM
import com.luck.picture.lib.PictureSelector

class UserEditBaseInfoAct:BaseActivity<UserEditBaseInfoVM,ActUserEditbaseinfoBinding>() {
    companion object{
        /**
         * The start time is compared against the shared lastNavTime, so rapid taps from any screen
         * that uses it are throttled together.
         */
        fun start(context: Context){
            val intent = Intent(context, UserEditBaseInfoAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // ignore navigation requests fired within 500 ms of the last one
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            backOperation()
        }
        vb.layoutTitle.tvTitle.text = "编辑资料"
        vb.layoutTitle.tvRight.text = "保存"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.setOnClickListener {
            saveOperation()
        }
        vb.ivHeader.setOnClickListener {
            // onActivityResult only reacts to request code 1, the same number passed here, and
            // then uploads the picked image.
            showUniversalSeletorPictureDialog(1,true,true)
        }
        vb.flSex.setOnClickListener {
            selectSexPicker{
                vb.tvSex.text = it
                vm.newUserInforData.sex = it
            }
        }
        vb.flBirthday.setOnClickListener {
            // The picked parts are not zero-padded, e.g. 1990, 5, 7 shows "1990-5-7", and that
            // same text is parsed into the epoch value stored as birthDay.
            selectBirthdayPicker{ year,month,dayOfMonth ->
                vb.tvBirthday.text = "${year}-${month}-${dayOfMonth}"
                vm.newUserInforData.birthDay = stringToDate("${year}-${month}-${dayOfMonth}", "yyyy-MM-dd").dateToLong()
            }
        }
    }

    override fun createObserver() {
        // Both copies get identical values, so backOperation sees no change until the user edits
        // something.
        appViewModel.userInforResult.observe(this,Observer{
            vm.newUserInforData.path = it.thumbnail
            vm.newUserInforData.name = it.name
            vm.newUserInforData.sex = it.sex
            vm.newUserInforData.birthDay = it.birth_time

            vm.oldUserInforData.path = it.thumbnail
            vm.oldUserInforData.name = it.name
            vm.oldUserInforData.sex = it.sex
            vm.oldUserInforData.birthDay = it.birth_time

            vb.ivHeader.loadUrl(this,it.thumbnail,R.mipmap.no_login_header)
            vb.etName.setText(it.name)
            vb.tvSex.text = it.sex
            // A birth_time of zero or less is shown as blank instead of formatting the epoch
            // start.
            vb.tvBirthday.text = if(it.birth_time > 0L) it.birth_time.longToString("yyyy-MM-dd") else ""
        })
        vm.uploadImgResult.observe(this, Observer{ resultState ->
            parseState(resultState,{
                // Only the new copy takes the uploaded path, so a changed avatar counts as unsaved
                // until the save succeeds.
                vm.newUserInforData.path = it.path
                vb.ivHeader.loadUrl(this,it.path)
            },{
                showToast(it.errorMsg)
            })
        })
        vm.editUserInfoResult.observe(this, Observer{resultState ->
            parseState(resultState,{
                showToast("修改成功")
                // Copies the saved values into the shared app view model so other screens
                // observing it see them before this screen closes.
                appViewModel.editUserInfor(vm.newUserInforData.name,vm.newUserInforData.path,vm.newUserInforData.sex,vm.newUserInforData.birthDay)
                finish()
            },{
                showToast(it.errorMsg)
            })
        })
    }

    private fun saveOperation(){
        // The name has no text listener, so it is read from the field here before the request is
        // sent.
        vm.newUserInforData.name = vb.etName.text.toString()
        vm.editUserInfor()
    }

    override fun onBackPressed() {
        backOperation()
    }

    private fun backOperation(){
        vm.newUserInforData.name = vb.etName.text.toString()
        // Change detection compares toString output, so it depends on that output covering path,
        // name, sex and birthDay.
        if(vm.oldUserInforData.toString() == vm.newUserInforData.toString()){
            finish()
        }else{
            // Only the right-hand button closes the screen; the other leaves the user editing.
            showUniversalDialogExt("有未保存的信息，确定要退出吗？","取消",R.color.color_008aff,"是的",R.color.color_999999,false,rightClick = {
                finish()
            })
        }
    }

    override fun loadData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && requestCode == 1){
            // Picked results are turned into a file via FileUtils.getImgFile and uploaded;
            // uploadImgResult then updates the avatar.
            vm.uploadImg(FileUtils.getImgFile(PictureSelector.obtainMultipleResult(data)))
        }
    }
}
