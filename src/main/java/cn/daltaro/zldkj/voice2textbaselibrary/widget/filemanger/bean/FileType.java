package cn.daltaro.zldkj.voice2textbaselibrary.widget.filemanger.bean;

/**
 * What an entry of the storage browser is: a folder to open or an audio file to play.
 */
public enum FileType {
    directory,
    music
}
