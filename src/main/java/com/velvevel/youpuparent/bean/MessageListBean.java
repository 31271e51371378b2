/*
 * Holds the message-center response: the inherited code and message plus a list of messages, each
 * with sender name, avatar URL and remark text.
 */
package com.velvevel.youpuparent.bean;

import java.util.List;

/**
 * 消息中心的消息列表
 */
public class MessageListBean extends BaseBean {

    /**
     * recode : 0
     * errmsg : 成功
     * messages : [{"headurl":"","sender":"","remark":""}]
     */

    private List<Messages> messages;

    /**
     * Stays null when the response has no messages key, since nothing else sets it.
     */
    public List<Messages> getMessages() {
        return messages;
    }

    /**
     * 一条消息：发送者、头像、内容
     */
    public static class Messages {

        private String headurl;
        private String sender;
        private String remark;

        public String getHeadurl() {
            return headurl;
        }

        public String getSender() {
            return sender;
        }

        public String getRemark() {
            return remark;
        }
    }
}
