/*
 * Fixed preset for ID_EVIDENCE_COLLECTION that records MP3 at 48000 Hz with bit rate 320, both
 * higher than the other fixed presets. It has isNr and getInnerRecord set to false and saves into
 * the backup directory.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import com.zlw.main.recorderlib.recorder.RecordConfig;

import app.media.StoragePaths;

/*
 * @Description: 高精录制，适用于声源较弱的录音场景
 */
public class EvidenceCollectionScenes implements RecordScenes {
    @Override
    public int getSimplingRate() {
        return 48000;
    }

    @Override
    public int getEncodingBit() {
        return 320;
    }

    @Override
    public RecordConfig.RecordFormat getFormat() {
        return RecordConfig.RecordFormat.MP3;
    }

    @Override
    public int getChannel() {
        return 16;
    }

    @Override
    public boolean getInnerRecord() {
        return false;
    }

    @Override
    public boolean isNr() {
        return false;
    }

    @Override
    public String getDir() {
        return StoragePaths.getBackupDir();
    }

    @Override
    public int scenesId() {
        return RecordScenes.ID_EVIDENCE_COLLECTION;
    }

    @Override
    public String desc() {
        return "高精录制，适用于声源较弱的录音场景";
    }
}
