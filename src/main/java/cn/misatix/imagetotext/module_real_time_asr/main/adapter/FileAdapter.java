/*
 * Binds a mixed list of audio file rows and folder rows into a RecyclerView, and plays one audio
 * row at a time inside the list. Item types 1 and 3 share the audio layout and type 2 uses the
 * folder layout, while fromType decides which action button each audio row shows and what it says.
 * Tapping a row's play icon builds a FileitemAudition tied to that row's views, and
 * currentPlayPostion records which row owns it, so later binds draw the stop icon and the ll_four
 * panel on that row only. Replacing the list through setNewInstance releases the player and clears
 * the position. Partial binds carrying tagIvPlayPause redraw only the play icon, using
 * PlayerManager's state.
 */
package cn.misatix.imagetotext.module_real_time_asr.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import com.blankj.utilcode.util.ConvertUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.widget.MultiClickListener;
import cn.misatix.imagetotext.module_real_time_asr.R;
import cn.misatix.imagetotext.module_real_time_asr.main.util.FileitemAudition;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import player.PlayerManager;

import annotation.NonNull;
import annotation.Nullable;

import app.media.TimeUtils;
import app.media.FileNameUtils;
import app.media.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends BaseMultiItemQuickAdapter<AudioFileBean, BaseViewHolder> {
    private boolean isEdit;//是否进入多选状态
    public static final String tagIvPlayPause = "tagIvPlayPause";
    /**
     * Adapter position of the row that owns the inline player, or -1 when no row does; convert
     * compares each row's position with it to pick the stop or play icon and to show or hide
     * ll_four.
     */
    public int currentPlayPostion = -1;
    private int playPostion = -1;
    /**
     * The single player bound to the active row's views; tapping another row releases it and
     * builds a new one rather than reusing it, and releaeMediaPlayer leaves the reference in
     * place.
     */
    private FileitemAudition fileitemAudition;

    /**
     * Chooses the label of the action button in convert; -1 hides that button and shows share and
     * more instead.
     */
    private int fromType;

    //fromType 0 转文本
    public FileAdapter(@Nullable List<AudioFileBean> data, int fromType) {
        super(data);
        addItemType(1, R.layout.item_file_item);
        addItemType(3, R.layout.item_file_item);
        addItemType(2, R.layout.item_folder);
        this.fromType = fromType;
        addChildLongClickViewIds(R.id.re_right);
        addChildClickViewIds(R.id.iv_more,R.id.re_right,R.id.iv_share,R.id.tv_btn_import);
    }

    /**
     * 全选或者取消全选
     *
     * @param checkAll 是否全选
     */
    public void checkAll(boolean checkAll) {
        // Sets the flag on every item, folders and type 3 included, then redraws all rows.
        for (AudioFileBean audioFileBean : getData()) {
            audioFileBean.setChecked(checkAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的列表
     */
    public List<AudioFileBean> getSelectList() {
        // Only checked type 1 items are returned: checking one type 1 file, one folder and one
        // type 3 item yields a one-element list.
        List<AudioFileBean> selectedList = new ArrayList<>();
        for (AudioFileBean fileBean : getData()) {
            if (fileBean.isChecked() && fileBean.getItemType() == 1) {
                selectedList.add(fileBean);
            }
        }
        return selectedList;
    }

    /**
     * Pauses without clearing currentPlayPostion, so the row keeps its stop icon and open panel
     * when it is next bound.
     */
    public void pauseMediaPlayer() {
        if (fileitemAudition != null) {
            fileitemAudition.pause();
        }
    }

    /**
     * Clears the active position so no row draws the stop icon on the next bind; the
     * fileitemAudition reference itself is kept.
     */
    public void releaeMediaPlayer() {
        if (fileitemAudition != null) {
            fileitemAudition.releaseMediaPlayer();
        }
        currentPlayPostion = -1;

    }

    /**
     * 编辑模式
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void setNewInstance(@Nullable List<AudioFileBean> list) {
        // Positions in the old list no longer match the new one, so after the swap the player is
        // released and its reference dropped.
        super.setNewInstance(list);
        releaeMediaPlayer();
        fileitemAudition = null;
        currentPlayPostion = -1;

    }

    public void setPlayPostion(int playPostion) {
        this.playPostion = playPostion;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AudioFileBean audioFileBean) {
        // Looked up from the bean and captured by the click listener below; both the icon choice
        // and the tap handling compare this value with currentPlayPostion.
        final int position = getItemPosition(audioFileBean);
        switch (baseViewHolder.getItemViewType()) {
            case 1:
            case 3:
                // tv_click is hidden when isClick is 0 or 1 and shown for any other value.
                if(audioFileBean.getIsClick()==0||audioFileBean.getIsClick()==1) {
                    baseViewHolder.setGone(R.id.tv_click, true);
                }else {
                    baseViewHolder.setGone(R.id.tv_click, false);
                }
                //音频
                baseViewHolder.setText(R.id.tv_name, audioFileBean.getTitle());
                TextView tvDurtion = baseViewHolder.getView(R.id.tv_durtion);
                // A zero duration is written as 00:00 instead of being formatted.
                if (audioFileBean.getDuration() == 0) {
                    //时长为0，显示00:00
                    tvDurtion.setText("00:00");

                } else {
                    tvDurtion.setVisibility(View.VISIBLE);
                    tvDurtion.setText(TimeUtils.formatDuration(audioFileBean.getDuration()));
                }


                // ConvertUtils picks the unit that fits the byte count; the leading space is part
                // of the shown text.
                baseViewHolder.setText(R.id.tv_memory, " " + ConvertUtils.byte2FitMemorySize(audioFileBean.getFileSize()));
                ImageView ivPlayPause = baseViewHolder.getView(R.id.iv_play_pause);
                ivPlayPause.setImageResource(currentPlayPostion == position ? R.mipmap.ic_file_stop : R.mipmap.ic_file_play);

                baseViewHolder.getView(R.id.ll_four).setVisibility(currentPlayPostion == position ? View.VISIBLE : View.GONE);

                baseViewHolder.getView(R.id.iv_play_pause).setOnClickListener(new MultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        try {
                            // A second tap on the active row hands the click to the existing
                            // player instead of starting the file again.
                            if (currentPlayPostion == position) {
                                fileitemAudition.setclick();
                            } else {
                                // The position moves to this row before the old player is released
                                // and the new one is built.
                                currentPlayPostion = position;
                                if (null != fileitemAudition) {
                                    // Only one row plays at a time, so the previous row's player
                                    // is released before a new one is created.
                                    fileitemAudition.releaseMediaPlayer();
                                }

                                // getViewByPosition finds these views through the attached
                                // RecyclerView; the new player then drives them directly: icon,
                                // seek bar, elapsed and total time, and the two panels.
                                SeekBar seekbarSchedule = (SeekBar) getViewByPosition(position, R.id.seekbar_schedule);
                                ImageView ivPlayPause = (ImageView) getViewByPosition(position, R.id.iv_play_pause);
                                LinearLayout llFour = (LinearLayout) getViewByPosition(position, R.id.ll_four);
                                LinearLayout llThree = (LinearLayout) getViewByPosition(position, R.id.ll_three);
                                TextView tvSchedule = (TextView) getViewByPosition(position, R.id.tv_schedule);
                                TextView tvTotalTime = (TextView) getViewByPosition(position, R.id.tv_total_time);

                                fileitemAudition = new FileitemAudition(ivPlayPause, seekbarSchedule, tvSchedule, tvTotalTime, llFour, llThree);
                                fileitemAudition.play(audioFileBean.getFileLocalPath());
                            }
                        } catch (Exception ex) {
                            // Any exception during the switch is printed and swallowed; by then
                            // currentPlayPostion may already point at this row.
                            ex.printStackTrace();
                        }
                    }
                });

                //后缀名
                baseViewHolder.setText(R.id.tv_format, " " + FileNameUtils.getExtension(audioFileBean.getFileLocalPath()));
                // -1 shows share and more and hides the import button; every other fromType does
                // the reverse.
                if (fromType == -1) {
                    baseViewHolder.setGone(R.id.tv_btn_import, true);
                    baseViewHolder.setGone(R.id.iv_share, false);
                    baseViewHolder.setGone(R.id.iv_more, false);
                } else {
                    baseViewHolder.setGone(R.id.tv_btn_import, false);
                    baseViewHolder.setGone(R.id.iv_share, true);
                    baseViewHolder.setGone(R.id.iv_more, true);
                }
                TextView tvTime = baseViewHolder.getView(R.id.tv_time);
                //时间
                tvTime.setText(TimeUtils.formatTime(audioFileBean.getModifiedTime(), "yyyy-MM-dd HH:mm"));

                TextView tvBtnImport = baseViewHolder.getView(R.id.tv_btn_import);
                TextView tvTxtTag = baseViewHolder.getView(R.id.tv_txt_tag);
                LinearLayout liTxtTag = baseViewHolder.getView(R.id.li_txt_tag);
                ImageView iv_clound = baseViewHolder.getView(R.id.iv_clound);

                // Only upload status 1 gives the blue cloud icon; every other value shows the grey
                // one.
                if (audioFileBean.getUploadCloudStatus() == 1) {
                    iv_clound.setImageResource(R.mipmap.ic_file_y_blue);
                } else {
                    iv_clound.setImageResource(R.mipmap.ic_file_y_greg);
                }

                // Status 4 shows the single text tag; 1, 2 or 3 show the li_txt_tag group instead;
                // any other status hides both.
                if (audioFileBean.getSwitchTextStatus() == 4) {
                        tvTxtTag.setVisibility(View.VISIBLE);
                        liTxtTag.setVisibility(View.GONE);

                } else if (audioFileBean.getSwitchTextStatus() == 1 || audioFileBean.getSwitchTextStatus() == 2 || audioFileBean.getSwitchTextStatus() == 3) {
                    tvTxtTag.setVisibility(View.GONE);
                    liTxtTag.setVisibility(View.VISIBLE);
                } else {
                    tvTxtTag.setVisibility(View.GONE);
                    liTxtTag.setVisibility(View.GONE);
                }
                // Values without a case, such as 1 or -1, leave the button with the text it
                // already had from the layout or an earlier bind.
                switch (fromType) {
                    case 0:
                        //转文字
                        tvBtnImport.setText("转文字");
                        break;
                    case 2:
                        //去剪辑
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
                    case 6:
                        tvBtnImport.setText("降噪");
                        break;
                    case 9:
                        tvBtnImport.setText("去分割");
                        break;
                }
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_folder_name, audioFileBean.getFileName());
                baseViewHolder.setText(R.id.tv_time, TimeUtils.formatTime(audioFileBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                // The count comes from a database query each time a folder row binds; a folder
                // holding 5 files shows "(5)".
                baseViewHolder.setText(R.id.tv_nums, "(" + DBAudioFileUtils.queryNumFileByFolderId(audioFileBean.getFolderId()) + ")");
                baseViewHolder.setVisible(R.id.tv_nums, true);
                ImageView imageView = baseViewHolder.getView(R.id.iv_check);
                // The folder check icon follows isChecked, which checkAll sets.
                imageView.setImageResource(audioFileBean.isChecked() == true ? R.mipmap.file_check : R.mipmap.file_uncheck);
                break;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payloads this is a full bind, which the library routes to convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Partial updates apply only to type 1 rows; type 3 and folder rows ignore payloads and
        // are not redrawn.
        if (holder.getItemViewType() == 1) {
            for (Object object : payloads) {
                // Payloads are matched by their string form, so only the tagIvPlayPause marker has
                // an effect.
                if (String.valueOf(object).equals(tagIvPlayPause)) {
                    ImageView ivPlayPause = holder.getView(R.id.iv_play_pause);
                    if (ListUtils.isEmpty(getData())) return;
                    // The pause icon appears only while PlayerManager is playing and its audio id
                    // equals the id of the item at this position; otherwise the play icon is set.
                    // These icons differ from the ones convert uses for the inline player.
                    if (PlayerManager.isPlaying() && PlayerManager.getPlayingAudioId().equals(getData().get(position).getAudioId()))
                        ivPlayPause.setImageResource(R.mipmap.film_iocn_puase_dt);
                    else ivPlayPause.setImageResource(R.mipmap.film_iocn_piay_dt);
                }
            }
        }
    }
}
