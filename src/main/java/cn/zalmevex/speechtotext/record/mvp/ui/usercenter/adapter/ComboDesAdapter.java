/*
 * Binds one goods-description entry to each row. The entry's title fills the name text, and its
 * icon URL is loaded into the icon image through Glide. An exclusive tag is shown or hidden from
 * the entry's proprietary flag. The list is passed in at construction, and convert fills each row
 * as it binds.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.usercenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.order.GoodListBean;
import cn.zalmevex.speechtotext.record.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.media.ToastUtils2;

import java.util.List;

public class ComboDesAdapter extends BaseQuickAdapter<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean, BaseViewHolder> {
    public ComboDesAdapter(int layoutResId, @Nullable List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        Glide.with(getContext()).load(item.getIcon_url()).apply(new com.bumptech.glide.request.RequestOptions()).into((ImageView) helper.getView(R.id.iv_icon));

        TextView textView=(TextView) helper.getView(R.id.tv_exclusive);
        // Only the value 1 shows the tag and any other value hides it. Both branches set
        // visibility so a reused row never keeps the previous item's tag.
        if (item.getIs_proprietary()==1){
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
    }
}
