/*
 * Stands in for the streaming ASR service's protobuf message WordsReplace (generated code, not in the
 * tree): words to replace in results.
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

import java.util.ArrayList;
import java.util.List;

/**
 * build() returns this same object, not a separate message as protobuf does.
 */
public final class WordsReplace {
    private final List<String> keywords = new ArrayList<>();
    private final List<String> replace = new ArrayList<>();

    public static WordsReplace newBuilder() {
        return new WordsReplace();
    }

    public WordsReplace addAllKeywords(List<String> values) {
        keywords.addAll(values);
        return this;
    }

    public WordsReplace addAllReplace(List<String> values) {
        replace.addAll(values);
        return this;
    }

    public WordsReplace build() {
        return this;
    }
}
