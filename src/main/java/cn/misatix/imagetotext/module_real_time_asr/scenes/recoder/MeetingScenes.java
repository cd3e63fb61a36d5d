/*
 * Fixed preset for ID_MEETING that records MP3 at 44100 Hz with bit rate 256 and channel value 16,
 * with isNr and getInnerRecord both false, into the backup directory. The recorder takes these
 * values when the service builds it, so a change here affects only recorders built afterwards.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import com.zlw.main.recorderlib.recorder.RecordConfig;

import app.media.StoragePaths;

/*
 * @Description: 放大人声，适用于会议、课堂等远距离录音场景
 */
public class MeetingScenes implements RecordScenes {
    @Override
    public int getSimplingRate() {
        return 44100;
    }

    @Override
    public int getEncodingBit() {
        return 256;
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
        return RecordScenes.ID_MEETING;
    }

    @Override
    public String desc() {
        return "放大人声，适用于会议、课堂等远距离录音场景";
    }
}
