/*
 * Shows a list of strings, writing each one into the tv_msg view of the row layout passed to the
 * constructor, so that layout must contain a view with that id.
 */
package cn.misatix.imagetotext.module_real_time_asr.main.adapter;

import cn.misatix.imagetotext.module_real_time_asr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import annotation.NonNull;
import annotation.Nullable;

import java.util.List;

public class LayoutTisListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LayoutTisListAdapter(int i, @Nullable List<String> data) {
        super(i, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String audioFileBean) {
        baseViewHolder.setText(R.id.tv_msg,audioFileBean);

    }
}
