/*
 * Holds one row of dynamically configured form data. It has fixed fields for identity,
 * organisation, address, contact and audit times, followed by 57 generic string slots
 * (normalA–normalT, textA–textT, textareaA–textareaQ) whose meaning the class does not fix. Each
 * field has a plain getter and setter, and the accessors appear in no particular order, so find
 * one by name rather than by position. No method converts, validates or relates any value, and a
 * slot a form does not use simply stays null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DynamicBusiVo extends BaseValue {


    /**
     * As in the other classes of this package, this stays at -1. Changing it would stop Java
     * serialization from reading instances stored earlier.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The only numeric identifier here is a boxed Long that stays null until set, unlike busiId
     * and formId, which are text.
     */
    protected Long id;

    /**
     * street, zone, houseAddr and houseNo are four separate address parts, and the class never
     * joins them into one address.
     */
    protected String street;

    protected String zone;

    protected String houseAddr;

    protected String houseNo;

    /**
     * orgName and orgCode are held independently, so nothing guarantees they describe the same
     * organisation.
     */
    protected String orgName;

    protected String orgCode;

    // 信息收集表id
    protected String formId;

    /**
     * Stored as text, like every identifier here except id.
     */
    protected String custGlobalId;

    /**
     * gmtCreate and gmtModified are strings, so ordering by them follows the producer's text
     * format rather than real time.
     */
    protected String gmtCreate;

    /**
     * creator is a free string that the class does not check against custGlobalId or any other
     * field.
     */
    protected String creator;

    // 动态数据的主键id
    protected String busiId;

    /**
     * gmtModified changes only through its setter; nothing in this class updates it when other
     * fields change.
     */
    protected String gmtModified;

    // 动态表单通用字段，具体含义由表单字段配置决定

    protected String normalA;

    protected String normalB;

    protected String normalC;

    protected String normalD;

    protected String normalE;

    protected String normalF;

    protected String normalG;

    protected String normalH;

    protected String normalI;

    protected String normalJ;

    protected String normalK;

    protected String normalL;

    protected String normalM;

    protected String normalN;

    protected String normalO;

    protected String normalP;

    protected String normalQ;

    protected String normalR;

    protected String normalS;

    protected String normalT;

    /**
     * The text group also has twenty slots, textA to textT, matching the letters of the normal
     * group one for one.
     */
    protected String textA;

    protected String textB;

    protected String textC;

    protected String textD;

    protected String textE;

    protected String textF;

    protected String textG;

    protected String textH;

    protected String textI;

    protected String textJ;

    protected String textK;

    protected String textL;

    protected String textM;

    protected String textN;

    protected String textO;

    protected String textP;

    protected String textQ;

    protected String textR;

    protected String textS;

    protected String textT;

    /**
     * The textarea group stops at textareaQ, which gives 17 slots. Counting A=1 through Q=17, an
     * eighteenth textarea value cannot be stored without adding a field.
     */
    protected String textareaA;

    protected String textareaB;

    protected String textareaC;

    protected String textareaD;

    protected String textareaE;

    protected String textareaF;

    protected String textareaG;

    protected String textareaH;

    protected String textareaI;

    protected String textareaJ;

    protected String textareaK;

    protected String textareaL;

    protected String textareaM;

    protected String textareaN;

    protected String textareaO;

    protected String textareaP;

    protected String textareaQ;

    // 电话号码
    protected String phone;

    /**
     * sex is a free string, and this class fixes no set of values for it.
     */
    protected String sex;

    /**
     * Getters return fields as stored, so a slot that was never set reads back as null, not as an
     * empty string.
     */
    public String getTextareaA() {
        return textareaA;
    }

    public void setTextareaA(String textareaA) {
        this.textareaA = textareaA;
    }

    /**
     * busiId is read and written as text, independent of the Long id; setting one never updates
     * the other.
     */
    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getTextareaE() {
        return textareaE;
    }

    public void setTextareaE(String textareaE) {
        this.textareaE = textareaE;
    }

    public String getTextareaD() {
        return textareaD;
    }

    public void setTextareaD(String textareaD) {
        this.textareaD = textareaD;
    }

    public String getTextareaC() {
        return textareaC;
    }

    public void setTextareaC(String textareaC) {
        this.textareaC = textareaC;
    }

    public String getTextareaB() {
        return textareaB;
    }

    public void setTextareaB(String textareaB) {
        this.textareaB = textareaB;
    }

    public String getTextareaI() {
        return textareaI;
    }

    public void setTextareaI(String textareaI) {
        this.textareaI = textareaI;
    }

    public String getTextareaH() {
        return textareaH;
    }

    public void setTextareaH(String textareaH) {
        this.textareaH = textareaH;
    }

    public String getTextareaG() {
        return textareaG;
    }

    public void setTextareaG(String textareaG) {
        this.textareaG = textareaG;
    }

    public String getTextareaF() {
        return textareaF;
    }

    public void setTextareaF(String textareaF) {
        this.textareaF = textareaF;
    }

    /**
     * The getters of the three slot groups are interleaved. When adding a slot, add both accessors
     * so that tools following JavaBeans getX/setX naming can see it.
     */
    public String getNormalG() {
        return normalG;
    }

    public void setNormalG(String normalG) {
        this.normalG = normalG;
    }

    public String getTextareaM() {
        return textareaM;
    }

    public void setTextareaM(String textareaM) {
        this.textareaM = textareaM;
    }

    public String getNormalH() {
        return normalH;
    }

    public void setNormalH(String normalH) {
        this.normalH = normalH;
    }

    public String getTextareaL() {
        return textareaL;
    }

    public void setTextareaL(String textareaL) {
        this.textareaL = textareaL;
    }

    public String getNormalI() {
        return normalI;
    }

    public void setNormalI(String normalI) {
        this.normalI = normalI;
    }

    public String getTextareaK() {
        return textareaK;
    }

    public void setTextareaK(String textareaK) {
        this.textareaK = textareaK;
    }

    public String getNormalJ() {
        return normalJ;
    }

    public void setNormalJ(String normalJ) {
        this.normalJ = normalJ;
    }

    public String getTextareaJ() {
        return textareaJ;
    }

    public void setTextareaJ(String textareaJ) {
        this.textareaJ = textareaJ;
    }

    public String getNormalK() {
        return normalK;
    }

    public void setNormalK(String normalK) {
        this.normalK = normalK;
    }

    public String getTextareaQ() {
        return textareaQ;
    }

    public void setTextareaQ(String textareaQ) {
        this.textareaQ = textareaQ;
    }

    public String getNormalL() {
        return normalL;
    }

    public void setNormalL(String normalL) {
        this.normalL = normalL;
    }

    public String getTextareaP() {
        return textareaP;
    }

    public void setTextareaP(String textareaP) {
        this.textareaP = textareaP;
    }

    /**
     * Setters replace the stored value outright, with no trimming or null check, so passing null
     * clears a slot.
     */
    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getNormalM() {
        return normalM;
    }

    public void setNormalM(String normalM) {
        this.normalM = normalM;
    }

    public String getTextareaO() {
        return textareaO;
    }

    public void setTextareaO(String textareaO) {
        this.textareaO = textareaO;
    }

    public String getNormalN() {
        return normalN;
    }

    public void setNormalN(String normalN) {
        this.normalN = normalN;
    }

    public String getTextareaN() {
        return textareaN;
    }

    public void setTextareaN(String textareaN) {
        this.textareaN = textareaN;
    }

    public String getNormalO() {
        return normalO;
    }

    public void setNormalO(String normalO) {
        this.normalO = normalO;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getNormalP() {
        return normalP;
    }

    public void setNormalP(String normalP) {
        this.normalP = normalP;
    }

    public String getNormalQ() {
        return normalQ;
    }

    public void setNormalQ(String normalQ) {
        this.normalQ = normalQ;
    }

    /**
     * A caller that unboxes this Long must handle null first, or a NullPointerException follows.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNormalR() {
        return normalR;
    }

    public void setNormalR(String normalR) {
        this.normalR = normalR;
    }

    public String getNormalS() {
        return normalS;
    }

    public void setNormalS(String normalS) {
        this.normalS = normalS;
    }

    public String getNormalT() {
        return normalT;
    }

    public void setNormalT(String normalT) {
        this.normalT = normalT;
    }

    /**
     * formId only records which collection form the row belongs to; deciding what each slot means
     * happens outside this class.
     */
    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * From here the text-group accessors appear in shuffled pairs such as C, D, A, B, so look them
     * up by letter.
     */
    public String getTextC() {
        return textC;
    }

    public void setTextC(String textC) {
        this.textC = textC;
    }

    public String getHouseAddr() {
        return houseAddr;
    }

    /**
     * Writing houseAddr leaves street, zone and houseNo untouched, so keeping them consistent is
     * the caller's job.
     */
    public void setHouseAddr(String houseAddr) {
        this.houseAddr = houseAddr;
    }

    public String getTextD() {
        return textD;
    }

    public void setTextD(String textD) {
        this.textD = textD;
    }

    public String getTextA() {
        return textA;
    }

    public void setTextA(String textA) {
        this.textA = textA;
    }

    public String getTextB() {
        return textB;
    }

    public void setTextB(String textB) {
        this.textB = textB;
    }

    public String getTextG() {
        return textG;
    }

    public void setTextG(String textG) {
        this.textG = textG;
    }

    public String getTextH() {
        return textH;
    }

    public void setTextH(String textH) {
        this.textH = textH;
    }

    public String getTextE() {
        return textE;
    }

    public void setTextE(String textE) {
        this.textE = textE;
    }

    public String getTextF() {
        return textF;
    }

    public void setTextF(String textF) {
        this.textF = textF;
    }

    public String getTextK() {
        return textK;
    }

    public void setTextK(String textK) {
        this.textK = textK;
    }

    public String getTextL() {
        return textL;
    }

    public void setTextL(String textL) {
        this.textL = textL;
    }

    public String getTextI() {
        return textI;
    }

    public void setTextI(String textI) {
        this.textI = textI;
    }

    public String getTextJ() {
        return textJ;
    }

    public void setTextJ(String textJ) {
        this.textJ = textJ;
    }

    /**
     * Phone numbers are kept as text, so leading zeros and separators survive unchanged. No
     * formatting or masking is applied here.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getTextO() {
        return textO;
    }

    public void setTextO(String textO) {
        this.textO = textO;
    }

    public String getTextP() {
        return textP;
    }

    public void setTextP(String textP) {
        this.textP = textP;
    }

    public String getTextM() {
        return textM;
    }

    public void setTextM(String textM) {
        this.textM = textM;
    }

    public String getTextN() {
        return textN;
    }

    public void setTextN(String textN) {
        this.textN = textN;
    }

    public String getTextS() {
        return textS;
    }

    public void setTextS(String textS) {
        this.textS = textS;
    }

    public String getTextT() {
        return textT;
    }

    public void setTextT(String textT) {
        this.textT = textT;
    }

    /**
     * Returns orgCode as stored; it is not derived from orgName.
     */
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTextQ() {
        return textQ;
    }

    public void setTextQ(String textQ) {
        this.textQ = textQ;
    }

    public String getTextR() {
        return textR;
    }

    public void setTextR(String textR) {
        this.textR = textR;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    /**
     * Returns the creator string as it was set; it is not filled in automatically on creation.
     */
    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Stores the value as given, without normalising it to any fixed code.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The normalA to normalF accessors come last in the class, after the other fixed fields, and
     * their position has no effect on behaviour.
     */
    public String getNormalA() {
        return normalA;
    }

    public void setNormalA(String normalA) {
        this.normalA = normalA;
    }

    public String getNormalB() {
        return normalB;
    }

    public void setNormalB(String normalB) {
        this.normalB = normalB;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    /**
     * Accepts any string, including null or a time later than gmtModified, because no ordering
     * between the two times is enforced.
     */
    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getNormalC() {
        return normalC;
    }

    public void setNormalC(String normalC) {
        this.normalC = normalC;
    }

    public String getNormalD() {
        return normalD;
    }

    public void setNormalD(String normalD) {
        this.normalD = normalD;
    }

    public String getNormalE() {
        return normalE;
    }

    public void setNormalE(String normalE) {
        this.normalE = normalE;
    }

    public String getNormalF() {
        return normalF;
    }

    /**
     * This is the last accessor in the class. New fields can go anywhere, since nothing here
     * depends on member order.
     */
    public void setNormalF(String normalF) {
        this.normalF = normalF;
    }
}
