/*
 * Mutable holder for one text string, set by the constructor and reachable through the public
 * field or accessors.
 */
package app.message;

/**
 * @desc 携带一段文字的消息类
 */
public class Message2 {

    public String text;

    public Message2(String text){
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
