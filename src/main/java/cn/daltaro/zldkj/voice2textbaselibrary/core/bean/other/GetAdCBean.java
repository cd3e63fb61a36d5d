/*
 * Wraps a list of GetAdBean; it has a setter but no getter, so the list is only written here.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

import java.util.List;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetAdBean;

/**
 * The banners of a page.
 */
public class GetAdCBean {
    private List<GetAdBean> data;

    public void setData(List<GetAdBean> data) {
        this.data = data;
    }
}
