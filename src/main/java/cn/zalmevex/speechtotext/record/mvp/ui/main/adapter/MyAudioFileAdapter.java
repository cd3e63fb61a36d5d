/*
 * Shows local audio files in a layout supplied by the caller, with name, duration, format,
 * creation date and size. Taps on the more and play/pause views are reported as child clicks.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.TimeUtils;
import app.media.FileNameUtils;
import app.media.TimeUtils;

import java.util.List;

public class MyAudioFileAdapter extends BaseQuickAdapter<AudioFileBean, BaseViewHolder>
{

    public MyAudioFileAdapter(int layoutResId, @Nullable List<AudioFileBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_more, R.id.iv_play_pause);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AudioFileBean bean) {
        holder.setText(R.id.tv_name, bean.getTitle());
        // The duration is always formatted, even when it is zero, unlike the adapters that hide a
        // zero duration.
        holder.setText(R.id.tv_durtion, TimeUtils.formatDuration(bean.getDuration()));
        // The extension is taken straight from the full local path, not from a separately
        // extracted file name.
        holder.setText(R.id.tv_format, FileNameUtils.getExtension(bean.getFileLocalPath()));
        holder.setText(R.id.tv_date, TimeUtils.formatTime(bean.getCreateTime(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_memory, ConvertUtils.byte2FitMemorySize(bean.getFileSize()));
    }
}
