/*
 * Home screen that, during setup, shows the loading dialog and asks HomePresenter for home data,
 * then wires the navigation tiles to their activities. When onHomeSuccess arrives it fills the
 * carousel banner, the health article list and the qiye headline, and pull-to-refresh repeats the
 * same request. Load-more is marked as having no more data after each success. The location button
 * opens a side menu built from the "sp" preferences; it dims the window to half alpha while open
 * and restores it on dismiss. getInstance hands out one cached static instance.
 */
package com.tellarix.yuanqi.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseFragment;
import com.tellarix.yuanqi.common.GlideImageLoader;
import com.tellarix.yuanqi.ui.MainActivity;
import com.tellarix.yuanqi.ui.ServiceChat1Activity;
import com.tellarix.yuanqi.ui.config.LoginActivity;
import com.tellarix.yuanqi.ui.evaluate.EvalActivity;
import com.tellarix.yuanqi.ui.evaluate.ExeEvaluteActivity;
import com.tellarix.yuanqi.ui.fragment.adapter.KnowAdapter;
import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;
import com.tellarix.yuanqi.ui.fragment.presenter.HomePresenter;
import com.tellarix.yuanqi.ui.fragment.viewer.HomeViewer;
import com.tellarix.yuanqi.ui.headline.HeadLineActivity;
import com.tellarix.yuanqi.ui.home.ChangeActivity;
import com.tellarix.yuanqi.ui.home.CollectActivity;
import com.tellarix.yuanqi.ui.home.HelperActivity;
import com.tellarix.yuanqi.ui.home.RegardsActivity;
import com.tellarix.yuanqi.ui.home.ReportActivity;
import com.tellarix.yuanqi.ui.hut.HutActivity;
import com.tellarix.yuanqi.ui.hut.SetLanguageActivity;
import com.tellarix.yuanqi.ui.knowledge.KnowActivity;
import com.tellarix.yuanqi.ui.knowledge.KnowInfosActivity;
import com.tellarix.yuanqi.utils.GlideUtils;
import com.tellarix.yuanqi.widget.Banner;
import com.tellarix.yuanqi.widget.NoScrollListView;
import com.finddreams.languagelib.MultiLanguageUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener, HomeViewer and refresh listener, so presenter callbacks and UI
 * events all land on this instance.
 */
public class HomePageFragment extends BaseFragment implements View.OnClickListener, HomeViewer, OnRefreshLoadMoreListener {
    /**
     * Static, so getInstance returns the same fragment on every call after the first.
     */
    private static HomePageFragment instance;
    private MainActivity mParent;

    private SmartRefreshLayout refreshLayout;
    private TextView tvTitle, tvShenghuo, tvTime, tvCreatetime,tvToutiao,tvTimes,qieHuan;
    private RelativeLayout relHelper, relHut, relExercise, relEvaluate, relKnow, relHeadLine, relKnowth;
    private Banner homeBanner;
    private NoScrollListView listView;
    private KnowAdapter knowAdapter;
    /**
     * Health list from the last successful response. Row clicks index into it, so it is null until
     * the first success.
     */
    private List<HomeBean.HealthBean> health;
    /**
     * Image URLs rebuilt on each success and handed to the banner, in the same order as the
     * carousel beans used for clicks.
     */
    private List<String> banners = new ArrayList<>();

    private PopupWindow popupWindow;
    private ImageView imageDog, btnLocation;
    /**
     * health_id of the qiye item from the last success, read when rel_knowth is tapped; null
     * before any data arrives.
     */
    private String health_id;
    private SharedPreferences sharedPreferences;
    private StringBuilder sb;
    private LinearLayout tv_zixun;
    public static HomePageFragment getInstance() {
        if(null == instance){
            instance = new HomePageFragment();
        }
        return instance;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    public void setMainActivity(MainActivity mActivity) {
        mParent = mActivity;
    }

    @Override
    public void initView() {
        // The request is sent first. Its callbacks use refreshLayout, listView and the banner, all
        // of which are assigned further down in this method.
        showLoading();
        HomePresenter.getInstance().goHome(this);

        // The "sp" file supplies the avatar, name and mobile shown in the side menu and is cleared
        // on logout.
        sharedPreferences = getActivity().getSharedPreferences("sp", getActivity().MODE_PRIVATE);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        tv_zixun = (LinearLayout) rootView.findViewById(R.id.tv_zixun);
        relHelper = (RelativeLayout) rootView.findViewById(R.id.rel_helper);
        relHut = (RelativeLayout) rootView.findViewById(R.id.rel_hut);
        relExercise = (RelativeLayout) rootView.findViewById(R.id.rel_exercise);
        relEvaluate = (RelativeLayout) rootView.findViewById(R.id.rel_evaluate);
        relKnow = (RelativeLayout) rootView.findViewById(R.id.rel_know);
        relHeadLine = (RelativeLayout) rootView.findViewById(R.id.rel_head_line);
        relKnowth = (RelativeLayout) rootView.findViewById(R.id.rel_knowth);
        imageDog = (ImageView) rootView.findViewById(R.id.image_dog);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        qieHuan = (TextView) rootView.findViewById(R.id.qiehuan);
        tvShenghuo = (TextView) rootView.findViewById(R.id.tv_shenghuo);
        tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        tvCreatetime = (TextView) rootView.findViewById(R.id.tv_createtime);
        tvToutiao = (TextView) rootView.findViewById(R.id.tv_toutiao);
        tvTimes = (TextView) rootView.findViewById(R.id.tv_times);
        TextView tvZhineng = (TextView) rootView.findViewById(R.id.tv_zhineng);
        TextView tvQuanke = (TextView) rootView.findViewById(R.id.tv_quanke);
        TextView tvMianyi = (TextView) rootView.findViewById(R.id.tv_mianyi);
        TextView tvYaosuan = (TextView) rootView.findViewById(R.id.tv_yaosuan);
        TextView tvYunlei = (TextView) rootView.findViewById(R.id.tv_yunlei);


        btnLocation = (ImageView) rootView.findViewById(R.id.btn_location);
        listView = (NoScrollListView) rootView.findViewById(R.id.listview);

        // language type 3 hides these labels
        if (MultiLanguageUtil.getInstance().getLanguageType() == 3) {
            tvZhineng.setVisibility(View.GONE);
            tvQuanke.setVisibility(View.GONE);
            tvMianyi.setVisibility(View.GONE);
            tvYaosuan.setVisibility(View.GONE);
            tvYunlei.setVisibility(View.GONE);
        } else {
            tvZhineng.setVisibility(View.VISIBLE);
            tvQuanke.setVisibility(View.VISIBLE);
            tvMianyi.setVisibility(View.VISIBLE);
            tvYaosuan.setVisibility(View.VISIBLE);
            tvYunlei.setVisibility(View.VISIBLE);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), KnowInfosActivity.class);
                // The item id, cast to int, is used as the index into health, so KnowAdapter's ids
                // must match row positions.
                intent.putExtra("health_id", health.get((int) id).getHealth_id());
                intent.putExtra("title", health.get((int) id).getTitle());
                intent.putExtra("detailType", "0");
                startActivity(intent);
            }
        });
        homeBanner = (Banner) rootView.findViewById(R.id.home_banner);

        tv_zixun.setOnClickListener(this);
        relHelper.setOnClickListener(this);
        relHut.setOnClickListener(this);
        relExercise.setOnClickListener(this);
        relEvaluate.setOnClickListener(this);
        relKnow.setOnClickListener(this);
        relHeadLine.setOnClickListener(this);
        relKnowth.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        qieHuan.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_helper:
                Intent i1 = new Intent(getActivity(), HelperActivity.class);
                getActivity().startActivity(i1);
                break;
            case R.id.rel_hut:
                Intent i2 = new Intent(getActivity(), HutActivity.class);
                getActivity().startActivity(i2);
                break;
            case R.id.rel_evaluate:
                Intent i3 = new Intent(getActivity(), EvalActivity.class);
                getActivity().startActivity(i3);
                break;
            case R.id.rel_exercise:
                Intent exIntent = new Intent(getActivity(), ExeEvaluteActivity.class);
                startActivity(exIntent);

                break;
            case R.id.rel_know:
                Intent i5 = new Intent(getActivity(), KnowActivity.class);
                getActivity().startActivity(i5);
                break;
            case R.id.rel_head_line:
                Intent i6 = new Intent(getActivity(), HeadLineActivity.class);
                getActivity().startActivity(i6);
                break;
            case R.id.rel_knowth:
                Intent i7 = new Intent(getActivity(), KnowInfosActivity.class);
                i7.putExtra("detailType", "0");
                // Passes null if the tile is tapped before onHomeSuccess has set health_id.
                i7.putExtra("health_id", health_id);
                startActivity(i7);
                break;
            case R.id.tv_zixun:
                Intent zixunIntent = new Intent(getActivity(), ServiceChat1Activity.class);
                startActivity(zixunIntent);
                break;


            case R.id.qiehuan:
                startActivity(new Intent(getContext(),SetLanguageActivity.class));
                break;

            // side menu, dims the window while open
            case R.id.btn_location:
                // Dimming happens before the menu is built. The menu's dismiss listener sets alpha
                // back to 1 however it closes.
                setBackgroundAlpha(0.5f);
                // Rebuilds popupWindow, so this must run before showAtLocation, which uses the new
                // instance.
                getPopupWindow();
                popupWindow.showAtLocation(v, Gravity.LEFT, 0, 0);
                break;
        }
    }

    @Override
    public void onHomeSuccess(HomeBean bean) {
        // The loading dialog and both refresh-layout states are finished before any data is bound.
        // finishLoadMoreWithNoMoreData marks the list as complete, which matches the empty
        // onLoadMore.
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        health = bean.getHealth();

        // Clearing first keeps a refresh from appending: three carousel items followed by a
        // refresh give three URLs, not six.
        banners.clear();
        for (int i = 0; i < bean.getCarousel().size(); i++) {
            banners.add(bean.getCarousel().get(i).getImage());
        }

        setBanner(bean.getCarousel());
        // A new adapter is built for each response, so the list always shows exactly the latest
        // health data.
        knowAdapter = new KnowAdapter(bean.getHealth(), getActivity());
        listView.setAdapter(knowAdapter);
        knowAdapter.notifyDataSetChanged();

        tvToutiao.setText(bean.getQiye().getTitle());
        tvTimes.setText(bean.getQiye().getCreatetime());
        // Saved for the rel_knowth tile, which opens this same item.
        health_id = bean.getQiye().getHealth_id();

    }

    /**
     * Nothing to page: each success has already marked load-more as having no more data.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Stops the loading dialog and the refresh animation and shows the server message. Load-more
     * state and previously bound data are left unchanged.
     */
    @Override
    public void onError(BaseResponse response) {
        hideLoading();
        refreshLayout.finishRefresh();
        showToast(response.getMsg());
    }

    /**
     * Click positions index into list, the carousel beans, while the images come from banners.
     * Both are built from the same carousel in the same order, so position n in one matches
     * position n in the other.
     */
    private void setBanner(final List<HomeBean.CarouselBean> list) {

        homeBanner.setBannerStyle(1);
        homeBanner.setImageLoader(new GlideImageLoader());
        homeBanner.setImages(banners);
        homeBanner.setBannerAnimation(Transformer.Default);
        homeBanner.isAutoPlay(true);
        // Auto-play waits 3000 ms, three seconds, between pages.
        homeBanner.setDelayTime(3000);
        homeBanner.setIndicatorGravity(6);
        // type "1" opens a headline, anything else a knowledge article
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // equals is called on getType(), so a null type would throw. Both branches open
                // KnowInfosActivity with the item's data_id and title; only types other than "1"
                // add detailType "0".
                if (list.get(position).getType().equals("1")) {
                    Intent i1 = new Intent(getActivity(), KnowInfosActivity.class);
                    i1.putExtra("health_id", list.get(position).getData_id());
                    i1.putExtra("title", list.get(position).getTitle());
                    getActivity().startActivity(i1);
                } else {
                    Intent i2 = new Intent(getActivity(), KnowInfosActivity.class);
                    i2.putExtra("health_id", list.get(position).getData_id());
                    i2.putExtra("title", list.get(position).getTitle());
                    i2.putExtra("detailType", "0");
                    getActivity().startActivity(i2);

                }

            }
        });
        // Called last so every setting above applies from the first page shown.
        homeBanner.start();
    }


    /**
     * Builds the side menu, filling the user fields from the "sp" preferences. A missing key
     * shows an empty name or avatar.
     */
    protected void initPopupWindow() {

        View popupWindowView = getLayoutInflater().inflate(R.layout.popu, null, false);
        ImageView touxiang = (ImageView) popupWindowView.findViewById(R.id.touxiang);
        TextView name = (TextView) popupWindowView.findViewById(R.id.name);
        TextView mobile = (TextView) popupWindowView.findViewById(R.id.mobile);
        RelativeLayout relPassword = (RelativeLayout) popupWindowView.findViewById(R.id.rel_password);
        RelativeLayout relPeriod = (RelativeLayout) popupWindowView.findViewById(R.id.rel_period);
        RelativeLayout relBack = (RelativeLayout) popupWindowView.findViewById(R.id.rel_back);
        RelativeLayout relChange = (RelativeLayout) popupWindowView.findViewById(R.id.rel_change);
        RelativeLayout relRegards = (RelativeLayout) popupWindowView.findViewById(R.id.rel_regards);
        RelativeLayout relYuyan = (RelativeLayout) popupWindowView.findViewById(R.id.rel_yuyan);

        GlideUtils.setImageCircle(sharedPreferences.getString("avatar", ""), touxiang);
        name.setText(sharedPreferences.getString("name", ""));
        String phoneNum = sharedPreferences.getString("mobile", "");
        // The mobile text is set only when a number is stored; otherwise the view keeps its text
        // from the layout.
        if (!TextUtils.isEmpty(phoneNum)) {
            sb = new StringBuilder();
            mobile.setText(phoneNum);
        }
        relPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                // Launched with request code 1 instead of plain startActivity, then the menu
                // closes.
                startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });

        relChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangeActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        relRegards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegardsActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        // log out after confirmation
        relBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog alertDialog = new Dialog(getActivity());
                View dialog = LinearLayout.inflate(getActivity(), R.layout.dialog_call, null);
                TextView tvNo = (TextView) dialog.findViewById(R.id.tv_no);
                TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
                alertDialog.setContentView(dialog);
                alertDialog.show();
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // commit clears every key in "sp" synchronously before the cached user
                        // info is dropped. Finishing the host activity after opening LoginActivity
                        // keeps Back from returning to the logged-in screen.
                        getActivity().getSharedPreferences("sp", getActivity().MODE_PRIVATE).edit().clear().commit();
                        CmApplication.getInstance().setUserInfo(null);
                        alertDialog.dismiss();
                        popupWindow.dismiss();


                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                });
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Unlike the items above, this item and the language item leave the menu open when they
        // start their activity.
        relPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectActivity.class);
                startActivity(intent);
            }
        });
        relYuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SetLanguageActivity.class));
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The multiplication runs before the integer division: on a 1080 px wide screen, 1080 * 4
        // = 4320 and 4320 / 5 = 864 px.
        int width = dm.widthPixels * 4 / 5;
        // The last argument makes the popup focusable, so it receives Back and touch events ahead
        // of the fragment's views.
        popupWindow = new PopupWindow(popupWindowView, width, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        // Restores full alpha on every dismissal, including item taps, logout, outside touches and
        // getPopupWindow closing an older menu.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // With a background drawable set, a focusable PopupWindow also closes on outside touch and
        // Back on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Dismisses the menu built before, if any, and builds it anew so it shows the current user.
     */
    private void getPopupWindow() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
        initPopupWindow();
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment: 0.5 while the menu
     * is open and 1 after it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reruns the same home request; onHomeSuccess or onError finishes the refresh animation.
        showLoading();
        HomePresenter.getInstance().goHome(this);
    }
}
