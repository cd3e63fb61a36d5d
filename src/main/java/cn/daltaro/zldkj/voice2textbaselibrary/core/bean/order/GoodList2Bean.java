/*
 * Describes one kind of goods for the purchase screen in the short form: a single notice string, a
 * flat list of privilege lines and a list of prices. The nested price class is the only part with
 * a setter, which tracks the price the user has picked; everything else is read-only.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order;

import java.util.List;

/**
 * The goods of one kind in the short form (getGoodList2): notice, privilege lines and prices.
 */
public class GoodList2Bean {
    private String goods_notice;
    /**
     * Plain strings here, unlike GoodListBean, where the privileges are an object holding titled
     * entries with icons.
     */
    private List<String> goods_describe_array;
    private List<GoodsPriceArrayBean> goods_price_array;

    public String getGoods_notice() {
        return goods_notice;
    }

    public List<String> getGoods_describe_array() {
        return goods_describe_array;
    }

    public List<GoodsPriceArrayBean> getGoods_price_array() {
        return goods_price_array;
    }

    /**
     * One price; selec marks the one chosen on screen.
     */
    public static class GoodsPriceArrayBean {
        private String goods_id;
        private String goods_name;
        /**
         * Prices are strings, not numbers, so comparing or summing them needs parsing first.
         */
        private String goods_price;
        private String goods_true_price;
        private String goods_price_detail;
        private String goods_marketing_label;
        private int pay_discount_channel;
        private String pay_discount_explanation;
        /**
         * setSelec flips it, and nothing here keeps just one price of the list selected, so
         * callers must clear the others themselves.
         */
        private boolean selec;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_true_price() {
            return goods_true_price;
        }

        public String getGoods_price_detail() {
            return goods_price_detail;
        }

        public String getGoods_marketing_label() {
            return goods_marketing_label;
        }

        public int getPay_discount_channel() {
            return pay_discount_channel;
        }

        public String getPay_discount_explanation() {
            return pay_discount_explanation;
        }

        public boolean isSelec() {
            return selec;
        }

        public void setSelec(boolean selec) {
            this.selec = selec;
        }
    }
}
