/*
 * Stands in for the streaming ASR service's protobuf message SpeechConfig (generated code, not in the
 * tree): language, scene and vocabulary of a stream.
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

import java.util.ArrayList;
import java.util.List;

public final class SpeechConfig {
    public enum Language { MANDARIN }

    public enum Scene { GENERALSCENE }

    private boolean disablePunctuation;
    private Language lang;
    private Scene scene;
    private int recognizeType;
    private final List<String> keyWords = new ArrayList<>();
    private final List<String> customWords = new ArrayList<>();
    private WordsReplace wordsReplace;

    public static SpeechConfig newBuilder() {
        return new SpeechConfig();
    }

    public SpeechConfig setDisablePunctuation(boolean value) {
        disablePunctuation = value;
        return this;
    }

    public SpeechConfig setLang(Language value) {
        lang = value;
        return this;
    }

    public SpeechConfig setScene(Scene value) {
        scene = value;
        return this;
    }

    public SpeechConfig setRecognizeTypeValue(int value) {
        recognizeType = value;
        return this;
    }

    public SpeechConfig addAllKeyWords(List<String> values) {
        keyWords.addAll(values);
        return this;
    }

    public SpeechConfig addAllCustomWord(List<String> values) {
        customWords.addAll(values);
        return this;
    }

    public SpeechConfig setWordsReplace(WordsReplace value) {
        wordsReplace = value;
        return this;
    }

    /**
     * In this stub, build returns this same mutable object, so later setter calls still change it;
     * a protobuf build returns a separate, immutable message.
     */
    public SpeechConfig build() {
        return this;
    }
}
