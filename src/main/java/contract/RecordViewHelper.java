package contract;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;

import view.BaseView;

/**
 * What a recording screen does with the note the server kept for an uploaded recording.
 */
public class RecordViewHelper {

    /**
     * nodeDetail must be non-null. A null title shows as "null" in the toast.
     */
    public static void handleNodeDetail(BaseView view, NodeDetail nodeDetail) {
        view.showToast("已保存到云端：" + nodeDetail.getTitle());
    }
}
