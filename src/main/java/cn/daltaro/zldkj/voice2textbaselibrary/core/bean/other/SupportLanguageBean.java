/*
 * Holds one supported-language entry with its code ids, its Chinese and English names, its
 * texttovoice values and a selection flag. Every field is public, so code can read and write the
 * fields directly without the accessors, which do nothing more than get and set.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

public class SupportLanguageBean {

    /**
     * The class has only the implicit constructor, so every new instance starts unselected.
     */
    public boolean isSelect = false;

    public String code_id;
    public String code_id_sole;
    public String code_name_zh;
    public String code_name_en;
    public String texttovoice_code;

    public String getCode_id() {
        return code_id;
    }

    public String getCode_id_sole() {
        return code_id_sole;
    }

    public String getCode_name_en() {
        return code_name_en;
    }

    public String getCode_name_zh() {
        return code_name_zh;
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

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public void setCode_id_sole(String code_id_sole) {
        this.code_id_sole = code_id_sole;
    }

    public void setCode_name_en(String code_name_en) {
        this.code_name_en = code_name_en;
    }

    public void setCode_name_zh(String code_name_zh) {
        this.code_name_zh = code_name_zh;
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
     * Declared after the accessors but read and written by getTexttovoice_vendor_type and
     * setTexttovoice_vendor_type above; like the other public Strings, it is null until assigned.
     */
    public String texttovoice_vendor_type;
}
