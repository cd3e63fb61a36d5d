/*
 * Binds speaker roles to rows showing the full name and a badge holding its first character,
 * tinted with the role's colour. Rows whose name is empty are hidden. The check image and the row
 * container are child click targets.
 */
package cn.misatix.imagetotext.module_real_time_asr.common.popupwindows.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class SpeakerNameAdapter extends BaseQuickAdapter<OrderRealTimeTextNewBean.Role, BaseViewHolder> {

    public SpeakerNameAdapter(@Nullable List<OrderRealTimeTextNewBean.Role> data) {
        super(R.layout.item_speakername_select, data);
        addChildClickViewIds(R.id.iv_check,R.id.li_base);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderRealTimeTextNewBean.Role item) {
        int position = getItemPosition(item);
        TextView tvText = (TextView) helper.getView(R.id.tv_name);
        TextView tvTextJ = (TextView) helper.getView(R.id.tv_name_j);
        ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
        LinearLayout li_base = (LinearLayout) helper.getView(R.id.li_base);
        tvText.setText(item.getSpeakerName());
        // "Speaker 1" puts "S" in the badge; an empty or null name clears the badge and collapses
        // li_base with GONE.
        if (!TextUtils.isEmpty(item.getSpeakerName())){
            tvTextJ.setText(item.getSpeakerName().substring(0,1));
            li_base.setVisibility(View.VISIBLE);
        }else {
            tvTextJ.setText("");
            li_base.setVisibility(View.GONE);
        }

        // The background must be a GradientDrawable or the cast throws; mutate() gives this view
        // its own copy, so tinting one badge does not recolour others that share the drawable's
        // state.
        GradientDrawable drawable=(GradientDrawable) tvTextJ.getBackground().mutate();
        //动态设置背景颜色
        drawable.setColor(Color.parseColor(item.getBgColor()));
        drawable.setStroke(1, Color.parseColor(item.getBgColor()));


    }
}
