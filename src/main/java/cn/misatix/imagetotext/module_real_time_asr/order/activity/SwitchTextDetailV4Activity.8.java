package cn.misatix.imagetotext.module_real_time_asr.order.activity;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import analytics.ParamBuilder;
import app.ui.base.BaseMvpActivity;
import bus.EventBus;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.OrderRealTimeTextNewBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBAudioFileUtils;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.utils.DBUploadQueneUtil;
import cn.misatix.imagetotext.module_real_time_asr.R;
import app.dialog.VipHintDialog;
import cn.misatix.imagetotext.module_real_time_asr.play.adapter.RealTimeAdapter;
import com.umeng.analytics.MobclickAgent;
import app.config.AppConfig2;
import voice2text.contract.ExportContract;
import event.RefreshEvent;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.voice.presenter.AudioOperatePresenter;
import io.reactivex.Observable;
import user.UserManager;
import app.media.ActivityUtils;
import app.media.StatusBarUtil;

/**
 * 转文字结果详情页面
 */
public class SwitchTextDetailV4Activity extends BaseMvpActivity<AudioOperatePresenter>
		implements ExportContract.View2, View.OnClickListener {
	private RecyclerView mRvList;
	private ImageView mIvPlayPause;
	private TextView mTvFileTitle;
	private TextView mTvSearch;
	private ImageView mIvMore;
	private TextView mTvSwitchTxt;
	private LinearLayout mLlContainerStartSwitch;
	private LinearLayout mLlAudioToTxt;
	private LinearLayout mLlContainerCopy;
	private LinearLayout mLlContainerTrans;
	private LinearLayout mIvEdit;
	private TextView mTvFailMsg;
	private LinearLayout mTvMark;
	private LinearLayout mLlZd, mliTitle;

	private List<OrderRealTimeTextNewBean.Text> list_text = new ArrayList<>();
	private List<OrderRealTimeTextNewBean.Role> list_role = new ArrayList<>();
	public RealTimeAdapter adapter;

	private int status = -1;
	private String orderId = "";
	private String voiceCloudId;
	public int item_position;
	private int currentPosition;
	private List<String> yellowMarkedContent;
	private VipHintDialog vipHitDialog;
	private String name;
	public boolean isMScroll = false;
	public String click_vip_postion;
	public int linearLayoutHeight;

	private AudioFileBean audioFileBean;
	private boolean isShowSubmitPop;// 转文字提交以后弹框
	private boolean isShowMaxHit;

	private MediaPlayer mediaPlayer;
	private boolean isPrepare = false;
	private Disposable disposable;
	private Disposable updateDisposable;

	/**
	 * 分享链接索引
	 */
	private int shareUrlIndex = 0;

	@Override
	public int getLayoutId() {
		return R.layout.activity_switch_txt_detail_v4;
	}

	@Override
	public void inject() {
		if (mPresenter == null) {
			mPresenter = new AudioOperatePresenter();
		}
	}

	@Override
	public void initToolbar() {
		StatusBarUtil.setStatusBarColor(this, getWindow(),
				R.color.white,
				R.color.white);
		changStatusDark(true);
		initView();
		getBundleData();
	}


	private void showVipHitDialog(String hitInfo, boolean needBtn) {
		MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_VIP");
		// One dialog instance is reused, and its content and listener are reset on every call.
		if (vipHitDialog == null)
			vipHitDialog = new VipHintDialog(this);
		vipHitDialog.setContent(hitInfo);
		vipHitDialog.setSubmitVisible(needBtn);
		vipHitDialog.setSubmitText("我知道了");
		vipHitDialog.hideHint();
		vipHitDialog.setListener(new VipHintDialog.OnVipDialogListener() {
			@Override
			public void onClose() {
			}

			@Override
			public void onSubmit() {

			}

			@Override
			public void onGoVip() {
				// The VIP click is recorded only when a source position has been set.
				if (!TextUtils.isEmpty(click_vip_postion)) {
					MobclickAgent.onEventObject(SwitchTextDetailV4Activity.this, "Um_Event_VipClick", ParamBuilder.build("Um_Key_SourceEnterBuyPage", click_vip_postion));
				}
				ActivityUtils.startVip(SwitchTextDetailV4Activity.this);
			}

			@Override
			public void onZdl() {

			}
		});
		vipHitDialog.show();
	}

	@Override
	public void initEventAndData() {
		showLoadingCustomMsgDialog("音频加载中");
		mPresenter.loadSupportLanguages();
		if (isShowSubmitPop) {
			showAudio2TxtSubmitPop();
		}
		if (isShowMaxHit) {
			// The 500 ms delay lets the page lay out before the dialog appears.
			mTvFileTitle.postDelayed(new Runnable() {
				@Override
				public void run() {
					showLiveMaxHitDialog();
				}
			}, 500);
		}
		// The height is read in post() because it is 0 until the first layout pass.
		mliTitle.post(new Runnable() {
			@Override
			public void run() {
				//组件动态高度
				linearLayoutHeight = mliTitle.getHeight();
			}
		});
		initUi();
		initevent();
	}

	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// The 0.5f rounds to the nearest pixel. Example: 10dp at density 2.75 gives 27.5+0.5,
		// which truncates to 28.
		return (int) (dpValue * scale + 0.5f);
	}

	public void SaveSampleAudio(String path, long audioId) {
		// Only the ids -1, -2 and -3 have a preference key. Any other id is ignored here and reads
		// back as "".
		if (audioId == -1L) {
			AppConfig2.putPref("SampleAudio1", path);
		} else if (audioId == -2L) {
			AppConfig2.putPref("SampleAudio2", path);
		} else if (audioId == -3L) {
			AppConfig2.putPref("SampleAudio3", path);
		}
	}

	public String GetSampleAudio(long audioId) {
		if (audioId == -1L) {
			return (String) AppConfig2.getPref("SampleAudio1", "");
		} else if (audioId == -2L) {
			return (String) AppConfig2.getPref("SampleAudio2", "");
		} else if (audioId == -3L) {
			return (String) AppConfig2.getPref("SampleAudio3", "");
		}
		return "";
	}

	public int getScollYDistance() {
		// Expects the list to use a LinearLayoutManager, or the cast throws.
		int position = ((LinearLayoutManager) mRvList.getLayoutManager()).y2();
		View firstVisiableChildView = ((LinearLayoutManager) mRvList.getLayoutManager()).J(position);
		int itemHeight = firstVisiableChildView.getHeight();
		// Assumes every item has the height of the first visible one. Example: position 3, height
		// 100 and top -40 give 3*100+40 = 340 px scrolled.
		return (position) * itemHeight - firstVisiableChildView.getTop();
	}

	public int getScrollViewVisibleHeight(RelativeLayout layout) {
		int height = layout.getHeight();
		int[] location = new int[2];
		layout.getLocationOnScreen(location);
		Display display = getWindowManager().getDefaultDisplay();
		Point screenSize = new Point();
		display.getSize(screenSize);
		// 取布局高度与其在屏幕内剩余高度中的较小值
		return Math.min(height, screenSize.y - location[1]);
	}

	public int getTextViewVisibleHeight(RelativeLayout layout, RecyclerView recyclerView) {
		Rect layoutRect = new Rect();
		layout.getHitRect(layoutRect);
		Rect visibleRect = new Rect();
		recyclerView.getGlobalVisibleRect(visibleRect);
		// 将可见区域限制在布局范围之内
		if (visibleRect.top < layoutRect.top) {
			visibleRect.top = layoutRect.top;
		}
		if (visibleRect.bottom > layoutRect.bottom) {
			visibleRect.bottom = layoutRect.bottom;
		}
		return visibleRect.height();
	}

	public int getMax() {
		if (list_role != null && list_role.size() > 0) {
			// The maximum starts at Integer.MIN_VALUE so negative speaker ids still compare
			// correctly. -1 is returned only for a null or empty role list.
			int max = Integer.MIN_VALUE;
			for (int index = 0; index < list_role.size(); index++) {
				if (list_role.get(index).getSpeakerId() > max) {
					max = list_role.get(index).getSpeakerId();
				}
			}
			return max;
		}
		return -1;
	}

	/**
	 * 按累计字数查找当前段落中对应的句子
	 */
	public OrderRealTimeTextNewBean.Text.Detail getCurrentRealTimeTextBean(int charOffset) {
		// Reads the paragraph at currentPosition, so that index must be valid in list_text before
		// this is called.
		List<OrderRealTimeTextNewBean.Text.Detail> details = list_text.get(currentPosition).getDetail();
		int length = 0;
		for (int index = 0; index < details.size(); index++) {
			length += details.get(index).getSentences().length();
			// Returns the first sentence whose running length reaches charOffset. Example:
			// sentence lengths 5, 7, 4 with offset 10 give running totals 5, 12, so the second
			// sentence is returned. An offset of 0 or less returns the first sentence, and an
			// offset past the total returns null.
			if (length >= charOffset) {
				return details.get(index);
			}
		}
		return null;
	}

	private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
		// 第一个可见位置
		int firstItem = mRecyclerView.n0(mRecyclerView.getChildAt(0));
		// 最后一个可见位置
		int lastItem = mRecyclerView.n0(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
		if (position < firstItem) {
			// 第一种可能:跳转位置在第一个可见位置之前
			mRecyclerView.E1(position);
		} else if (position <= lastItem) {
			// 第三种可能:跳转位置在最后可见项之前
			int movePosition = position - firstItem;
			if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
				int top = mRecyclerView.getChildAt(movePosition).getTop();
				// Scrolls by the child's current top so the target item ends up aligned to the top
				// of the list.
				mRecyclerView.A1(0, top);
			}
		} else {
			// 第二种可能:跳转位置在最后可见项之后
			mRecyclerView.E1(position);
		}
	}

	/**
	 * 每 10 秒触发一次定时任务
	 */
	private void startTimer() {
		// Disposes any earlier timer first, so only one 10-second interval is ever active.
		updateDisposable();
		updateDisposable = Observable.interval(10000L, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(tick -> onUpdateTimerTick(tick));
	}

	/**
	 * 更新UI界面
	 */
	private void updateUi() {
		mTvFileTitle.setText(name);
		// Vip 可见
		if (UserManager.isVip()) {
			setviewhit(mLlContainerCopy, 1);// 复制转写结果
			setviewhit(mLlContainerTrans, 1);
		} else {
			setviewhit(mLlContainerCopy, 4);// 复制转写结果
			setviewhit(mLlContainerTrans, 4);
		}
		// Status 0 means ready but not yet started, and 5 means failed; both offer "去转文字". Any
		// other value shows the in-progress "刷新" state.
		switch (status) {
			case 0:
				mLlContainerStartSwitch.setVisibility(View.VISIBLE);
				mLlAudioToTxt.setVisibility(View.GONE);
				mTvSwitchTxt.setText("去转文字");
				mTvFailMsg.setText("音频文件已经准备就绪...");
				setviewhit(mIvEdit, 2);
				mTvSearch.setVisibility(View.GONE);
				mIvMore.setVisibility(View.GONE);
				mTvMark.setVisibility(View.VISIBLE);
				break;
			case 4:
				// Status 4 stops the periodic timer, since it is the only status here that shows
				// the finished result.
				updateDisposable();
				setviewhit(mIvEdit, 1);
				mTvSearch.setVisibility(View.VISIBLE);
				mIvMore.setVisibility(View.VISIBLE);
				mTvMark.setVisibility(View.VISIBLE);
				// For a partially switched file, non-VIP users get the mLlZd panel and scrolling
				// is flagged through isMScroll.
				if (audioFileBean.getIsSwitchPart()) {
					MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZZ");
					mLlContainerStartSwitch.setVisibility(View.GONE);
					mLlAudioToTxt.setVisibility(View.GONE);
					MobclickAgent.onEvent(this, "Zhtj_FileDetailFunction_ZZ");
					if (!UserManager.isVip()) {
						mLlZd.setVisibility(View.VISIBLE);
						setzd();
						isMScroll = true;
					} else {
						mLlZd.setVisibility(View.GONE);
					}
				} else {
					mLlContainerStartSwitch.setVisibility(View.GONE);
					mLlAudioToTxt.setVisibility(View.GONE);
					setviewhit(mIvEdit, 1);
					mTvSearch.setVisibility(View.VISIBLE);
				}
				break;
			case 5:
				mLlContainerStartSwitch.setVisibility(View.VISIBLE);
				mLlAudioToTxt.setVisibility(View.GONE);
				mTvSwitchTxt.setText("去转文字");
				mTvFailMsg.setText("转写失败，请重新发起转写");
				setviewhit(mIvEdit, 2);
				mTvSearch.setVisibility(View.GONE);
				mIvMore.setVisibility(View.GONE);
				mTvMark.setVisibility(View.VISIBLE);
				break;
			default:
				mLlContainerStartSwitch.setVisibility(View.VISIBLE);
				mLlAudioToTxt.setVisibility(View.GONE);
				mTvSwitchTxt.setText("刷新");
				mTvFailMsg.setText("正在努力转写，请稍候...");
				setviewhit(mIvEdit, 2);
				mTvSearch.setVisibility(View.GONE);
				mIvMore.setVisibility(View.GONE);
				mTvMark.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * 处理开始播放音频
	 */
	private void startplay() {
		if (mediaPlayer != null) {
			// Pausing also disposes the progress subscription. Resuming restarts the updates and
			// moves focus to the row at item_position.
			if (mediaPlayer.isPlaying()) {//正在播放的时候
				mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
				mediaPlayer.pause();// 停在当前位置
				disposable();
			} else {//暂停的时候
				mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
				// Playback starts only once isPrepare is true. Before that, the icon is set back
				// to play and a loading toast is shown.
				if (isPrepare) {
					mediaPlayer.start();
					playTimeUpdata(mediaPlayer);
					LinearLayout itemView = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);
					if (itemView != null) {
						itemView.setFocusable(true);
						itemView.setFocusableInTouchMode(true);
						itemView.requestFocus();
					}
				} else {
					mIvPlayPause.setImageResource(R.mipmap.ic_ad_play);
					showToast("音频正在加载中，请稍等...");
				}
			}
		} else {
			mIvPlayPause.setImageResource(R.mipmap.ic_ad_paue);
			if (isPrepare) {
				mediaPlayer.start();
				playTimeUpdata(mediaPlayer);
				LinearLayout itemView = (LinearLayout) adapter.getViewByPosition(item_position, R.id.li_base_item);
				if (itemView != null) {
					itemView.setFocusable(true);
					itemView.setFocusableInTouchMode(true);
					itemView.requestFocus();
				}
			} else {
				showToast("音频正在加载中，请稍等...");
			}
		}
		hideSoftInput(mIvEdit);
	}

	/**
	 * 转写状态或显示状态变化时写回数据库并通知刷新
	 */
	private void updateDb() {
		try {
			// Writes back only when the status differs or the row is not yet marked shown
			// (showStatus 1), so repeated calls cause no database write and no RefreshEvent. Any
			// exception is printed and swallowed.
			if (status != audioFileBean.getSwitchTextStatus() || audioFileBean.getShowStatus() != 1) {
				audioFileBean.setSwitchTextStatus(status);
				audioFileBean.setShowStatus(1);
				DBAudioFileUtils.updateAudioFileBean(audioFileBean);
				EventBus.getInstance().post(new RefreshEvent(true));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateYellowMarkedContent(List<String> markedContent) {
		// Always restarts from the first paragraph. An empty list_text makes the get below throw,
		// because the empty check does not return.
		currentPosition = 0;
		if (list_text.size() <= 0) {
			currentPosition = 0;
		}
		String content = list_text.get(currentPosition).getSentences();
		if (yellowMarkedContent.contains(content)) {
			adapter.setCurrentPosition(currentPosition);
		} else {
			int nextpostion = getNextMatchPosition(currentPosition);// 获取下一个命中的关键词的索引。
			if (nextpostion != -1) {// 如果返回值不为 - 1，说明找到了下一个匹配的元素。
				currentPosition = nextpostion;// 将currentPosition更新为nextpostion
				adapter.setCurrentPosition(currentPosition);
			}
		}
		adapter.notifyDataSetChanged();
	}

	private void updateDisposable() {
		if (updateDisposable != null && !updateDisposable.isDisposed()) {
			updateDisposable.dispose();
		}
	}

	/**
	 * 分享音频或分享音频和转写结果
	 */
	private void uploadAndShareUrl(int index) {
		// Sharing needs a logged-in user, so nothing is recorded and no request is sent until
		// login.
		if (!UserManager.isLogin()) {
			showToast("请先登录");
			ActivityUtils.goLogin(SwitchTextDetailV4Activity.this);
			return;
		}
		// Saved before any share request so that the later share result can tell which share entry
		// started it.
		shareUrlIndex = index;
		if (audioFileBean == null) {
			// 分享文件处理
			mPresenter.shareAudioUrl(1, orderId, voiceCloudId, "", "");
			return;
		}
		// Ids -1, -2 and -3 are shared with type 4, and the id's absolute value (1 to 3) is passed
		// as the extra argument.
		if (audioFileBean != null && (audioFileBean.getAudioId() == -1L || audioFileBean.getAudioId() == -2L || audioFileBean.getAudioId() == -3L)) {
			mPresenter.shareAudioUrlWithExtra(4, "", "", "", "", Math.abs(audioFileBean.getAudioId()) + "");
			return;
		}
		// Status 1 to 3 and 5 share the file by server id (type 3) but do not return, so the
		// upload checks below still run afterwards. Status 4 shares the transcript order (type 1)
		// and stops here.
		if (audioFileBean != null && audioFileBean.getSwitchTextStatus() > 0) {
			int status = audioFileBean.getSwitchTextStatus();
			if (status == 1 || status == 2 || status == 3) {
				mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");// 分享文件处理
			} else if (status == 4) {
				mPresenter.shareAudioUrl(1, audioFileBean.getSwitchTextOrderId(), audioFileBean.getServerFileId(), "", "");
				return;
			} else if (status == 5) {
				mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");// 分享文件处理
			}
		}
		// A type-1 file that finished uploading and has a server id can be shared directly.
		// Otherwise an upload already queued for this audio, or a missing local path, blocks the
		// upload-and-share dialog.
		if (audioFileBean != null && audioFileBean.getFileType() == 1 && audioFileBean.getUploadCloudStatus() == 1 && !TextUtils.isEmpty(audioFileBean.getServerFileId())) {
			mPresenter.shareAudioUrl(3, "", audioFileBean.getServerFileId(), "", "");
		} else {
			//检测副本状态
			if (audioFileBean != null && DBUploadQueneUtil.checkRepetitionSubmit(audioFileBean.getAudioId())) {
				showToast("该音频正在上传中，请稍等片刻后再发起分享");
			} else if (audioFileBean != null && TextUtils.isEmpty(audioFileBean.getFileLocalPath())) {
				showToast("文件异常");
			} else {
				showUploadAndShareDialog(audioFileBean);
			}
		}
	}
}
