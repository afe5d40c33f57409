/*
 * Declares two Retrofit form-encoded POST calls that each send a user id and a code. As suspend
 * functions they must run in a coroutine and either return the parsed reply or throw.
 */
package com.brasavex.tvshowsquiz.domain.bonus_codes.rest

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CodesApi {

    @FormUrlEncoded
    @POST("api/codes/activate/")
    suspend fun activate (
        @Field("userId") userId: String,
        @Field("code") code: String
    ): CodeResponse

    @FormUrlEncoded
    @POST("api/codes/invitaton/")
    suspend fun invitaton (
        @Field("userId") userId: String,
        @Field("code") code: String
    ) : InvitationResponse

}
