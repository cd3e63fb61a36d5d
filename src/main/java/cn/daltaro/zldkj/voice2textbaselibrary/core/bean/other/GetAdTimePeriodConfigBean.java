package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

/**
 * When ads may show.
 */
public class GetAdTimePeriodConfigBean {

}
