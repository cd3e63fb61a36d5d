/*
 * Binds local audio files to a single-layout list using the same per-row rules as the file rows in
 * FileAdapter, but without folders, selection or partial refresh. The mode given at construction
 * decides whether a row shows an action button, labelled by mode, or the share and more icons.
 * Taps on those views and on play/pause reach the owner's child-click listener.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import org.jetbrains.annotations.NotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.media.FileNameUtils;
import app.media.TimeUtils;

public class FileItemAdapter extends BaseQuickAdapter<AudioFileBean, BaseViewHolder> {


    /**
     * -1 selects the share and more icons; 0, 2, 3, 4 and 5 choose the button label; other values
     * keep the label from the layout.
     */
    public int mode;

    public FileItemAdapter(int mode) {
        super(R.layout.item_file_item);
        this.mode = mode;
        addChildClickViewIds(R.id.tv_btn_import, R.id.iv_play_pause, R.id.iv_more, R.id.iv_share);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, AudioFileBean item) {

        //文件名
        helper.setText(R.id.tv_name, item.getTitle());
        TextView tvTime = helper.getView(R.id.tv_durtion);

        //判断时长
        if (item.getDuration() == 0) {
            // A zero duration hides the duration field instead of showing a zero length.
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(TimeUtils.formatDuration(item.getDuration()));
        }

        //文件大小
        helper.setText(R.id.tv_memory, " " + ConvertUtils.byte2FitMemorySize(item.getFileSize()));

        //格式
        helper.setText(R.id.tv_format, " " + FileNameUtils.getExtension(FileNameUtils.getFileName(item.getFileLocalPath())));

        // Mode -1 hides the action button and shows share and more; every other mode does the
        // reverse.
        if (mode == -1) {
            helper.setGone(R.id.tv_btn_import, true);
            helper.setGone(R.id.iv_share, false);
            helper.setGone(R.id.iv_more, false);

        } else {
            helper.setGone(R.id.tv_btn_import, false);
            helper.setGone(R.id.iv_share, true);
            helper.setGone(R.id.iv_more, true);

        }


        //文件时间
        TextView time = helper.getView(R.id.tv_time);
        time.setText(TimeUtils.formatTime(item.getModifiedTime(), "yyyy-MM-dd HH:mm:ss"));

        TextView tvBtnImport = helper.getView(R.id.tv_btn_import);
        TextView tvTxtTag = helper.getView(R.id.tv_txt_tag);


        ImageView ivClound = helper.getView(R.id.iv_clound);
        // The cloud icon appears only when uploadCloudStatus is 1.
        if (item.getUploadCloudStatus() == 1) {
            ivClound.setVisibility(View.VISIBLE);
        } else {
            ivClound.setVisibility(View.GONE);
        }


        // The text tag is shown for audioId -1 or fileType 3, and for fileType 1 only when
        // switchTextStatus is 4. It is hidden otherwise.
        if (item.getAudioId() == -1) {
            tvTxtTag.setVisibility(View.VISIBLE);
        } else {
            if (item.getFileType() == 1) {
                if (item.getSwitchTextStatus() == 4) {
                    tvTxtTag.setVisibility(View.VISIBLE);
                } else {
                    tvTxtTag.setVisibility(View.GONE);
                }
            } else if (item.getFileType() == 3) {
                tvTxtTag.setVisibility(View.VISIBLE);
            } else {
                tvTxtTag.setVisibility(View.GONE);

            }
        }

        // There is no case for mode 1 or -1, so those rows keep the label from the layout.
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
