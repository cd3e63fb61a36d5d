/*
 * Describes one selectable language: a display name, an English name, a code, code_id_sole, a
 * selection flag and two texttovoice values. Four constructors fill different subsets of these
 * fields. Any field a constructor skips stays null, or false for the flag, and every field can be
 * changed afterwards through its setter.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

public class LanguageBean {

    private String name;
    private String nameEn;
    private String code;
    private String code_id_sole;
    private boolean isSelect;
    private String texttovoice_vendor_type;
    private String texttovoice_code;

    /**
     * The only constructor that sets all seven fields, including code_id_sole.
     */
    public LanguageBean(String name, String nameEn, String code, String code_id_sole, boolean isSelect, String texttovoice_vendor_type, String texttovoice_code) {
        this.name = name;
        this.nameEn = nameEn;
        this.code = code;
        this.code_id_sole = code_id_sole;
        this.isSelect = isSelect;
        this.texttovoice_vendor_type = texttovoice_vendor_type;
        this.texttovoice_code = texttovoice_code;
    }

    public String getCode() {
        return code;
    }

    public String getCode_id_sole() {
        return code_id_sole;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getTexttovoice_code() {
        return texttovoice_code;
    }

    public String getTexttovoice_vendor_type() {
        return texttovoice_vendor_type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCode_id_sole(String code_id_sole) {
        this.code_id_sole = code_id_sole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTexttovoice_code(String texttovoice_code) {
        this.texttovoice_code = texttovoice_code;
    }

    public void setTexttovoice_vendor_type(String texttovoice_vendor_type) {
        this.texttovoice_vendor_type = texttovoice_vendor_type;
    }

    /**
     * Leaves nameEn and code_id_sole null. Which overload runs depends on argument types: (name,
     * code, true, vendor, ttsCode), with a boolean third, picks this one. A String in third place
     * picks the six-argument form below, which reads the second String as nameEn and the third as
     * code.
     */
    public LanguageBean(String name, String code, boolean isSelect, String texttovoice_vendor_type, String texttovoice_code) {
        this.name = name;
        this.code = code;
        this.isSelect = isSelect;
        this.texttovoice_vendor_type = texttovoice_vendor_type;
        this.texttovoice_code = texttovoice_code;
    }

    public LanguageBean(String name, String nameEn, String code, boolean isSelect, String texttovoice_vendor_type, String texttovoice_code) {
        this.name = name;
        this.nameEn = nameEn;
        this.code = code;
        this.isSelect = isSelect;
        this.texttovoice_vendor_type = texttovoice_vendor_type;
        this.texttovoice_code = texttovoice_code;
    }

    /**
     * Sets only name, code and the flag, so nameEn, code_id_sole and both texttovoice fields read
     * null on such an instance.
     */
    public LanguageBean(String name, String code, boolean isSelect) {
        this.name = name;
        this.code = code;
        this.isSelect = isSelect;
    }

    public LanguageBean() {
    }
}
