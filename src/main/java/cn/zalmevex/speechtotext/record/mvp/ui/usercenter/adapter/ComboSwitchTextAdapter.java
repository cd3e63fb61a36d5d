/*
 * Binds each package of a membership package list to its row: name, actual price, a second price
 * line, an optional marketing badge and a selected look. The second line prefers the price detail
 * text in a highlight colour. Failing that, it shows the list price struck through, and with
 * neither it is blanked. The selected look is read from each item's isSelec flag, so any code that
 * changes the selection must update the items and rebind the rows to repaint them.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodList2Bean;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 会员，套餐列表
 */
public class ComboSwitchTextAdapter extends BaseQuickAdapter<GoodList2Bean.GoodsPriceArrayBean, BaseViewHolder> {
    public ComboSwitchTextAdapter(int layoutResId, @Nullable List<GoodList2Bean.GoodsPriceArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodList2Bean.GoodsPriceArrayBean item) {
        helper.setText(R.id.tv_combo, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getGoods_true_price());

        TextView textView = (TextView) helper.getView(R.id.tv_old_price);
        if (!TextUtils.isEmpty(item.getGoods_price_detail())){
            textView.setText(item.getGoods_price_detail());
            // Setting the paint flags to 0 clears any strike-through left on a reused row, but it
            // also clears anti-aliasing, which the next line turns back on.
            textView.getPaint().setFlags(0);
            textView.getPaint().setAntiAlias(true);
            textView.setTextColor(getContext().getResources().getColor(R.color.text_gray_FE6402));
        }else {
            if (!TextUtils.isEmpty(item.getGoods_price())){
                textView.setText(item.getGoods_price());
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                textView.getPaint().setAntiAlias(true);
                textView.setTextColor(getContext().getResources().getColor(R.color.text_gray_666666));
            }else {
                // Blanking the text stops a reused row from showing another package's old price.
                textView.setText("");
            }

        }




        //热赠区域
        if (TextUtils.isEmpty(item.getGoods_marketing_label())){
            helper.setGone(R.id.ll_container_hot,true);
        }else {
            helper.setVisible(R.id.ll_container_hot,true);
            helper.setText(R.id.tv_hot_title,item.getGoods_marketing_label());
        }

        //是否选中
        if (item.isSelec()){
            //选中
            helper.setBackgroundResource(R.id.ll_container,R.drawable.sh_bg_comb_s);
            helper.setVisible(R.id.iv_selec,true);
        }else {
            helper.setBackgroundResource(R.id.ll_container,R.drawable.sh_bg_comb_n);
            helper.setGone(R.id.iv_selec,true);
        }

    }
}
