/*
 * Response wrapper for chat messages. getData().getMsgs() yields raw strings, and each string must
 * be parsed on its own into the nested TalkBean, which carries only an id, a type and a sender.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.tencent;

import java.util.List;

/**
 * Messages of the customer-service chat; each message is a TalkBean as JSON text.
 */
public class TxTalkBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> msgs;

        public List<String> getMsgs() {
            return msgs;
        }
    }

    public static class TalkBean {
        private String msgId;
        private String msgType;
        private String from;

        public String getMsgId() {
            return msgId;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getFrom() {
            return from;
        }
    }
}
