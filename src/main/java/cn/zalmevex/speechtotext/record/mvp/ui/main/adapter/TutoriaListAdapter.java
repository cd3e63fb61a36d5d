/*
 * Shows a list of plain strings, one per row in the title view, and reports taps on the row
 * container as child clicks.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class TutoriaListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TutoriaListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_container);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // Each string is shown exactly as given.
        helper.setText(R.id.tv_title, item);
    }
}
