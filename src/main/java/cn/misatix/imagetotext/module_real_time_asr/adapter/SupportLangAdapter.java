/*
 * Lists translation target languages, one item_support_lang row each, setting only the name text
 * from the item's code_name_zh field. The adapter holds no selection state of its own, so every
 * row looks the same apart from its text.
 */
package cn.misatix.imagetotext.module_real_time_asr.adapter;

import androidx.annotation.NonNull;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The languages a text can be translated into, by their Chinese names.
 */
public class SupportLangAdapter extends BaseQuickAdapter<SupportLanguageBean, BaseViewHolder> {

    public SupportLangAdapter() {
        super(R.layout.item_support_lang);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SupportLanguageBean item) {
        holder.setText(R.id.tv_name, item.getCode_name_zh());
    }
}
