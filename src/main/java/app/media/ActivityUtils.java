package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;
import cn.zalmevex.speechtotext.record.mvp.ui.account.LoginActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.MainActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.Audio2TxtSubmitV2Activity;
import cn.zalmevex.speechtotext.record.mvp.ui.order.activity.SwitchTxtDetailActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.other.CreateVideoActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.usercenter.activity.BuyComboActivity;
import cn.zalmevex.speechtotext.record.mvp.ui.main.activity.EditFileActivity;

/**
 * 页面跳转
 */
public class ActivityUtils {

    /**
     * Shared launcher. Extras are optional, and any context that isn't an Activity gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private static void start(Context context, Class<? extends Activity> page, Bundle extras) {
        Intent intent = new Intent(context, page);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Starting an activity from an application or service context needs a new task, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goLogin(Context context) {
        start(context, LoginActivity.class, null);
    }

    /** 会员购买页 */
    public static void startVip(Context context) {
        start(context, BuyComboActivity.class, null);
    }

    /** 会员购买页，bundle 里带 key_type、is_back */
    public static void startComboActivity(Context context, Bundle bundle) {
        start(context, BuyComboActivity.class, bundle);
    }

    /** 回到首页（其上的页面关闭） */
    public static void openMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP closes the pages above an existing MainActivity. SINGLE_TOP hands the intent
        // to that instance instead of recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Same non-Activity rule as start(), repeated because this intent builds its own flags.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 音频剪辑 */
    public static void goAudioCut(Context context, String title, String path) {
        Bundle bundle = new Bundle();
        bundle.putString(EditFileActivity.KEY_FILENAME, title);
        bundle.putString(EditFileActivity.KEY_PATH, path);
        start(context, EditFileActivity.class, bundle);
    }

    /** 提交转文字 */
    public static void goSwitchText(Context context, AudioFileBean audioFile) {
        // The bundle comes from the target page's own getFileData, so its keys match what that
        // page reads.
        start(context, Audio2TxtSubmitV2Activity.class, Audio2TxtSubmitV2Activity.getFileData(audioFile));
    }

    /** 转文字结果 */
    public static void goSwitchTextResult(Context context, Object voiceId, Object orderId) {
        Bundle bundle = new Bundle();
        // String.valueOf stores a null id as the text "null", not as a missing extra.
        bundle.putString(SwitchTxtDetailActivity.KEY_ORDER_ID, String.valueOf(orderId));
        bundle.putString(SwitchTxtDetailActivity.KEY_VOICE_ID, String.valueOf(voiceId));
        start(context, SwitchTxtDetailActivity.class, bundle);
    }

    /** 音频生成视频，bundle 里带 key_for_path、KEY_FOR_NAME */
    public static void startMakeVideo(Context context, Bundle bundle) {
        start(context, CreateVideoActivity.class, bundle);
    }
}
