/*
 * A null list counts as empty.
 */
package app.media;

import java.util.List;

public class ListUtils {

    /** 判断 list 为空 */
    public static boolean isEmpty(List list) {
        return list==null || list.size()<=0;
    }
}
