// Stand-in for the Getui push SDK's com.igexin.sdk.message.GTNotificationMessage (served by no public
// registry): a notification message, as reported when it arrives or is clicked.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    private final String title;
    private final String content;

    public GTNotificationMessage(String title, String content, String appid, String clientId, String pkgName) {
        super(appid, clientId, pkgName);
        this.title = title;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "GTNotificationMessage{title=" + title + ", content=" + content + "}";
    }
}
