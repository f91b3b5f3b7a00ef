/*
 * Mutable static settings for the API client: the base URL and an optional bearer token.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
    public static String bearerToken;
    public static String baseUrl = "http://127.0.0.1:8089";
}
