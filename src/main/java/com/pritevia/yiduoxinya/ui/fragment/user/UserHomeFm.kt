/*
 * Builds a user home screen from one combined load: a banner, a flipping announcement strip, an
 * advert image and four lists (evaluations, consultant items, courses and news). initView wires
 * the views, the adapters and the click targets. The first lazy load and pull-to-refresh both call
 * requestData, and the single pageDataResult observer hands each part of the result to its own
 * setter. vm.bannerData and vm.advertiseData are refilled on every successful result and read by
 * the click handlers to resolve which entry was tapped. Several sections are shown or hidden by
 * CacheUtils.putshelStatus.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
import com.pritevia.yiduoxinya.data.user.AnnouncementData
import com.pritevia.yiduoxinya.data.user.ConsultantListData
import com.pritevia.yiduoxinya.data.user.EvaluationListData
import com.pritevia.yiduoxinya.data.user.PsychologyCourseData
import com.pritevia.yiduoxinya.databinding.FmUserHomeBinding
import com.pritevia.yiduoxinya.ext.clickBannerIndexPage
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.initBanner
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.loadUrl
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicHomeAct
import com.pritevia.yiduoxinya.ui.activity.user.AnnouncementListAct
import com.pritevia.yiduoxinya.ui.activity.user.HomeSearchAct
import com.pritevia.yiduoxinya.ui.activity.user.ParentCertificationAct
import com.pritevia.yiduoxinya.ui.activity.user.PctListAct
import com.pritevia.yiduoxinya.ui.activity.user.PointsSignAct
import com.pritevia.yiduoxinya.ui.adapter.CourseListAdp
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctListAdp
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.SpacesItemDecoration
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.UserHomeVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BannerViewPager

/**
 * Each adapter is created lazily with an empty list, so it exists before the first result and
 * setList only swaps its contents.
 */
class UserHomeFm : BaseFragment<UserHomeVM, FmUserHomeBinding>() {
    //banner
    private lateinit var banner: BannerViewPager<BannerData>

    //心理测评
    private val mTestQuestionListAdp by lazy { TestQuestionListAdp(arrayListOf(), "UserHomeFm") }

    //心理资讯
    private val mPctListAdpUser by lazy { PctListAdp(arrayListOf(), "UserHomeFm") }

    //心理课程
    private val mCourseListAdp by lazy { CourseListAdp(arrayListOf()) }

    //首页动态
    private val mUserHomeNewsDynamicListAdp by lazy { NewsDynamicListAdp(arrayListOf(), "UserHomeFm") }

    override fun initView(savedInstanceState: Bundle?) {

        // The consultant header and the points entry appear only when putshelStatus equals 1; any
        // other value hides them.
        vb.llXinlizixun.visib(CacheUtils.putshelStatus == 1)

        // The lateinit banner must be assigned here, before any result reaches setBannerData, or
        // refreshData would throw.
        banner = vb.bvpHome as BannerViewPager<BannerData>
        banner.initBanner(lifecycle) {
            // The tapped index is looked up in vm.bannerData, which setBannerData keeps in the
            // same order as the list given to the banner.
            requireActivity().clickBannerIndexPage(vm.bannerData, it)
        }

        vb.llLingjifen.visib(CacheUtils.putshelStatus == 1)

        //心理测评
        vb.rvXinliceping.init(LinearLayoutManager(context), mTestQuestionListAdp)

        //心理资讯
        vb.rvXinlizixun.init(LinearLayoutManager(context), mPctListAdpUser)

        //心理课程
        vb.rvXinlikecheng.addItemDecoration(
            SpacesItemDecoration(2, PriteviaUtils.dip2px(requireActivity(), 12f).toInt(), false)
        )
        // Two-column grid; the spacing decoration is added before init and is given a column count
        // of 2 to match the layout manager.
        vb.rvXinlikecheng.init(GridLayoutManager(context, 2), mCourseListAdp)

        //资讯动态
        vb.rvNews.init(
            LinearLayoutManager(context),
            mUserHomeNewsDynamicListAdp
        )

        //刷新
        vb.refresh.init { requestData() }

        //搜索
        vb.userHomepageSearch.llSearch.setOnClickListener {
            HomeSearchAct.start(requireActivity())
        }

        //推广页
        vb.ivAdvertise.setOnClickListener {
            // The index is always 0 because only the first advert's image is shown.
            requireActivity().clickBannerIndexPage(vm.advertiseData, 0)
        }

        //心理资讯更多
        vb.llXinlizixun.setOnClickListener {
            PctListAct.start(requireActivity())
        }

        //心理课程更多
        vb.llXinlikecheng.setOnClickListener {
            // The same event key is posted with 1 by both course entries and with 2 by both
            // evaluation entries.
            LiveEventBus.get<Int>("user_switch_child_page").post(1)
        }

        //心里测评更多
        vb.llXinliceshi.setOnClickListener {
            LiveEventBus.get<Int>("user_switch_child_page").post(2)
        }

        //动态资讯
        vb.llDongtaizixun.setOnClickListener {
            NewsDynamicHomeAct.start(requireActivity())
        }

        //领积分
        vb.llLingjifen.setOnClickListener {
            // The block runs inside isLogin; parents go to the points page, and others get a
            // dialog whose right button opens parent certification.
            isLogin {
                if (LoginUtils.userIsParent()) {
                    PointsSignAct.start(requireActivity())
                } else {
                    showUniversalDialogExt(message = "积分中心仅对已认证家长开放", rightText = "去认证") {
                        ParentCertificationAct.start(requireContext())
                    }
                }
            }
        }

        //心理测评立即测评
        vb.rlPingce.setOnClickListener {
            LiveEventBus.get<Int>("user_switch_child_page").post(2)
        }

        //心理资讯立即前往
        vb.rlPctlist.setOnClickListener {
            PctListAct.start(requireActivity())
        }

        //心理课程立即前往
        vb.rlXinlikecheng.setOnClickListener {
            LiveEventBus.get<Int>("user_switch_child_page")
                .post(1)
        }

        //资讯中心立即前往
        vb.rlNews.setOnClickListener {
            NewsDynamicHomeAct.start(requireActivity())
        }

        //心理资讯
        mPctListAdpUser.indexDetailis()

        //心里测评
        mTestQuestionListAdp.indexDetailis()

        //心里课程
        mCourseListAdp.indexDetailis()

        //动态资讯
        mUserHomeNewsDynamicListAdp.indexDetailis()
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed.
        vm.pageDataResult.observe(viewLifecycleOwner) {
            // The spinner is cleared on failure too; a failed load leaves every section showing
            // its previous contents.
            vb.refresh.isRefreshing = false
            if (it.requestSuccessful) {
                //banner数据
                setBannerData(it.bannerData)
                //公告
                announcementListResultDealWith(it.announcementData)
                //推广页
                setAdvertiseData(it.advertiseData)
                //心里测评
                setEvaluateData(it.userHomePageDataResult.evaluating)
                //心理资讯
                setConsultantData(it.userHomePageDataResult.consultant)
                //课程数据
                setCourseData(it.userHomePageDataResult.curriculum)
                //动态资讯
                setNewsData(it.userHomePageDataResult.article)
            }
        }
    }

    /**
     * The first load waits for lazyLoadData, and pull-to-refresh reuses requestData, so both feed
     * the same observer.
     */
    override fun lazyLoadData() {
        requestData()
    }

    private fun requestData() {
        vm.requestPageData()
    }

    /**
     * 设置banner数据
     */
    private fun setBannerData(bannerData: List<BannerData>) {
        // The list is cleared, not appended to, so repeated refreshes keep click indices aligned
        // with the banner's items.
        vm.bannerData.clear()
        vm.bannerData.addAll(bannerData)
        banner.refreshData(bannerData)
    }

    /**
     * 设置推广页
     */
    private fun setAdvertiseData(advertiseData: List<BannerData>) {
        // The stored list is replaced even when empty, but the image is loaded only from a
        // non-empty list, so an empty result keeps the old picture visible.
        vm.advertiseData.clear()
        vm.advertiseData.addAll(advertiseData)
        if (advertiseData.isNotEmpty()) {
            // context?.let skips loading when the fragment is detached.
            context?.let { vb.ivAdvertise.loadUrl(it, advertiseData[0].img) }
        }
    }

    /**
     * 处理 公告 数据
     */
    private fun announcementListResultDealWith(data: List<AnnouncementData>) {
        // Old children are removed first so each refresh does not stack announcements; with an
        // empty list the flipper ends up with no children.
        vb.vfAnnouncement.removeAllViews()
        for (element in data) {
            // The layout is inflated with no parent, and only its TextView is added; the !! throws
            // if the layout lacks tv_gonggao.
            vb.vfAnnouncement.addView(
                layoutInflater.inflate(R.layout.layout_homepage_announcement, null)
                        .findViewById<TextView>(R.id.tv_gonggao)!!
                        .apply {
                            text = element.title
                            // Each view captures its own element, so a tap opens the list screen
                            // at that announcement's id.
                            setNoDoubleClick { AnnouncementListAct.start(requireActivity(), element.id) }
                        }
            )
        }
        // Animations and flipping are set up again on every successful refresh, even when no
        // announcements arrived.
        setAnnouncementEffect()
    }

    //设置心理资讯数据
    private fun setConsultantData(consultantData: MutableList<ConsultantListData>) {
        // A status of 0 hides this section whatever data came back; every other value falls
        // through to the data check.
        if (CacheUtils.putshelStatus == 0) {
            vb.rlPctlist.visib(false)
            vb.rvXinlizixun.visib(false)
            return
        }
        // On an empty list the section is hidden but the adapter keeps its previous items.
        if (consultantData.isNotEmpty()) {
            vb.rlPctlist.visib(true)
            vb.rvXinlizixun.visib(true)
            mPctListAdpUser.setList(consultantData)
        } else {
            vb.rlPctlist.visib(false)
            vb.rvXinlizixun.visib(false)
        }
    }

    //处理 测评 数据
    private fun setEvaluateData(evaluationListData: MutableList<EvaluationListData>) {
        // The entry row and the list are always shown or hidden together, so the row never appears
        // without items.
        if (evaluationListData.isNotEmpty()) {
            vb.rlPingce.visib(true)
            vb.rvXinliceping.visib(true)
            mTestQuestionListAdp.setList(evaluationListData)
        } else {
            vb.rlPingce.visib(false)
            vb.rvXinliceping.visib(false)
        }
    }

    //设置动态资讯数据
    private fun setNewsData(article: MutableList<NewsDynamicListData>) {
        // Same rule for news: both views follow whether the article list is empty.
        if (article.isNotEmpty()) {
            vb.rvNews.visib(true)
            vb.rlNews.visib(true)
            mUserHomeNewsDynamicListAdp.setList(article)
        } else {
            vb.rvNews.visib(false)
            vb.rlNews.visib(false)
        }
    }

    /**
     * 处理课程数据
     */
    private fun setCourseData(curriculum: MutableList<PsychologyCourseData>) {
        // The course row and grid are hidden together when the curriculum is empty.
        if (curriculum.isNotEmpty()) {
            vb.rlXinlikecheng.visib(true)
            vb.rvXinlikecheng.visib(true)
            mCourseListAdp.setList(curriculum)
        } else {
            vb.rlXinlikecheng.visib(false)
            vb.rvXinlikecheng.visib(false)
        }
    }

    /**
     * 公告动效
     */
    private fun setAnnouncementEffect() {
        // Inside with, context is the flipper's own context.
        with(vb.vfAnnouncement) {
            setInAnimation(context, R.anim.vertical_in_bottom)
            setOutAnimation(context, R.anim.vertical_out_top)
            // 3000 ms, so each announcement stays for three seconds before sliding out the top.
            flipInterval = 3000
            startFlipping()
        }
    }
}
