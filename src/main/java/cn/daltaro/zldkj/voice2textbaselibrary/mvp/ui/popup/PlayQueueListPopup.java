/*
 * The constructor takes the playing record id from PlayerManager once, and the inline adapter
 * compares it with each row's record id to choose the title color. setPlayQueue swaps the rows,
 * setPlayingRecordId moves the highlight, and the show and dismiss animators come from
 * AnimationUtil and run on contentView.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import player.PlayerManager;

import razerdp.basepopup.BasePopupWindow;

import cn.zalmevex.speechtotext.record.R;

import voice2text.popup.AnimationUtil;

/**
 * 播放列表：队列中的录音，正在播放的一条高亮；点一条即播放它
 */
public class PlayQueueListPopup extends BasePopupWindow {

    public View contentView;
    public Long playingRecordId;
    public BaseQuickAdapter<PlayQueueAudioBean, BaseViewHolder> adapter;

    public PlayQueueListPopup(Context context, List<PlayQueueAudioBean> playQueue) {
        super(context);
        contentView = createPopupById(R.layout.popup_play_queue_player);
        setContentView(contentView);
        playingRecordId = PlayerManager.getCurrentRecordId();
        adapter = new BaseQuickAdapter<PlayQueueAudioBean, BaseViewHolder>(R.layout.item_play_queue_player, playQueue) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PlayQueueAudioBean item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setTextColorRes(R.id.tv_title, item.getRecordId().equals(playingRecordId)
                                ? R.color.bg_green_21B88D : R.color.player_text);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            // The bean is read from the adapter's current data at tap time, so a list set later
            // through setPlayQueue is used.
            PlayerManager.play(adapter.getData().get(position));
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setPlayQueue(List<PlayQueueAudioBean> playQueue) {
        adapter.setList(playQueue);
    }

    public void setPlayingRecordId(Long recordId) {
        playingRecordId = recordId;
        // The color is decided only in convert, so every row is redrawn to move the highlight.
        adapter.notifyDataSetChanged();
    }

    @Override
    public Animator onCreateShowAnimator() {
        return AnimationUtil.enterFromBottom(contentView);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        return AnimationUtil.slideDownHide(contentView);
    }
}
