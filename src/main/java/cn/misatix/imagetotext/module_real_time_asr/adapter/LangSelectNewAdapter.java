/*
 * Fills each live-transcription language row with the item's name, making it bold and showing the
 * check icon when the item's select flag is set, and regular with the icon hidden otherwise. Both
 * the typeface and the icon are set on every bind, so a recycled row never keeps the previous
 * item's style; changing which item is selected needs the rows rebound to show.
 */
package cn.misatix.imagetotext.module_real_time_asr.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.liveSupportLangConfigBean;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The languages of live transcription; the chosen one is bold and checked.
 */
public class LangSelectNewAdapter extends BaseQuickAdapter<liveSupportLangConfigBean.LiveSupportLang.Value, BaseViewHolder> {

    public LangSelectNewAdapter() {
        super(R.layout.item_lang_select);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, liveSupportLangConfigBean.LiveSupportLang.Value item) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        tvName.setTypeface(Typeface.defaultFromStyle(item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));
        holder.setVisible(R.id.iv_selec, item.isSelect());
    }
}
