/*
 * Maps a numeric error code to a toast, with a fixed text for each of three known codes and a
 * generic retry text otherwise.
 */
package constants;

import app.media.ToastUtils;

/**
 * 按错误码提示
 */
public class ErrorMessages {

    public static void showError(int code) {
        switch (code) {
            case -888001:
                ToastUtils.show("剩余转文字时长不足");
                break;
            case -888005:
                ToastUtils.show("文件复制失败");
                break;
            case -888008:
                ToastUtils.show("处理失败，未生成文件");
                break;
            // Any other code, for example 5, appears in brackets.
            default:
                ToastUtils.show("操作失败，请重试（" + code + "）");
                break;
        }
    }
}
