/*
 * Models the speaker form of a transcript as nested lists. Text holds paragraphs, each with a
 * speaker id, name and colour, a time span and its sentence, broken further into timed Detail
 * pieces; Role lists speakers with the same id, name and colour; Mark holds time spans; Setting
 * holds two display switches. Every level has setters, so the whole tree can be built or edited in
 * code.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.core.bean.other;

import java.util.List;

/**
 * A transcript in the speaker form (stored as JSON): paragraphs by speaker, the speakers, marks and display settings.
 */
public class OrderRealTimeTextNewBean {
    /**
     * Each paragraph copies its speaker's name and colour rather than pointing at a Role, so
     * renaming a speaker means updating both the Role and every Text with that speakerId.
     */
    private List<Text> text;
    /**
     * Roles and paragraphs are linked only through equal speakerId values; this class does not
     * require every id to have a role.
     */
    private List<Role> role;
    private List<Mark> mark;
    /**
     * Null until set, unlike the switches inside Setting, which default to false; callers check
     * getSetting() before reading them.
     */
    private Setting setting;

    public List<Text> getText() {
        return text;
    }

    public void setText(List<Text> text) {
        this.text = text;
    }

    public List<Role> getRole() {
        return role;
    }

    public void setRole(List<Role> role) {
        this.role = role;
    }

    public List<Mark> getMark() {
        return mark;
    }

    public void setMark(List<Mark> mark) {
        this.mark = mark;
    }

    public Setting getSetting() {
        return setting;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public static class Text {
        private int speakerId;
        private String speakerName;
        private String bgColor;
        /**
         * Times are strings here, unlike the int milliseconds of OrderRealTimeTextBean, so sorting
         * or comparing spans needs parsing first.
         */
        private String startTime;
        private String endTime;
        /**
         * Whole paragraph text; the Detail list splits the same paragraph into timed pieces, and
         * this class does not keep the two in step when one is changed.
         */
        private String sentences;
        private List<Detail> detail;

        public int getSpeakerId() {
            return speakerId;
        }

        public void setSpeakerId(int speakerId) {
            this.speakerId = speakerId;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSentences() {
            return sentences;
        }

        public void setSentences(String sentences) {
            this.sentences = sentences;
        }

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        /**
         * A timed piece of a paragraph, again with string times, so a paragraph's span covers its
         * pieces only if the writer made it so.
         */
        public static class Detail {
            private String startTime;
            private String endTime;
            private String sentences;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getSentences() {
                return sentences;
            }

            public void setSentences(String sentences) {
                this.sentences = sentences;
            }
        }
    }

    public static class Role {
        private int speakerId;
        private String speakerName;
        private String bgColor;

        public int getSpeakerId() {
            return speakerId;
        }

        public void setSpeakerId(int speakerId) {
            this.speakerId = speakerId;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }
    }

    public static class Mark {
        /**
         * A marked stretch of audio given only by start and end; it carries no text or speaker.
         */
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public static class Setting {
        private boolean isShowSpeaker;
        private boolean isShowTime;

        public boolean isIsShowSpeaker() {
            return isShowSpeaker;
        }

        public void setIsShowSpeaker(boolean isShowSpeaker) {
            this.isShowSpeaker = isShowSpeaker;
        }

        public boolean isIsShowTime() {
            return isShowTime;
        }

        public void setIsShowTime(boolean isShowTime) {
            this.isShowTime = isShowTime;
        }
    }
}
