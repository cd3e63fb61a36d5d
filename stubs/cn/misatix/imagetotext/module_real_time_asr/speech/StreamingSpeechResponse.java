/*
 * Stands in for the streaming ASR service's protobuf message StreamingSpeechResponse (generated code,
 * not in the tree): one partial or final result.
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

import java.util.ArrayList;
import java.util.List;

public final class StreamingSpeechResponse {
    private final Result result;

    /** A result of text over [begin, end] ms, one piece per character. */
    public StreamingSpeechResponse(String text, long begin, long end, boolean isFinal) {
        List<StreamingTranscription.Piece> pieces = new ArrayList<>();
        long step = (end - begin) / Math.max(1, text.length());
        for (int i = 0; i < text.length(); i++) {
            pieces.add(new StreamingTranscription.Piece(begin + i * step, begin + (i + 1) * step));
        }
        result = new Result(new StreamingTranscription(text, pieces), isFinal);
    }

    public Result getResult() {
        return result;
    }

    public static final class Result {
        private final StreamingTranscription best;
        private final boolean isFinal;

        Result(StreamingTranscription best, boolean isFinal) {
            this.best = best;
            this.isFinal = isFinal;
        }

        public StreamingTranscription getBestTranscription() {
            return best;
        }

        public boolean getIsFinal() {
            return isFinal;
        }
    }
}
