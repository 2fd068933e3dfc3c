/*
 * Shows a news-dynamics home screen with a title bar, a banner, a tab strip over a pager of
 * subpage fragments, a keyword search and pull-to-refresh. loadData requests the tab and banner
 * data, and the observers in createObserver fill the view model's lists and rebuild the pager from
 * them. The shared lists bannerData, articleTypeData, tabName and fragments are cleared before
 * they are refilled. A refresh re-requests the banner and posts the current tab's id to
 * chidPageRefresh, and either result stops the spinner.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.databinding.ActNewsDynamicHomeBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle1
import com.pritevia.yiduoxinya.ext.clickBannerIndexPage
import com.pritevia.yiduoxinya.ext.hideSoftKeyboard
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.initBanner
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.resolveRefreshConflicts
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.dialog.MoreTabsDialog
import com.pritevia.yiduoxinya.ui.fragment.NewsDynamicSubpageFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.NewsDynamicHomeVM
import com.zhpan.bannerview.BannerViewPager

/**
 * 资讯动态首页
 */
class NewsDynamicHomeAct : BaseActivity<NewsDynamicHomeVM, ActNewsDynamicHomeBinding>() {


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NewsDynamicHomeAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Opens the screen only if 500 ms have passed since the shared lastNavTime, so with
            // the last navigation at 1000 a call at 1300 is dropped and one at 1500 starts.
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }

    private lateinit var banner: BannerViewPager<BannerData>

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.tvTitle.text = "资讯动态"
        vb.layoutTitle.ivBack.setOnClickListener { finish() }

        vb.appbar.resolveRefreshConflicts(vb.refresh)

        // The !! throws if the layout has no bvp_banner view.
        banner = findViewById<BannerViewPager<BannerData>>(R.id.bvp_banner)!!
        banner.initBanner(lifecycle) { position ->
            context.clickBannerIndexPage(vm.bannerData, position)
        }

        vb.ivMoreTabs.setOnClickListener {
            MoreTabsDialog(
                this@NewsDynamicHomeAct,
                vm.tabName
            ) {
                // The dialog returns a tab index, which is valid here because tabName and
                // fragments are built in the same order.
                vb.vpPage.currentItem = it
            }.show()
        }

        vb.refresh.init {
            // This guard avoids indexing into an empty tab list before the tabs have loaded.
            if (vm.articleTypeData.size > 0) {
                vm.chidPageRefresh.value = vm.articleTypeData[vb.vpPage.currentItem].id
            }

            // The banner observer appends with addAll, so without this clear the items would
            // duplicate.
            vm.bannerData.clear()
            vm.getBannerData_2()
        }

        vb.tvSearch.setOnClickListener {
            val key: String = vb.etKeyword.text.toString().trim()
            if (key.isEmpty()) {
                showToast("请输入搜索内容")
                return@setOnClickListener
            }
            hideSoftKeyboard()
            NewsDynamicSearchResultAct.start(context, key)

        }
    }

    override fun createObserver() {
        vm.bannerResult.observe(this) {
            vb.refresh.isRefreshing = false
            parseState(it, onSuccess = { data ->
                vm.bannerData.addAll(data)
                banner.refreshData(data)
            })
        }
        vm.articleTypeResult.observe(this) {
            // When putshelStatus is 1, a tab with an empty id is placed first, shifting every
            // other tab one position to the right.
            parseState(it, onSuccess = { data ->
                if (CacheUtils.putshelStatus == 1) {
                    (data as MutableList).add(0, FragmentChildPageTabData("", "推荐阅读"))
                }
                vm.articleTypeData.clear()
                vm.tabName.clear()
                vm.fragments.clear()
                vm.articleTypeData.addAll(data)
                for (item in data.iterator()) {
                    // Each tab adds its name and its fragment at the same index as its
                    // articleTypeData entry.
                    vm.tabName.add(item.name)
                    vm.fragments.add(NewsDynamicSubpageFm(item.id))
                }
                setData()
            })
        }

        vm.chidPageRefresh.observe(this) {
            // The spinner stops as soon as an id is posted, not when the subpage finishes loading.
            vb.refresh.isRefreshing = false
        }

    }

    override fun loadData() {
        vm.getTabData_2()
        vm.getBannerData_2()
    }


    /**
     * Runs after every tab result, rebinding the pager and the tab strip to the refilled lists.
     */
    fun setData() {
        vb.vpPage.init(this,vm.fragments)
        vb.miTab.bindVpStyle1(vb.vpPage, vm.tabName)

    }


}
