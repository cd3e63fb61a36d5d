/*
 * Stands in for the streaming ASR service's protobuf message StreamingSpeechRequest (generated code, not
 * in the tree): the first request of a stream, carrying its configuration.
 */
package cn.misatix.imagetotext.module_real_time_asr.speech;

public final class StreamingSpeechRequest {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private StreamingSpeechConfig config;

        public Builder setStreamingSpeechConfig(StreamingSpeechConfig value) {
            config = value;
            return this;
        }

        /**
         * Unset gives null here; protobuf returns the default instance.
         */
        public StreamingSpeechConfig getStreamingSpeechConfig() {
            return config;
        }
    }
}
