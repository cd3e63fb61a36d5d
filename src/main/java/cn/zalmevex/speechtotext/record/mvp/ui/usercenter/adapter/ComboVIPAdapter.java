/*
 * Binds each package of a VIP package list to its row using the same rules as the other package
 * list. Each row gets the name and actual price and a second price line. A marketing badge appears
 * only when its label is set, and the selected background and check icon follow isSelec. Every
 * branch sets each view's state, because rows are reused and would otherwise keep the look of the
 * item bound before.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ComboVIPAdapter extends BaseQuickAdapter<GoodListBean.GoodsPriceArrayBean, BaseViewHolder> {
    public ComboVIPAdapter(int layoutResId, @Nullable List<GoodListBean.GoodsPriceArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodListBean.GoodsPriceArrayBean item) {
        helper.setText(R.id.tv_combo, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getGoods_true_price());


        TextView textView1=(TextView) helper.getView(R.id.tv_old_price);
        // Detail text wins over the list price. With detail "save 20" and price "99", the detail
        // shows unstruck in the highlight colour. With only "99", the price shows struck through
        // in gray.
        if (!TextUtils.isEmpty(item.getGoods_price_detail())){
            textView1.setText(item.getGoods_price_detail());
            textView1.getPaint().setFlags(0);
            textView1.setTextColor(getContext().getResources().getColor(R.color.text_gray_FE6402));
        }else {
            if (!TextUtils.isEmpty(item.getGoods_price())){
                textView1.setText(item.getGoods_price());
                textView1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                textView1.getPaint().setAntiAlias(true);
                textView1.setTextColor(getContext().getResources().getColor(R.color.text_gray_666666));
            }else {
                textView1.setText("");
            }

        }

        //热赠区域
        if (TextUtils.isEmpty(item.getGoods_marketing_label())){
            // Gone rather than invisible, so a package with no label gives the badge no space.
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
