/*
 * Shows one set of measurements fetched through EquipmentPresenter, each as a text value with a
 * status icon beside it. onCreate inflates the layout, binds its views with ButterKnife, shows a
 * loading indicator and asks the presenter singleton for data, passing this activity as the
 * EquipmentViewer. When onEquipmentSuccess receives an EquipmentBean, it hides the indicator,
 * copies each value string into a TextView and passes the matching status string to
 * showStatusIcon, which sets the drawable of the ImageView beside that value. The back button only
 * finishes the activity.
 */
package com.tellarix.yuanqi.ui.essential;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.essential.bean.EquipmentBean;
import com.tellarix.yuanqi.ui.essential.presenter.EquipmentPresenter;
import com.tellarix.yuanqi.ui.essential.viewer.EquipmentViewer;

public class EquipmentActivity extends BaseActivity implements EquipmentViewer {


    /**
     * Most values pair a TextView with an ImageView for its status icon. Field and id names often
     * differ from the bean getter written into them, so read onEquipmentSuccess to learn which
     * value a view really shows before editing the layout or this method.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.pulse)
    TextView pulse;
    @BindView(R.id.iv_pulse)
    ImageView ivPulse;
    @BindView(R.id.iv_bloodV)
    TextView bloodV;
    @BindView(R.id.bloodSugar)
    TextView bloodSugar;
    @BindView(R.id.iv_bloodS)
    ImageView ivBloodS;
    @BindView(R.id.cholesterin)
    TextView cholesterin;
    @BindView(R.id.iv_cholesterin)
    ImageView ivCholesterin;

    @BindView(R.id.fFatP)
    TextView fFatP;
    @BindView(R.id.iv_fFatP)
    ImageView ivFFatP;
    @BindView(R.id.fBMR)
    TextView fBMR;
    @BindView(R.id.iv_fBMR)
    ImageView ivFBMR;
    @BindView(R.id.fTBW)
    TextView fTBW;
    @BindView(R.id.iv_fTBW)
    ImageView ivFTBW;
    @BindView(R.id.fTBWP)
    TextView fTBWP;
    @BindView(R.id.iv_fTBWP)
    ImageView ivFTBWP;
    @BindView(R.id.fFat)
    TextView fFat;
    @BindView(R.id.iv_fFat)
    ImageView ivFFat;
    @BindView(R.id.fMuscle)
    TextView fMuscle;
    @BindView(R.id.iv_fMuscle)
    ImageView ivFMuscle;
    @BindView(R.id.fMuscleP)
    TextView fMuscleP;
    @BindView(R.id.iv_fMuscleP)
    ImageView ivFMuscleP;
    @BindView(R.id.fBone)
    TextView fBone;
    @BindView(R.id.iv_fBone)
    ImageView ivFBone;
    @BindView(R.id.fFFM)
    TextView fFFM;
    @BindView(R.id.iv_fFFM)
    ImageView ivFFFM;
    @BindView(R.id.fProteinP)
    TextView fProteinP;
    @BindView(R.id.iv_fProteinP)
    ImageView ivFProteinP;
    @BindView(R.id.fIcw)
    TextView fIcw;
    @BindView(R.id.iv_fIcw)
    ImageView ivFIcw;
    @BindView(R.id.fEcw)
    TextView fEcw;
    @BindView(R.id.iv_fEcw)
    ImageView ivFEcw;
    @BindView(R.id.fIcwP)
    TextView fIcwP;
    @BindView(R.id.iv_fIcwP)
    ImageView ivFIcwP;
    @BindView(R.id.fEcwP)
    TextView fEcwP;
    @BindView(R.id.iv_fEcwP)
    ImageView ivFEcwP;
    @BindView(R.id.fProtein)
    TextView fProtein;
    @BindView(R.id.iv_fProtein)
    ImageView ivFProtein;
    @BindView(R.id.fCHOLZ)
    TextView fCHOLZ;
    @BindView(R.id.iv_fCHOLZ)
    ImageView ivFCHOLZ;
    @BindView(R.id.fTRIG)
    TextView fTRIG;
    @BindView(R.id.iv_fTRIG)
    ImageView ivFTRIG;
    @BindView(R.id.fLDL)
    TextView fLDL;
    @BindView(R.id.iv_fLDL)
    ImageView ivFLDL;
    @BindView(R.id.fHDL)
    TextView fHDL;
    @BindView(R.id.iv_fHDL)
    ImageView ivFHDL;

    @BindView(R.id.oxygenSaturation)
    TextView oxygenSaturation;
    @BindView(R.id.asc)
    TextView asc;
    @BindView(R.id.iv_asc)
    ImageView ivAsc;
    @BindView(R.id.bil)
    TextView bil;
    @BindView(R.id.iv_bil)
    ImageView ivBil;
    @BindView(R.id.pro)
    TextView pro;
    @BindView(R.id.iv_pro)
    ImageView ivPro;
    @BindView(R.id.glu)
    TextView glu;
    @BindView(R.id.iv_glu)
    ImageView ivGlu;
    @BindView(R.id.sg)
    TextView sg;
    @BindView(R.id.iv_sg)
    ImageView ivSg;
    @BindView(R.id.ket)
    TextView ket;
    @BindView(R.id.iv_ket)
    ImageView ivKet;
    @BindView(R.id.nit)
    TextView nit;
    @BindView(R.id.iv_nit)
    ImageView ivNit;
    @BindView(R.id.blo)
    TextView blo;
    @BindView(R.id.iv_blo)
    ImageView ivBlo;
    @BindView(R.id.leu)
    TextView leu;
    @BindView(R.id.iv_leu)
    ImageView ivLeu;
    @BindView(R.id.uro)
    TextView uro;
    @BindView(R.id.iv_uro)
    ImageView ivUro;
    @BindView(R.id.uricAcid)
    TextView uricAcid;
    @BindView(R.id.gmdb)
    TextView gmdb;
    @BindView(R.id.iv_gmdb)
    ImageView ivGmdb;
    @BindView(R.id.dmdb)
    TextView dmdb;
    @BindView(R.id.iv_dmdb)
    ImageView ivDmdb;
    @BindView(R.id.zdgc)
    TextView zdgc;
    @BindView(R.id.iv_zdgc)
    ImageView ivZdgc;
    @BindView(R.id.gysz)
    TextView gysz;
    @BindView(R.id.iv_gysz)
    ImageView ivGysz;
    @BindView(R.id.zytzbs)
    TextView zytzbs;
    @BindView(R.id.iv_zytzbs)
    ImageView ivZytzbs;
    @BindView(R.id.gmt)
    TextView gmt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        // Must come after setContentView, because binding looks up each @BindView id in the
        // inflated layout and fails for a view it cannot find.
        ButterKnife.bind(this);
        // The loading indicator stays up until onEquipmentSuccess calls hideLoading.
        showLoading();
        // The activity passes itself so the result can come back through the EquipmentViewer
        // callback onEquipmentSuccess.
        EquipmentPresenter.getInstance().goEquipment(this);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back id is routed here by @OnClick, so the default branch does nothing and the
        // back case closes the screen.
        switch (view.getId()) {
            default:
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    @Override
    public void onEquipmentSuccess(EquipmentBean bean) {
        // Runs first so the indicator goes away even if a later line of this method throws.
        hideLoading();
        // Each pair of lines writes one value and then its status code. For example, if
        // getHwBmi_s() returns "1", ivPulse gets the gao drawable next to the text in pulse.
        pulse.setText(bean.getHwBmi());
        showStatusIcon(bean.getHwBmi_s(),ivPulse);
        // Oxygen saturation is also written to fFat further down, so both views show the same
        // value and the same status code.
        bloodV.setText(bean.getOxygenSaturation());
        showStatusIcon(bean.getOxygenSaturation_s(),ivBloodS);
        cholesterin.setText(bean.getCholesterol());
        showStatusIcon(bean.getCholesterol_s(),ivCholesterin);
        fFatP.setText(bean.getTemplatureState());
        showStatusIcon(bean.getTemplature_s(),ivFFatP);
        fBMR.setText(bean.getHeightPressure());//高压
        showStatusIcon(bean.getHeightPressure_s(),ivFBMR);
        fTBW.setText(bean.getLowPressure());
        showStatusIcon(bean.getLowPressure_s(),ivFTBW);
        fTBWP.setText(bean.getPulseRate());
        showStatusIcon(bean.getPulseRate_s(),ivFTBWP);
        fFat.setText(bean.getOxygenSaturation());
        showStatusIcon(bean.getOxygenSaturation_s(),ivFFat);
        fMuscle.setText(bean.getFatRate());
        showStatusIcon(bean.getFatRate_s(),ivFMuscle);
        fMuscleP.setText(bean.getFat());
        showStatusIcon(bean.getFat_s(),ivFMuscleP);
        fBone.setText(bean.getLeanBodyWeight());
        showStatusIcon(bean.getLeanBodyWeight_s(),ivFBone);
        fFFM.setText(bean.getWaterRate());
        showStatusIcon(bean.getWaterRate_s(),ivFFFM);
        fProteinP.setText(bean.getBuild());
        showStatusIcon(bean.getBuild_s(),ivFProteinP);
        fIcw.setText(bean.getWater());
        showStatusIcon(bean.getWater_s(),ivFIcw);
        fEcw.setText(bean.getBoneMass());
        showStatusIcon(bean.getBoneMass_s(),ivFEcw);
        fIcwP.setText(bean.getMuscleMass());
        showStatusIcon(bean.getMuscleMass_s(),ivFIcwP);
        fEcwP.setText(bean.getMuscleRate());
        showStatusIcon(bean.getMuscleRate_s(),ivFEcwP);
        fProtein.setText(bean.getVisceralFat());
        showStatusIcon(bean.getVisceralFat_s(),ivFProtein);
        fCHOLZ.setText(bean.getBloodSugar());
        showStatusIcon(bean.getBloodSugar_s(),ivFCHOLZ);
        fTRIG.setText(bean.getUricAcid());
        showStatusIcon(bean.getUricAcid_s(),ivFTRIG);
        fLDL.setText(bean.getBasalMetabolism());
        showStatusIcon(bean.getBasalMetabolism_s(),ivFLDL);
        // ivFHDL takes its status from getYtBmiState_s(), the same code that also drives ivPro a
        // few lines below, so both icons always match.
        fHDL.setText(bean.getYtBmi());
        showStatusIcon(bean.getYtBmiState_s(),ivFHDL);
        leu.setText(bean.getWaistCircumference());
        showStatusIcon(bean.getWaistCircumference_s(),ivLeu);
        uro.setText(bean.getHipCircumference());
        showStatusIcon(bean.getHipCircumference_s(),ivUro);
        pro.setText(bean.getYtBmiState());
        showStatusIcon(bean.getYtBmiState_s(),ivPro);
        bil.setText(bean.getHeight());
        showStatusIcon(bean.getHeight_s(),ivBil);
        glu.setText(bean.getWeight());
        showStatusIcon(bean.getWeight_s(),ivGlu);
        asc.setText(bean.getLeftEyesight());
        showStatusIcon(bean.getLeftEyesight_s(),ivAsc);
        sg.setText(bean.getRightEyesight());
        showStatusIcon(bean.getRightEyesight_s(),ivSg);
        ket.setText(bean.getHeartRate());
        showStatusIcon(bean.getHeartRate_s(),ivKet);
        // These two lines show the same high and low pressure values already written to fBMR and
        // fTBW, along with the same status codes.
        nit.setText(bean.getHeightPressure());
        showStatusIcon(bean.getHeightPressure_s(),ivNit);
        blo.setText(bean.getLowPressure());
        showStatusIcon(bean.getLowPressure_s(),ivBlo);
        gmdb.setText(bean.getHeightLipoprotein());
        showStatusIcon(bean.getHeightLipoprotein_s(),ivGmdb);
        dmdb.setText(bean.getLowLipoprotein());
        showStatusIcon(bean.getLowLipoprotein_s(),ivDmdb);
        // Cholesterol and its status appear a second time here, matching cholesterin and
        // ivCholesterin above.
        zdgc.setText(bean.getCholesterol());
        showStatusIcon(bean.getCholesterol_s(),ivZdgc);
        gysz.setText(bean.getTriglycerides());
        showStatusIcon(bean.getTriglycerides_s(),ivGysz);
        zytzbs.setText(bean.getPhysical());
        showStatusIcon(bean.getPhysical_s(),ivZytzbs);
        // The creation time has no status code, so no icon is set for it.
        gmt.setText(bean.getCreateTime());

    }

    /**
     * Maps a status code from the bean to a status icon on v: "1" gao, "2" di, "3" gous, "4" heng.
     * For example, showStatusIcon("2", ivGlu) shows di next to the weight value.
     */
    private void showStatusIcon(String status,ImageView v) {
        // This check has to come before the switch, because a switch on a null String throws
        // NullPointerException. Both null and "" fall back to heng, the same drawable as code "4".
        if (status == null || "".equals(status)) {
            v.setImageDrawable(getResources().getDrawable(R.drawable.heng));
            return;
        }
        switch (status) {
            // Any other code, such as "5" or " 1" with a leading space, leaves the ImageView with
            // whatever drawable it already had, whether from the layout or from an earlier call.
            default:
                break;
            case "1":
                v.setImageDrawable(getResources().getDrawable(R.drawable.gao));
                break;
            case "2":
                v.setImageDrawable(getResources().getDrawable(R.drawable.di));
                break;
            case "3":
                v.setImageDrawable(getResources().getDrawable(R.drawable.gous));
                break;
            case "4":
                v.setImageDrawable(getResources().getDrawable(R.drawable.heng));
                break;
        }
    }
}
