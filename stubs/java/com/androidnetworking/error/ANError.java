/* Part of the Fast Android Networking stand-in (see AndroidNetworking): a failed request or answer. */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }
}
