/*
 * Holds one record of body and health measurements as text, such as height, weight, blood
 * pressure, body composition, blood lipids and eyesight, along with a creation time. Every field
 * is a private String that starts as null and is changed only by its own setter, with no parsing,
 * range check or link between fields. Most measurement fields have a companion whose name ends in
 * "_s", and the two members of a pair are read and written separately. No call order is required,
 * so a caller that wants both members of a pair filled must set each one itself.
 */
package com.tellarix.yuanqi.ui.essential.bean;

/**
 * A mutable holder with only the implicit no-argument constructor, so a new instance has every
 * getter returning null until the matching setter runs. It has no equals or hashCode, so two
 * instances holding the same strings still compare unequal unless they are the same object.
 */
public class EquipmentBean {

    /**
     * Kept as plain text with no date type or format imposed. Unlike most measurement fields it
     * has no "_s" companion, so whatever string the setter receives is what the getter later
     * returns.
     */
    private String createTime;
    private String height;
    private String weight;
    private String hwBmi;
    /**
     * Its companion is named templature_s, not templatureState_s. Code that builds the companion
     * name by appending "_s" to a field name will therefore not find a partner for this field.
     */
    private String templatureState;
    /**
     * The field name starts with a capital letter while its accessors are getHeartRate and
     * setHeartRate. The setter's parameter differs from the field only in case, so the field is
     * assigned without "this." and no shadowing occurs.
     */
    private String HeartRate;
    private String heightPressure;
    private String lowPressure;
    private String pulseRate;
    private String oxygenSaturation;
    private String physical;
    private String fatRate;
    private String fat;
    private String leanBodyWeight;
    private String waterRate;
    private String water;
    private String boneMass;
    private String basalMetabolism;
    private String muscleMass;
    private String muscleRate;
    private String visceralFat;
    private String build;
    private String bloodSugar;
    private String leftEyesight;
    private String rightEyesight;
    private String uricAcid;
    private String cholesterol;
    private String triglycerides;
    private String heightLipoprotein;
    private String lowLipoprotein;
    private String hipCircumference;
    private String waistCircumference;
    /**
     * Has no "_s" companion of its own. The companion ytBmiState_s belongs to ytBmiState, the next
     * field, not to this one.
     */
    private String ytBmi;
    private String ytBmiState;
    /**
     * The 32 "_s" companions start here. They are declared in a different order from the value
     * fields above, so pair them by name, never by position; for example physical is declared near
     * the end of the value block but physical_s comes first in this block.
     */
    private String physical_s;
    private String height_s;
    private String weight_s;
    private String hwBmi_s;
    /**
     * Companion of templatureState; the difference in names has to be kept in mind when pairing
     * the two by hand.
     */
    private String templature_s;
    private String HeartRate_s;
    private String heightPressure_s;
    private String lowPressure_s;
    private String pulseRate_s;
    private String oxygenSaturation_s;
    private String fatRate_s;
    private String fat_s;
    private String leanBodyWeight_s;
    private String water_s;
    private String waterRate_s;
    private String boneMass_s;
    private String muscleMass_s;
    private String muscleRate_s;
    private String basalMetabolism_s;
    private String visceralFat_s;
    private String build_s;
    private String cholesterol_s;
    private String heightLipoprotein_s;
    private String triglycerides_s;
    private String lowLipoprotein_s;
    private String waistCircumference_s;
    private String hipCircumference_s;
    /**
     * Paired with ytBmiState; ytBmi has no entry in this block.
     */
    private String ytBmiState_s;
    private String uricAcid_s;
    private String bloodSugar_s;
    private String leftEyesight_s;
    private String rightEyesight_s;

    /**
     * The "_s" accessors are straight reads and writes of one field each. Setting a companion
     * never changes the matching value field, and no check ties the two together: a record can
     * hold a companion with no value, or a value whose companion is still null.
     */
    public String getHeight_s() {
        return height_s;
    }

    public void setHeight_s(String height_s) {
        this.height_s = height_s;
    }

    public String getWeight_s() {
        return weight_s;
    }

    public void setWeight_s(String weight_s) {
        this.weight_s = weight_s;
    }

    public String getHwBmi_s() {
        return hwBmi_s;
    }

    public void setHwBmi_s(String hwBmi_s) {
        this.hwBmi_s = hwBmi_s;
    }

    public String getTemplature_s() {
        return templature_s;
    }

    public void setTemplature_s(String templature_s) {
        this.templature_s = templature_s;
    }

    public String getHeartRate_s() {
        return HeartRate_s;
    }

    /**
     * As with setHeartRate, the parameter name differs from the HeartRate_s field only in the case
     * of its first letter, which is why the assignment needs no "this." prefix.
     */
    public void setHeartRate_s(String heartRate_s) {
        HeartRate_s = heartRate_s;
    }

    public String getHeightPressure_s() {
        return heightPressure_s;
    }

    public void setHeightPressure_s(String heightPressure_s) {
        this.heightPressure_s = heightPressure_s;
    }

    public String getLowPressure_s() {
        return lowPressure_s;
    }

    public void setLowPressure_s(String lowPressure_s) {
        this.lowPressure_s = lowPressure_s;
    }

    public String getPulseRate_s() {
        return pulseRate_s;
    }

    public void setPulseRate_s(String pulseRate_s) {
        this.pulseRate_s = pulseRate_s;
    }

    public String getOxygenSaturation_s() {
        return oxygenSaturation_s;
    }

    public void setOxygenSaturation_s(String oxygenSaturation_s) {
        this.oxygenSaturation_s = oxygenSaturation_s;
    }

    public String getFatRate_s() {
        return fatRate_s;
    }

    public void setFatRate_s(String fatRate_s) {
        this.fatRate_s = fatRate_s;
    }

    public String getFat_s() {
        return fat_s;
    }

    public void setFat_s(String fat_s) {
        this.fat_s = fat_s;
    }

    public String getLeanBodyWeight_s() {
        return leanBodyWeight_s;
    }

    public void setLeanBodyWeight_s(String leanBodyWeight_s) {
        this.leanBodyWeight_s = leanBodyWeight_s;
    }

    public String getWaterRate_s() {
        return waterRate_s;
    }

    public void setWaterRate_s(String waterRate_s) {
        this.waterRate_s = waterRate_s;
    }

    public String getWater_s() {
        return water_s;
    }

    public void setWater_s(String water_s) {
        this.water_s = water_s;
    }

    public String getBoneMass_s() {
        return boneMass_s;
    }

    public void setBoneMass_s(String boneMass_s) {
        this.boneMass_s = boneMass_s;
    }

    public String getMuscleMass_s() {
        return muscleMass_s;
    }

    public void setMuscleMass_s(String muscleMass_s) {
        this.muscleMass_s = muscleMass_s;
    }

    public String getMuscleRate_s() {
        return muscleRate_s;
    }

    public void setMuscleRate_s(String muscleRate_s) {
        this.muscleRate_s = muscleRate_s;
    }

    public String getVisceralFat_s() {
        return visceralFat_s;
    }

    public void setVisceralFat_s(String visceralFat_s) {
        this.visceralFat_s = visceralFat_s;
    }

    public String getBasalMetabolism_s() {
        return basalMetabolism_s;
    }

    public void setBasalMetabolism_s(String basalMetabolism_s) {
        this.basalMetabolism_s = basalMetabolism_s;
    }

    public String getBuild_s() {
        return build_s;
    }

    public void setBuild_s(String build_s) {
        this.build_s = build_s;
    }

    public String getWaistCircumference_s() {
        return waistCircumference_s;
    }

    public void setWaistCircumference_s(String waistCircumference_s) {
        this.waistCircumference_s = waistCircumference_s;
    }

    public String getHipCircumference_s() {
        return hipCircumference_s;
    }

    public void setHipCircumference_s(String hipCircumference_s) {
        this.hipCircumference_s = hipCircumference_s;
    }

    public String getYtBmiState_s() {
        return ytBmiState_s;
    }

    public void setYtBmiState_s(String ytBmiState_s) {
        this.ytBmiState_s = ytBmiState_s;
    }

    public String getLeftEyesight_s() {
        return leftEyesight_s;
    }

    public void setLeftEyesight_s(String leftEyesight_s) {
        this.leftEyesight_s = leftEyesight_s;
    }

    public String getRightEyesight_s() {
        return rightEyesight_s;
    }

    public void setRightEyesight_s(String rightEyesight_s) {
        this.rightEyesight_s = rightEyesight_s;
    }

    public String getBloodSugar_s() {
        return bloodSugar_s;
    }

    public void setBloodSugar_s(String bloodSugar_s) {
        this.bloodSugar_s = bloodSugar_s;
    }

    public String getUricAcid_s() {
        return uricAcid_s;
    }

    public void setUricAcid_s(String uricAcid_s) {
        this.uricAcid_s = uricAcid_s;
    }

    public String getHeightLipoprotein_s() {
        return heightLipoprotein_s;
    }

    public void setHeightLipoprotein_s(String heightLipoprotein_s) {
        this.heightLipoprotein_s = heightLipoprotein_s;
    }

    public String getLowLipoprotein_s() {
        return lowLipoprotein_s;
    }

    public void setLowLipoprotein_s(String lowLipoprotein_s) {
        this.lowLipoprotein_s = lowLipoprotein_s;
    }

    public String getCholesterol_s() {
        return cholesterol_s;
    }

    public void setCholesterol_s(String cholesterol_s) {
        this.cholesterol_s = cholesterol_s;
    }

    public String getTriglycerides_s() {
        return triglycerides_s;
    }

    public void setTriglycerides_s(String triglycerides_s) {
        this.triglycerides_s = triglycerides_s;
    }

    /**
     * The last companion accessor pair in the class. Its field, physical_s, is the first companion
     * field declared, which shows again that declaration order and accessor order do not line up.
     */
    public String getPhysical_s() {
        return physical_s;
    }

    public void setPhysical_s(String physical_s) {
        this.physical_s = physical_s;
    }



    /**
     * Returns exactly the string last stored, or null if setCreateTime was never called. No
     * parsing is done here, so any date handling belongs to the caller.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeight() {
        return height;
    }

    /**
     * Stores the argument unchanged with no trimming or numeric check. An empty string and null
     * stay distinct, and a non-numeric string such as "abc" is kept as is, so callers that parse
     * these values must handle every such case themselves.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHwBmi() {
        return hwBmi;
    }

    public void setHwBmi(String hwBmi) {
        this.hwBmi = hwBmi;
    }

    /**
     * Value side of the templature_s pair. It is read through getTemplatureState, while its
     * companion is read through getTemplature_s.
     */
    public String getTemplatureState() {
        return templatureState;
    }

    public void setTemplatureState(String templatureState) {
        this.templatureState = templatureState;
    }

    public String getHeartRate() {
        return HeartRate;
    }

    /**
     * Writes the capitalised HeartRate field. It touches neither HeartRate_s nor any other field.
     */
    public void setHeartRate(String heartRate) {
        HeartRate = heartRate;
    }

    public String getHeightPressure() {
        return heightPressure;
    }

    public void setHeightPressure(String heightPressure) {
        this.heightPressure = heightPressure;
    }

    public String getLowPressure() {
        return lowPressure;
    }

    public void setLowPressure(String lowPressure) {
        this.lowPressure = lowPressure;
    }

    public String getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getOxygenSaturation() {
        return oxygenSaturation;
    }

    public void setOxygenSaturation(String oxygenSaturation) {
        this.oxygenSaturation = oxygenSaturation;
    }

    public String getFatRate() {
        return fatRate;
    }

    public void setFatRate(String fatRate) {
        this.fatRate = fatRate;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getLeanBodyWeight() {
        return leanBodyWeight;
    }

    public void setLeanBodyWeight(String leanBodyWeight) {
        this.leanBodyWeight = leanBodyWeight;
    }

    public String getWaterRate() {
        return waterRate;
    }

    public void setWaterRate(String waterRate) {
        this.waterRate = waterRate;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(String boneMass) {
        this.boneMass = boneMass;
    }

    public String getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(String muscleMass) {
        this.muscleMass = muscleMass;
    }

    public String getMuscleRate() {
        return muscleRate;
    }

    public void setMuscleRate(String muscleRate) {
        this.muscleRate = muscleRate;
    }

    public String getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(String visceralFat) {
        this.visceralFat = visceralFat;
    }

    public String getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(String basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getWaistCircumference() {
        return waistCircumference;
    }

    public void setWaistCircumference(String waistCircumference) {
        this.waistCircumference = waistCircumference;
    }

    public String getHipCircumference() {
        return hipCircumference;
    }

    public void setHipCircumference(String hipCircumference) {
        this.hipCircumference = hipCircumference;
    }

    public String getYtBmi() {
        return ytBmi;
    }

    /**
     * Writing ytBmi leaves ytBmiState and ytBmiState_s unchanged. No state is derived from this
     * value anywhere in the class, so a caller must keep the three consistent.
     */
    public void setYtBmi(String ytBmi) {
        this.ytBmi = ytBmi;
    }

    /**
     * Returns the stored state string as given, with no link to the value held in ytBmi.
     */
    public String getYtBmiState() {
        return ytBmiState;
    }

    public void setYtBmiState(String ytBmiState) {
        this.ytBmiState = ytBmiState;
    }

    public String getLeftEyesight() {
        return leftEyesight;
    }

    public void setLeftEyesight(String leftEyesight) {
        this.leftEyesight = leftEyesight;
    }

    public String getRightEyesight() {
        return rightEyesight;
    }

    public void setRightEyesight(String rightEyesight) {
        this.rightEyesight = rightEyesight;
    }

    public String getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(String bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public String getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(String uricAcid) {
        this.uricAcid = uricAcid;
    }

    public String getHeightLipoprotein() {
        return heightLipoprotein;
    }

    public void setHeightLipoprotein(String heightLipoprotein) {
        this.heightLipoprotein = heightLipoprotein;
    }

    public String getLowLipoprotein() {
        return lowLipoprotein;
    }

    public void setLowLipoprotein(String lowLipoprotein) {
        this.lowLipoprotein = lowLipoprotein;
    }

    public String getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(String cholesterol) {
        this.cholesterol = cholesterol;
    }

    public String getTriglycerides() {
        return triglycerides;
    }

    public void setTriglycerides(String triglycerides) {
        this.triglycerides = triglycerides;
    }

    /**
     * The final accessor pair covers the physical field, whose companion is physical_s. As with
     * every other pair, a read returns null until setPhysical has been called on this instance.
     */
    public String getPhysical() {
        return physical;
    }

    /**
     * Like every setter here, it replaces the stored string outright, so calling it again with
     * null clears the value.
     */
    public void setPhysical(String physical) {
        this.physical = physical;
    }
}
