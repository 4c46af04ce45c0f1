package com.weltebex.utils;

public class ResponseInfo {

    private int code;
    private String message;

    /**
     * Response code of the response
     */
    public void setCode(int code) {
        // The code can be set, but this class has no getter for it.
        this.code = code;
    }

    /**
     * @return string with some information about the response
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
