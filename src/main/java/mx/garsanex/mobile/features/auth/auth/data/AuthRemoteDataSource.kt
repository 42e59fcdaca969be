/*
 * Wraps the authentication REST calls behind IAuthRemoteDataSource and returns a Result instead of
 * throwing. Sign-in and sign-up share one path: POST a JSON body under v1/auth, read the reply as
 * AuthApiResponse, map it with toUser and wrap it in Success. Logout sends a GET with auth headers
 * and ignores the reply. Each method passes any Exception to handleRestException to build the
 * Error.
 */
package mx.garsanex.mobile.features.auth.auth.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.LoginRequest
import mx.garsanex.mobile.features.auth.auth.domain.SignUpRequest
import mx.garsanex.mobile.features.auth.auth.domain.SocialAuthRequest
import mx.garsanex.mobile.features.auth.auth.domain.User

/**
 * Requests set only path segments, so the base URL comes from the defaults of the injected
 * HttpClient.
 */
class AuthRemoteDataSource(private val httpClient: HttpClient) :
  IAuthRemoteDataSource {
  override suspend fun login(loginRequest: LoginRequest): Result<User> {
    try {
      return Result.Success(
        httpClient
          .post {
            url {
              appendPathSegments("v1", "auth", "login")
            }
            contentType(ContentType.Application.Json)
            setBody(loginRequest)
          }
          .body<AuthApiResponse>()
          .toUser()
      )
    } catch (e: Exception) {
      // Failures while reading the body as AuthApiResponse or inside toUser also land here, so a
      // Success only ever holds a fully converted User.
      return Result.Error(handleRestException(e))
    }
  }

  /**
   * Posts to the same login path as login, with a SocialAuthRequest body instead of a
   * LoginRequest.
   */
  override suspend fun socialLogin(socialLoginRequest: SocialAuthRequest): Result<User> {
    try {
      return Result.Success(
        httpClient
          .post {
            url {
              appendPathSegments("v1", "auth", "login")
            }
            contentType(ContentType.Application.Json)
            setBody(socialLoginRequest)
          }
          .body<AuthApiResponse>()
          .toUser()
      )
    } catch (e: Exception) {
      return Result.Error(handleRestException(e))
    }
  }

  override suspend fun signUp(signUpRequest: SignUpRequest): Result<User> {
    try {
      return Result.Success(
        httpClient
          .post {
            url {
              appendPathSegments("v1", "auth", "signup")
            }
            contentType(ContentType.Application.Json)
            setBody(signUpRequest)
          }.body<AuthApiResponse>()
          .toUser()
      )
    } catch (e: Exception) {
      return Result.Error(handleRestException(e))
    }
  }

  /**
   * Uses the register segment, not signUp's signup, and sends the same request type as
   * socialLogin.
   */
  override suspend fun socialSignUp(socialSignUpRequest: SocialAuthRequest): Result<User> {
    try {
      return Result.Success(
        httpClient
          .post {
            url {
              appendPathSegments("v1", "auth", "register")
            }
            contentType(ContentType.Application.Json)
            setBody(socialSignUpRequest)
          }
          .body<AuthApiResponse>()
          .toUser()
      )
    } catch (e: Exception) {
      return Result.Error(handleRestException(e))
    }
  }

  override suspend fun logout(
    authToken: String,
    anonymousId: String,
  ): Result<Unit> {
    try {
      httpClient
        .get {
          // The token and anonymous id travel only as headers, since this GET has no body.
          setAuthHeaders(authToken, anonymousId)
          url {
            appendPathSegments("v1", "auth", "logout")
          }
        }
      // Success depends only on the request not throwing, because the response is never read.
      return Result.Success(Unit)
    } catch (e: Exception) {
      return Result.Error(handleRestException(e))
    }
  }
}
