/*
 * Carries one engine result: the full text plus a list of utterances, each with its own timing and
 * a definite flag.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.translate;

import java.util.List;

/**
 * A result of the live speech engine.
 */
public class AsrResultBean {
    private String text;
    private List<Utterance> utterances;

    public String getText() {
        return text;
    }

    public List<Utterance> getUtterances() {
        return utterances;
    }

    /**
     * A recognised stretch (milliseconds); definite once final.
     */
    public static class Utterance {
        private boolean definite;
        /**
         * Boxed Long, so a missing time stays null, and unboxing it to long throws.
         */
        private Long start_time;
        private Long end_time;

        public boolean getDefinite() {
            return definite;
        }

        public Long getStart_time() {
            return start_time;
        }

        public Long getEnd_time() {
            return end_time;
        }
    }
}
