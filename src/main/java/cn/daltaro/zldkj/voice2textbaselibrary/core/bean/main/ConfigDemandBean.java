package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * The config asked for by name (getConfigDemand); customer_service is the support contact.
 */
public class ConfigDemandBean {
    /**
     * Null until the reply sets it; check before showing it.
     */
    private String customer_service;

    public String getCustomer_service() {
        return customer_service;
    }
}
