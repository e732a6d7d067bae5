/*
 * Binds the views of an EquipmentActivity layout into the activity's fields, routes clicks on the
 * back view to the activity's onClick, and undoes all of this in unbind. The constructor looks up
 * each view by resource id under one root view. The readings are stored as TextViews and the icons
 * as ImageViews. Only the back view also gets a click listener, so it is kept in backView so that
 * listener can be removed later. The constructor must run after the layout is in place, and unbind
 * may run only once, after which the activity's bound fields are null.
 */
package com.tellarix.yuanqi.ui.essential;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the activity's views should be released.
 */
public class EquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. It is set by the constructor and cleared first in unbind, which is
   * how a second unbind call is detected.
   */
  private EquipmentActivity target;

  /**
   * Back view kept only so unbind can detach its click listener; no other view here gets a
   * listener, so no other view needs such a reference.
   */
  private View backView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window; setContentView must already have run or the required lookups throw.
   */
  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is missing under source or the
   * view has another type, and the message names the field. A layout change that drops or retypes
   * a view therefore fails here at bind time rather than later.
   */
  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    // Holder for a view that needs both a field and a listener; here only the back view uses it.
    View view;
    // The description names both the field and the method because this one view feeds both, so a
    // missing back view fails with a message covering both bindings.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Stored before the listener is attached so unbind can later reach this same view to remove
    // it.
    backView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a fast double tap on back reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can tell from its id which view fired.
        target.onClick(p0);
      }
    });
    // From here on, each view is bound by id and type only, with no listener, and the activity
    // writes to these reading views through the fields.
    target.pulse = Utils.findRequiredViewAsType(source, R.id.pulse, "field 'pulse'", TextView.class);
    target.bloodV = Utils.findRequiredViewAsType(source, R.id.iv_bloodV, "field 'bloodV'", TextView.class);
    target.bloodSugar = Utils.findRequiredViewAsType(source, R.id.bloodSugar, "field 'bloodSugar'", TextView.class);
    target.uricAcid = Utils.findRequiredViewAsType(source, R.id.uricAcid, "field 'uricAcid'", TextView.class);
    target.cholesterin = Utils.findRequiredViewAsType(source, R.id.cholesterin, "field 'cholesterin'", TextView.class);
    target.oxygenSaturation = Utils.findRequiredViewAsType(source, R.id.oxygenSaturation, "field 'oxygenSaturation'", TextView.class);
    target.fFatP = Utils.findRequiredViewAsType(source, R.id.fFatP, "field 'fFatP'", TextView.class);
    target.fBMR = Utils.findRequiredViewAsType(source, R.id.fBMR, "field 'fBMR'", TextView.class);
    target.fTBW = Utils.findRequiredViewAsType(source, R.id.fTBW, "field 'fTBW'", TextView.class);
    target.fTBWP = Utils.findRequiredViewAsType(source, R.id.fTBWP, "field 'fTBWP'", TextView.class);
    target.fFat = Utils.findRequiredViewAsType(source, R.id.fFat, "field 'fFat'", TextView.class);
    target.fMuscle = Utils.findRequiredViewAsType(source, R.id.fMuscle, "field 'fMuscle'", TextView.class);
    target.fMuscleP = Utils.findRequiredViewAsType(source, R.id.fMuscleP, "field 'fMuscleP'", TextView.class);
    target.fBone = Utils.findRequiredViewAsType(source, R.id.fBone, "field 'fBone'", TextView.class);
    target.fFFM = Utils.findRequiredViewAsType(source, R.id.fFFM, "field 'fFFM'", TextView.class);
    target.fProteinP = Utils.findRequiredViewAsType(source, R.id.fProteinP, "field 'fProteinP'", TextView.class);
    target.fIcw = Utils.findRequiredViewAsType(source, R.id.fIcw, "field 'fIcw'", TextView.class);
    target.fEcw = Utils.findRequiredViewAsType(source, R.id.fEcw, "field 'fEcw'", TextView.class);
    target.fIcwP = Utils.findRequiredViewAsType(source, R.id.fIcwP, "field 'fIcwP'", TextView.class);
    target.fEcwP = Utils.findRequiredViewAsType(source, R.id.fEcwP, "field 'fEcwP'", TextView.class);
    target.fProtein = Utils.findRequiredViewAsType(source, R.id.fProtein, "field 'fProtein'", TextView.class);
    target.fCHOLZ = Utils.findRequiredViewAsType(source, R.id.fCHOLZ, "field 'fCHOLZ'", TextView.class);
    target.fTRIG = Utils.findRequiredViewAsType(source, R.id.fTRIG, "field 'fTRIG'", TextView.class);
    target.fLDL = Utils.findRequiredViewAsType(source, R.id.fLDL, "field 'fLDL'", TextView.class);
    target.fHDL = Utils.findRequiredViewAsType(source, R.id.fHDL, "field 'fHDL'", TextView.class);
    target.leu = Utils.findRequiredViewAsType(source, R.id.leu, "field 'leu'", TextView.class);
    target.uro = Utils.findRequiredViewAsType(source, R.id.uro, "field 'uro'", TextView.class);
    target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", TextView.class);
    target.bil = Utils.findRequiredViewAsType(source, R.id.bil, "field 'bil'", TextView.class);
    target.glu = Utils.findRequiredViewAsType(source, R.id.glu, "field 'glu'", TextView.class);
    target.asc = Utils.findRequiredViewAsType(source, R.id.asc, "field 'asc'", TextView.class);
    target.sg = Utils.findRequiredViewAsType(source, R.id.sg, "field 'sg'", TextView.class);
    target.ket = Utils.findRequiredViewAsType(source, R.id.ket, "field 'ket'", TextView.class);
    target.nit = Utils.findRequiredViewAsType(source, R.id.nit, "field 'nit'", TextView.class);
    target.blo = Utils.findRequiredViewAsType(source, R.id.blo, "field 'blo'", TextView.class);
    target.gmdb = Utils.findRequiredViewAsType(source, R.id.gmdb, "field 'gmdb'", TextView.class);
    target.dmdb = Utils.findRequiredViewAsType(source, R.id.dmdb, "field 'dmdb'", TextView.class);
    target.zdgc = Utils.findRequiredViewAsType(source, R.id.zdgc, "field 'zdgc'", TextView.class);
    target.gysz = Utils.findRequiredViewAsType(source, R.id.gysz, "field 'gysz'", TextView.class);
    target.zytzbs = Utils.findRequiredViewAsType(source, R.id.zytzbs, "field 'zytzbs'", TextView.class);
    target.gmt = Utils.findRequiredViewAsType(source, R.id.gmt, "field 'gmt'", TextView.class);
    // The icon fields start here. All are ImageViews, and each is bound under an id that begins
    // with iv_.
    target.ivCholesterin = Utils.findRequiredViewAsType(source, R.id.iv_cholesterin, "field 'ivCholesterin'", ImageView.class);
    target.ivPulse = Utils.findRequiredViewAsType(source, R.id.iv_pulse, "field 'ivPulse'", ImageView.class);
    target.ivBloodS = Utils.findRequiredViewAsType(source, R.id.iv_bloodS, "field 'ivBloodS'", ImageView.class);
    target.ivFFatP = Utils.findRequiredViewAsType(source, R.id.iv_fFatP, "field 'ivFFatP'", ImageView.class);
    target.ivFBMR = Utils.findRequiredViewAsType(source, R.id.iv_fBMR, "field 'ivFBMR'", ImageView.class);
    target.ivFTBW = Utils.findRequiredViewAsType(source, R.id.iv_fTBW, "field 'ivFTBW'", ImageView.class);
    target.ivFTBWP = Utils.findRequiredViewAsType(source, R.id.iv_fTBWP, "field 'ivFTBWP'", ImageView.class);
    target.ivFFat = Utils.findRequiredViewAsType(source, R.id.iv_fFat, "field 'ivFFat'", ImageView.class);
    target.ivFMuscle = Utils.findRequiredViewAsType(source, R.id.iv_fMuscle, "field 'ivFMuscle'", ImageView.class);
    target.ivFMuscleP = Utils.findRequiredViewAsType(source, R.id.iv_fMuscleP, "field 'ivFMuscleP'", ImageView.class);
    target.ivFBone = Utils.findRequiredViewAsType(source, R.id.iv_fBone, "field 'ivFBone'", ImageView.class);
    target.ivFFFM = Utils.findRequiredViewAsType(source, R.id.iv_fFFM, "field 'ivFFFM'", ImageView.class);
    target.ivFProteinP = Utils.findRequiredViewAsType(source, R.id.iv_fProteinP, "field 'ivFProteinP'", ImageView.class);
    target.ivFIcw = Utils.findRequiredViewAsType(source, R.id.iv_fIcw, "field 'ivFIcw'", ImageView.class);
    target.ivFEcw = Utils.findRequiredViewAsType(source, R.id.iv_fEcw, "field 'ivFEcw'", ImageView.class);
    target.ivFIcwP = Utils.findRequiredViewAsType(source, R.id.iv_fIcwP, "field 'ivFIcwP'", ImageView.class);
    target.ivFEcwP = Utils.findRequiredViewAsType(source, R.id.iv_fEcwP, "field 'ivFEcwP'", ImageView.class);
    target.ivFProtein = Utils.findRequiredViewAsType(source, R.id.iv_fProtein, "field 'ivFProtein'", ImageView.class);
    target.ivFCHOLZ = Utils.findRequiredViewAsType(source, R.id.iv_fCHOLZ, "field 'ivFCHOLZ'", ImageView.class);
    target.ivFTRIG = Utils.findRequiredViewAsType(source, R.id.iv_fTRIG, "field 'ivFTRIG'", ImageView.class);
    target.ivFLDL = Utils.findRequiredViewAsType(source, R.id.iv_fLDL, "field 'ivFLDL'", ImageView.class);
    target.ivFHDL = Utils.findRequiredViewAsType(source, R.id.iv_fHDL, "field 'ivFHDL'", ImageView.class);
    target.ivLeu = Utils.findRequiredViewAsType(source, R.id.iv_leu, "field 'ivLeu'", ImageView.class);
    target.ivUro = Utils.findRequiredViewAsType(source, R.id.iv_uro, "field 'ivUro'", ImageView.class);
    target.ivPro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'ivPro'", ImageView.class);
    target.ivBil = Utils.findRequiredViewAsType(source, R.id.iv_bil, "field 'ivBil'", ImageView.class);
    target.ivGlu = Utils.findRequiredViewAsType(source, R.id.iv_glu, "field 'ivGlu'", ImageView.class);
    target.ivAsc = Utils.findRequiredViewAsType(source, R.id.iv_asc, "field 'ivAsc'", ImageView.class);
    target.ivSg = Utils.findRequiredViewAsType(source, R.id.iv_sg, "field 'ivSg'", ImageView.class);
    target.ivKet = Utils.findRequiredViewAsType(source, R.id.iv_ket, "field 'ivKet'", ImageView.class);
    target.ivNit = Utils.findRequiredViewAsType(source, R.id.iv_nit, "field 'ivNit'", ImageView.class);
    target.ivBlo = Utils.findRequiredViewAsType(source, R.id.iv_blo, "field 'ivBlo'", ImageView.class);
    target.ivGmdb = Utils.findRequiredViewAsType(source, R.id.iv_gmdb, "field 'ivGmdb'", ImageView.class);
    target.ivDmdb = Utils.findRequiredViewAsType(source, R.id.iv_dmdb, "field 'ivDmdb'", ImageView.class);
    target.ivZdgc = Utils.findRequiredViewAsType(source, R.id.iv_zdgc, "field 'ivZdgc'", ImageView.class);
    target.ivGysz = Utils.findRequiredViewAsType(source, R.id.iv_gysz, "field 'ivGysz'", ImageView.class);
    target.ivZytzbs = Utils.findRequiredViewAsType(source, R.id.iv_zytzbs, "field 'ivZytzbs'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the nulling below can still reach the
    // activity.
    EquipmentActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no references to the views
    // after unbinding; code that reads these fields afterwards gets null.
    target.back = null;
    target.pulse = null;
    target.bloodV = null;
    target.bloodSugar = null;
    target.uricAcid = null;
    target.cholesterin = null;
    target.oxygenSaturation = null;
    target.fFatP = null;
    target.fBMR = null;
    target.fTBW = null;
    target.fTBWP = null;
    target.fFat = null;
    target.fMuscle = null;
    target.fMuscleP = null;
    target.fBone = null;
    target.fFFM = null;
    target.fProteinP = null;
    target.fIcw = null;
    target.fEcw = null;
    target.fIcwP = null;
    target.fEcwP = null;
    target.fProtein = null;
    target.fCHOLZ = null;
    target.fTRIG = null;
    target.fLDL = null;
    target.fHDL = null;
    target.leu = null;
    target.uro = null;
    target.pro = null;
    target.bil = null;
    target.glu = null;
    target.asc = null;
    target.sg = null;
    target.ket = null;
    target.nit = null;
    target.blo = null;
    target.gmdb = null;
    target.dmdb = null;
    target.zdgc = null;
    target.gysz = null;
    target.zytzbs = null;
    target.gmt = null;
    target.ivCholesterin = null;
    target.ivPulse = null;
    target.ivBloodS = null;
    target.ivFFatP = null;
    target.ivFBMR = null;
    target.ivFTBW = null;
    target.ivFTBWP = null;
    target.ivFFat = null;
    target.ivFMuscle = null;
    target.ivFMuscleP = null;
    target.ivFBone = null;
    target.ivFFFM = null;
    target.ivFProteinP = null;
    target.ivFIcw = null;
    target.ivFEcw = null;
    target.ivFIcwP = null;
    target.ivFEcwP = null;
    target.ivFProtein = null;
    target.ivFCHOLZ = null;
    target.ivFTRIG = null;
    target.ivFLDL = null;
    target.ivFHDL = null;
    target.ivLeu = null;
    target.ivUro = null;
    target.ivPro = null;
    target.ivBil = null;
    target.ivGlu = null;
    target.ivAsc = null;
    target.ivSg = null;
    target.ivKet = null;
    target.ivNit = null;
    target.ivBlo = null;
    target.ivGmdb = null;
    target.ivDmdb = null;
    target.ivZdgc = null;
    target.ivGysz = null;
    target.ivZytzbs = null;

    // Listener removal goes through the stored view because target.back has already been nulled
    // above; the view reference itself is then dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
