package com.service.mcdiditals;

/**
 * The backend addresses. All of them hang off BASE_URL, which points at this machine, where the
 * stand-in backend (stubs/server/ApiServer.java) listens.
 */
public class Config {
    public static final String BASE_URL = "http://localhost:8080/";
    public static final String GET_FEAATURED_SLIDER_URL = BASE_URL + "api/slider";
    // The slider's "img" values are appended to this with no separator, so it ends in a slash.
    public static final String BASE_URL_IMAGE_BANNER = BASE_URL + "banners/";
    public static final String VIEW_NEWS = BASE_URL + "api/news";
    public static final String WALLET_AMOUNT = BASE_URL + "api/wallet";
}
