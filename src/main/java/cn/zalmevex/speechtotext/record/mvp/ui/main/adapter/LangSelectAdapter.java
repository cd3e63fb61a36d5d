/*
 * Lists languages for choosing one, marking the selected entry with bold text and a visible
 * indicator.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.LanguageBean;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class LangSelectAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public LangSelectAdapter() {
        super(R.layout.item_lang_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LanguageBean item) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The entry named 普通话 gets a "recommended" suffix appended after its name.
        if (item.getName().equals("普通话")) {
            tvName.append("（推荐）");

        }

        // Both branches set the typeface and the indicator, so a recycled row never keeps the
        // previous item's bold state or check mark.
        if (item.isSelect()) {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.setVisible(R.id.iv_selec, true);
        } else {
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.setVisible(R.id.iv_selec, false);

        }
    }
}
