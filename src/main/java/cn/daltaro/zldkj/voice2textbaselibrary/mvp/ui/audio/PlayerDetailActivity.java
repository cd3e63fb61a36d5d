/*
 * Shows the audio that the shared player is playing: its title, a seek bar, play controls,
 * playback speed, a waveform drawn on a SurfaceView, and the time marks stored in the database for
 * the current record. It registers as a PlayerCallback with MusicPlayerService in initEventAndData
 * and removes itself in onDestroy. Between those two calls the player pushes progress, play state,
 * mode and track changes into the views and fields. The bottom actions (cut, export, upload,
 * share, convert to text) load the AudioFileBean for the current record id when first needed. They
 * then pass it to popups, dialogs or the AudioFileUploadPresenter, whose results come back through
 * the contract View methods. initEventAndData, init and the mark methods use views that initView
 * binds, so initView must run before them.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.audio;

import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BoundServiceActivity;

import bus.EventBus;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main.GetVoiceShareUrlBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.MarkBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.PlayQueueAudioBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBMarkUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.adpter.RecordMarkAdapter;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.ExportAuidoPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.PlayQueueListPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.PlaySpeedPopup;
import cn.daltaro.zldkj.voice2textbaselibrary.mvp.ui.popup.SharePopup;
import cn.daltaro.zldkj.voice2textbaselibrary.player.MusicPlayerService;
import cn.zalmevex.speechtotext.record.mvp.ui.common.popupwindows.NavEditTextPopup;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

import constants.AppConstants;

import contract.AudioFileUploadContract;

import dialog.CommonDialog;
import app.dialog.InputDialog;
import dialog.UrlDialog;
import dialog.VipDialog;

import event.PlayerNotifyEvent;
import event.RefreshEvent;

import listener.PlayerCallback;

import me.bogerchan.niervisualizer.NierVisualizerManager;
import me.bogerchan.niervisualizer.renderer.IRenderer;

import player.PlayerManager;

import app.config.AppConfig2;

import app.upload.presenter.AudioFileUploadPresenter;

import renderer.WaveRenderer;

import cn.zalmevex.speechtotext.record.R;

import user.UserManager;

import app.media.ActivityUtils;
import app.media.FileExistUtils;
import app.media.PlayModeUtils;
import app.media.ShareUtils;
import app.media.StatusBarUtil;
import app.media.TimeUtils;
import app.media.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the bound views, popups and dialogs that are created on first use, and playback state
 * copied from the player callbacks, so that click handlers can act on the current record without
 * asking the player each time.
 */
public class PlayerDetailActivity extends BoundServiceActivity<AudioFileUploadPresenter> implements
AudioFileUploadContract.View, PlayerCallback, View.OnClickListener {

  /**
   * View references set by initView; every later method uses them without a null check.
   */
  public View topLineView;
  public TextView titleView;
  public SurfaceView waveView;
  public RecyclerView recyclerView;
  public TextView speedView;
  public TextView scheduleView;
  public SeekBar seekBar;
  public TextView totalTimeView;
  public ImageView playOrderView;
  public ImageView playPauseView;
  public Space bottomSpace;
  public LinearLayout bottomSwitchLayout;

  /**
   * Each popup and dialog is created the first time it is needed and reused afterwards; several
   * have their listener replaced on each show so the listener captures that call's arguments.
   */
  public PlayQueueListPopup playQueuePopup;
  public NavEditTextPopup editTitlePopup;
  public PlaySpeedPopup speedPopup;
  public ExportAuidoPopup exportPopup;
  public SharePopup sharePopup;
  public VipDialog vipDialog;
  public CommonDialog shareDialog;
  public CommonDialog uploadDialog;
  public CommonDialog deleteDialog;
  public UrlDialog urlDialog;
  public InputDialog renameDialog;

  /**
   * Speed code as a three-digit string, where "100" means 1.0x; it is replaced by the stored value
   * at startup and by each onPlaySpeedSelected call.
   */
  public String playSpeed = "100";
  /**
   * Last position and duration in milliseconds pushed by onPlayProgress; the 10-second skip
   * buttons read them, so both stay 0 until the first progress callback arrives.
   */
  public long currentPosition;
  public long totalDuration;
  /**
   * Marks of the current record; add, delete and rename change this list by position and then pass
   * it back to the adapter with replaceData.
   */
  public List<MarkBean> markList = new ArrayList<>();
  public RecordMarkAdapter markAdapter;
  public List<PlayQueueAudioBean> playQueue;
  public PlayQueueAudioBean currentPlayQueueAudio;
  /**
   * Database row for recordId; the bottom actions load it when it is null, onAudioChanged reloads
   * it, and onUploadSuccess updates it in place.
   */
  public AudioFileBean currentAudioFile;
  public Long recordId;

  /**
   * The visualizer is created in initEventAndData and released in onDestroy; renderers holds what
   * it draws.
   */
  public NierVisualizerManager visualizer;
  public IRenderer[] renderers;

  @Override
  public int getLayoutId() {
    return R.layout.acty_file_player;
  }

  @Override
  public void inject() {
    if (null == mPresenter) {
      mPresenter = new AudioFileUploadPresenter();
    }
  }

  @Override
  public void initToolbar() {
    MobclickAgent.onEvent(mActivity, "acty_player_detail");
    StatusBarUtil.setStatusBar(this);
    initView();
  }

  @Override
  public void initEventAndData() {
    super.initEventAndData();
    MusicPlayerService.addPlayerCallback(this);
    // Sets the icon from the player's current state instead of waiting for the next state
    // callback.
    updatePlayPauseIcon(PlayerManager.isPlaying());
    playSpeed = UserManager.getPlaySpeed();
    // Applies the saved speed to the player and the label; a stored value that is not a known code
    // falls back to 1.0.
    onPlaySpeedSelected(playSpeed);
    init();

    // Putting the surface on top with a translucent pixel format lets the wave draw over the
    // layout behind it instead of on an opaque surface.
    waveView.setZOrderOnTop(true);
    SurfaceHolder surfaceHolder = waveView.getHolder();
    surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);

    visualizer = new NierVisualizerManager();
    initRenderers();

    int sessionId = PlayerManager.getAudioSessionId();
    // A session id of -1 is treated as having no session, and no visualizer is started.
    if (sessionId != -1) {
      // The second call to init repeats the first one with the same session id. It acts as one
      // retry when the first attach does not return 0.
      if (visualizer.init(sessionId) == 0) {
        startVisualizer();
      } else if (visualizer.init(sessionId) == 0) {
        startVisualizer();
      }
    }
  }

  /**
   * Requires PlayerManager to have a current audio, because its title is read without a null
   * check.
   */
  public final void init() {
    initMarkList();

    playQueue = PlayerManager.getPlayQueue();
    currentPlayQueueAudio = PlayerManager.getCurrentAudio();
    titleView.setText(currentPlayQueueAudio.getTitle());

    updatePlayOrderIcon();

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress in onPlayProgress also fires this listener, with fromUser false; seeking
        // only on user drags keeps those updates from seeking the player back to where it already
        // is.
        if (fromUser) {
          PlayerManager.seekTo(progress);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // The convert-to-text entry and its spacer are always hidden or shown together, following the
    // user setting.
    if (UserManager.isSwitchTextHidden()) {
      bottomSwitchLayout.setVisibility(View.GONE);
      bottomSpace.setVisibility(View.GONE);
    } else {
      bottomSwitchLayout.setVisibility(View.VISIBLE);
      bottomSpace.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reads the marks for the player's current record id and attaches a fresh adapter. Child clicks
   * are routed by view id: the edit icon renames, the delete icon asks for confirmation, and the
   * row container seeks to the mark's time.
   */
  public final void initMarkList() {
    recordId = PlayerManager.getCurrentRecordId();
    markList = DBMarkUtils.queryByRecordId(recordId);
    recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    markAdapter = new RecordMarkAdapter();
    recyclerView.setAdapter(markAdapter);
    markAdapter.setNewInstance(markList);
    markAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The clicked position indexes the adapter's data here, and rename and delete later use the
      // same position as an index into markList.
      MarkBean markBean = this.markAdapter.getData().get(position);
      int id = view.getId();
      if (id == R.id.iv_edit) {
        renameMark(position, markBean.getMarkName());
      } else if (id == R.id.iv_del) {
        confirmDeleteMark(position);
      } else if (id == R.id.ll_container) {
        int time = (int) markBean.getTimeNodes();
        PlayerManager.seekTo(time);
      }
    });
  }

  /**
   * Reloads marks after the record changes; the list is built only if no adapter exists yet,
   * otherwise new data is swapped into the existing adapter.
   */
  public final void refreshMarkList() {
    if (null == markAdapter) {
      initMarkList();
    } else {
      recordId = PlayerManager.getCurrentRecordId();
      markList = DBMarkUtils.queryByRecordId(recordId);
      markAdapter.replaceData(markList);
    }
  }

  /**
   * Builds a single wave renderer with an anti-aliased paint in the play wave color;
   * startVisualizer hands this array to the visualizer.
   */
  public final void initRenderers() {
    Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    wavePaint.setColor(getResources().getColor(R.color.play_wave_color));
    renderers = new IRenderer[]{
        new WaveRenderer(wavePaint),
    };
  }

  /**
   * Callers start drawing only after visualizer.init has returned 0.
   */
  public final void startVisualizer() {
    visualizer.start(waveView, renderers);
  }

  /**
   * Binds the views by id and routes every button and bottom container to onClick.
   */
  public final void initView() {
    topLineView = findViewById(R.id.v_top_line);
    titleView = (TextView) findViewById(R.id.tv_title);
    waveView = (SurfaceView) findViewById(R.id.sv_wave);
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    speedView = (TextView) findViewById(R.id.tv_speed);
    scheduleView = (TextView) findViewById(R.id.tv_schedule);
    seekBar = (SeekBar) findViewById(R.id.seekbar_playbar);
    totalTimeView = (TextView) findViewById(R.id.tv_total_time);
    playOrderView = (ImageView) findViewById(R.id.iv_play_order);
    playPauseView = (ImageView) findViewById(R.id.iv_play_or_pause);
    bottomSpace = (Space) findViewById(R.id.space_bottom_switch);
    bottomSwitchLayout = (LinearLayout) findViewById(R.id.ll_container_bottom_switch);

    findViewById(R.id.iv_top_left).setOnClickListener(this);
    findViewById(R.id.iv_top_edit).setOnClickListener(this);
    findViewById(R.id.iv_play_order).setOnClickListener(this);
    findViewById(R.id.iv_play_pre).setOnClickListener(this);
    findViewById(R.id.iv_play_or_pause).setOnClickListener(this);
    findViewById(R.id.iv_play_next).setOnClickListener(this);
    findViewById(R.id.iv_play_list).setOnClickListener(this);
    findViewById(R.id.iv_speep).setOnClickListener(this);
    findViewById(R.id.iv_back_10).setOnClickListener(this);
    findViewById(R.id.iv_front_10).setOnClickListener(this);
    findViewById(R.id.iv_mark).setOnClickListener(this);
    findViewById(R.id.ll_container_bottom_cut).setOnClickListener(this);
    findViewById(R.id.ll_container_bottom_export).setOnClickListener(this);
    findViewById(R.id.ll_container_bottom_share).setOnClickListener(this);
    findViewById(R.id.ll_container_bottom_switch).setOnClickListener(this);
    findViewById(R.id.ll_container_bottom_upload).setOnClickListener(this);
  }

  /**
   * Time of the last accepted click, used by the 300 ms debounce in onClick.
   */
  public long lastClickTime = 0L;

  @Override
  public void onClick(View v) {
    // Clicks within 300 ms of the last accepted one are dropped without updating the time: with an
    // accepted click at 1000 ms, a click at 1200 is ignored and one at 1350 is accepted.
    if (System.currentTimeMillis() - lastClickTime < 300) {
      return;
    } else {
      lastClickTime = System.currentTimeMillis();
    }
    int id = v.getId();
    if (id == R.id.iv_top_left) {
      finish();
    } else if (id == R.id.iv_top_edit) {
      showEditTitlePopup();
    } else if (id == R.id.iv_play_order) {
      PlayModeUtils.updatePlayModeIcon(playOrderView, true);
      MobclickAgent.onEvent(mActivity, "player_playmode");
    } else if (id == R.id.iv_play_pre) {
      PlayerManager.playPrevious();
    } else if (id == R.id.iv_play_or_pause) {
      PlayerManager.playOrPause();
    } else if (id == R.id.iv_play_next) {
      PlayerManager.playNext();
    } else if (id == R.id.iv_play_list) {
      showPlayQueuePopup();
      MobclickAgent.onEvent(mActivity, "player_menu_list");
    } else if (id == R.id.iv_speep) {
      // Speed selection is offered only from API 23 (Android 6.0); older devices get a toast
      // instead.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        showToast("Android6.0版本以下设备不支持倍数播放");
      } else {
        showSpeedPopup();
      }
    } else if (id == R.id.iv_back_10) {
      // Skipping back clamps at zero: from 7000 ms it seeks to 0, and from 25000 ms it seeks to
      // 15000.
      if (currentPosition < 10000) {
        PlayerManager.seekTo(0);
      } else {
        PlayerManager.seekTo((int) (currentPosition - 10000));
      }
    } else if (id == R.id.iv_front_10) {
      // Skipping forward needs more than 10 s left: with 60000 total, a position of 45000 seeks to
      // 55000, while 52000 only shows the toast.
      if (totalDuration - currentPosition > 10000) {
        PlayerManager.seekTo((int) (currentPosition + 10000));
      } else {
        showToast("进度君已不够10s了~~");
      }
    } else if (id == R.id.iv_mark) {
      addMark();
    } else if (id == R.id.ll_container_bottom_cut) {
      // Loads the row for the current record the first time it is needed; export, upload, share
      // and convert repeat the same load.
      if (null == currentAudioFile) {
        recordId = PlayerManager.getCurrentRecordId();
        currentAudioFile = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
      }
      // Cutting needs a non-empty local path that exists on disk; either failure stops before the
      // cut screen opens.
      if (TextUtils.isEmpty(currentAudioFile.getFileLocalPath())) {
        showToast("文件不存在");
        return;
      }
      if (!FileExistUtils.isFileExists(currentAudioFile.getFileLocalPath())) {
        showToast(getString(R.string.toast_file_exist));
        return;
      }
      ActivityUtils.goAudioCut(this,
          currentAudioFile.getTitle(),
          currentAudioFile.getFileLocalPath());
      // Playback pauses once the cut screen has been launched.
      PlayerManager.pause();
      MobclickAgent.onEvent(mActivity, "player_cut");
    } else if (id == R.id.ll_container_bottom_export) {
      // Export, upload and convert need a logged-in user and open the login screen otherwise.
      if (!UserManager.isLogin()) {
        ActivityUtils.goLogin(this);
        return;
      }
      if (null == currentAudioFile) {
        recordId = PlayerManager.getCurrentRecordId();
        currentAudioFile = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
      }
      MobclickAgent.onEvent(mActivity, "player_export");
      showExportAuidoPopup(currentAudioFile);
    } else if (id == R.id.ll_container_bottom_upload) {
      if (!UserManager.isLogin()) {
        ActivityUtils.goLogin(this);
        return;
      }
      if (null == currentAudioFile) {
        recordId = PlayerManager.getCurrentRecordId();
        currentAudioFile = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
      }
      // Upload stops when the cloud status is 1, when cloud space is short, or when the file is
      // already in the upload queue table; only then is confirmation asked.
      if (currentAudioFile.getUploadCloudStatus() == 1) {
        showToast(mActivity.getResources().getString(R.string.toast_no_repetition_up));
        return;
      }
      // Both branches run the same space check and differ only in the response: a VIP gets a
      // toast, other users get the VIP dialog.
      if (UserManager.isVip()) {
        if (!UserManager.hasEnoughCloudSpace(currentAudioFile.getFileSize())) {
          showToast(getString(R.string.toast_cloud_not_enough));
          return;
        }
      } else {
        if (!UserManager.hasEnoughCloudSpace(currentAudioFile.getFileSize())) {
          showVipDialog(getString(R.string.dialog_content_vip_hit2));
          return;
        }
      }
      if (DBUploadQueneUtil.checkRepetitionSubmit(currentAudioFile.getAudioId())) {
        showToast(mActivity.getResources().getString(R.string.toast_no_repetition_submit_up));
        return;
      }
      MobclickAgent.onEvent(mActivity, "player_upload");
      showUploadConfirmDialog(currentAudioFile);
    } else if (id == R.id.ll_container_bottom_share) {
      if (null == currentAudioFile) {
        recordId = PlayerManager.getCurrentRecordId();
        currentAudioFile = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
      }
      MobclickAgent.onEvent(mActivity, "player_share");
      // Share checks login only after the row load and the analytics event.
      if (!UserManager.isLogin()) {
        ActivityUtils.goLogin(this);
        return;
      }
      //先判断VIP权限
      if (!UserManager.isVip()
          && !UserManager.canShare()) {
        showVipDialog(null);
        return;
      }
      //如果已经存在云端的文件则获取地址直接分享
      if (currentAudioFile.getUploadCloudStatus() == 1
          && !TextUtils.isEmpty(currentAudioFile.getServerFileId())) {
        // The result comes back through getVoiceShareUrlSuccess, which opens the share popup.
        mPresenter.getVoiceShareUrl(currentAudioFile.getServerFileId(),
            currentAudioFile.getTitle());
      } else {
        //如果已经在上传队列表中则提示用户稍后分享
        if (DBUploadQueneUtil.checkRepetitionSubmit(currentAudioFile.getAudioId())) {
          showToast("该音频正在上传中，请稍等片刻后再发起分享");
          return;
        }
        if (TextUtils.isEmpty(currentAudioFile.getFileLocalPath())) {
          showToast("文件异常");
          return;
        }
        // The file has not been uploaded yet, so the user is first asked to upload it.
        showUploadAndShareDialog(currentAudioFile);
      }
    } else if (id == R.id.ll_container_bottom_switch) {
      if (!UserManager.isLogin()) {
        ActivityUtils.goLogin(this);
        return;
      }
      if (null == currentAudioFile) {
        recordId = PlayerManager.getCurrentRecordId();
        currentAudioFile = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
      }
      // Status 4 opens the stored result using the server file id and the order id; any other
      // status starts a new conversion with the whole row.
      if (currentAudioFile.getSwitchTextStatus() == 4) {
        ActivityUtils.goSwitchTextResult(this,
            currentAudioFile.getServerFileId(),
            currentAudioFile.getSwitchTextOrderId());
      } else {
        ActivityUtils.goSwitchText(this, currentAudioFile);
      }
      MobclickAgent.onEvent(mActivity, "player_switch");
    }
  }

  @Override
  public void onPlayModeChanged() {
    updatePlayOrderIcon();
  }

  public final void updatePlayOrderIcon() {
    PlayModeUtils.updatePlayModeIcon(playOrderView, false);
  }

  @Override
  public void onPlayStateChanged(boolean isStartPlay, boolean isPlaying) {
    updatePlayPauseIcon(isPlaying);
    if (null != playQueuePopup) {
      playQueuePopup.setPlayingRecordId(PlayerManager.getCurrentAudio().getRecordId());
    }
  }

  public void updatePlayPauseIcon(boolean isPlaying) {
    if (isPlaying) {
      playPauseView.setImageResource(R.mipmap.play_pause);
    } else {
      playPauseView.setImageResource(R.mipmap.play_play);
    }
  }

  @Override
  public void onAudioChanged(PlayQueueAudioBean playQueueAudioBean) {
    // The field is assigned before the null check, so it also holds null when the screen finishes.
    currentPlayQueueAudio = playQueueAudioBean;
    if (null == playQueueAudioBean) {
      finish();
      return;
    }
    recordId = playQueueAudioBean.getRecordId();
    currentAudioFile = DBAudioFileUtils.queryAudioFileByRecordId(recordId);
    titleView.setText(currentPlayQueueAudio.getTitle());

    // Renderers are built only if they are missing; an existing array is reused with the new
    // session.
    if (renderers == null) {
      initRenderers();
    }

    int sessionId = PlayerManager.getAudioSessionId();
    // The new session gets a single attach with no -1 check; a non-zero result leaves the wave
    // stopped.
    if (visualizer.init(sessionId) == 0) {
      startVisualizer();
    }
    refreshMarkList();
  }

  @Override
  public void onPlayProgress(long currentPosition, long totalDuration) {
    this.currentPosition = currentPosition;
    this.totalDuration = totalDuration;
    seekBar.setMax((int) totalDuration);
    seekBar.setProgress((int) currentPosition);
    totalTimeView.setText(TimeUtils.formatTime((int) totalDuration));
    scheduleView.setText(TimeUtils.formatTime((int) currentPosition));
  }

  @Override
  public void onPlayerExit() {
    finish();
  }

  @Override
  public void onCloseActivity(String source) {
    if (source.equals("PlayerDetailActivity")) {
      finish();
    }
  }

  @Override
  public void onPlayerEvent() {

  }

  /**
   * Marks the player's current position, named by its formatted time, for the current recordId.
   */
  public final void addMark() {
    /**
     * 添加标记
     */
    int playTime = PlayerManager.getCurrentPosition();
    String timeStr = TimeUtils.formatTime(playTime);
    MarkBean mark = new MarkBean();
    // The mark id and the create time are each taken from the clock in milliseconds, in two
    // separate reads.
    mark.setMarkId(System.currentTimeMillis());
    mark.setRecordId(recordId);
    mark.setCreateTime(System.currentTimeMillis());
    // Logged-out users store the mark under the user id "tmp".
    if (!UserManager.isLogin()) {
      mark.setUserId("tmp");
    } else {
      mark.setUserId(UserManager.getUserId());
    }
    mark.setTimeNodes((long) playTime);
    mark.setMarkName(timeStr);

    // The mark is appended to the list, written to the database and shown by the adapter; the list
    // then scrolls to the new last row at index size - 1.
    markList.add(mark);
    DBMarkUtils.insert(mark);
    markAdapter.replaceData(markList);
    recyclerView.smoothScrollToPosition(markList.size() - 1);
  }

  /**
   * The dialog is built once, but its listener is replaced on every call, so confirming deletes
   * the position passed this time. The database row is removed by mark id before the list entry at
   * that position is removed.
   */
  public final void confirmDeleteMark(final int position) {
    if (null == deleteDialog) {
      deleteDialog = new CommonDialog(mActivity, "确认删除当前标记？", null,
          "删除");
      deleteDialog.setStyle(1);
    }
    deleteDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
      @Override
      public void leftBtn() {
        deleteDialog.dismissDialog();
      }

      @Override
      public void rightBtn() {
        deleteDialog.dismissDialog();
        DBMarkUtils.delMarkById(markList.get(position).getMarkId());
        markList.remove(position);
        markAdapter.replaceData(markList);
        showToast(getResources().getString(R.string.toast_del));
      }
    });
    deleteDialog.showDialog();
  }

  /**
   * Fills the dialog with the current name and a hint. On confirm, a blank name is rejected, an
   * unchanged name closes as done, and a name already used by a mark is rejected. Otherwise the
   * new name is written to the database and to the list entry at position.
   */
  public final void renameMark(final int position, final String markName) {
    if (renameDialog == null) {
      renameDialog = new InputDialog(mActivity,
          "重命名标记", null, null);
    }
    final XEditText editText = renameDialog.getEditText();
    editText.setHint(getResources().getString(R.string.edit_hit_def));
    editText.setText(markName);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        // Every comma is removed wherever it was typed, and the cursor stays after the inserted
        // text. For example, "a,b" becomes "ab".
        if (s.toString().contains(",")) {
          String str = s.toString().replace(",", "");
          int removed = s.length() - str.length();
          editText.setText(str);
          editText.setSelection(Math.min(str.length(), Math.max(0, start + count - removed)));
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    renameDialog.setOnDialogClickListener(new InputDialog.OnDialogClickListener() {
      @Override
      public void leftBtn() {
        renameDialog.dismiss();
      }

      @Override
      public void rightBtn() {
        // The name is trimmed, so "  a " is saved as "a" and a name of spaces only counts as
        // empty.
        String fileName = editText.getText().toString().trim();
        if (TextUtils.isEmpty(fileName)) {
          showToast(getResources().getString(R.string.toast_edit_empty));
          return;
        }
        // An unchanged name closes with the success toast and does not touch the database.
        if (fileName.equals(markName)) {
          renameDialog.dismiss();
          showToast(getResources().getString(R.string.toast_updata));
          return;
        }
        // The loop also compares against the mark being renamed, but that case has already
        // returned above.
        for (int i = 0; i < markList.size(); i++) {
          if (markList.get(i).getMarkName().equals(fileName)) {
            showToast(getResources().getString(R.string.toast_filename_repetition));
            return;
          }
        }
        renameDialog.dismiss();
        DBMarkUtils.updataMarkNameByMarkId(markList.get(position).getMarkId(), fileName);
        markList.get(position).setMarkName(fileName);
        markAdapter.replaceData(markList);
        showToast(getResources().getString(R.string.toast_updata));
      }
    });
    renameDialog.show();
  }

  public final void showUrlDialog() {
    // Built once with the file manager path and reused on later calls.
    if (urlDialog == null) {
      urlDialog = new UrlDialog(mActivity, AppConstants.FILE_MANAGER_PATH);
    }
    urlDialog.showDialog();
  }

  /**
   * Fills the popup with the current queue item's title and anchors it to the top line view;
   * confirming calls renameRecord.
   */
  public final void showEditTitlePopup() {
    if (editTitlePopup == null) {
      editTitlePopup = new NavEditTextPopup(mActivity);
      editTitlePopup.setPopupGravity(Gravity.BOTTOM);
    }
    editTitlePopup.setEditTextContent(currentPlayQueueAudio.getTitle());
    editTitlePopup.setOnRightClickListener(() -> PlayerDetailActivity.this.renameRecord());
    editTitlePopup.showPopup(topLineView);
  }

  /**
   * Rejects an empty title and keeps the popup open; otherwise it updates the screen first, then
   * the database, the list refresh event and the player's title, in that order.
   */
  private void renameRecord() {
    String newTitle = editTitlePopup.getEditTextContent();
    if (TextUtils.isEmpty(newTitle)) {
      showToast("录音名字不能为空");
      return;
    }

    editTitlePopup.dismiss();
    titleView.setText(newTitle);
    //1.更新数据库
    DBAudioFileUtils.updataTitle(recordId, newTitle);
    //2.发送更新列表通知
    EventBus.getInstance().post(new RefreshEvent(false));
    //3.更新播放器场景的标题
    PlayerManager.updateTitle(recordId, newTitle);
    //4.更新通知栏
    if (PlayerManager.getCurrentRecordId() != null
        && PlayerManager.getCurrentRecordId() != -1
        && PlayerManager.getCurrentRecordId().equals(recordId)) {
      // Posted only when the player's current record id is set, is not -1, and equals the record
      // just renamed.
      EventBus.getInstance().post(new PlayerNotifyEvent(2));
    }
  }

  /**
   * Reads the queue again on every open and passes it to the popup, so a popup built earlier still
   * shows the current queue.
   */
  public final void showPlayQueuePopup() {
    playQueue = PlayerManager.getPlayQueue();
    if (playQueuePopup == null) {
      playQueuePopup = new PlayQueueListPopup(mActivity, playQueue);
      playQueuePopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    playQueuePopup.setPlayQueue(playQueue);
    playQueuePopup.showPopupWindow();
  }

  /**
   * Opens with the current speed code; the choice comes back through onPlaySpeedSelected.
   */
  public final void showSpeedPopup() {
    if (speedPopup == null) {
      speedPopup = new PlaySpeedPopup(mActivity);
      speedPopup.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    speedPopup.showWithSpeed(playSpeed);
  }

  @Override
  public void onPlaySpeedSelected(String speed) {
    this.playSpeed = speed;
    switch (speed) {
      case "050":
        PlayerManager.setSpeed(0.5f);
        AppConfig2.putPref("play_speed", "050");
        speedView.setText("X0.5");
        break;
      case "075":
        PlayerManager.setSpeed(0.75f);
        AppConfig2.putPref("play_speed", "075");
        speedView.setText("X0.75");
        break;
      case "100":
        PlayerManager.setSpeed(1.0f);
        AppConfig2.putPref("play_speed", "100");
        speedView.setText("X1.0");
        break;
      case "125":
        PlayerManager.setSpeed(1.25f);
        AppConfig2.putPref("play_speed", "125");
        speedView.setText("X1.25");
        break;
      case "150":
        PlayerManager.setSpeed(1.5f);
        AppConfig2.putPref("play_speed", "150");
        speedView.setText("X1.5");
        break;
      case "175":
        PlayerManager.setSpeed(1.75f);
        AppConfig2.putPref("play_speed", "175");
        speedView.setText("X1.75");
        break;
      case "200":
        PlayerManager.setSpeed(2.0f);
        AppConfig2.putPref("play_speed", "200");
        speedView.setText("X2.0");
        break;
      default:
        PlayerManager.setSpeed(1.0f);
        AppConfig2.putPref("play_speed", "100");
        speedView.setText("X1.0");
    }
  }

  /**
   * The popup is built with the first file and given each later file through resetData; the chosen
   * option position and the file go to presenter.convertFile.
   */
  public final void showExportAuidoPopup(AudioFileBean audioFile) {
    if (null == exportPopup) {
      exportPopup = new ExportAuidoPopup(mActivity, audioFile, AppConstants.FILE_MANAGER_PATH);
      exportPopup.setPopupGravity(Gravity.BOTTOM);
    } else {
      exportPopup.resetData(audioFile);
    }
    exportPopup.setOnExportPopupClickListener((position, fileBean) -> exportAudio(position, fileBean));
    exportPopup.showPopupWindow();
  }

  private void exportAudio(int position, AudioFileBean audioFile) {
    mPresenter.convertFile(position, audioFile);
  }

  /**
   * hit becomes the dialog content and may be null, as the share path passes.
   */
  public final void showVipDialog(String hit) {
    if (vipDialog == null) {
      vipDialog = new VipDialog(mActivity, hit);
    } else {
      vipDialog.setContent(hit);
    }
    vipDialog.showDialog();
  }

  @Override
  public void onVipDialogClick(String hit) {
    if (TextUtils.isEmpty(hit)) {
      showUrlDialog();
    } else {
      mActivity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(hit)));
    }
  }

  public final void dismissVipDialog() {
    if (null != vipDialog) {
      vipDialog.dismissDialog();
    }
  }

  /**
   * Confirming checks cloud space again and then uploads through presenter.uploadFile. Here
   * paid-VIP status chooses between the toast and the VIP dialog, whereas the upload button uses
   * isVip.
   */
  public final void showUploadAndShareDialog(final AudioFileBean file) {
    if (shareDialog == null) {
      shareDialog = new CommonDialog(mActivity,
          mActivity.getResources().getString(R.string.dialog_content_share_upload),
          null, "确认");
    }
    shareDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
      @Override
      public void leftBtn() {
        shareDialog.dismissDialog();
      }

      @Override
      public void rightBtn() {
        shareDialog.dismissDialog();
        //判断云空间是否足够支持上传
        if (UserManager.isPaidVip()) {
          if (!UserManager.hasEnoughCloudSpace(file.getFileSize())) {
            showToast(mActivity.getResources().getString(R.string.toast_cloud_not_enough));
            return;
          }
        } else {
          if (!UserManager.hasEnoughCloudSpace(file.getFileSize())) {
            showVipDialog(getString(R.string.dialog_content_vip_hit2));
            return;
          }
        }
        mPresenter.uploadFile(file);
      }
    });
    shareDialog.showDialog();
  }

  /**
   * Confirming puts the file in the presenter's upload queue instead of uploading it at once.
   */
  public final void showUploadConfirmDialog(final AudioFileBean audioFile) {
    if (uploadDialog == null) {
      uploadDialog = new CommonDialog(mActivity, getString(R.string.dialog_content_upload), null, "确定");
    }
    uploadDialog.setOnDialogClickListener(new CommonDialog.DialogClickListener() {
      @Override
      public void leftBtn() {
        uploadDialog.dismissDialog();
      }

      @Override
      public void rightBtn() {
        uploadDialog.dismissDialog();
        mPresenter.enqueueUpload(audioFile);
      }
    });
    uploadDialog.showDialog();
  }

  @Override
  public void onUploadSuccess(long localFileId, String serverFileId) {
    if (null != currentAudioFile && localFileId == currentAudioFile.getAudioId()) {
      currentAudioFile.setUploadCloudStatus(1);
      currentAudioFile.setServerFileId(serverFileId);
    }
  }

  @Override
  public void getVoiceShareUrlSuccess(String title, GetVoiceShareUrlBean bean) {
    showSharePopup(title, bean.getShare_content(), bean.getShare_url());
  }

  /**
   * The listener is replaced on every call so the latest title, content and URL are used. Each
   * target dismisses the popup, shares the web page, logs an event and counts the share with
   * UserManager.onShareDone; only the SINA handler swaps the content for a fixed message built
   * around the title.
   */
  public final void showSharePopup(final String title, final String content, final String url) {
    if (sharePopup == null) {
      sharePopup = new SharePopup(mActivity);
      sharePopup.setPopupGravity(Gravity.BOTTOM);
    }
    sharePopup.setOnShareClickListener(new SharePopup.ShareClickListener() {
      @Override
      public void clickShareWx() {
        sharePopup.dismiss();
        ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128, title, content, url, SHARE_MEDIA.WEIXIN);
        MobclickAgent.onEvent(mActivity, "share_file_wx");
        UserManager.onShareDone();
      }

      @Override
      public void clickShareWxCircle() {
        sharePopup.dismiss();
        ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128, title, content, url, SHARE_MEDIA.WEIXIN_CIRCLE);
        MobclickAgent.onEvent(mActivity, "share_file_wxcircle");
        UserManager.onShareDone();
      }

      @Override
      public void clickShareQQ() {
        sharePopup.dismiss();
        ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128, title, content, url, SHARE_MEDIA.QQ);
        MobclickAgent.onEvent(mActivity, "share_file_qq");
        UserManager.onShareDone();
      }

      @Override
      public void clickShareQQzoom() {
        sharePopup.dismiss();
        ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128, title, content, url, SHARE_MEDIA.QZONE);
        MobclickAgent.onEvent(mActivity, "share_file_qzone");
        UserManager.onShareDone();
      }

      @Override
      public void clickShareSina() {
        sharePopup.dismiss();
        String shareContent = "我分享了一条录音《" + title + "》，快来听听吧！播放请戳链接->>";
        ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128, title, shareContent, url, SHARE_MEDIA.SINA);
        MobclickAgent.onEvent(mActivity, "share_file_sina");
        UserManager.onShareDone();
      }

      @Override
      public void clickShareDing() {
        sharePopup.dismiss();
        ShareUtils.shareWebPage(mActivity, R.mipmap.icon_share_128, title, content, url, SHARE_MEDIA.DINGTALK);
        MobclickAgent.onEvent(mActivity, "share_file_ding");
        UserManager.onShareDone();
      }
    });
    sharePopup.showPopupWindow();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MusicPlayerService.removePlayerCallback(this);
    dismissVipDialog();
    visualizer.release();
  }

}
