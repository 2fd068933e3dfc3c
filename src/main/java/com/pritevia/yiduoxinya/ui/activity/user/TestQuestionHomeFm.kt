/*
 * Fragment that shows a search bar, a banner and a tabbed pager of test-question subpages.
 * lazyLoadData requests banner and tab data, and the observers fill the view model's banner list,
 * tab names, tab records and fragment list. The banner click handler, the more-tabs dialog and
 * pull-to-refresh then read those shared lists. A refresh reloads the banner and refreshes only
 * the subpage that is showing.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.os.Bundle
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.FragmentChildPageTabData
import com.pritevia.yiduoxinya.databinding.FmMentalTemplatePageBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle1
import com.pritevia.yiduoxinya.ext.clickBannerIndexPage
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.initBanner
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.resolveRefreshConflicts
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.dialog.MoreTabsDialog
import com.pritevia.yiduoxinya.ui.fragment.user.TestQuestionSubpageFm
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.viewmodel.PsychologicalTestHomeVM
import com.zhpan.bannerview.BannerViewPager

/*
 *  @描述：           心理测试-主页
 */
class TestQuestionHomeFm : BaseFragment<PsychologicalTestHomeVM, FmMentalTemplatePageBinding>() {

    /**
     * Assigned in initView, and the banner observer uses it, so it must be set before any banner
     * result arrives or the observer throws.
     */
    private lateinit var banner: BannerViewPager<BannerData>

    override fun initView(savedInstanceState: Bundle?) {
        with(vb.userHomepageSearch) {
            llSearch.setOnClickListener {
                PsychologicalTestSearchResultAct.start(requireActivity())
            }
            tvTest.visib(true)
            tvTest.setOnClickListener {
                isLogin { InstitutionalBindingAct.start(requireActivity()) }
            }
        }
        banner = vb.bvpBanner as BannerViewPager<BannerData>
        // The click handler passes vm.bannerData and the clicked index, so that list must stay in
        // the same order as the banner's pages.
        banner.initBanner(lifecycle) {
            requireActivity().clickBannerIndexPage(vm.bannerData, it)
        }
        vb.ivMoreTabs.setOnClickListener {
            context?.let { con ->
                MoreTabsDialog(con, vm.tabData) {
                    // The dialog's index selects the page directly, because tabData and fragments
                    // are filled in the same order in initVp2.
                    vb.vpPage.currentItem = it
                }.show()
            }
        }
        vb.refresh.init {
            vm.getBannerData_2()
            // Before the tab data arrives the list is empty, so the guard skips the subpage
            // refresh; every entry added in initVp2 is a TestQuestionSubpageFm, so the cast holds.
            if (vm.fragments.isNotEmpty()) {
                val fragment: TestQuestionSubpageFm =
                    vm.fragments[vb.vpPage.currentItem] as TestQuestionSubpageFm
                fragment.refreshData()
            }
        }
        vb.appbar.resolveRefreshConflicts(vb.refresh)
    }

    override fun createObserver() {
        vm.bannerResult.observe(viewLifecycleOwner) { resultState ->
            vb.refresh.isRefreshing = false
            parseState(resultState, { list ->
                vm.bannerData.clear()
                vm.bannerData.addAll(list)
                banner.refreshData(list)
            })
        }
        vm.evaluationTypeResult.observe(viewLifecycleOwner) { tabData ->
            parseState(tabData, { list ->
                initVp2(list.toMutableList())
            })
        }
    }

    override fun lazyLoadData() {
        requestData()
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        vm.getBannerData_2()
        vm.getEvaluationTypeResultData()
    }

    /**
     * 取到具体内容后 初始化数据
     */
    fun initVp2(data: MutableList<FragmentChildPageTabData>) {
        // When the status equals 1, a tab with an empty id is inserted first, so every later tab
        // and page index shifts by one.
        if (CacheUtils.putshelStatus == 1) {
            data.add(0, FragmentChildPageTabData("", "推荐评测"))
        }
        // All three lists are cleared first, so a repeated tab result replaces the tabs instead of
        // appending to them.
        vm.tabData.clear()
        vm.fragments.clear()
        vm.mFragmentChildPageTabData.clear()
        vm.mFragmentChildPageTabData.addAll(data)
        data.forEach {
            vm.tabData.add(it.name)
            // Each page receives its tab's id, so the inserted first tab gets an empty id.
            vm.fragments.add(TestQuestionSubpageFm(it.id))
        }
        activity?.let { context ->
            vb.vpPage.init(context, vm.fragments)
        }
        // For example, with status 1 and two tabs from the server, three tabs are bound and the
        // inserted one is at index 0.
        vb.miTab.bindVpStyle1(vb.vpPage, vm.tabData)
    }
}
