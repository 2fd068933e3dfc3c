/*
 * Fragment with a banner and a tabbed pager of course subpages. lazyLoadData asks the view model
 * for banner and course type data, and the observers fill the banner and build the tabs through
 * initVp2. The view model's lists tabData, fragments and mFragmentChildPageTabData share one index
 * per tab, so the pager, the tab strip and MoreTabsDialog stay in step. Pull-to-refresh reloads
 * the banner and only the visible subpage.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.os.Bundle
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.databinding.FmMentalTemplatePageBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle1
import com.pritevia.yiduoxinya.ext.clickBannerIndexPage
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.initBanner
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.resolveRefreshConflicts
import com.pritevia.yiduoxinya.ui.dialog.MoreTabsDialog
import com.pritevia.yiduoxinya.ui.fragment.user.PsychologyCourseSubpageFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.PsychologyCourseHomeVM
import com.zhpan.bannerview.BannerViewPager

// 心理课程的父级标签页
class PsychologyCourseHomeFm : BaseFragment<PsychologyCourseHomeVM, FmMentalTemplatePageBinding>() {
    private lateinit var banner: BannerViewPager<BannerData>

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            refresh.init {
                vm.getBannerData_2()
                // fragments stays empty until the course type result reaches initVp2, so indexing
                // it before then would throw. Every entry is a PsychologyCourseSubpageFm, which
                // makes the cast hold.
                if(vm.fragments.isNotEmpty()){
                    (vm.fragments[vpPage.currentItem] as PsychologyCourseSubpageFm).refreshData()
                }
            }
            userHomepageSearch.llSearch.setOnClickListener { PsychologyCourseSearchResultAct.start(requireActivity())  }
            banner = bvpBanner as BannerViewPager<BannerData>
            //设置banner样式
            banner.initBanner(lifecycle){
                requireActivity().clickBannerIndexPage(vm.bannerData,it)
            }
            ivMoreTabs.setOnClickListener {
                context?.also {
                    MoreTabsDialog(
                        it, vm.tabData
                    ) {
                        // Here it is the tab index chosen in the dialog, not the context. It
                        // matches the pager because tabData and fragments are filled in the same
                        // order.
                        vpPage.currentItem = it
                    }.show()
                }
            }
            appbar.resolveRefreshConflicts(refresh)
        }

    }

    override fun createObserver() {
        //联网请求的回调和更新
        vm.bannerResult.observe(viewLifecycleOwner, Observer {
            // The spinner stops on every result, success or failure, before parseState runs.
            vb.refresh.isRefreshing = false
            parseState(it, {
                // The banner click at 38 reads vm.bannerData, so the list is replaced here to
                // match what the banner shows.
                vm.bannerData.clear()
                vm.bannerData.addAll(it)
                banner.refreshData(it)
            })
        })
        vm.psychologyCourseTypeResult.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                initVp2(it.toMutableList())
            })
        })
    }


    override fun lazyLoadData() {
        requestData()
    }

    private fun requestData() {
        vm.getBannerData_2()
        vm.getpsychologyCourseTypeData()
    }

    fun initVp2(data: MutableList<FragmentChildPageTabData>) {
        // When putshelStatus is 1, a tab with an empty id goes first. For example, three server
        // types become four tabs, with index 0 being 推荐课程.
        if(CacheUtils.putshelStatus==1){
            data.add(0, FragmentChildPageTabData("",  "推荐课程" ))
        }
        // All three lists are cleared before refilling, so a repeated result does not shift the
        // tab indices.
        vm.tabData.clear()
        vm.fragments.clear()
        vm.mFragmentChildPageTabData.clear()
        vm.mFragmentChildPageTabData.addAll(data)
        data.forEach {
            vm.tabData.add(it.name)
            vm.fragments.add(PsychologyCourseSubpageFm(it.id) )

        }
        activity?.also { 
            vb.vpPage.init(it, vm.fragments)
        }
        vb.miTab.bindVpStyle1(vb.vpPage, vm.tabData)
    }
}
