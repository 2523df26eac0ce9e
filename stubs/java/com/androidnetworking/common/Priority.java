/* Part of the Fast Android Networking stand-in (see AndroidNetworking): a request's priority. */
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
