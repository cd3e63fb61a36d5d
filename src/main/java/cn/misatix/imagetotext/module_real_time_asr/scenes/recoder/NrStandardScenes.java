/*
 * Fixed preset for ID_NR and the only fixed preset whose isNr returns true. It records MP3 at
 * 32000 Hz with bit rate 96, the lowest sampling rate of the fixed presets, into the backup
 * directory.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import com.zlw.main.recorderlib.recorder.RecordConfig;

import app.media.StoragePaths;

/*
 * @Description: 录音占用内存小，适用于长时间录制场景
 */
public class NrStandardScenes implements RecordScenes {
    @Override
    public int getSimplingRate() {
        return 32000;
    }

    @Override
    public int getEncodingBit() {
        return 96;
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
        return true;
    }

    @Override
    public String getDir() {
        return StoragePaths.getBackupDir();
    }

    @Override
    public int scenesId() {
        return RecordScenes.ID_NR;
    }

    @Override
    public String desc() {
        return "录音占用内存小，适用于长时间录制场景";
    }
}
