/*
 * The same text always gives the same 32-character name; toLowerCase fixes the letter case.
 */
package cn.daltaro.zldkj.voice2textbaselibrary.utils;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * 由任意文本得到固定长度的名字（MD5 十六进制小写），用作文件名
 */
public class AuthCode {

    public static String encode(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }
}
