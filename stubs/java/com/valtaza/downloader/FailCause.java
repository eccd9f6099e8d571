package com.valtaza.downloader;

/**
 * Stand-in for the maker's downloader failure (com.valtaza.downloader.FailCause, not served): why a
 * download did not finish.
 */
public class FailCause {
    private final String mMessage;
    private final Throwable mError;

    public FailCause(String message, Throwable error) {
        mMessage = message;
        mError = error;
    }

    @Override
    public String toString() {
        return mError == null ? mMessage : mMessage + ": " + mError;
    }
}
