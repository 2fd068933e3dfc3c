/*
 * Base for fragments whose binding and ViewModel come from the subclass's generic types.
 * onCreateView inflates the binding. onViewCreated then creates the ViewModel and calls initView,
 * createObserver and the loading observers in that order. onResume triggers lazyLoadData once per
 * created view. The binding is cleared in onDestroyView, so vb is only usable between view
 * creation and destruction.
 */
package com.pritevia.yiduoxinya.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.pritevia.yiduoxinya.core.BaseApp
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.ext.dismissLoadingExt
import com.pritevia.yiduoxinya.ext.getVmClazz
import com.pritevia.yiduoxinya.ext.showLoadingExt
import com.pritevia.yiduoxinya.viewmodel.app.AppViewModel
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 * 描述　: Fragment 基类
 */
abstract class BaseFragment<VM : BaseViewModel,VB: ViewBinding> : Fragment(){
    private var _binding: VB? = null

    val vb get() = _binding!!
    //当前Fragment绑定的视图Model
    lateinit var vm: VM
    //是否第一次加载
    private var isFirst: Boolean = true

    /**
     * Resolved on first use from the provider that BaseApp exposes rather than from this fragment,
     * and it throws if the application is not a BaseApp.
     */
    val appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * 创建观察者
     */
    abstract fun createObserver()


    /**
     * ViewModel 的初始化完成，可以在这里调用 ViewModel 的方法进行数据请求等
     * @param savedInstanceState Bundle?
     */
    abstract fun initView(savedInstanceState: Bundle?)


    /**
     * 懒加载
     */
    abstract fun lazyLoadData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ViewBindingUtil.inflateWithGeneric(this, layoutInflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a view recreated after returning from the back stack loads
        // its data again.
        isFirst = true
        // Created before initView, so subclasses can already use vm there and in createObserver.
        vm = createViewModel()
        initView(savedInstanceState)
        createObserver()
        registorDefUIChange()
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun onVisible() {
        // The state is still STARTED during onResume because the lifecycle moves to RESUMED only
        // after it returns. Posting defers loading past the current frame, and isFirst is cleared
        // only when the posted block runs.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            //延迟加载
            view?.post {
                lazyLoadData()
                isFirst = false
            }
        }
    }

    /**
     * 创建liveData观察者
     */
    private fun registorDefUIChange() {
        // Bound to viewLifecycleOwner, so these observers are removed with the view and added
        // again on the next onViewCreated without duplicates.
        vm.loadingChange.showDialog.observe(viewLifecycleOwner, Observer {
            showLoadingExt(it)
        })
        vm.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoadingExt()
        })
    }
}
