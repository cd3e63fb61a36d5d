/*
 * Binds cloud file entries to a list with two row layouts. View type 1 shows an audio file with
 * its name, format, size, duration, date and a transcription tag. View type 2 shows a folder with
 * its name, item count and date. Taps on the play, more, container and share views go to the
 * owner's child-click listener.
 */
package cn.zalmevex.speechtotext.record.mvp.ui.main.adapter;

import android.view.View;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.CloudFileBean;
import cn.zalmevex.speechtotext.record.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import app.media.TimeUtils;
import app.media.FileNameUtils;
import app.media.TimeUtils;
import app.media.ToastUtils2;

import java.util.List;

public class CloudRvAdapter extends BaseMultiItemQuickAdapter<CloudFileBean, BaseViewHolder> {

    public CloudRvAdapter(List<CloudFileBean> data) {
        super(data);
        addItemType(1, R.layout.item_file_item);
        addItemType(2, R.layout.item_folder);
        addChildClickViewIds(R.id.iv_play_pause, R.id.iv_more, R.id.ll_container, R.id.iv_share);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CloudFileBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_name, item.getVoice_file_name());
                if (android.text.TextUtils.isEmpty(item.getVoice_format())) { //无格式
                    // When the bean has no format, the extension is taken from the file URL
                    // instead.
                    helper.setText(R.id.tv_format, FileNameUtils.getExtension(item.getVoice_url_true()));
                } else {
                    helper.setText(R.id.tv_format, item.getVoice_format());
                }
                helper.getView(R.id.iv_clound).setVisibility(View.GONE);

                helper.setText(R.id.tv_memory, ConvertUtils.byte2FitMemorySize(item.getVoice_size()));
                helper.setText(R.id.tv_durtion, TimeUtils.formatDuration(item.getVoice_time()));
                // create_time is scaled from seconds to milliseconds, and the long literal keeps
                // the product in long arithmetic, so 1700000000 becomes 1700000000000.
                helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreate_time() * 1000L, "yyyy-MM-dd"));

                // The tag shows only when is_voicetext is 2.
                helper.setGone(R.id.tv_txt_tag, !(item.getIs_voicetext() == 2));//转文状态


                break;

            case 2:
                helper.setText(R.id.tv_folder_name, item.getFolder_name());
                // The count is the size of the folder's nested list, so three entries show as (3).
                helper.setText(R.id.tv_nums, "(" + item.getList().size() + ")");
                // A zero create_time leaves the date text unchanged.
                if (item.getCreate_time() != 0) {
                    helper.setText(R.id.tv_time, TimeUtils.formatTime(item.getCreate_time() * 1000L, "yyyy-MM-dd"));

                }
                helper.setVisible(R.id.iv_more, false);
                break;
        }
    }
}
