/*
 * Stand-in for Umeng share's WeChat mini-program card (com.umeng.socialize.media.UMMin), which is
 * not served: without WeChat it is shared as its title, description and web page.
 */
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String webpageUrl;
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String toUrl() {
        return webpageUrl;
    }
}
