/*
 * Contract for a recording preset: audio settings, output directory, numeric id and description.
 */
package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

import com.zlw.main.recorderlib.recorder.RecordConfig;

public interface RecordScenes {
    /**
     * These ids are the values saved as last_record_scenes_id and matched by both initRecordScenes
     * switches; each scene's scenesId returns one of them.
     */
    int ID_STANDARD = 1;
    int ID_NR = 2;
    int ID_EVIDENCE_COLLECTION = 3;
    int ID_MEETING = 4;

    int getChannel();

    String getDir();

    int getEncodingBit();

    RecordConfig.RecordFormat getFormat();

    boolean getInnerRecord();

    int getSimplingRate();

    boolean isNr();

    int scenesId();

    String desc();
}
