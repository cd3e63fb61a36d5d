/*
 * Binds MyMarkBean marks to rows that show a formatted start time and numbered text, and registers
 * the delete icon and the whole row as child click targets.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.MyMarkBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.TimeUtils;

import java.util.List;

public class MarkSelectAdapter  extends BaseQuickAdapter<MyMarkBean, BaseViewHolder> {

    public MarkSelectAdapter(@Nullable List<MyMarkBean> data) {
        super(R.layout.item_mark_select  , data);
        addChildClickViewIds(R.id.iv_del,R.id.ll_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyMarkBean item) {
        // The position comes from looking the item up in the data, so numbering starts at one: the
        // item at index 0 shows "1.  " followed by its text.
        int position = getItemPosition(item);
        TextView tvText = (TextView) helper.getView(R.id.tv_name);
        TextView tvTime = (TextView) helper.getView(R.id.tv_mark_time);
        ImageView ivPlay = (ImageView) helper.getView(R.id.iv_preview);
        ImageView ivDel = (ImageView) helper.getView(R.id.iv_del);
        // The start time is held as a string and parsed to int; a non-numeric value throws
        // NumberFormatException while the row is bound.
        tvTime.setText(TimeUtils.formatTime(Integer.parseInt(item.getStartTime())));
        tvText.setText((position+1) +".  "+ item.getText());
    }

}
