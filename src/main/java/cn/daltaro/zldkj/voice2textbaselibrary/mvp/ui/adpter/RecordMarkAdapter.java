/*
 * Shows each MarkBean as one item_mark_player row, with its time node formatted by
 * TimeUtils.formatTime.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.adpter;

import androidx.annotation.NonNull;

import app.media.TimeUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.MarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.zalmevex.speechtotext.record.R;

/**
 * 录音标记列表：标记名和时间点；行（跳转）、编辑和删除可点击
 */
public class RecordMarkAdapter extends BaseQuickAdapter<MarkBean, BaseViewHolder> {

    public RecordMarkAdapter() {
        super(R.layout.item_mark_player);
        // Registering these ids routes taps on the row, edit and delete views to the item child
        // click listener the host sets, which tells them apart by view id.
        addChildClickViewIds(R.id.ll_container, R.id.iv_edit, R.id.iv_del);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MarkBean item) {
        helper.setText(R.id.tv_mark_name, item.getMarkName())
                .setText(R.id.tv_mark_time, TimeUtils.formatTime(item.getTimeNodes()));
    }
}
