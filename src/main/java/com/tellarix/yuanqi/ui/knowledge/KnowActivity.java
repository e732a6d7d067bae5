/*
 * Paged list of health knowledge items loaded through KnowPresenter. The page field holds the page
 * being requested: onRefresh resets it to 1 and onLoadMore increments it. The shared callbacks
 * read page to decide whether to replace or append rows and, on error, to roll the count back.
 * Tapping a row opens KnowInfosActivity for that item.
 */
package com.tellarix.yuanqi.ui.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.fragment.adapter.KnowAdapter;
import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;
import com.tellarix.yuanqi.ui.home.bean.CollentBean;
import com.tellarix.yuanqi.ui.knowledge.presenter.KnowPresenter;
import com.tellarix.yuanqi.ui.knowledge.viewer.KnowViewer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康知识：分页列表，下拉刷新第一页，上拉加载下一页
 */
public class KnowActivity extends BaseActivity implements KnowViewer, OnRefreshLoadMoreListener {

    /** 每页条数，不足一页即没有更多 */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private KnowAdapter adapter;
    /**
     * KnowAdapter holds this same list, so it is only changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<HomeBean.HealthBean> list = new ArrayList<>();
    /** 正在请求的页 */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ListView listView = findViewById(R.id.listview);
        adapter = new KnowAdapter(list, this);
        listView.setAdapter(adapter);
        // position indexes list directly, which works because this ListView gets no header views.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(KnowActivity.this, KnowInfosActivity.class);
                intent.putExtra("health_id", list.get(position).getHealth_id());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("detailType", "0");
                startActivity(intent);
            }
        });
        // Only the first load shows the loading indicator; refresh and load-more rely on the
        // refresh layout's own animation.
        showLoading();
        KnowPresenter.getInstance().goKnow(this, String.valueOf(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        KnowPresenter.getInstance().goKnow(this, String.valueOf(page));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        KnowPresenter.getInstance().goKnow(this, String.valueOf(page));
    }

    @Override
    public void onKnowSuccess(List<CollentBean> beans) {
        hideLoading();
        // Page 1 replaces the rows, which covers both the first load and pull-to-refresh; any
        // later page is appended.
        if (page == 1) {
            list.clear();
        }
        list.addAll(beans);
        adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        // A short page ends paging. For example, 7 items against PAGE_SIZE 10 marks no more data.
        // A full page of exactly 10 leaves load-more on, so one more request may return an empty
        // page, which then also ends paging.
        if (beans.size() < PAGE_SIZE) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(BaseResponse response) {
        super.onError(response);
        // Undoes the increment made in onLoadMore so the next pull retries the same page. For
        // example, a failure on page 3 sets page back to 2, and the next load-more asks for 3
        // again.
        if (page > 1) {
            page--;
        }
        // Both animations are stopped because the failed request may have come from either
        // gesture.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
