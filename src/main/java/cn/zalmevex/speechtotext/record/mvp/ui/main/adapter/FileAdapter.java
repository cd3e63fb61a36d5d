/*
 * Renders local audio files and folders in a multi-type list and tracks which rows are checked.
 * View types 1 and 3 share the file layout and are bound the same way. Type 2 is a folder row
 * whose file count is read from the database. The mode field decides whether a file row shows the
 * action button or the share and more icons, and what the button says. Callers set selection with
 * checkAll, read it back with getSelectList, and can redraw only the play/pause icon by notifying
 * an item with the TAG_PLAY_PAUSE payload.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import com.blankj.utilcode.util.ConvertUtils;
import cn.zalmevex.speechtotext.record.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import player.PlayerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.FileNameUtils;
import app.media.ListUtils;
import app.media.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends BaseMultiItemQuickAdapter<AudioFileBean, BaseViewHolder> {

    /**
     * Callers pass this payload with an item-change notification so onBindViewHolder redraws only
     * the play/pause icon, not the whole row.
     */
    public static final String TAG_PLAY_PAUSE = "tagIvPlayPause";
    public boolean edit;


    /**
     * -1 shows the share and more icons and hides the action button; 0, 2, 3, 4 and 5 pick the
     * button label; any other value keeps the label from the layout.
     */
    public int mode;

    public FileAdapter(@Nullable List<AudioFileBean> data, int mode) {
        super(data);

        addItemType(1, R.layout.item_file_item);
        addItemType(3, R.layout.item_file_item);
        addItemType(2, R.layout.item_folder);

        this.mode = mode;
        addChildLongClickViewIds(R.id.ll_container);
        addChildClickViewIds(R.id.iv_play_pause, R.id.iv_more, R.id.iv_share, R.id.tv_btn_import);
    }


    /**
     * Sets the same checked state on every item, folders included, then rebinds all rows so the
     * folder check icons update.
     */
    public void checkAll(boolean isSelectAll) {
        for (AudioFileBean bean : getData()) {
            bean.setChecked(isSelectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取已选择列表
     */
    public List<AudioFileBean> getSelectList() {
        // Only view type 1 rows are collected, so checked type-3 file rows and checked folders are
        // left out even after checkAll(true).
        List<AudioFileBean> list = new ArrayList<>();
        for (AudioFileBean bean : getData()) {
            if (bean.isChecked() && bean.getItemType() == 1) {
                list.add(bean);
            }
        }
        return list;
    }

    public void setEdit(boolean b) {
        edit = b;
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, AudioFileBean item) {
        switch (helper.getItemViewType()) {
            case 1:
            case 3:
                //文件名
                helper.setText(R.id.tv_name, item.getTitle());
                TextView tvTime = helper.getView(R.id.tv_durtion);

                //判断时长
                if (item.getDuration() == 0) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(TimeUtils.formatDuration(item.getDuration()));
                }

                //文件大小
                helper.setText(R.id.tv_memory, " " + ConvertUtils.byte2FitMemorySize(item.getFileSize()));

                //格式
                helper.setText(R.id.tv_format, " " + FileNameUtils.getExtension(FileNameUtils.getFileName(item.getFileLocalPath())));

                // With mode -1 the row offers the share and more actions; every other mode shows
                // the single action button in their place.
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
                if (item.getUploadCloudStatus() == 1) {
                    ivClound.setVisibility(View.VISIBLE);
                } else {
                    ivClound.setVisibility(View.GONE);
                }


                // The text tag is shown for audioId -1 and for fileType 3. For fileType 1 it is
                // shown only when switchTextStatus is 4. It is hidden in every other case.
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

                // Mode 1 or any unlisted value sets no label, so the button keeps its layout text.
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
                break;

            case 2:
                helper.setText(R.id.tv_folder_name, item.getFileName());
                helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreateTime(), "MM/dd hh:mm"));
                // The count is queried from the database by folder id on each bind and shown in
                // parentheses, such as (3).
                helper.setText(R.id.tv_nums, "(" + DBAudioFileUtils.queryNumFileByFolderId(item.getFolderId()) + ")");

                helper.setVisible(R.id.tv_nums, true);
                ImageView ivCheck = helper.getView(R.id.iv_check);

                ivCheck.setImageResource(item.isChecked() ? R.mipmap.file_check : R.mipmap.file_uncheck);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int i, @NonNull List<Object> payloads) {
        // With no payload the row is fully rebound through convert; with payloads only the partial
        // update below runs.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads);
        } else {
            //实现局部刷新
            switch (holder.getItemViewType()) {
                // Only view type 1 handles payloads, so type 3 and folder rows ignore a partial
                // update and keep their current views.
                case 1:
                    for (Object payload : payloads) {
                        switch (String.valueOf(payload)) {
                            case TAG_PLAY_PAUSE:
                                ImageView ivPlayPause = holder.getView(R.id.iv_play_pause);

                                if (ListUtils.isEmpty(getData())) {
                                    // An empty data list returns from the whole method, so any
                                    // remaining payloads are skipped.
                                    return;
                                }
                                if (PlayerManager.isPlaying()) {
                                    // Only the row whose audio id matches the player's playing id
                                    // gets the pause icon. Every other row gets the play icon, and
                                    // so does every row when nothing is playing.
                                    if (PlayerManager.getPlayingAudioId().equals(getData().get(i).getAudioId())) {
                                        ivPlayPause.setImageResource(R.mipmap.film_iocn_puase_dt);
                                    } else {
                                        ivPlayPause.setImageResource(R.mipmap.film_iocn_piay_dt);
                                    }
                                } else {
                                    ivPlayPause.setImageResource(R.mipmap.film_iocn_piay_dt);

                                }
                                break;


                        }
                    }

                    break;

            }

        }

    }
}
