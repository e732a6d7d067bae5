/*
 * Shows the user's latest health record on one screen and links each reading to its own detail
 * screen. onResume and pull-to-refresh both call getData, which shows a loading indicator and asks
 * the shared RecordPresenter for the record, passing this fragment as the viewer; the presenter
 * answers through onRecordSuccess or onError. onRecordSuccess fills the text fields, colours and
 * relabels status views through showStatus, sets the two weight progress bars and builds a
 * three-slice pie chart from percentage strings. A side drawer, rebuilt each time it opens, shows
 * the avatar, name and phone saved in the "sp" preferences and offers account actions, including a
 * confirmed logout. initView must run first, because it binds every view field and loads the
 * preferences that the drawer reads.
 */
package com.tellarix.yuanqi.ui.fragment;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.tellarix.requestlib.BaseResponse;
import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseFragment;
import com.tellarix.yuanqi.ui.MainActivity;
import com.tellarix.yuanqi.ui.config.LoginActivity;
import com.tellarix.yuanqi.ui.essential.BloodActivity;
import com.tellarix.yuanqi.ui.essential.BloodSugarActivity;
import com.tellarix.yuanqi.ui.essential.EquipmentActivity;
import com.tellarix.yuanqi.ui.essential.EssentialActivity;
import com.tellarix.yuanqi.ui.essential.HeartActivity;
import com.tellarix.yuanqi.ui.essential.NewSleepActivity;
import com.tellarix.yuanqi.ui.essential.PulseActivity;
import com.tellarix.yuanqi.ui.essential.UricAcidActivity;
import com.tellarix.yuanqi.ui.fragment.bean.RecordBean;
import com.tellarix.yuanqi.ui.fragment.presenter.RecordPresenter;
import com.tellarix.yuanqi.ui.fragment.viewer.RecordViewer;
import com.tellarix.yuanqi.ui.home.ChangeActivity;
import com.tellarix.yuanqi.ui.home.CollectActivity;
import com.tellarix.yuanqi.ui.home.RegardsActivity;
import com.tellarix.yuanqi.ui.home.ReportActivity;
import com.tellarix.yuanqi.ui.hut.SetLanguageActivity;
import com.tellarix.yuanqi.utils.GlideUtils;
import com.tellarix.yuanqi.widget.IndexProgressView;
import com.tellarix.yuanqi.widget.NewIndexProgressView;
import com.tellarix.yuanqi.widget.RangeSelectionBar;
import com.lwb.piechart.PieChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RecordFragment extends BaseFragment implements View.OnClickListener, RecordViewer, OnRefreshLoadMoreListener {
    /**
     * Single shared instance handed out by getInstance; it is created on first request and never
     * reset in this class.
     */
    private static RecordFragment instance;
    private RelativeLayout lin_sleep, relFeng;
    private TextView tv_1, tv_2, tv_3, tv_4, dqLength, dqWeight, mbWeight, s5, s6, s7,tvUricAcid,tvBloodSugar,tvOxygenSaturation;
    private LinearLayout heght, lin_heart, lin_blood;
    private RangeSelectionBar selectionBar;
    private NewIndexProgressView progressView;
    private IndexProgressView progressViewde;
    private TextView oxygenSaturation,bloodSugar,uricAcid,gRate, dRate, shousuoYa, shuzhangYa, qRate, zRate, sRate, s2, s1, tv_sleep, tv_kg;
    private RelativeLayout equipment;
    private SmartRefreshLayout refreshLayout;

    /**
     * Creates the fragment on the first call and returns that same object on every later call, so
     * all callers share its views and state.
     */
    public static RecordFragment getInstance() {
        if (instance == null) {
            instance = new RecordFragment();
        }
        return instance;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_record;
    }

    private MainActivity mParent;

    public void setMainActivity(MainActivity activity) {
        this.mParent = activity;
    }

    private PieChartView pieChartView;

    /**
     * Binds every view from rootView, registers this fragment as click, refresh and load-more
     * listener, and loads the preferences; initPopupWindow, onRecordSuccess and showStatus all
     * rely on the fields set here.
     */
    @Override
    public void initView() {
        // Same preferences file that the logout handler clears; the drawer reads the avatar, name
        // and mobile keys from it.
        sharedPreferences = getActivity().getSharedPreferences("sp", Context.MODE_PRIVATE);
            refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // Pull-down and pull-up gestures report to this fragment's onRefresh and onLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        equipment = (RelativeLayout) rootView.findViewById(R.id.equipment);
        heght = (LinearLayout) rootView.findViewById(R.id.heght);
        lin_heart = (LinearLayout) rootView.findViewById(R.id.lin_heart);
        lin_blood = (LinearLayout) rootView.findViewById(R.id.lin_blood);
        lin_sleep = (RelativeLayout) rootView.findViewById(R.id.lin_sleep);
        relFeng = (RelativeLayout) rootView.findViewById(R.id.rel_feng);
        btnLocation = (ImageView) rootView.findViewById(R.id.btn_location);
        dqLength = (TextView) rootView.findViewById(R.id.dq_length);
        dqWeight = (TextView) rootView.findViewById(R.id.dq_weight);
        mbWeight = (TextView) rootView.findViewById(R.id.mb_weight);
        s5 = (TextView) rootView.findViewById(R.id.s5);
        s6 = (TextView) rootView.findViewById(R.id.s6);
        s7 = (TextView) rootView.findViewById(R.id.s7);
        tvUricAcid = (TextView) rootView.findViewById(R.id.tv_uricAcid);
        tvBloodSugar = (TextView) rootView.findViewById(R.id.tv_bloodSugar);
        tvOxygenSaturation = (TextView) rootView.findViewById(R.id.tv_oxygenSaturation);
        oxygenSaturation = (TextView) rootView.findViewById(R.id.oxygenSaturation);
        bloodSugar = (TextView) rootView.findViewById(R.id.bloodSugar);
        uricAcid= (TextView) rootView.findViewById(R.id.uricAcid);
        gRate = (TextView) rootView.findViewById(R.id.g_rate);
        dRate = (TextView) rootView.findViewById(R.id.d_rate);
        shousuoYa = (TextView) rootView.findViewById(R.id.shousuo_ya);
        shuzhangYa = (TextView) rootView.findViewById(R.id.shuzhang_ya);
        qRate = (TextView) rootView.findViewById(R.id.q_rate);
        zRate = (TextView) rootView.findViewById(R.id.z_rate);
        sRate = (TextView) rootView.findViewById(R.id.s_rate);

        s2 = (TextView) rootView.findViewById(R.id.s2);
        s1 = (TextView) rootView.findViewById(R.id.s1);
        tv_1 = (TextView) rootView.findViewById(R.id.tv_1);
        tv_2 = (TextView) rootView.findViewById(R.id.tv_2);
        tv_3 = (TextView) rootView.findViewById(R.id.tv_3);
        tv_4 = (TextView) rootView.findViewById(R.id.tv_4);
        tv_kg = (TextView) rootView.findViewById(R.id.tv_kg);
        tv_sleep = (TextView) rootView.findViewById(R.id.tv_sleep);

        pieChartView = (PieChartView) rootView.findViewById(R.id.pie_chart_view);
        selectionBar = (RangeSelectionBar) rootView.findViewById(R.id.sb);

        progressView = (NewIndexProgressView) rootView.findViewById(R.id.index);
        progressViewde = (IndexProgressView) rootView.findViewById(R.id.indexed);
        // The range bar starts fully open, spanning 0 up to its maximum of 200.
        selectionBar.setMax(200);
        selectionBar.setHigh(200);
        selectionBar.setLow(0);

        // Tiles and labels all share onClick, which dispatches on the view id; btnLocation,
        // declared further down with the drawer fields, is bound above and opens the drawer.
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tvUricAcid.setOnClickListener(this);
        tvBloodSugar.setOnClickListener(this);
        tvOxygenSaturation.setOnClickListener(this);



        heght.setOnClickListener(this);
        lin_heart.setOnClickListener(this);
        lin_blood.setOnClickListener(this);
        lin_sleep.setOnClickListener(this);
        relFeng.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        equipment.setOnClickListener(this);
    }

    /**
     * Shows the loading indicator, then asks the presenter for the record; the reply arrives
     * through onRecordSuccess or onError.
     */
    private void getData() {
        showLoading();
        RecordPresenter.getInstance().goRecord(this);
    }

    /**
     * Routes taps by view id. The five main entries open their screens for a result with one
     * request code each: tv_1 uses 1, tv_2 2, tv_3 3, tv_4 4 and equipment 5. The blood sugar,
     * oxygen saturation and uric acid labels start their screens from the host activity with no
     * request code. Any other id falls through to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_location:
                // Dims the activity window to half opacity before the drawer appears; the dismiss
                // listener set in initPopupWindow restores it to 1.
                setBackgroundAlpha(0.5f);
                getPopupWindow();
                // The tapped view only supplies the window to attach to; Gravity.LEFT with zero
                // offsets pins the drawer to the left edge.
                popupWindow.showAtLocation(v, Gravity.LEFT, 0, 0);
                break;
            case R.id.equipment:
                    startActivityForResult(new Intent(getActivity(), EquipmentActivity.class), 5);
                break;
            case R.id.tv_1:
                    startActivityForResult(new Intent(getActivity(), EssentialActivity.class), 1);
                break;
            case R.id.tv_2:
                    startActivityForResult(new Intent(getActivity(), HeartActivity.class), 2);

                break;
            case R.id.tv_3:
                    startActivityForResult(new Intent(getActivity(), BloodActivity.class), 3);

                break;
            case R.id.tv_4:
                    startActivityForResult(new Intent(getActivity(), NewSleepActivity.class), 4);
                break;
                case R.id.tv_bloodSugar:
                    Intent intent0 = new Intent(getActivity(), BloodSugarActivity.class);
                    getActivity().startActivity(intent0);
                    break;
                case R.id.tv_oxygenSaturation:
                    Intent intent1= new Intent(getActivity(), PulseActivity.class);
                    getActivity().startActivity(intent1);
                    break;
                case R.id.tv_uricAcid:
                    Intent intent2= new Intent(getActivity(), UricAcidActivity.class);
                    getActivity().startActivity(intent2);
                    break;
            default:
                break;
        }
    }

    private PopupWindow popupWindow;
    private ImageView btnLocation;
    private SharedPreferences sharedPreferences;

    /**
     * Inflates the drawer layout, fills the user header from the preferences, wires each menu row
     * and stores a new PopupWindow in popupWindow. Each call creates a fresh window, which is why
     * getPopupWindow dismisses the previous one before calling this.
     */
    protected void initPopupWindow() {
        View contentView = getLayoutInflater().inflate(
                R.layout.popu, null, false);
        ImageView image = (ImageView) contentView.findViewById(R.id.touxiang);
        TextView name = (TextView) contentView.findViewById(R.id.name);
        TextView mobile = (TextView) contentView.findViewById(R.id.mobile);

        RelativeLayout reZhang = (RelativeLayout) contentView.findViewById(R.id.rel_password);
        RelativeLayout reShouc = (RelativeLayout) contentView.findViewById(R.id.rel_period);
        RelativeLayout reTui = (RelativeLayout) contentView.findViewById(R.id.rel_back);
        RelativeLayout reZhu = (RelativeLayout) contentView.findViewById(R.id.rel_change);
        RelativeLayout reGuan = (RelativeLayout) contentView.findViewById(R.id.rel_regards);
        RelativeLayout rel_yuyan = (RelativeLayout) contentView.findViewById(R.id.rel_yuyan);
        // Empty strings are the defaults, so a user with no saved avatar or name gets a blank
        // header; the phone text is set only when non-empty, otherwise the layout's own text
        // stays.
        GlideUtils.setImageCircle(sharedPreferences.getString("avatar", ""), image);
        name.setText(sharedPreferences.getString("name", ""));
        String phone = sharedPreferences.getString("mobile", "");
        if (!TextUtils.isEmpty(phone)) {
            mobile.setText(phone);
        }

        // This row, reZhu and reGuan each start their screen and then close the drawer; this one
        // starts ReportActivity for a result with request code 1.
        reZhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                startActivityForResult(intent, 1);
                popupWindow.dismiss();
            }
        });
        reZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangeActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        reGuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegardsActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // Asks for confirmation in a plain Dialog built from dialog_call; only the ok button logs
        // out, while no just closes the dialog and leaves the drawer open.
        reTui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog alertDialog = new Dialog(getActivity());
                View layout = LinearLayout.inflate(getActivity(), R.layout.dialog_call, null);
                TextView no = (TextView) layout.findViewById(R.id.tv_no);
                TextView ok = (TextView) layout.findViewById(R.id.tv_ok);
                alertDialog.setContentView(layout);
                alertDialog.show();
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logout order: wipe every saved preference, drop the in-memory user, open
                        // the login screen, close the dialog and the drawer, then finish the host
                        // activity so it leaves the back stack. commit writes synchronously, so
                        // the cleared values are stored before LoginActivity starts.
                        getActivity().getSharedPreferences("sp", Context.MODE_PRIVATE).edit().clear().commit();
                        CmApplication.getInstance().setUserInfo(null);
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        alertDialog.dismiss();
                        popupWindow.dismiss();
                        getActivity().finish();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });
        // The collect and language rows start their screens without dismissing the drawer.
        reShouc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectActivity.class);
                startActivity(intent);
            }
        });
        rel_yuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SetLanguageActivity.class);
                startActivity(intent);
            }
        });
        // The drawer width is four fifths of the screen width in pixels, with integer division: a
        // 1080-pixel-wide display gives 1080 * 4 / 5 = 864. Height fills the parent. The true flag
        // makes the window focusable, and with the transparent background drawable set below, a
        // touch outside or the back key dismisses it.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        popupWindow = new PopupWindow(contentView, width * 4 / 5,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Every dismissal, whichever way it happens, undoes the 0.5 dimming applied in onClick.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Dismisses the drawer inflated before, if any, and inflates it anew so it shows the current
     * user.
     */
    private void getPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        initPopupWindow();


    }

    /**
     * 给界面设置透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window, where 1 is fully opaque and the drawer uses
        // 0.5; the changed attributes only take effect once passed back through setAttributes.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Reloads the record each time the fragment returns to the foreground, including when a screen
     * started from onClick or from the drawer closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Stops the pull-to-refresh animation and marks load-more as finished with no further data,
     * then copies each reading from the bean into its view.
     */
    @Override
    public void onRecordSuccess(RecordBean bean) {
        hideLoading();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        dqLength.setText(bean.getHeight());
        dqWeight.setText(bean.getWeight());
        mbWeight.setText(bean.getMb_weight());
        // Each status string sets the colour of its view and, when it matches one of the known
        // codes, replaces the view's text with a localised label.
        showStatus(bean.getS5(), tv_kg);
        showStatus(bean.getS2(), s2);
        showStatus(bean.getS1(), s1);
        showStatus(bean.getS6(), tv_sleep);
        showStatus(bean.getS3(), s5);
        showStatus(bean.getS4(), s6);
        showStatus(bean.getS7(), s7);
        // An empty weight hides both bars. Otherwise both bars share the maximum weight + biao:
        // weight "60" and biao "5" give 60 of 65 on progressView and 5 of 65 on progressViewde.
        // Both strings must parse as floats whenever weight is present.
        if (TextUtils.isEmpty(bean.getWeight())){
            progressView.setVisibility(View.GONE);
            progressViewde.setVisibility(View.GONE);
        }else {
            float weight = Float.parseFloat(bean.getWeight());
            float biao = Float.parseFloat(bean.getBiao());
            progressView.setProgress(weight, weight + biao);
            progressViewde.setProgress(biao, weight + biao);
        }
        oxygenSaturation.setText(bean.getOxygenSaturation());
        bloodSugar.setText(bean.getBloodSugar());
        uricAcid.setText(bean.getUricAcid());
        gRate.setText(bean.getElectrocardiogramValue());
        shousuoYa.setText(bean.getSystolicPressure());
        shuzhangYa.setText(bean.getDiastolicPressure());
        qRate.setText(bean.getQ_rate());
        zRate.setText(bean.getZ_rate());
        sRate.setText(bean.getS_rate());
        // This replaces the text that showStatus set on tv_sleep above. Only the colour chosen
        // there is kept.
        tv_sleep.setText(bean.getS6());
        // Each rate has "%" stripped and must then be a plain integer, so "35%" becomes 35.
        if (!TextUtils.isEmpty(bean.getQ_rate()) && !TextUtils.isEmpty(bean.getZ_rate()) && !TextUtils.isEmpty(bean.getS_rate())){
            int qRatio = Integer.parseInt(bean.getQ_rate().replace("%", ""));
            int zRatio = Integer.parseInt(bean.getZ_rate().replace("%", ""));
            int sRatio = Integer.parseInt(bean.getS_rate().replace("%", ""));
            // With all three rates present, they become the three slices in that order; only the
            // first item is passed a non-empty second argument.
            pieChartView.addItemType(new PieChartView.ItemType("1", qRatio, 0xffF87D7D), "1");
            pieChartView.addItemType(new PieChartView.ItemType("2", zRatio, 0xffF8DF7D), "");
            pieChartView.addItemType(new PieChartView.ItemType("3", sRatio, 0xff7DE0AC), "");
        }else {
            // Without all three rates, the chart falls back to fixed shares of 35, 35 and 30,
            // which add up to 100.
            pieChartView.addItemType(new PieChartView.ItemType("1", 35, 0xffF87D7D), "1");
            pieChartView.addItemType(new PieChartView.ItemType("2", 35, 0xffF8DF7D), "");
            pieChartView.addItemType(new PieChartView.ItemType("3", 30, 0xff7DE0AC), "");
        }
        // The drawing settings are reapplied after every load, and invalidate asks the chart to
        // redraw with the items just added.
        pieChartView.setCell(5);
        pieChartView.setInnerRadius(0.8f);
        pieChartView.setPieCell(10);
        pieChartView.setBackGroundColor(Color.WHITE);
        pieChartView.setItemTextSize(30);
        pieChartView.setTextPadding(10);
        pieChartView.invalidate();
    }

    /**
     * Colour is decided first and covers every input: the two literals in the first test get
     * color_7D and any other text gets color_7E. The text is replaced only for the nine literals
     * in the switch, two of which share app_jr6; any other value keeps the view's current text but
     * is still recoloured. text must not be null, since both equals and the string switch
     * dereference it.
     */
    private void showStatus(String text, TextView tv) {
        if (text.equals("正常") || text.equals("健康")) {
            tv.setTextColor(getResources().getColor(R.color.color_7D));
        } else {
            tv.setTextColor(getResources().getColor(R.color.color_7E));
        }

        switch (text) {
            case "过轻":
                tv.setText(R.string.app_jr1);
                break;
            case "正常":
                tv.setText(R.string.app_jr2);
                break;
            case "超重":
                tv.setText(R.string.app_jr3);
                break;
            case "高血压":
                tv.setText(R.string.app_jr5);
                break;
            case "低血压":
            case "低血氧":
                tv.setText(R.string.app_jr6);
                break;
            case "升高":
                tv.setText(R.string.app_jr7);
                break;
            case "降低":
                tv.setText(R.string.app_jr8);
                break;
            case "健康":
                tv.setText(R.string.app_jr10);
                break;
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * A pull-down runs the same load as onResume; the spinner is stopped in onRecordSuccess or
     * onError.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * After the base handling, stops the pull-to-refresh animation so a failed load does not leave
     * it spinning; all views keep the values from the last successful load.
     */
    @Override
    public void onError(BaseResponse response) {
        super.onError(response);
        refreshLayout.finishRefresh();
    }
}
