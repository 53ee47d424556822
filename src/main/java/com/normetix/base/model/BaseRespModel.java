package com.normetix.base.model;

/**
 * The gateway's reply: code 1 is success; a typed subclass adds getContent().
 */
public class BaseRespModel {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * A reply whose code is not 1 becomes an error with the server's message.
     */
    public static <R extends BaseRespModel> R checked(R resp) {
        if (resp.getCode() != 1) {
            throw new IllegalStateException(resp.getMessage());
        }
        return resp;
    }
}
