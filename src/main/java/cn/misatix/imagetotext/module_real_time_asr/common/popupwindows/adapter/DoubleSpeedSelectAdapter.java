/*
 * Binds DoubleSpeedBean items to rows showing each name, with the selected one in bold and a
 * visible check image.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.DoubleSpeedBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class DoubleSpeedSelectAdapter  extends BaseQuickAdapter<DoubleSpeedBean, BaseViewHolder> {


    /**
     * Starts with no data; the list is supplied later through the adapter.
     */
    public DoubleSpeedSelectAdapter() {
        super(R.layout.item_doublespeed_select );
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DoubleSpeedBean item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_name);
        tvText.setText(item.getName());
        // Both branches set the typeface and the check visibility, because recycled holders keep
        // the previous row's state.
        if (item.isSelect()){
            tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.setVisible(R.id.iv_selec,true);
        }else {
            tvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setVisible(R.id.iv_selec,false);
        }

    }

}
