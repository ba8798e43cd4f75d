package com.ralrenor.allvillagemaps.sdkData;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIInterface {

    /**
     * GET of the given path and query, relative to the base URL of APIClient.
     */
    @GET
    Call<SdkMainModel> doGetListResources(@Url String url);
}
