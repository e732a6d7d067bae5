/*
 * Requests the signed-in account's plans from PlanPresenter when the view is set up, and shows
 * them in a ListView once onPlanSuccess delivers the reply. A loading indicator covers the time
 * between the request and the success callback.
 */
package com.tellarix.yuanqi.ui.fragment;

import android.widget.ListView;

import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseFragment;
import com.tellarix.yuanqi.ui.fragment.adapter.PlanAdapter;
import com.tellarix.yuanqi.ui.fragment.bean.PlanWaiBean;
import com.tellarix.yuanqi.ui.fragment.presenter.PlanPresenter;
import com.tellarix.yuanqi.ui.fragment.viewer.PlanViewer;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The train tab: the signed-in account's training plans, one PlanAdapter row each.
 */
public class PlanFragment extends BaseFragment implements PlanViewer {

    private ListView listView;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_plan;
    }

    @Override
    public void initView() {
        listView = (ListView) rootView.findViewById(R.id.plan_list);
        // The plan API takes {"account_id":"<id>"} as its root.
        String root = new JSONObject(Collections.singletonMap("account_id", CmApplication.getInstance().getAccountId())).toString();
        showLoading();
        PlanPresenter.getInstance().goPlan(this, root);
    }

    @Override
    public void onPlanSuccess(PlanWaiBean bean) {
        hideLoading();
        // Every level from root down to dataList is dereferenced, so a reply missing any of them
        // throws here; each success installs a new adapter.
        listView.setAdapter(new PlanAdapter(bean.root.body.data.dataList, getActivity()));
    }
}
