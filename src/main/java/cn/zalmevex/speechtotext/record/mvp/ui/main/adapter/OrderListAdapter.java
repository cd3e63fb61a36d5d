/*
 * Shows transcription orders with file name, creation time, size, duration and a colored status
 * label. A refund time note and a diamond icon are each driven by a flag. Taps on the delete
 * button and the row container are reported as child clicks for the owner to handle.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.VoiceTextOrderListBean;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.TimeUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<VoiceTextOrderListBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<VoiceTextOrderListBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_delete, R.id.ll_container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VoiceTextOrderListBean item) {
        helper.setText(R.id.tv_name, item.getVoice_file_name());
        // The creation time is shown as the bean's string, without reformatting.
        helper.setText(R.id.tv_time, item.getCreate_datetime());
        helper.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(item.getVoice_size()));
        helper.setText(R.id.tv_durtion, TimeUtils.formatDuration(item.getVoice_time()));

        TextView tvStatus = helper.getView(R.id.tv_status);

        // Status 4 shows completed and status 5 shows failed, each in its own color; any other
        // status shows as still transcribing.
        if (item.getStatus() == 4) {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_status_suc));
        } else if (item.getStatus() == 5) {
            tvStatus.setText("转写失败");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_status_erro));

        } else {
            tvStatus.setText("转写中");
            tvStatus.setTextColor(getContext().getResources().getColor(R.color.text_status_ing));
        }


        TextView tvReturnTime = helper.getView(R.id.tv_return_time);
        ImageView ivVipStatus = helper.getView(R.id.iv_vip_diamond);
        // The return time text is visible only when is_refund equals 2.
        if (item.getIs_refund() == 2) {
            tvReturnTime.setVisibility(View.VISIBLE);
        } else {
            tvReturnTime.setVisibility(View.GONE);
        }


        // The diamond icon is visible only when is_deduct_texttime equals 2.
        if (item.getIs_deduct_texttime() == 2) {
            ivVipStatus.setVisibility(View.VISIBLE);
        } else {
            ivVipStatus.setVisibility(View.GONE);

        }


    }
}
