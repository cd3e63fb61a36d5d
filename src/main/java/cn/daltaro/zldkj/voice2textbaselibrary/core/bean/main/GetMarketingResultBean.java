package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * Whether the user has rated the app.
 */
public class GetMarketingResultBean {
    /**
     * An int flag, not a boolean; it stays 0 when unset.
     */
    private int is_praise;

    public int getIs_praise() {
        return is_praise;
    }
}
