/*
 * The configurable scene: each setting is a mutable field with a default, and the getters return
 * those fields. When saved settings are restored, Gson fills these fields from the record_scenes
 * JSON, so the field names are the JSON keys, and renaming one stops saved values from loading.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import com.zlw.main.recorderlib.recorder.RecordConfig;

import app.media.StoragePaths;

public class StandardScenes implements RecordScenes {
    private int bitRate = 96;
    private int simplingRate = 44100;
    private boolean innerRecord = false;
    private boolean isNr = false;
    private int channel = 16;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    /**
     * Evaluated at construction, so each new instance takes the current backup directory; a dir
     * value saved in the JSON replaces it.
     */
    private String dir = StoragePaths.getBackupDir();

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setSimplingRate(int simplingRate) {
        this.simplingRate = simplingRate;
    }

    public void setInnerRecord(boolean innerRecord) {
        this.innerRecord = innerRecord;
    }

    public void setNr(boolean nr) {
        isNr = nr;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    @Override
    public int getEncodingBit() {
        return bitRate;
    }

    @Override
    public int getSimplingRate() {
        return simplingRate;
    }

    @Override
    public boolean getInnerRecord() {
        return innerRecord;
    }

    @Override
    public boolean isNr() {
        return isNr;
    }

    @Override
    public int getChannel() {
        return channel;
    }

    @Override
    public String getDir() {
        return dir;
    }

    @Override
    public RecordConfig.RecordFormat getFormat() {
        return format;
    }

    /**
     * Fixed whatever the field values are, so a customized instance is still treated as the
     * standard scene.
     */
    @Override
    public int scenesId() {
        return RecordScenes.ID_STANDARD;
    }

    @Override
    public String desc() {
        return "自然拾音，适用于大部分录音场景";
    }
}
