/*
 * Declares the presenter call and view callbacks for a live transcription screen. The presenter
 * saves and uploads one recording, while the view receives timer ticks, volume, raw audio frames,
 * operation codes, language lists, a TTS token and the saved note's detail.
 */
package contract;

import base.MvpPresenter;

import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.node.NodeDetail;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.SupportLanguageBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other.YtInfoBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tts.TtsTokenBean;
import cn.daltaro.zldkj.voice2textbaselibrary.core.db.bean.AudioFileBean;

import java.util.List;

import view.BaseView;

/**
 * MVP pairing for live transcription: the recording service's events (time, volume, audio
 * frames, operations) reach the screen, and the recording is saved and uploaded.
 */
public interface RecordContract {
    interface RecordPresenterContract extends MvpPresenter<RecordView> {
        /**
         * type and parentId are plain ints passed alongside the recording bean.
         */
        void saveAndUploadRecord(int type, AudioFileBean audioFileBean, int parentId);
    }

    interface RecordView extends BaseView {
        /**
         * Elapsed time arrives as a whole number of seconds.
         */
        void showTimerEvent(int second);

        void showRecordServiceAccidentKillEvent();

        void showRecordOpEvent(int op);

        /**
         * Two separate callbacks deliver audio as raw byte arrays.
         */
        void showRecordDataEvent(byte[] data);

        void showRecordRealDataEvent(byte[] data);

        void showVolumeEvent(int volume);

        void showYtInfo(YtInfoBean ytInfo);

        /**
         * The Yt info arrives either as a bean or as an error code with its message.
         */
        void showYtInfoError(int errorCode, String msg);

        void showRecodeTransTime();

        void showClearEvent();

        void showBtnRecord();

        void showStartMyAuidoActyEvent();

        void showFlotingPersion();

        void showSupportLang(List<SupportLanguageBean> languages);

        void showTextToken(TtsTokenBean tokenBean, int type);

        void showNodeDetail(NodeDetail nodeDetail);
    }
}
