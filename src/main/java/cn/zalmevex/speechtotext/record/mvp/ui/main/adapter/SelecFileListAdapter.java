/*
 * Lists local audio files for picking, showing name, duration, size and format, plus an action
 * button whose label depends on mode. A file without a path falls back to its URI to find the
 * format. Taps on the action button and play/pause are reported as child clicks.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.LocalAudioFileBean;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.FileNameUtils;
import app.media.TimeUtils;
import app.media.UriUtils;

import java.util.List;

public class SelecFileListAdapter extends BaseQuickAdapter<LocalAudioFileBean, BaseViewHolder> {
    public SelecFileListAdapter(int layoutResId, @Nullable List<LocalAudioFileBean> data, int mode) {
        super(layoutResId, data);
        // Field initializers run before the rest of the constructor body, so this assignment
        // replaces the default of 0 set below.
        this.mode = mode;
        addChildClickViewIds(R.id.tv_btn_import, R.id.iv_play_pause);
    }

    public int mode = 0;

    @Override
    public void convert(@NonNull BaseViewHolder holder, LocalAudioFileBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        TextView tvTime = holder.getView(R.id.tv_durtion);

        // A zero duration hides the duration field.
        if (bean.getDuration() == 0) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            // Media durations are in milliseconds.
            tvTime.setText(TimeUtils.formatTime(bean.getDuration()));
        }

        //文件大小
        holder.setText(R.id.tv_memory, " " + ConvertUtils.byte2FitMemorySize(bean.getSize()));

        //格式
        if (!TextUtils.isEmpty(bean.getPath())) {
            holder.setText(R.id.tv_format, " " + FileNameUtils.getExtension(FileNameUtils.getFileName(bean.getPath())));
        } else {
            holder.setText(R.id.tv_format, " " + FileNameUtils.getExtension(FileNameUtils.getFileName(UriUtils.uriToPath(bean.getUri().toString()))));
        }


        TextView tvBtnImport = holder.getView(R.id.tv_btn_import);

        // Mode 1 or any unlisted value leaves the button label as the layout sets it.
        switch (mode) {

            case 0:
                tvBtnImport.setText("转文字");
                break;

            case 2:
                tvBtnImport.setText("去剪辑");
                break;

            case 3:
                tvBtnImport.setText("转格式");
                break;

            case 4:
                tvBtnImport.setText("提取音频");
                break;

            case 5:
                tvBtnImport.setText("导入");
                break;
        }

    }
}
