/*
 * Stand-in for the missing part of the Tap & Go SDK: receives a gateway API's answer.
 */
package com.qualevia.tapngosdk.api.response;

public interface IApiResponseListener {
    void onResponse(ApiResponse apiResponse);
}
