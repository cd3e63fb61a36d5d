package cn.misatix.imagetotext.module_real_time_asr.scenes.recoder;

/**
 * State of a scene recording.
 */
public enum RecordState {
    RECORDING, PAUSED, STOPPED
}
