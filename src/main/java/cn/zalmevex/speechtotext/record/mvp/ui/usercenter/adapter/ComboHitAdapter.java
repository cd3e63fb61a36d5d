/*
 * Shows hint strings as a numbered list, filling a number label and the hint text in each row.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComboHitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ComboHitAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The int sum is worked out before the string join, so position 0 shows "1、" and position
        // 2 shows "3、".
        helper.setText(R.id.tv_num, helper.getAdapterPosition()+1 + "、");
        helper.setText(R.id.tv_hit, item);

    }
}
