/*
 * Stand-in for the missing part of the Tap & Go SDK: what every gateway API answers.
 */
package com.qualevia.tapngosdk.api.response;

public class ApiResponse {
    public boolean responseSuccess;
    public String resultCode;
    public String messageEn;
    public String messageZh;
}
