/*
 * Stands in for the streaming ASR service's protobuf message StreamingTranscription (generated code, not
 * in the tree): a text and its word pieces with their times (ms from the stream's start).
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

import java.util.List;

public final class StreamingTranscription {
    private final String text;
    private final List<Piece> pieces;

    StreamingTranscription(String text, List<Piece> pieces) {
        this.text = text;
        this.pieces = pieces;
    }

    public String getTranscribedText() {
        return text;
    }

    public int getPieceCount() {
        return pieces.size();
    }

    public Piece getPiece(int index) {
        return pieces.get(index);
    }

    public static final class Piece {
        private final long begin;
        private final long end;

        Piece(long begin, long end) {
            this.begin = begin;
            this.end = end;
        }

        public long getBeginTimestamp() {
            return begin;
        }

        public long getEndTimestamp() {
            return end;
        }
    }
}
