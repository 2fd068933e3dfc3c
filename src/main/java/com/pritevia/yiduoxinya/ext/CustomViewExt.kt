/*
 * Extension helpers for common Android views: the soft keyboard, the banner, pull-to-refresh
 * against a collapsing app bar, BaseQuickAdapter lists, RecyclerView setup and ViewPager2 pages.
 * List paging works in two steps. loadMore registers the callback that fetches the next page. Each
 * page result then goes through loadListData, which chooses setList, addData or an end or fail
 * signal on the load-more module. The ViewPager2 helpers install a FragmentStateAdapter, built
 * either from a given fragment list or from fixed position tables for the user and counsellor main
 * screens.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.data.BannerData
import com.pritevia.yiduoxinya.network.ListDataUiState
import com.pritevia.yiduoxinya.ui.activity.user.PsychologyCourseHomeFm
import com.pritevia.yiduoxinya.ui.activity.user.TestQuestionHomeFm
import com.pritevia.yiduoxinya.ui.adapter.BannerAdp
import com.pritevia.yiduoxinya.ui.fragment.MessageFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctFrontpageFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPersonalCenterFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserHomeFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserMessageFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserPersonalCenterFm
import com.google.android.material.appbar.AppBarLayout
import com.zhpan.bannerview.BannerViewPager

/**
 * Does nothing when no view has focus, because the window token is taken from the focused view.
 */
fun Activity.hideSoftKeyboard() {
    currentFocus?.let {
        //获取InputMethodManager
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //隐藏软键盘
        inputMethodManager.hideSoftInputFromWindow(
            it.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}

/**
 * Focus is taken first because showSoftInput acts on the view that is focused; flags 0 means
 * neither implicit nor forced showing.
 */
fun Activity.showSoftKeyborad(et: EditText) {
    et.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
        et,
        0
    )
}

/**
 * The settings are chained, and create() closes the chain after the adapter, indicator radii,
 * lifecycle and click listener are set. The lifecycle lets the banner follow its host, and
 * clickBanner gets the clicked page position.
 */
fun BannerViewPager<BannerData>.initBanner(
    lifecycle: Lifecycle, clickBanner: (pos: Int) -> Unit
) {
    setAdapter(BannerAdp(context)).setIndicatorSliderRadius(
        resources.getDimensionPixelOffset(R.dimen.dp_2),
        resources.getDimensionPixelOffset(R.dimen.dp_3)
    ).setLifecycleRegistry(lifecycle)
        .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
            override fun onPageClick(view: View?, position: Int) {
                clickBanner(position)
            }
        }).create()
}

/**
 * verticalOffset is 0 when the app bar is fully expanded and goes negative as it collapses. For
 * example, -120 disables the refresh layout, so a downward drag expands the app bar again instead
 * of starting a refresh.
 */
fun AppBarLayout.resolveRefreshConflicts(refreshLayout: SwipeRefreshLayout) {
    this.addOnOffsetChangedListener { _, verticalOffset ->
        refreshLayout.isEnabled = verticalOffset >= 0
    }
}


/**
 * Sets the refresh callback and the spinner colour, which covertColor turns from a colour resource
 * into a colour.
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
        onRefreshListener.invoke()
    }
    setColorSchemeColors(context.covertColor(R.color.color_008aff))
}

/**
 * A null or empty list only sets the no-data layout and leaves the current items as they are; any
 * other list replaces the adapter's data.
 */
fun <T> BaseQuickAdapter<T, *>.setListData(list: Collection<T>?) {
    if (list.isNullOrEmpty()) {
        setEmptyView(R.layout.layout_nodata)
    } else {
        setList(list)
    }
}


fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    swipeRefreshLayout: SwipeRefreshLayout? = null
) {
    //首先不管是刷新还是加载更多 都要置false
    swipeRefreshLayout?.isRefreshing = false
    // The success cases are checked in order. A first-page empty result shows the no-data layout.
    // A refresh replaces the data. An empty later page ends load-more. Any other page is appended
    // after the load is marked complete.
    if (data.isSuccess) {
        //第一次进入 如果是空
        if (data.isFirstEmpty) {
            baseQuickAdapter.setEmptyView(R.layout.layout_nodata)
            baseQuickAdapter.setList(data.listData)
        } else if (data.isRefresh) {
            baseQuickAdapter.setList(data.listData)
            // A refresh with fewer than 10 items, for example 7, is taken as the last page and
            // ends load-more at once. With 10 or more, load-more stays active. Passing false keeps
            // the end footer visible.
            if (data.listData.size < 10) baseQuickAdapter.loadMoreModule.loadMoreEnd(
                false
            )
        } else if (data.isRefresh.not() && data.isEmpty) {
            baseQuickAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreComplete()
            baseQuickAdapter.addData(data.listData)
        }
    } else if (!data.isRefresh) {
        // A failed later page puts the load-more footer into its failed state.
        baseQuickAdapter.loadMoreModule.loadMoreFail()
    } else if (data.isRefresh) {
        // A failed refresh only sets the no-data layout; any items already shown stay.
        baseQuickAdapter.setEmptyView(R.layout.layout_nodata)
    }
}

/** 同 loadListData(data, adapter, swipe)，以列表状态为接收者的写法 */
@JvmName("loadListDataOf")
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    swipeRefreshLayout: SwipeRefreshLayout? = null
) = loadListData(this, baseQuickAdapter, swipeRefreshLayout)

/**
 * Registers block only when no load is running, then returns the module for further chaining. The
 * load it starts stays open until loadMoreComplete, loadMoreEnd or loadMoreFail is called, as
 * loadListData does.
 */
fun <T> BaseQuickAdapter<T, *>.loadMore(block: () -> Unit): BaseLoadMoreModule {
    loadMoreModule.apply {
        if (!isLoading)
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    block()
                }
            })
    }
    return this.loadMoreModule
}

/**
 * setHasFixedSize(true) tells RecyclerView that adapter changes do not change its own size. The
 * view is returned for chaining.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Page count equals fragments.size and position n shows fragments[n]. The pager is horizontal
 * unless ifVertical is true.
 */
fun ViewPager2.init(
    activity: FragmentActivity,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true,
    ifVertical: Boolean = false
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    if (ifVertical) {
        this.orientation = ViewPager2.ORIENTATION_VERTICAL //设置ViewPager2为竖直方向
    }
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}


/**
 * Swiping is off, so only code changes the page. With offscreenPageLimit 5 and five pages, every
 * page stays alive once created. Positions outside 0..4 fall back to the home page.
 */
fun ViewPager2.initUserMain(activity: AppCompatActivity): ViewPager2 {
    this.isUserInputEnabled = false
    offscreenPageLimit = 5
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> UserHomeFm()
                1 -> PsychologyCourseHomeFm()
                2 -> TestQuestionHomeFm()
                3 -> UserMessageFm()
                4 -> UserPersonalCenterFm()
                else -> UserHomeFm()
            }
        }

        override fun getItemCount(): Int {
            return 5
        }
    }
    return this
}

/**
 * 咨询师主页的三个页面：首页、消息、我的（与底部三个 tab 对应）。Swiping is off, as in initUserMain.
 */
fun ViewPager2.initPctMain(activity: AppCompatActivity): ViewPager2 {
    this.isUserInputEnabled = false
    // A limit of 3 covers all three pages, so switching tabs does not destroy any of them.
    offscreenPageLimit = 3
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PctFrontpageFm()
                1 -> MessageFm()
                2 -> PctPersonalCenterFm()
                else -> PctFrontpageFm()
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
    return this
}
