package com.pritevia.yiduoxinya.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.pritevia.yiduoxinya.callback.livedata.UnPeekLiveData;
import com.pritevia.yiduoxinya.util.CacheUtils;

/**
 * ViewModel 基类。Written in Java so that Kotlin reads the identity both as loginIdentityType and
 * as getLoginIdentityType().
 */
public class BaseViewModel extends ViewModel {

    /** 加载弹窗事件，BaseActivity / BaseFragment 观察它来显示和关闭加载框 */
    private final UiLoadingChange loadingChange = new UiLoadingChange();

    public UiLoadingChange getLoadingChange() {
        return loadingChange;
    }

    /** 当前登录身份：1 用户，2 咨询师 */
    public int getLoginIdentityType() {
        return CacheUtils.INSTANCE.getLoginIdentity();
    }

    public static final class UiLoadingChange {
        /** 显示加载框，值为提示文字 */
        private final UnPeekLiveData<String> showDialog = new UnPeekLiveData<>();
        /** 关闭加载框 */
        private final UnPeekLiveData<Boolean> dismissDialog = new UnPeekLiveData<>();

        public UnPeekLiveData<String> getShowDialog() {
            return showDialog;
        }

        public UnPeekLiveData<Boolean> getDismissDialog() {
            return dismissDialog;
        }
    }
}
