/*
 * Stands in for the Mp3Recorder library's MixRecorder (me.shetj:recorder, not served): the MP3
 * recorder of BaseRecorder's stand-in.
 */
package me.shetj.recorder.mixRecorder;

import me.shetj.recorder.core.BaseRecorder;

public class MixRecorder extends BaseRecorder {
}
