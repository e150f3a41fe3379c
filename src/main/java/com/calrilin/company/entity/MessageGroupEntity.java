/*
 * Groups three message categories, each a Group holding one count string; any group missing from
 * the source reads as null, so callers check before calling getNumber.
 */
package com.calrilin.company.entity;

public class MessageGroupEntity {
    private Group systemMessage;
    private Group commentMessage;
    private Group orderMessage;

    public Group getSystemMessage() {
        return systemMessage;
    }

    public Group getCommentMessage() {
        return commentMessage;
    }

    public Group getOrderMessage() {
        return orderMessage;
    }

    public static class Group {
        private String number;

        public String getNumber() {
            return number;
        }
    }
}
