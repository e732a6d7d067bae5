/*
 * Lists collected health items with KnowAdapter and opens KnowInfosActivity for a tapped row. The
 * request goes out from onCreate under a loading indicator. onKnowSuccess refills the list the
 * adapter already holds, then tells it to redraw.
 */
package com.tellarix.yuanqi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.fragment.adapter.KnowAdapter;
import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;
import com.tellarix.yuanqi.ui.home.bean.CollentBean;
import com.tellarix.yuanqi.ui.home.presenter.CollectPresenter;
import com.tellarix.yuanqi.ui.knowledge.KnowInfosActivity;
import com.tellarix.yuanqi.ui.knowledge.viewer.KnowViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseActivity implements KnowViewer {

    private KnowAdapter adapter;
    /**
     * Shared with the adapter, so it must be changed in place; assigning a new list would leave
     * the adapter showing the old one.
     */
    private List<HomeBean.HealthBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = findViewById(R.id.listview);
        adapter = new KnowAdapter(list, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectActivity.this, KnowInfosActivity.class);
                // position indexes list directly, which holds since no header view is added to
                // this ListView.
                intent.putExtra("health_id", list.get(position).getHealth_id());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("detailType", "0");
                startActivity(intent);
            }
        });
        showLoading();
        CollectPresenter.getInstance().goCollect(this);
    }

    @Override
    public void onKnowSuccess(List<CollentBean> beans) {
        hideLoading();
        // Clearing first makes each reply replace the rows rather than add to them.
        list.clear();
        // addAll accepts this only because CollentBean is HealthBean or a subtype of it.
        list.addAll(beans);
        adapter.notifyDataSetChanged();
    }
}
