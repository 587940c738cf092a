// Stand-in for vivo's ad SDK: an error with its code and message.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final String text;

    public VivoAdError(int code, String message) {
        text = "VivoAdError{code=" + code + ", msg=" + message + "}";
    }

    @Override
    public String toString() {
        return text;
    }
}
