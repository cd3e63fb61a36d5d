/*
 * Binds audio files and folders for a selection list in which each audio row shows its own check
 * box. Types 1 and 3 use a check layout and type 2 uses the folder layout, and the adapter holds
 * no player. The play icon, check views and buttons are registered as child click ids, so the host
 * handles them through the library's listeners. checkAll and getSelectList write and read the
 * beans' isChecked flag, and partial binds carrying tagIvPlayPause redraw only the play icon from
 * PlayerManager.
 */
package cn.misatix.imagetotext.module_real_time_asr.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import com.blankj.utilcode.util.ConvertUtils;
import cn.misatix.imagetotext.module_real_time_asr.R;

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

public class FileCheckAdapter extends BaseMultiItemQuickAdapter<AudioFileBean, BaseViewHolder> {
    private boolean isEdit;//是否进入多选状态
    public static final String tagIvPlayPause = "tagIvPlayPause";

    /**
     * -1 hides the import button; any other value shows it with the label chosen in convert.
     */
    private int  fromType;

    //fromType 0 转文本
    public FileCheckAdapter(@Nullable List<AudioFileBean> data, int fromType) {
        super(data);
        addItemType(1, R.layout.item_file_item_check);
        addItemType(3, R.layout.item_file_item_check);

        addItemType(2, R.layout.item_folder);
        this.fromType = fromType;
        // Long presses on the row container and taps on play, both check views, more, share and
        // import all reach the host's listeners; this adapter changes no state on those clicks.
        addChildLongClickViewIds(R.id.ll_container);
        addChildClickViewIds(R.id.iv_play_pause, R.id.iv_file_check, R.id.iv_check, R.id.iv_more, R.id.iv_share, R.id.tv_btn_import);
    }

    /**
     * 全选或者取消全选
     *
     * @param checkAll 是否全选
     */
    public void checkAll(boolean checkAll) {
        // Sets the flag on every item, folders included; both kinds of check icon read it on the
        // redraw that follows.
        for (AudioFileBean audioFileBean : getData()) {
            audioFileBean.setChecked(checkAll);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取选中的列表
     */
    public List<AudioFileBean> getSelectList() {
        List<AudioFileBean> selectedList = new ArrayList<>();
        for (AudioFileBean fileBean : getData()) {
            // Only type 1 items count, so a checked folder or type 3 item never appears in the
            // result.
            if (fileBean.isChecked()&&fileBean.getItemType()==1) {
                selectedList.add(fileBean);
            }
        }
        return selectedList;
    }



    /**
     * 编辑模式
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }



    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AudioFileBean audioFileBean) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
            case 3:
                //音频
                ImageView file_check = baseViewHolder.getView(R.id.iv_file_check);
                // The check icon mirrors isChecked, so a change to one bean shows only after its
                // row is bound again.
                file_check.setImageResource(audioFileBean.isChecked() == true ? R.mipmap.ic_cb_true : R.mipmap.ic_cb_false);
                baseViewHolder.setText(R.id.tv_name, audioFileBean.getTitle());
                TextView tvDurtion = baseViewHolder.getView(R.id.tv_durtion);
                // Unlike the list without check boxes, a zero duration hides the view here instead
                // of showing 00:00.
                if (audioFileBean.getDuration() == 0) {
                    //时长为0，不显示时长
                    tvDurtion.setVisibility(View.GONE);
                } else {
                    tvDurtion.setVisibility(View.VISIBLE);
                    tvDurtion.setText(TimeUtils.formatDuration(audioFileBean.getDuration()));
                }


                baseViewHolder.setText(R.id.tv_memory, " " + ConvertUtils.byte2FitMemorySize(audioFileBean.getFileSize()));


                //后缀名
                baseViewHolder.setText(R.id.tv_format, " " + FileNameUtils.getExtension(audioFileBean.getFileLocalPath()));
                // Share and more are hidden for every fromType; only the import button depends on
                // it, hidden for -1 and shown otherwise.
                if(fromType==-1){
                    baseViewHolder.setGone(R.id.tv_btn_import,true);
                    baseViewHolder.setGone(R.id.iv_share,true);
                    baseViewHolder.setGone(R.id.iv_more,true);
                }else {
                    baseViewHolder.setGone(R.id.tv_btn_import,false);
                    baseViewHolder.setGone(R.id.iv_share,true);
                    baseViewHolder.setGone(R.id.iv_more,true);
                }
                TextView tvTime = baseViewHolder.getView(R.id.tv_time);
                //时间
                tvTime.setText(TimeUtils.formatTime(audioFileBean.getModifiedTime(), "yyyy-MM-dd HH:mm:ss"));

                TextView tvBtnImport = baseViewHolder.getView(R.id.tv_btn_import);
                TextView tvTxtTag = baseViewHolder.getView(R.id.tv_txt_tag);
                ImageView iv_clound = baseViewHolder.getView(R.id.iv_clound);
                // Only upload status 1 gives the blue cloud icon.
                if (audioFileBean.getUploadCloudStatus() == 1) {
                    iv_clound.setImageResource(R.mipmap.ic_file_y_blue);
                } else {
                    iv_clound.setImageResource(R.mipmap.ic_file_y_greg);
                }
                // An audioId of -1 always shows the tag. Otherwise fileType 1 shows it only at
                // switch status 4, fileType 3 always shows it, and any other type hides it;
                // fileType 1 at status 2, for example, stays hidden.
                if(audioFileBean.getAudioId()==-1){
                    tvTxtTag.setVisibility(View.VISIBLE);
                }else {
                    if (audioFileBean.getFileType() == 1) {
                        if (audioFileBean.getSwitchTextStatus() == 4) {
                            tvTxtTag.setVisibility(View.VISIBLE);
                        } else {
                            tvTxtTag.setVisibility(View.GONE);
                        }
                    } else if (audioFileBean.getFileType() == 3) {
                        tvTxtTag.setVisibility(View.VISIBLE);

                    } else {
                        tvTxtTag.setVisibility(View.GONE);
                    }
                }
                // Only 0, 2, 3, 4 and 5 set a label; any other value keeps whatever text the view
                // already had.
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
                }
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_folder_name, audioFileBean.getFileName());
                // hh is the 12-hour field and the pattern has no am/pm marker, so a folder created
                // at 14:05 shows 02:05.
                baseViewHolder.setText(R.id.tv_time, TimeUtils.formatTime(audioFileBean.getCreateTime(), "MM/dd hh:mm"));
                // A database query runs on each bind of a folder row to fill the count.
                baseViewHolder.setText(R.id.tv_nums, "(" + DBAudioFileUtils.queryNumFileByFolderId(audioFileBean.getFolderId()) + ")");
                baseViewHolder.setVisible(R.id.tv_nums, true);
                ImageView imageView = baseViewHolder.getView(R.id.iv_check);
                imageView.setImageResource(audioFileBean.isChecked() == true ? R.mipmap.file_check : R.mipmap.file_uncheck);
                break;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {

        // With no payloads this is a full bind through convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Only type 1 rows react to payloads; type 3 and folder rows are left as they are.
        if (holder.getItemViewType()==1){
            for (Object object : payloads) {
                if(String.valueOf(object).equals(tagIvPlayPause)){
                    ImageView ivPlayPause = holder.getView(R.id.iv_play_pause);
                    if (ListUtils.isEmpty(getData())) return;
                    // The pause icon appears only while PlayerManager plays the audio id of the
                    // item at this position; otherwise the play icon is shown.
                    if (PlayerManager.isPlaying() && PlayerManager.getPlayingAudioId().equals(getData().get(position).getAudioId()))
                        ivPlayPause.setImageResource(R.mipmap.film_iocn_puase_dt);
                    else ivPlayPause.setImageResource(R.mipmap.film_iocn_piay_dt);
                }
            }
        }
    }
}
