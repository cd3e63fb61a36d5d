/*
 * Binds each feedback bean to one item_my_feedback row through BaseQuickAdapter.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.adpter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.my.UserFeedbackListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import cn.zalmevex.speechtotext.record.R;

/**
 * 意见反馈列表：反馈内容、时间和客服回复（没有回复时不显示）
 */
public class FeedBackListAdapter extends BaseQuickAdapter<UserFeedbackListBean, BaseViewHolder> {

    /**
     * The rows come from the list passed here, which BaseQuickAdapter keeps as its data.
     */
    public FeedBackListAdapter(@Nullable List<UserFeedbackListBean> data) {
        super(R.layout.item_my_feedback, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserFeedbackListBean item) {
        // Visibility is set on every bind because rows are recycled: a row that showed a reply
        // must hide it again for an item whose reply is null or empty.
        helper.setText(R.id.tv_feedback_content, item.getContent())
                .setText(R.id.tv_feedback_time, item.getCreate_time())
                .setText(R.id.tv_feedback_reply, item.getReply_content())
                .setGone(R.id.tv_feedback_reply, TextUtils.isEmpty(item.getReply_content()));
    }
}
