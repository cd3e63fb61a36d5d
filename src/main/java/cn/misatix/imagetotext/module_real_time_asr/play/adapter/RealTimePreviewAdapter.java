/*
 * Binds each transcript paragraph into an item_real_time_preview row: the speaker name, the
 * formatted start time and the sentence text, with the name and time views hidden according to two
 * flags. The flags are read only while a row is bound, so a setter call shows on rows bound
 * afterwards, and rows already on screen keep their state until they are rebound, for example
 * through notifyDataSetChanged.
 */
package cn.misatix.imagetotext.module_real_time_asr.play.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.media.TimeUtils;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.misatix.imagetotext.module_real_time_asr.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Read-only preview of a speaker-split transcript (export preview): speaker name and start time,
 * each shown only while its switch is on, then the paragraph text.
 */
public class RealTimePreviewAdapter extends BaseQuickAdapter<OrderRealTimeTextNewBean.Text, BaseViewHolder> {

    /**
     * Both flags default to true, so a new adapter shows name and time until a setter turns them
     * off.
     */
    private boolean visibilityName = true;
    private boolean visibilityTime = true;

    public RealTimePreviewAdapter(List<OrderRealTimeTextNewBean.Text> data) {
        super(R.layout.item_real_time_preview, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderRealTimeTextNewBean.Text item) {
        holder.setText(R.id.tv_name, item.getSpeakerName());
        // An empty or null start time shows as blank. Any other value must parse as an int, or
        // Integer.parseInt throws NumberFormatException and the bind fails; a value such as "12.5"
        // would do that.
        holder.setText(R.id.tv_time, TextUtils.isEmpty(item.getStartTime()) ? ""
                : TimeUtils.formatTime(Integer.parseInt(item.getStartTime())));
        holder.setText(R.id.tv_content, item.getSentences());
        // setGone takes true to hide the view, hence the negated flags.
        holder.setGone(R.id.tv_name, !visibilityName);
        holder.setGone(R.id.tv_time, !visibilityTime);
    }

    public void setVisibilityName(boolean visibilityName) {
        this.visibilityName = visibilityName;
    }

    public void setVisibilityTime(boolean visibilityTime) {
        this.visibilityTime = visibilityTime;
    }
}
