/*
 * Binds SortListBean entries into the same row layout as the speed list, showing each name and a
 * check image only on the selected entry, with the typeface left unchanged.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter;

import android.widget.TextView;

import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.bean.SortListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import annotation.NonNull;

public class SortSelectAdapter  extends BaseQuickAdapter<SortListBean, BaseViewHolder> {


    public SortSelectAdapter() {
        super(R.layout.item_doublespeed_select );
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SortListBean item) {
        TextView tvText = (TextView) helper.getView(R.id.tv_name);
        tvText.setText(item.getName());
        // Both branches set visibility so a recycled row does not keep a stale check.
        if (item.isSelect()){
            helper.setVisible(R.id.iv_selec,true);
        }else {
            helper.setVisible(R.id.iv_selec,false);
        }

    }

}
