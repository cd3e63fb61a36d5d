package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean;

/**
 * A playback speed of the speed list: its label, the rate and whether it is the chosen one.
 */
public class DoubleSpeedBean {
    private final String name;
    /**
     * The rate is kept in code, which is what getCode returns.
     */
    private final float code;
    private boolean select;

    public DoubleSpeedBean(String name, float speed, boolean select) {
        this.name = name;
        this.code = speed;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public float getCode() {
        return code;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only the selection can change after construction.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
