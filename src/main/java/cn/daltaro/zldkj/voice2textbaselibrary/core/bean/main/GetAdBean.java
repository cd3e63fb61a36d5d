/*
 * Mutable, so entries can be built or changed in code as well as read from the reply.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.main;

/**
 * A banner: its picture and where a tap goes.
 */
public class GetAdBean {
    private String id;
    /**
     * type is only stored and returned; this class gives its values no meaning.
     */
    private int type;
    private String pic_url;
    private String jump_url;

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
